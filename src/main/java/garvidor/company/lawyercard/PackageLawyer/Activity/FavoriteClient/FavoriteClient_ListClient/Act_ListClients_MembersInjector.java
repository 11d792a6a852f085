/*
 * A Dagger members injector for Act_ListClients. injectMembers takes one RetrofitApiInterface from
 * the provider on each call and assigns it straight to the activity's @Inject field. That field
 * must stay non-private, because this class in the same package writes it directly.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_ListClients_MembersInjector implements MembersInjector<Act_ListClients> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_ListClients_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_ListClients> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_ListClients_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ListClients instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_ListClients instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
