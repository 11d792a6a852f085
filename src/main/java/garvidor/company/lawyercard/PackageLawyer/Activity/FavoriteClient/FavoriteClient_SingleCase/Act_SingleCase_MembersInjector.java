/*
 * A Dagger members injector that sets the RetrofitApiInterface field of an Act_SingleCase, asking
 * the provider for a value on each injectMembers call. The static injectRetrofitApiInterface
 * writes the activity's package-visible field directly, which is why that field cannot be private;
 * the provider's own scope decides whether instances share one API object.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_SingleCase_MembersInjector implements MembersInjector<Act_SingleCase> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_SingleCase_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_SingleCase> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_SingleCase_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_SingleCase instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_SingleCase instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
