/*
 * Fills the RetrofitApiInterface field of Dialog_AddServices from a Provider. injectMembers asks
 * the provider for an instance on every call and assigns it straight to the field. The static
 * injectRetrofitApiInterface lets a component assign an instance directly without going through a
 * Provider.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_AddServices_MembersInjector implements MembersInjector<Dialog_AddServices> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_AddServices_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_AddServices> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_AddServices_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_AddServices instance) {
    // A new get() runs on each injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_AddServices instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
