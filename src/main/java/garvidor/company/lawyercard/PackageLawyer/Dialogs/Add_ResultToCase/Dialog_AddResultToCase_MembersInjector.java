/*
 * Fills the dialog's injected field from a Dagger Provider. injectMembers asks the provider for an
 * instance on each call and assigns it straight to the field. This is why the dialog's
 * retrofitApiInterface field cannot be private.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_AddResultToCase_MembersInjector implements MembersInjector<Dialog_AddResultToCase> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Dialog_AddResultToCase_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Dialog_AddResultToCase> create(
            Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Dialog_AddResultToCase_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_AddResultToCase instance) {
        // Whether get() returns a shared or a fresh instance depends on the provider's scope, not
        // on this class.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    /**
     * Static so other injection code can set the field with an instance it already holds.
     */
    public static void injectRetrofitApiInterface(Dialog_AddResultToCase instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
