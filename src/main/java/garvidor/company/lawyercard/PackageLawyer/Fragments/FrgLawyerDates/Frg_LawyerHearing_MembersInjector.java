/*
 * Gives Frg_LawyerHearing its RetrofitApiInterface. injectMembers asks the provider on each call
 * and writes the result straight into the fragment's field, which is package-visible so it can be
 * assigned from here.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_LawyerHearing_MembersInjector implements MembersInjector<Frg_LawyerHearing> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_LawyerHearing_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_LawyerHearing> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_LawyerHearing_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_LawyerHearing instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the field directly with no null check; the fragment reads it when it builds its
   * presenter.
   */
  public static void injectRetrofitApiInterface(
      Frg_LawyerHearing instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
