/*
 * Supplies Act_Setting_Push_Lawyer with its RetrofitApiInterface. injectMembers takes one value
 * from the held Provider and passes it to the static injectRetrofitInterface, which assigns the
 * activity's package-visible retrofitInterface field. This must happen before the activity builds
 * its presenter from that field.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Setting_Push_Lawyer_MembersInjector implements MembersInjector<Act_Setting_Push_Lawyer> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Setting_Push_Lawyer_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Setting_Push_Lawyer> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Setting_Push_Lawyer_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Setting_Push_Lawyer instance) {
    // Provider.get() runs once per injection, and whether the client is shared depends on the
    // provider's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(
      Act_Setting_Push_Lawyer instance, RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
