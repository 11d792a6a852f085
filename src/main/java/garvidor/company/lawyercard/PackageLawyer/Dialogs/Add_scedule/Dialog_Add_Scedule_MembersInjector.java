/*
 * Dagger members injector that fills Dialog_Add_Scedule's retrofitApiInterface field from a
 * provider. injectMembers asks the provider for a value on each call and hands it to the static
 * setter. That setter writes the field directly, so the field must stay non-private and the class
 * must stay in this package.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public final class Dialog_Add_Scedule_MembersInjector implements MembersInjector<Dialog_Add_Scedule> {
    private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

    public Dialog_Add_Scedule_MembersInjector(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    }

    public static MembersInjector<Dialog_Add_Scedule> create(Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
        return new Dialog_Add_Scedule_MembersInjector(retrofitApiInterfaceProvider);
    }

    @Override
    public void injectMembers(Dialog_Add_Scedule instance) {
        injectRetrofitApiInterface(instance, this.retrofitApiInterfaceProvider.get());
    }

    public static void injectRetrofitApiInterface(Dialog_Add_Scedule instance, RetrofitApiInterface retrofitApiInterface) {
        instance.retrofitApiInterface = retrofitApiInterface;
    }
}
