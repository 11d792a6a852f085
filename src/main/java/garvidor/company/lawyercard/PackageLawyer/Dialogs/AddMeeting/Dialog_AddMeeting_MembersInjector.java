/*
 * Fills Dialog_AddMeeting's retrofitApiInterface field for dependency injection. It holds a
 * provider and, on each injectMembers call, takes a value from it and assigns the field through a
 * static helper. This must run before the dialog uses the field.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddMeeting;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_AddMeeting_MembersInjector implements MembersInjector<Dialog_AddMeeting> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_AddMeeting_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_AddMeeting> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_AddMeeting_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_AddMeeting instance) {
    // The provider is asked for a value on every injection, so whether instances are shared
    // depends on the provider's own scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_AddMeeting instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
