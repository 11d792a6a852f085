/*
 * Dagger members injector that fills Frg_LawyerInConversition.retrofitApiInterface. injectMembers
 * asks the stored Provider for a value on each call and passes it to the static
 * injectRetrofitApiInterface, which assigns the package-private field directly.
 */
package garvidor.company.lawyercard.PackageClient.Fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_LawyerInConversition_MembersInjector implements MembersInjector<Frg_LawyerInConversition> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_LawyerInConversition_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Builds the injector around the provider; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<Frg_LawyerInConversition> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_LawyerInConversition_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_LawyerInConversition instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_LawyerInConversition instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
