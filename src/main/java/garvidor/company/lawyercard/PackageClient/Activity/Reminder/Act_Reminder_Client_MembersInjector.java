/*
 * Supplies the Retrofit interface to Act_Reminder_Client's injected field. injectMembers pulls a
 * value from the provider on each call and assigns it through the static setter.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reminder;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Reminder_Client_MembersInjector implements MembersInjector<Act_Reminder_Client> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Reminder_Client_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Reminder_Client> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Reminder_Client_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Reminder_Client instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  /**
   * The direct assignment works because the field is package-private and this class is in the same
   * package.
   */
  public static void injectRetrofitApiInterface(Act_Reminder_Client instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
