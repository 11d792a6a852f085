/*
 * Dagger members injector that sets the activity's retrofitApiInterface field from a provider.
 * injectMembers takes a value from the provider on each call and passes it to the static setter,
 * which writes the package-private field directly, so that field cannot be made private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Education;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Education_MembersInjector implements MembersInjector<Act_Education> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Education_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Education> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Education_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Education instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(
      Act_Education instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
