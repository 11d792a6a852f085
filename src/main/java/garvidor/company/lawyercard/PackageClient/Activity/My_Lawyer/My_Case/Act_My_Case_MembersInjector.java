/*
 * Fills the activity's retrofitApiInterface field: injectMembers takes a value from the provider
 * on each call and passes it to the static injectRetrofitApiInterface, which writes the field
 * directly. That works only because the field is not private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_My_Case_MembersInjector implements MembersInjector<Act_My_Case> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_My_Case_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_My_Case> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_My_Case_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_My_Case instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Act_My_Case instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
