/*
 * Fills LawyerList's injected field. injectMembers takes one RetrofitApiInterface from the
 * provider on each call and passes it to injectRetrofitApiInterface, which assigns it.
 * LawyerList's onCreate triggers this through the application component before it builds its
 * presenter from that field.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ListLawyer;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for LawyerList. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class LawyerList_MembersInjector implements MembersInjector<LawyerList> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public LawyerList_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<LawyerList> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new LawyerList_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(LawyerList instance) {
        // Calls get() afresh each time; whether that gives a shared instance depends on the
        // provider passed to the constructor.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(LawyerList instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
