/*
 * Sets the network interface on an Act_Wallet_Charge instance from a Provider. injectMembers takes
 * one value from the provider and hands it to the static injectRetrofitInterface, which assigns
 * the field.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Act_Wallet_Charge. It writes the field directly, so retrofitInterface must stay
 * non-private.
 */
public final class Act_Wallet_Charge_MembersInjector implements MembersInjector<Act_Wallet_Charge> {
    private final Provider<RetrofitApiInterface> retrofitInterfaceProvider;

    public Act_Wallet_Charge_MembersInjector(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        this.retrofitInterfaceProvider = retrofitInterfaceProvider;
    }

    public static MembersInjector<Act_Wallet_Charge> create(Provider<RetrofitApiInterface> retrofitInterfaceProvider) {
        return new Act_Wallet_Charge_MembersInjector(retrofitInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Wallet_Charge instance) {
        // The provider's get is called on every injection, so whether instances share one value
        // depends on how the provider is scoped.
        injectRetrofitInterface(instance, retrofitInterfaceProvider.get());
    }

    /**
     * Being static, this can set the field on an instance without going through a provider.
     */
    public static void injectRetrofitInterface(Act_Wallet_Charge instance,
                                                  RetrofitApiInterface retrofitInterface) {
        instance.retrofitInterface = retrofitInterface;
    }
}
