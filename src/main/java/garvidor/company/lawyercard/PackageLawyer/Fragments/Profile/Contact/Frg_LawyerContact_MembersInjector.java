/*
 * Dagger member injector for the contact fragment. It copies a RetrofitApiInterface from the
 * provider into the fragment's package-visible field. Each injectMembers call asks the provider
 * for a value, and whether that value is a new instance depends on how the provider is scoped.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Frg_LawyerContact_MembersInjector implements MembersInjector<Frg_LawyerContact> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Frg_LawyerContact_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Frg_LawyerContact> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Frg_LawyerContact_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Frg_LawyerContact instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Frg_LawyerContact instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This direct assignment is why the fragment's field cannot be private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
