/*
 * Puts a RetrofitApiInterface into an Act_TopMember instance through Dagger's MembersInjector
 * contract, taking the value from a Provider when injectMembers runs.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.TopMember;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_TopMember_MembersInjector implements MembersInjector<Act_TopMember> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_TopMember_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_TopMember> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_TopMember_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_TopMember instance) {
    // The provider is asked for a value on each injection, so whether instances share one API
    // object depends on the provider's binding scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_TopMember instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
