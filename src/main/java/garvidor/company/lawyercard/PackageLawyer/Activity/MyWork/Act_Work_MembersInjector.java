/*
 * Supplies Act_Work's RetrofitApiInterface field from a provider. injectMembers takes a value from
 * the provider on each call and assigns it straight to the field, which is why that field in
 * Act_Work is package-visible rather than private.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyWork;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Work_MembersInjector implements MembersInjector<Act_Work> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Work_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Work> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Work_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Work instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Usable directly when the caller already holds an instance.
   */
  public static void injectRetrofitApiInterface(
      Act_Work instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
