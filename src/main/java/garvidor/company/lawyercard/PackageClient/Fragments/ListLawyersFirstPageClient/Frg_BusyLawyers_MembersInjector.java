/*
 * Dagger members injector for Frg_BusyLawyers. It holds a provider of RetrofitApiInterface, and on
 * injectMembers it takes one instance and writes it straight into the fragment's
 * retrofitApiInterface field. That field therefore has to stay non-private.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_BusyLawyers_MembersInjector implements MembersInjector<Frg_BusyLawyers> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_BusyLawyers_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_BusyLawyers> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_BusyLawyers_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_BusyLawyers instance) {
    // The provider is asked on every injection; whether it hands back a shared instance depends on
    // how the component binds it.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_BusyLawyers instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
