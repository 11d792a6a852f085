/*
 * Sets the retrofitApiInterface field of a Dialog_Filter_MyClient from a Provider, which
 * injectMembers asks for a value on every call.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Filter_MyClient_MembersInjector implements MembersInjector<Dialog_Filter_MyClient> {
    /**
     * Asked once per injectMembers call; whether that yields a shared or a new instance depends on
     * how the provider is set up.
     */
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Dialog_Filter_MyClient_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Dialog_Filter_MyClient> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Dialog_Filter_MyClient_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_Filter_MyClient instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    /**
     * Static so a caller can set the field directly; it works because the field is package-private
     * and this class is in the same package.
     */
    public static void injectRetrofitApiInterface(Dialog_Filter_MyClient instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
