/*
 * Supplies the activity's retrofitApiInterface field from a Provider. create wraps the provider,
 * and injectMembers asks it for a value on each call and passes it to injectRetrofitApiInterface,
 * which writes the field directly, so the field must stay non-private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Call_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_CalllistClient_MembersInjector implements MembersInjector<Act_CalllistClient> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_CalllistClient_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_CalllistClient> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_CalllistClient_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_CalllistClient instance) {
    // Provider.get runs on each injection, so the activity receives whatever instance the provider
    // yields at that moment.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_CalllistClient instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
