/*
 * Supplies Dialog_Add_Img with its RetrofitApiInterface. injectMembers takes one instance from the
 * wrapped Provider on each call and assigns it through injectRetrofitInterface.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Add_Img_MembersInjector implements MembersInjector<Dialog_Add_Img> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Dialog_Add_Img_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Dialog_Add_Img> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Dialog_Add_Img_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Add_Img instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the package-visible field directly; the activity then passes it to its presenter in
   * onCreate.
   */
  public static void injectRetrofitInterface(Dialog_Add_Img instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
