/*
 * Supplies Dagger with a way to set Dialog_Upload_Discuss's RetrofitApiInterface field.
 * injectMembers asks the stored Provider for an instance on each call and writes it directly into
 * the activity's field, so that field must stay non-private for this code to compile. create is a
 * static factory that does the same as the constructor.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Upload_Discuss_MembersInjector implements MembersInjector<Dialog_Upload_Discuss> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Upload_Discuss_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Upload_Discuss> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Upload_Discuss_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Upload_Discuss instance) {
    // Called from the component's inject_dialog_add_file during onCreate, before the presenter is
    // built.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static so the field can be set without a MembersInjector instance.
   */
  public static void injectRetrofitApiInterface(Dialog_Upload_Discuss instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
