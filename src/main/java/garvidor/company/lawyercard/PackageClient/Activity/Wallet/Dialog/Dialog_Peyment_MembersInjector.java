/*
 * Dagger members injector that fills the package-private retrofitInterface field of a
 * Dialog_Peyment instance from a provider.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Peyment_MembersInjector implements MembersInjector<Dialog_Peyment> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Peyment_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Peyment> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Peyment_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Peyment instance) {
    // Takes a value from the provider on each call, so the binding's scope decides whether several
    // activities share one instance.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Dialog_Peyment instance,
      RetrofitApiInterface retrofitInterface) {
    // Writes the field directly, which is why the field in Dialog_Peyment cannot be private.
    instance.retrofitInterface = retrofitInterface;
  }
}
