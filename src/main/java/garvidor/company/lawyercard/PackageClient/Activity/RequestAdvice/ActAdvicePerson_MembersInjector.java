/*
 * Fills the retrofitApiInterface field of an ActAdvicePerson instance from a Provider held since
 * construction; injectMembers asks the provider for a value on each call and hands it to the
 * static setter, which other code can also call directly.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class ActAdvicePerson_MembersInjector implements MembersInjector<ActAdvicePerson> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public ActAdvicePerson_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<ActAdvicePerson> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new ActAdvicePerson_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ActAdvicePerson instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, so ActAdvicePerson.retrofitApiInterface has to stay visible within
   * this package for this assignment to compile.
   */
  public static void injectRetrofitApiInterface(ActAdvicePerson instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
