/*
 * Sets the activity's retrofitApiInterface field from a Provider, so the injection call in the
 * activity's onCreate fills it before the presenter is created.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MyListClient_MembersInjector implements MembersInjector<Act_MyListClient> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_MyListClient_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_MyListClient> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_MyListClient_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MyListClient instance) {
    // Each injection asks the provider for an instance and writes it straight to the field.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * The direct field write needs retrofitApiInterface to be non-private in the activity.
   */
  public static void injectRetrofitApiInterface(Act_MyListClient instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
