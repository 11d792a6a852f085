/*
 * Supplies Act_MySuggestedServices with its RetrofitApiInterface: create wraps a Provider, and
 * injectMembers takes one value from it per call and assigns it to the activity.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Act_MySuggestedServices. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Act_MySuggestedServices_MembersInjector implements MembersInjector<Act_MySuggestedServices> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_MySuggestedServices_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_MySuggestedServices> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_MySuggestedServices_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_MySuggestedServices instance) {
        // Calls get() once per injection; whether that returns a shared instance depends on the
        // provider's scope.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_MySuggestedServices instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        // No null check is made, so whatever the provider yields is stored as is.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
