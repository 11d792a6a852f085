/*
 * Fills the activity's injected RetrofitApiInterface field from a provider. create wraps the
 * provider in an injector, and injectMembers asks the provider for an instance on each call and
 * assigns it directly, which requires the field to be non-private.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MessageLawyer_MembersInjector implements MembersInjector<Act_MessageLawyer> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MessageLawyer_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MessageLawyer> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MessageLawyer_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MessageLawyer instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static form that sets the field with an instance the caller already has.
   */
  public static void injectRetrofitInterface(Act_MessageLawyer instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
