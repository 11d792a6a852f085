/*
 * Dagger-style members injector that fills Act_Register's retrofitApiInterface field.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectRetrofitApiInterface, which writes the package-visible field directly. create is a factory
 * that wraps the given provider.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Register;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Act_Register_MembersInjector implements MembersInjector<Act_Register> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Act_Register_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Act_Register> create(
            Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Act_Register_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Act_Register instance) {
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(
            Act_Register instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
