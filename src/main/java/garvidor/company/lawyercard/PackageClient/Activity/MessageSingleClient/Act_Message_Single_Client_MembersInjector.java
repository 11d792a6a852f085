/*
 * Copies a RetrofitApiInterface from a Dagger Provider into the activity's package-visible
 * retrofitInterface field. injectMembers asks the provider for an instance on each call. The
 * static helper assigns an instance the caller already holds.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Message_Single_Client_MembersInjector implements MembersInjector<Act_Message_Single_Client> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Message_Single_Client_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Message_Single_Client> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Message_Single_Client_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Message_Single_Client instance) {
    // Each call to injectMembers calls provider.get() again, so whether the same instance is
    // shared depends on how the provider is scoped.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Message_Single_Client instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
