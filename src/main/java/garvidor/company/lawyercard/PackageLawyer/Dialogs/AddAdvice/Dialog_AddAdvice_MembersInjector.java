/*
 * Supplies Dialog_AddAdvice with its RetrofitApiInterface by writing the package-visible field
 * directly. create builds an injector around a Provider, and each injectMembers call asks that
 * Provider for an instance and hands it to injectRetrofitApiInterface.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_AddAdvice_MembersInjector implements MembersInjector<Dialog_AddAdvice> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Dialog_AddAdvice_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Dialog_AddAdvice> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Dialog_AddAdvice_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_AddAdvice instance) {
        // The Provider is asked again on each injection, so whether instances are shared depends
        // on the Provider.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Dialog_AddAdvice instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
