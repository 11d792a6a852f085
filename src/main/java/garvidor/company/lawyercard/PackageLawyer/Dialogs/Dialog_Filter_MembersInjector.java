/*
 * Supplies Dialog_Filter with its RetrofitApiInterface. injectMembers takes one instance from the
 * provider on each call and writes it into the screen's package-private retrofitApiInterface
 * field. Dialog_Filter expects that field to be set in onCreate before it builds GetCityPresenter.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Filter_MembersInjector implements MembersInjector<Dialog_Filter> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Filter_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Filter> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Filter_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Filter instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the field directly and takes the value as an argument, so a caller can supply a
   * RetrofitApiInterface without a provider.
   */
  public static void injectRetrofitApiInterface(Dialog_Filter instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
