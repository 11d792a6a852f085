/*
 * Supplies the activity's network interface: injectMembers takes a value from the provider on each
 * call and writes it straight into the activity's package-visible field, which is why that field
 * cannot be private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Discuss_Public_MembersInjector implements MembersInjector<Act_Discuss_Public> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Discuss_Public_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Discuss_Public> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Discuss_Public_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Discuss_Public instance) {
    // Runs once per injection; the provider decides whether the same instance is returned each
    // time.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Discuss_Public instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
