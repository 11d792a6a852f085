/*
 * Sets the retrofitApiInterface field of Act_BookMark from a Provider. injectMembers calls the
 * provider once per injection and hands the result to the static setter, which writes the field
 * directly, so the field cannot be private. create builds an injector around a given provider.
 */
package garvidor.company.lawyercard.PackageClient.Activity.BookMark;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_BookMark_MembersInjector implements MembersInjector<Act_BookMark> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_BookMark_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_BookMark> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_BookMark_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_BookMark instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_BookMark instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
