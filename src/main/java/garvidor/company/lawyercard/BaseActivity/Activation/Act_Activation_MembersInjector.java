package garvidor.company.lawyercard.BaseActivity.Activation;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

/**
 * Dagger injector for Act_Activation. It writes the field directly, so retrofitApiInterface must stay
 * non-private.
 */
public final class Act_Activation_MembersInjector implements MembersInjector<Act_Activation> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_Activation_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_Activation> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_Activation_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Activation instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Act_Activation instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
