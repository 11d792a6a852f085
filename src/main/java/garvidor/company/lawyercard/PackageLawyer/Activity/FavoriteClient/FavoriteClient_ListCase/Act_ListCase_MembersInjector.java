/*
 * Sets Act_ListCase's injected RetrofitApiInterface field from a Provider; the activity triggers
 * it through the application component in onCreate, before it builds its presenter. create wraps a
 * provider, injectMembers pulls one instance per call, and the static injectRetrofitApiInterface
 * writes the field directly, which is why that field is package-visible.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_ListCase_MembersInjector implements MembersInjector<Act_ListCase> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_ListCase_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_ListCase> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_ListCase_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_ListCase instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_ListCase instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
