/*
 * Dagger members injector that sets Dialog_Cancel_Advice's retrofitApiInterface from a provider.
 * injectMembers asks the provider for a fresh value on each call and hands it to the static
 * setter.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Cancel_Advice_MembersInjector implements MembersInjector<Dialog_Cancel_Advice> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Cancel_Advice_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Static factory used by generated component code in place of the constructor.
   */
  public static MembersInjector<Dialog_Cancel_Advice> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Cancel_Advice_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Cancel_Advice instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the same package as
   * the activity.
   */
  public static void injectRetrofitApiInterface(Dialog_Cancel_Advice instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
