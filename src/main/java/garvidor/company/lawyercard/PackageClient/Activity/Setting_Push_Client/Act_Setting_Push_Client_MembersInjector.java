/*
 * Sets the activity's injected RetrofitApiInterface field from a provider when the app component
 * injects the activity.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Setting_Push_Client_MembersInjector implements MembersInjector<Act_Setting_Push_Client> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Setting_Push_Client_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Setting_Push_Client> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Setting_Push_Client_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Setting_Push_Client instance) {
    // Takes a value from the provider each time injectMembers runs.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so retrofitInterface in the activity must not be private.
   */
  public static void injectRetrofitInterface(Act_Setting_Push_Client instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
