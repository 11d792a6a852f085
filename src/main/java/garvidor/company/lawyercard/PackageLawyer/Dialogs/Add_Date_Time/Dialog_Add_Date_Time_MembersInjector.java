/*
 * Dagger members injector that fills the retrofitApiInterface field of a Dialog_Add_Date_Time. The
 * constructor or create() keeps a Provider, and injectMembers takes one value from it on each call
 * and passes it to the static injectRetrofitApiInterface, which can also be called directly with a
 * value already in hand.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Add_Date_Time_MembersInjector implements MembersInjector<Dialog_Add_Date_Time> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Add_Date_Time_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Add_Date_Time> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Add_Date_Time_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Add_Date_Time instance) {
    // The provider is asked again on every injection, so whether two dialogs share one interface
    // depends on how that provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_Add_Date_Time instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
