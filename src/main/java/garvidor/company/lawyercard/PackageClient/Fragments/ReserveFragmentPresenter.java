/*
 * Fetches one page of lawyer meetings through Retrofit and reports the outcome to a
 * Frg_ReserveView, while logouts go to a separate UnauthorizedView. Each request's subscription is
 * collected in one CompositeDisposable, which onDestroy disposes to cancel pending work.
 */
package garvidor.company.lawyercard.PackageClient.Fragments;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ReserveFragmentPresenter {

    private CompositeDisposable compositeDisposable;

    private UnauthorizedView unauthorizedView;

    private RetrofitApiInterface retrofitApiInterface;

    private Frg_ReserveView frg_reserveView;

    public ReserveFragmentPresenter(RetrofitApiInterface retrofitApiInterface, Frg_ReserveView frg_reserveView, UnauthorizedView unauthorizedView) {
        this.frg_reserveView = frg_reserveView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;

        compositeDisposable = new CompositeDisposable();
    }

    public void GetReserves(String api_token, String uuid,int type ,int page) {
        frg_reserveView.showWait();

        // subscribeOn moves the request onto the io scheduler wherever it sits in the chain, and
        // observeOn delivers every callback on the main thread, so the view may change its widgets
        // directly.
        retrofitApiInterface.get_lawyer_meetings(api_token, uuid,type,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Lawyer_Dates>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Lawyer_Dates> response) {
                        // removeWait runs before any branch, so the loading views go away whatever
                        // the result. A 200 passes the body on and a 203 triggers logout. Any
                        // other code, such as 500, goes to onServerFailure, where Retrofit gives a
                        // null body for codes outside 2xx.
                        frg_reserveView.removeWait();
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
     * Once disposed, the composite also disposes any subscription added later, so a GetReserves
     * call after this still shows the wait state but never delivers a result.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
