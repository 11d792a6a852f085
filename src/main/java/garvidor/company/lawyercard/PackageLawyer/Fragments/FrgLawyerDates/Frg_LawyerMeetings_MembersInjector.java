/*
 * Supplies Frg_LawyerMeetings with its RetrofitApiInterface through Dagger's MembersInjector
 * contract. It holds a Provider and writes the field directly, which is why that field is
 * package-visible rather than private.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_LawyerMeetings_MembersInjector implements MembersInjector<Frg_LawyerMeetings> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_LawyerMeetings_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_LawyerMeetings> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_LawyerMeetings_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_LawyerMeetings instance) {
    // Asks the provider for an instance on every injection; whether that instance is shared
    // depends on the provider's binding.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Frg_LawyerMeetings instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
