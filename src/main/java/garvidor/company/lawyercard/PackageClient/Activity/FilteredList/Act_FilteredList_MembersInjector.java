/*
 * Supplies Act_FilteredList with its RetrofitApiInterface: injectMembers takes one instance from
 * the provider and writes it directly into the activity's field. That field is package-visible and
 * not private, so this class, in the same package, can assign it.
 */
package garvidor.company.lawyercard.PackageClient.Activity.FilteredList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_FilteredList_MembersInjector implements MembersInjector<Act_FilteredList> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_FilteredList_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_FilteredList> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_FilteredList_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_FilteredList instance) {
    // get() is called on each injection; whether it returns a shared instance depends on how the
    // provider is bound.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Act_FilteredList instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
