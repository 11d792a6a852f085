/*
 * Assigns the activity's @Inject RetrofitApiInterface field from a provider. create builds the
 * injector for one provider, and injectMembers calls provider.get() on each injection. The static
 * injectRetrofitApiInterface writes the field directly, which works because the field is
 * package-private and in the same package.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MoreInfoPayDetails_MembersInjector implements MembersInjector<Act_MoreInfoPayDetails> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_MoreInfoPayDetails_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_MoreInfoPayDetails> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_MoreInfoPayDetails_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MoreInfoPayDetails instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_MoreInfoPayDetails instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
