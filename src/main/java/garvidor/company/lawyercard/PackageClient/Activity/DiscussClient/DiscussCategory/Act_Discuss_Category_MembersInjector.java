/*
 * Supplies Act_Discuss_Category with its RetrofitApiInterface. On each call, injectMembers takes
 * one instance from the provider and writes it straight into the activity's package-visible field,
 * so that field cannot be private. create and the constructor only store the provider for later
 * calls.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Discuss_Category_MembersInjector implements MembersInjector<Act_Discuss_Category> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Discuss_Category_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Discuss_Category> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Discuss_Category_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Discuss_Category instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Discuss_Category instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
