/*
 * Fills Dialog_AddAdviceClient's retrofitApiInterface field from a Provider held since
 * construction. injectMembers asks the provider for a value on each call and hands it to the
 * static injectRetrofitApiInterface, which can also be used on its own.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_AddAdviceClient_MembersInjector implements MembersInjector<Dialog_AddAdviceClient> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_AddAdviceClient_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_AddAdviceClient> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_AddAdviceClient_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_AddAdviceClient instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Dialog_AddAdviceClient instance, RetrofitApiInterface retrofitApiInterface) {
    // A plain field write, possible only because the field in Dialog_AddAdviceClient is not
    // private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
