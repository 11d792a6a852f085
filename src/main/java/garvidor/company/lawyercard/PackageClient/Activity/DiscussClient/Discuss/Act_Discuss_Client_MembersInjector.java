/*
 * Sets the injected RetrofitApiInterface field on Act_Discuss_Client. A Dagger component obtains
 * an instance through create by passing a provider. On each call, injectMembers takes one value
 * from that provider and writes it straight into the package-visible field through the static
 * helper, which requires the field not to be private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Discuss_Client_MembersInjector implements MembersInjector<Act_Discuss_Client> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Discuss_Client_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Discuss_Client> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Discuss_Client_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Discuss_Client instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Discuss_Client instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
