/*
 * Sets the activity's retrofitApiInterface field from a Provider. injectMembers fetches an
 * instance and assigns it through the static helper, which can write the field directly because
 * the field is package-private and this class is in the same package. The field must be set before
 * the activity's onCreate builds its presenter.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_EditCase_MembersInjector implements MembersInjector<Act_EditCase> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_EditCase_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_EditCase> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_EditCase_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_EditCase instance) {
    // get() is called on each injection, so each activity receives whatever instance the provider
    // supplies at that moment.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Act_EditCase instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
