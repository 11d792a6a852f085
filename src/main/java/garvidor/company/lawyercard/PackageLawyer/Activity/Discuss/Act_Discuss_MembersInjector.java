/*
 * Dagger members injector for Act_Discuss. It keeps a provider of RetrofitApiInterface, and on
 * each injectMembers call it takes one instance and writes it straight into the activity's
 * package-visible @Inject field, so that field cannot be private.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Discuss_MembersInjector implements MembersInjector<Act_Discuss> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Discuss_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Discuss> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Discuss_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Discuss instance) {
    // get() runs once per injection; whether instances are shared depends on the provider's
    // binding.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Discuss instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
