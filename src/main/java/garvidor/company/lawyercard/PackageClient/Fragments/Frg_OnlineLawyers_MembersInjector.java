/*
 * Injects the Retrofit API interface into Frg_OnlineLawyers by writing its package-visible field
 * directly. The Provider is kept and asked for an instance on each injectMembers call, so what the
 * fragment receives depends on how that provider is scoped.
 */
package garvidor.company.lawyercard.PackageClient.Fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_OnlineLawyers_MembersInjector implements MembersInjector<Frg_OnlineLawyers> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_OnlineLawyers_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_OnlineLawyers> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_OnlineLawyers_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_OnlineLawyers instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static, so a component can assign the field without building an injector instance.
   */
  public static void injectRetrofitApiInterface(Frg_OnlineLawyers instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
