/*
 * Puts a RetrofitApiInterface into a Frg_LawyerProfile through Dagger's MembersInjector contract.
 * The constructor or create keeps a Provider rather than an instance. Each call to injectMembers
 * asks that provider for a value and passes it to the static injectRetrofitApiInterface, which
 * writes the fragment's field directly.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_LawyerProfile_MembersInjector implements MembersInjector<Frg_LawyerProfile> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_LawyerProfile_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_LawyerProfile> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_LawyerProfile_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_LawyerProfile instance) {
    // The provider is asked at injection time, not at construction, so its scoping decides whether
    // each fragment gets a new or a shared instance.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_LawyerProfile instance,
      RetrofitApiInterface retrofitApiInterface) {
    // A direct field write needs the fragment's field to be non-private and visible from this
    // package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
