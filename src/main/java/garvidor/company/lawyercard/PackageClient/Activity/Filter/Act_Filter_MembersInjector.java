/*
 * Copies the Retrofit interface from a provider into Act_Filter's package-visible field, taking
 * one instance from the provider for each injection.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Filter_MembersInjector implements MembersInjector<Act_Filter> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Filter_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Factory that wraps the provider used for each later injection.
   */
  public static MembersInjector<Act_Filter> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Filter_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Filter instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * Static so a component can set the field directly with an instance it already holds.
   */
  public static void injectRetrofitApiInterface(Act_Filter instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
