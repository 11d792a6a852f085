/*
 * Dagger member injector that fills Dialog_Add_Top_Member's @Inject field retrofitApiInterface
 * from a Provider. injectMembers asks the provider for an instance on each call and writes it
 * straight into the field, so the field must stay reachable from this package. The static create
 * and injectRetrofitApiInterface methods let a component build the injector or set the field
 * without an injector instance.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Add_Top_Member_MembersInjector implements MembersInjector<Dialog_Add_Top_Member> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Dialog_Add_Top_Member_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Dialog_Add_Top_Member> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Dialog_Add_Top_Member_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Dialog_Add_Top_Member instance) {
    // get() runs on every injection; whether the same interface instance comes back each time
    // depends on how the binding is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Dialog_Add_Top_Member instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
