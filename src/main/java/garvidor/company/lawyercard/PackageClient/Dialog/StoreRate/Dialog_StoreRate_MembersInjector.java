/*
 * Gives Dialog_StoreRate its RetrofitApiInterface: each injectMembers call fetches one instance
 * from the provider and passes it to the static setter, which generated component code may also
 * call directly.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.StoreRate;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Dialog_StoreRate. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Dialog_StoreRate_MembersInjector implements MembersInjector<Dialog_StoreRate> {
    /**
     * Queried once per injectMembers call; the binding behind it decides whether instances are
     * shared.
     */
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Dialog_StoreRate_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Dialog_StoreRate> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Dialog_StoreRate_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_StoreRate instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Dialog_StoreRate instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        // Assigning overwrites any earlier value; Dialog_StoreRate builds its presenter from this
        // field after injection.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
