/*
 * Sets the activity's RetrofitApiInterface field from a supplied Provider. injectMembers asks the
 * provider for an instance on every call and passes it to the static setter.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Linked_links;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Linked_link_MembersInjector implements MembersInjector<Act_Linked_link> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Linked_link_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Linked_link> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Linked_link_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Linked_link instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectRetrofitApiInterface(Act_Linked_link instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
