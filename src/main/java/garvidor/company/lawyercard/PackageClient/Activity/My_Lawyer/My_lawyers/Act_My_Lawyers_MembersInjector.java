/*
 * Injects Act_My_Lawyers's network field: create wraps a Provider, and injectMembers takes one
 * RetrofitApiInterface from that Provider on each call and passes it to the static
 * injectRetrofitApiInterface, which assigns the activity's field.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Act_My_Lawyers. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Act_My_Lawyers_MembersInjector implements MembersInjector<Act_My_Lawyers> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_My_Lawyers_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_My_Lawyers> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_My_Lawyers_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_My_Lawyers instance) {
        // get() is called once per injection, so whether activities share one instance is decided
        // by the provider's scope.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_My_Lawyers instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        // A plain field write with no null check; whatever the provider returned, null included,
        // is stored.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
