/*
 * Sets the activity's package-visible retrofitApiInterface field from a Provider held since
 * construction or create. injectMembers asks the provider for an instance on each call and hands
 * it to the static injectRetrofitApiInterface, which writes the field directly. The field is
 * filled only when an injection call reaches this class.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_EditProfileClient_MembersInjector implements MembersInjector<Act_EditProfileClient> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_EditProfileClient_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_EditProfileClient> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_EditProfileClient_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_EditProfileClient instance) {
    // get is called on every injection, so whether activities share one instance depends on the
    // provider.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_EditProfileClient instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
