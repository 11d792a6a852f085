/*
 * Dagger members injector for Act_MassageClient. injectMembers takes a RetrofitApiInterface from
 * the provider and writes it into the activity's @Inject field, which must therefore not be
 * private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_MassageClient_MembersInjector implements MembersInjector<Act_MassageClient> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_MassageClient_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_MassageClient> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_MassageClient_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_MassageClient instance) {
    // The provider is queried on every injection, so whether instances are shared depends on how
    // the component scopes that binding.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_MassageClient instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
