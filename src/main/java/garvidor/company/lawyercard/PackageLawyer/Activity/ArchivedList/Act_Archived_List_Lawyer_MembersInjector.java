/*
 * Supplies an Act_Archived_List_Lawyer with its RetrofitApiInterface through Dagger's
 * MembersInjector contract. The activity's onCreate relies on this field being set before it
 * builds its presenter.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Archived_List_Lawyer_MembersInjector implements MembersInjector<Act_Archived_List_Lawyer> {
  /**
   * A provider is kept rather than a resolved value, so every injection asks it again.
   */
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Archived_List_Lawyer_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Archived_List_Lawyer> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Archived_List_Lawyer_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Archived_List_Lawyer instance) {
    // Fetches one value per call; the provider's binding decides whether that value is shared.
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Archived_List_Lawyer instance,
      RetrofitApiInterface retrofitApiInterface) {
    // This is a direct field write, so the activity's field must not be private.
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
