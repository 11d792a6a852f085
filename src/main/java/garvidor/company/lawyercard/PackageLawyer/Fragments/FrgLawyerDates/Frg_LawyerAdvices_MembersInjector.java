/*
 * Supplies Frg_LawyerAdvices.retrofitApiInterface for Dagger. injectMembers takes a value from the
 * provider on each call and passes it to the static injectRetrofitApiInterface, which writes the
 * fragment's field directly.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_LawyerAdvices_MembersInjector implements MembersInjector<Frg_LawyerAdvices> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_LawyerAdvices_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_LawyerAdvices> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_LawyerAdvices_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_LawyerAdvices instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigning the field directly requires it to be non-private, which is why the fragment declares
   * it with package access.
   */
  public static void injectRetrofitApiInterface(Frg_LawyerAdvices instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
