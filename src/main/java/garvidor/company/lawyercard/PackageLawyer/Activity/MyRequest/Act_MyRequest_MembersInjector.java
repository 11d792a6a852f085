/*
 * Fills the activity's RetrofitApiInterface field. injectMembers takes an instance from the
 * Provider and writes it straight into the field, which is why that field cannot be private.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MyRequest_MembersInjector implements MembersInjector<Act_MyRequest> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_MyRequest_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_MyRequest> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_MyRequest_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyRequest instance) {
    // Every call asks the provider again, so whether the instance is shared is decided by the
    // provider, not here.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_MyRequest instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
