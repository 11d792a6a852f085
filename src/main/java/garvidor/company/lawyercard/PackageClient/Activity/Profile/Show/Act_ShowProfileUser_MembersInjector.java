/*
 * Injects Act_ShowProfileUser's network field: create builds the injector around a Provider, and
 * injectMembers takes a RetrofitApiInterface from it and passes it to the static
 * injectRetrofitApiInterface, which performs the assignment. The static method can also be called
 * alone to set the field without a provider.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Show;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Act_ShowProfileUser. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Act_ShowProfileUser_MembersInjector implements MembersInjector<Act_ShowProfileUser> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_ShowProfileUser_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_ShowProfileUser> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_ShowProfileUser_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_ShowProfileUser instance) {
        // The provider is asked again on every injection; scoping decides whether the same
        // instance comes back.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_ShowProfileUser instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        // Overwrites any value the field already holds, without a null check.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
