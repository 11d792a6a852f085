/*
 * Dagger members injector for Act_Create_Message. create and the constructor only store the
 * provider. Each injectMembers call fetches one RetrofitApiInterface and writes it straight into
 * the activity's package-visible retrofitInterface field, which is why that field cannot be
 * private.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Create_Message_MembersInjector implements MembersInjector<Act_Create_Message> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Create_Message_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Create_Message> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Create_Message_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Create_Message instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  public static void injectRetrofitInterface(Act_Create_Message instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
