/*
 * Fills Act_UploadQuestion's retrofitInterface for Dagger: injectMembers pulls an instance from
 * the provider and assigns it through the static injectRetrofitInterface, which can also be called
 * directly.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_UploadQuestion_MembersInjector implements MembersInjector<Act_UploadQuestion> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_UploadQuestion_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_UploadQuestion> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_UploadQuestion_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_UploadQuestion instance) {
    // Calls get on every injection; whether each get returns a fresh or shared instance depends on
    // the binding's scope.
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_UploadQuestion instance,
      RetrofitApiInterface retrofitInterface) {
    // Direct field assignment, so retrofitInterface must stay non-private in Act_UploadQuestion
    // for this same-package class to compile.
    instance.retrofitInterface = retrofitInterface;
  }
}
