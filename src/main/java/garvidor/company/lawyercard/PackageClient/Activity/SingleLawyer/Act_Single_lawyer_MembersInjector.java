/*
 * Writes the API interface into Act_Single_lawyer's retrofitApiInterface field. create builds the
 * injector around a provider. Each injectMembers call takes one instance from that provider and
 * assigns it directly, so the field must stay visible to this package. The activity's onCreate
 * reaches this through the application component before it builds the presenter.
 */
package garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Single_lawyer_MembersInjector implements MembersInjector<Act_Single_lawyer> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Single_lawyer_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Single_lawyer> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Single_lawyer_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Single_lawyer instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Single_lawyer instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
