/*
 * Sets the activity's injected RetrofitApiInterface field from a Provider, which is called once
 * for each injectMembers call.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Create_Conversation_MembersInjector implements MembersInjector<Act_Create_Conversation> {
  private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

  public Act_Create_Conversation_MembersInjector(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  public static MembersInjector<Act_Create_Conversation> create(
      Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
    return new Act_Create_Conversation_MembersInjector(retrofitInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Create_Conversation instance) {
    injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the activity's field must not be made private.
   */
  public static void injectRetrofitInterface(Act_Create_Conversation instance,
      RetrofitApiInterface retrofitInterface) {
    instance.retrofitInterface = retrofitInterface;
  }
}
