/*
 * Sets Act_History_Account's injected RetrofitApiInterface field from a Provider, for Dagger to
 * run when the component injects the activity. Each injectMembers call takes one instance from the
 * provider and assigns it to the field directly, which works only because the field is not
 * private.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_History_Account_MembersInjector implements MembersInjector<Act_History_Account> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_History_Account_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_History_Account> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_History_Account_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_History_Account instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_History_Account instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
