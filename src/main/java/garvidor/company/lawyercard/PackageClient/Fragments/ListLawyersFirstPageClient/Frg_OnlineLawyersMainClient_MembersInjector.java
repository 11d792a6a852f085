/*
 * Dagger members injector for Frg_OnlineLawyersMainClient. It keeps a provider of
 * RetrofitApiInterface, and on injectMembers it takes one instance and assigns it directly to the
 * fragment's retrofitApiInterface field. That is why the field is package-visible rather than
 * private.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_OnlineLawyersMainClient_MembersInjector implements MembersInjector<Frg_OnlineLawyersMainClient> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_OnlineLawyersMainClient_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_OnlineLawyersMainClient> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_OnlineLawyersMainClient_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_OnlineLawyersMainClient instance) {
    // The provider is asked on every injection; whether it returns a shared instance depends on
    // how the component binds it.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_OnlineLawyersMainClient instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
