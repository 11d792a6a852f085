/*
 * Injects the client first-page activity's RetrofitApiInterface through Dagger's MembersInjector
 * contract. create() wraps a provider, and injectMembers() calls get() on that provider and
 * assigns the result to the activity's field.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Main;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_First_Page_Client_MembersInjector implements MembersInjector<Act_First_Page_Client> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_First_Page_Client_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_First_Page_Client> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_First_Page_Client_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_First_Page_Client instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so a caller can assign a ready instance without going through a provider; it writes
   * the field directly, so the field must not be private.
   */
  public static void injectRetrofitApiInterface(Act_First_Page_Client instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
