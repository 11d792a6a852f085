/*
 * Fills the activity's @Inject field. injectMembers takes a value from the Provider on each call
 * and assigns it directly to retrofitInterface, which is why that field cannot be private.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Message_SingleLawyer_MembersInjector implements MembersInjector<Act_Message_SingleLawyer> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Message_SingleLawyer_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Message_SingleLawyer> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Message_SingleLawyer_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Message_SingleLawyer instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Static so the assignment can be made with an instance already obtained, without going through
   * a Provider.
   */
  public static void injectRetrofitInterface(Act_Message_SingleLawyer instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
