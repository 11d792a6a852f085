/*
 * Dagger members injector that fills the activity's @Inject RetrofitApiInterface field.
 * injectMembers calls the provider's get() once per injection and passes the value to the static
 * helper, which assigns the field directly; this is why the field is not private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Search;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Search_Lawyer_MembersInjector implements MembersInjector<Act_Search_Lawyer> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Search_Lawyer_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Search_Lawyer> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Search_Lawyer_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Search_Lawyer instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Search_Lawyer instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
