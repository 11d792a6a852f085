/*
 * Fills the retrofitApiInterface field of an ActAdvicePhone instance from a Provider held since
 * construction; injectMembers takes a value from the provider on every call and passes it to the
 * static setter, which can also be called on its own.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class ActAdvicePhone_MembersInjector implements MembersInjector<ActAdvicePhone> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public ActAdvicePhone_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<ActAdvicePhone> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new ActAdvicePhone_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ActAdvicePhone instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while ActAdvicePhone.retrofitApiInterface is
   * accessible from this package.
   */
  public static void injectRetrofitApiInterface(ActAdvicePhone instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
