/*
 * Supplies Act_DiscussSingle's RetrofitApiInterface: each injectMembers call takes an instance
 * from the Provider and writes it directly into the activity's field. That field therefore cannot
 * be private. The activity's onCreate must run this injection before it builds the presenters that
 * receive the interface.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_DiscussSingle_MembersInjector implements MembersInjector<Act_DiscussSingle> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_DiscussSingle_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_DiscussSingle> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_DiscussSingle_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_DiscussSingle instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_DiscussSingle instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
