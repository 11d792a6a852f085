/*
 * Fills the activity's @Inject field: injectMembers takes a RetrofitApiInterface from the provider
 * and assigns it straight to the field, which therefore cannot be private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MySingleCase_client_MembersInjector implements MembersInjector<Act_MySingleCase_client> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_MySingleCase_client_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_MySingleCase_client> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_MySingleCase_client_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MySingleCase_client instance) {
    // The provider is asked on each injection, so the instance it returns decides whether the
    // activity shares a client.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static so the assignment can also be done without an injector instance.
   */
  public static void injectRetrofitApiInterface(Act_MySingleCase_client instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
