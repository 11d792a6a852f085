/*
 * Supplies the activity's injected field: it keeps a Dagger Provider of RetrofitApiInterface, and
 * each injectMembers call takes one instance from it and assigns it to the activity's
 * retrofitApiInterface. The activity starts this through its component's inject_myrequest_client
 * call in onCreate, before the list is loaded.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MyRequestList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MyRequestClient_MembersInjector implements MembersInjector<Act_MyRequestClient> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_MyRequestClient_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_MyRequestClient> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_MyRequestClient_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyRequestClient instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance; it works because the target field
   * is package-private and both classes share a package.
   */
  public static void injectRetrofitApiInterface(Act_MyRequestClient instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
