/*
 * Supplies Act_DiscussSingle_Client with its RetrofitApiInterface from a Provider. create wraps
 * the provider, and injectMembers fetches a value on each call and assigns it through
 * injectRetrofitApiInterface.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_Client_MembersInjector implements MembersInjector<Act_DiscussSingle_Client> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_DiscussSingle_Client_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_DiscussSingle_Client> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_DiscussSingle_Client_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingle_Client instance) {
    // Provider.get() runs on each injection, so whether instances are shared depends on the
    // provider's scope.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_DiscussSingle_Client instance,
      RetrofitApiInterface retrofitApiInterface) {
    // Writes the field directly, which requires the field to be non-private and in the same
    // package.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
