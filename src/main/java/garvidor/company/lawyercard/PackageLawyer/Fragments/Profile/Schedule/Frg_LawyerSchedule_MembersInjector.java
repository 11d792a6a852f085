/*
 * Supplies Frg_LawyerSchedule with its RetrofitApiInterface. This Dagger MembersInjector is built
 * from a Provider, and on each injectMembers call it takes one instance from the provider and
 * writes it into the fragment's @Inject field.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_LawyerSchedule_MembersInjector implements MembersInjector<Frg_LawyerSchedule> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_LawyerSchedule_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_LawyerSchedule> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_LawyerSchedule_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_LawyerSchedule instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes straight into the package-private field, so this class must stay in the fragment's
   * package.
   */
  public static void injectRetrofitApiInterface(Frg_LawyerSchedule instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
