/*
 * Fills Act_LawyerProfile's package-visible retrofitApiInterface field. create wraps a Provider,
 * and each injectMembers call takes one instance from it and assigns it through the static helper.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_LawyerProfile_MembersInjector implements MembersInjector<Act_LawyerProfile> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_LawyerProfile_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_LawyerProfile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_LawyerProfile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_LawyerProfile instance) {
    // get() is called on every injection, so the provider's scope decides whether separate
    // activities share one instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_LawyerProfile instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
