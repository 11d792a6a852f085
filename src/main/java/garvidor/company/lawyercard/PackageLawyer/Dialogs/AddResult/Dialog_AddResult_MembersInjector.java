/*
 * Sets Dialog_AddResult's retrofitApiInterface from a Provider when the application component
 * injects the dialog. injectMembers asks the provider for a value on each call. The static helper
 * lets callers set the field with a value they already hold.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Dialog_AddResult. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Dialog_AddResult_MembersInjector implements MembersInjector<Dialog_AddResult> {
    /**
     * get() is called once per injectMembers call; whether that yields a new instance depends on
     * the provider's scope.
     */
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Dialog_AddResult_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Dialog_AddResult> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Dialog_AddResult_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_AddResult instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Dialog_AddResult instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        // Overwrites any earlier value without checks, so null is stored as given.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
