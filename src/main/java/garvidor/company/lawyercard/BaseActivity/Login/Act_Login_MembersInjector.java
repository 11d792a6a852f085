/*
 * Dagger member injector for Act_Login: injectMembers takes one value from the provider and writes
 * it into the activity's retrofitApiInterface field.
 */
package garvidor.company.lawyercard.BaseActivity.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Login_MembersInjector implements MembersInjector<Act_Login> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_Login_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_Login> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_Login_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Login instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    /**
     * Assigns the field directly, which works only while that field stays non-private and in this
     * package.
     */
    public static void injectRetrofitApiInterface(Act_Login instance,
                                                  RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
