/*
 * Requests contact details through getcontactus with a token, a uuid and an account uuid, and
 * reports success, server failure or transport failure to a Frg_Contactus screen. contactus shows
 * the wait indicator, performs the request on an IO thread and handles the response on the main
 * thread; status 203 instead triggers logout through UnauthorizedView. Subscriptions accumulate in
 * a CompositeDisposable until onDestroy disposes them.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.SerSingle_Contactus_lawyer;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ContactusFragmentPresenter {
    private Frg_Contactus frg_reserveView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public ContactusFragmentPresenter(RetrofitApiInterface retrofitApiInterface, Frg_Contactus frg_reserveView, UnauthorizedView unauthorizedView) {
        this.frg_reserveView = frg_reserveView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    //-------------------------------------------- for server -----------------------------------------------------
    public void contactus(String api_token, String uuid, String account_uuid) {
        // The indicator is shown before subscribing; both the onNext and onError paths below
        // remove it.
        frg_reserveView.showWait();
        retrofitApiInterface.getcontactus(api_token, uuid, account_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerSingle_Contactus_lawyer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<SerSingle_Contactus_lawyer> response) {
                        frg_reserveView.removeWait();
                        // A 203 reply skips the screen's result callbacks entirely and logs out;
                        // other non-200 codes reach onServerFailure, with a null body for any
                        // non-2xx code.
                        if (response.code() == 200) {
                            frg_reserveView.onResponse(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            frg_reserveView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        frg_reserveView.removeWait();
                        frg_reserveView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Call from the screen's teardown: disposing cancels any request still in flight so no
     * callback reaches a destroyed view, and a disposed CompositeDisposable disposes anything
     * added later, so a contactus call after this is cancelled at once.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }

}
