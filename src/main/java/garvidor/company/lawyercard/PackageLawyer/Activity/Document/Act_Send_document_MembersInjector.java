/*
 * Dagger member injector for Act_Send_document: each call to injectMembers takes one
 * RetrofitApiInterface from the provider and writes it into the activity's @Inject field. The
 * static helper can assign that field directly because the field is package-private and this class
 * shares the activity's package.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Document;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Send_document_MembersInjector implements MembersInjector<Act_Send_document> {
  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public Act_Send_document_MembersInjector(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<Act_Send_document> create(
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new Act_Send_document_MembersInjector(retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(Act_Send_document instance) {
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectRetrofitApiInterface(Act_Send_document instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
