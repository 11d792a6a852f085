/*
 * Supplies an Act_AddHearing with its RetrofitApiInterface through Dagger's MembersInjector
 * contract, reading the value from a Provider only when injection happens.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.AddHearing;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_AddHearing_MembersInjector implements MembersInjector<Act_AddHearing> {
  /**
   * A provider is kept rather than a resolved value, so each injectMembers call asks it again.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_AddHearing_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_AddHearing> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_AddHearing_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_AddHearing instance) {
    // Fetches one value per call; whether that is a shared instance depends on the provider's
    // binding.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_AddHearing instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a direct field write, so the activity's field must not be private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
