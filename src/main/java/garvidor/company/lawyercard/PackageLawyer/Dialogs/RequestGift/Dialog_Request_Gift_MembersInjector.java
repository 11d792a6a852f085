/*
 * Dagger member injector that writes the RetrofitApiInterface from its provider into the
 * activity's field. injectMembers takes a value from the provider on each call and delegates to
 * the static setter. That setter assigns the field directly, so the field cannot be private.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Request_Gift_MembersInjector implements MembersInjector<Dialog_Request_Gift> {

    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Dialog_Request_Gift_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider){

        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Dialog_Request_Gift> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider){

        return new Dialog_Request_Gift_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_Request_Gift instance){

        // Each injection asks the provider again, so the scoping of the binding decides whether
        // instances are shared.
        injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Dialog_Request_Gift instance, RetrofitApiInterface retrofitApiInterface){

        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
