/*
 * Gives a Frg_Contactus its Retrofit API interface. injectMembers takes one instance from the
 * provider on each call and writes it straight into the fragment's package-visible field, which is
 * why that field cannot be private. The static injectRetrofitApiInterface does the same write with
 * an instance passed in directly.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_Contactus_MembersInjector implements MembersInjector<Frg_Contactus> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_Contactus_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_Contactus> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_Contactus_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_Contactus instance) {
    // The provider is asked again on every injection, so whether instances are shared depends on
    // how the provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_Contactus instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
