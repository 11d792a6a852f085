/*
 * Puts a RetrofitApiInterface into a Frg_LawyerLegal: injectMembers asks the provider for an
 * instance and hands it to the static setter, which a component can also call directly.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Frg_LawyerLegal. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Frg_LawyerLegal_MembersInjector implements MembersInjector<Frg_LawyerLegal> {
    /**
     * Asked once per injectMembers call; whether each call yields a new instance depends on the
     * provider's scope.
     */
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Frg_LawyerLegal_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Frg_LawyerLegal> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Frg_LawyerLegal_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Frg_LawyerLegal instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Frg_LawyerLegal instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        // There is no null check, so whatever is passed, null included, replaces the fragment's
        // current value.
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
