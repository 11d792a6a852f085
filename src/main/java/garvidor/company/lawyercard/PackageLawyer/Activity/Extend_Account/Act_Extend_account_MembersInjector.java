/*
 * Fills the activity's network interface field. injectMembers takes an instance from the provider
 * and writes it straight into the package-visible field through the static helper, which can also
 * be called on its own with any instance.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Extend_account_MembersInjector implements MembersInjector<Act_Extend_account> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Extend_account_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Extend_account> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Extend_account_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Extend_account instance) {
    // The provider is queried on every injection; whether it returns the same object depends on
    // how the component binds it.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Extend_account instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
