/*
 * Supplies Act_MySingleCase's RetrofitApiInterface from a Dagger Provider. create, or the
 * constructor, keeps the provider. Each injectMembers call then asks it for an instance and passes
 * that to the static injectRetrofitApiInterface.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Act_MySingleCase. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Act_MySingleCase_MembersInjector implements MembersInjector<Act_MySingleCase> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_MySingleCase_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_MySingleCase> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_MySingleCase_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_MySingleCase instance) {
        // get() runs once per injection, so whether activities share one interface depends on the
        // provider's scope.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_MySingleCase instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        // No null check is made: whatever the provider returned is stored.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
