/*
 * Sets Dialog_Add_Work's injected retrofitApiInterface field from a Provider. injectMembers asks
 * the provider for a value on every call and hands it to the static setter, which can also be
 * called directly with any instance.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Add_Work_MembersInjector implements MembersInjector<Dialog_Add_Work> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Add_Work_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Add_Work> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Add_Work_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Add_Work instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_Add_Work instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the field directly, which works because the activity's field is package-private in
    // this same package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
