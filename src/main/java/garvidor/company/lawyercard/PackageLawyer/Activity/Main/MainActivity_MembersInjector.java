/*
 * Sets MainActivity's retrofitApiInterface field from a Provider. create wraps the provider, and
 * injectMembers asks the provider for a value on every call. The static injectRetrofitApiInterface
 * assigns the field directly, so that field must not be private.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Main;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public MainActivity_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new MainActivity_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(MainActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
