/*
 * Fills the activity's RetrofitApiInterface field from a Dagger Provider. create wraps a provider,
 * and injectMembers takes one instance from it per call and assigns it straight to the field, so
 * that field must stay non-private and in this package.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ArchivedList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Archived_List_Client_MembersInjector implements MembersInjector<Act_Archived_List_Client> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Archived_List_Client_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Archived_List_Client> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Archived_List_Client_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Archived_List_Client instance) {
    // Each call asks the provider again, so whether instances are shared depends on how that
    // provider is scoped.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Archived_List_Client instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
