/*
 * Dagger members injector for Act_MyEarns: it holds a Provider of RetrofitApiInterface and, in
 * injectMembers, takes one instance from it and writes it into the activity's package-visible
 * field; the static helper does the same assignment for an instance it is given.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MyEarns_MembersInjector implements MembersInjector<Act_MyEarns> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_MyEarns_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_MyEarns> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_MyEarns_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyEarns instance) {
    // get() runs on every injection, so whether screens share one API instance depends on how the
    // provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_MyEarns instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
