/*
 * Supplies Dialog_select_case with its RetrofitApiInterface: each injectMembers call fetches one
 * instance from the provider and passes it to the static setter, which generated component code
 * may also call directly.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Dialog_select_case. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Dialog_select_case_MembersInjector implements MembersInjector<Dialog_select_case> {
    /**
     * Queried once per injectMembers call; the binding behind it decides whether the same client
     * is handed out each time.
     */
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Dialog_select_case_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Dialog_select_case> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Dialog_select_case_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_select_case instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Dialog_select_case instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        // Assigning overwrites any value set earlier.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
