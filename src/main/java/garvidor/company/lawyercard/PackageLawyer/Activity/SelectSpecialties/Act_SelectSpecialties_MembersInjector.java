/*
 * Supplies an Act_SelectSpecialties with its RetrofitApiInterface. injectMembers takes one value
 * from the held Provider and hands it to the static injectRetrofitApiInterface, which assigns the
 * activity's package-visible field directly.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_SelectSpecialties_MembersInjector implements MembersInjector<Act_SelectSpecialties> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_SelectSpecialties_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_SelectSpecialties> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_SelectSpecialties_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_SelectSpecialties instance) {
    // Provider.get() is called on every injection, so whether two activities share one client
    // depends on how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Act_SelectSpecialties instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
