/*
 * Writes Act_CreateCase's retrofitApiInterface field from a Provider. create and the constructor
 * keep the provider; injectMembers fetches one instance from it and hands it to the static
 * injectRetrofitApiInterface, which assigns the field directly, so that field cannot be private.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_CreateCase_MembersInjector implements MembersInjector<Act_CreateCase> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_CreateCase_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_CreateCase> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_CreateCase_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_CreateCase instance) {
        // get() runs again on each injection; whether it returns a shared instance depends on the
        // provider.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_CreateCase instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
