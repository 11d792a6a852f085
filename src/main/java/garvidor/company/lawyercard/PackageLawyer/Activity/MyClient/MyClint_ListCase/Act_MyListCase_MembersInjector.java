/*
 * Supplies Act_MyListCase with its RetrofitApiInterface. injectMembers pulls a value from the
 * provider on each call and writes it straight into the activity's package-visible field.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MyListCase_MembersInjector implements MembersInjector<Act_MyListCase> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_MyListCase_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_MyListCase> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_MyListCase_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyListCase instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so a caller that already holds the API instance can set the field without a provider.
   */
  public static void injectRetrofitApiInterface(Act_MyListCase instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
