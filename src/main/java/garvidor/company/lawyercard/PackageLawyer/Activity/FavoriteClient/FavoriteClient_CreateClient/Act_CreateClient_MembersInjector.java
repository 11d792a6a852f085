/*
 * Assigns a RetrofitApiInterface from a Dagger provider to an Act_CreateClient; injectMembers asks
 * the provider for an instance on each call and writes it straight into the activity's field.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

@SuppressWarnings("WeakerAccess")
public final class Act_CreateClient_MembersInjector implements MembersInjector<Act_CreateClient> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_CreateClient_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<Act_CreateClient> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_CreateClient_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CreateClient instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_CreateClient instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Direct assignment works only because the activity's field is not private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
