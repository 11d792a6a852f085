/*
 * Fetches one page of payment details through RetrofitApiInterface and reports the outcome to a
 * MoreInfoPayDetailsView, or to an UnauthorizedView on logout. Each Response call shows the wait
 * state, runs the request off the main thread and delivers callbacks on the main thread. Every
 * subscription is held in a CompositeDisposable so onDestroy can cancel them together.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Pay_Detail;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MoreInfoPayDetailsPresenter {
    private MoreInfoPayDetailsView moreInfoPayDetailsView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public MoreInfoPayDetailsPresenter(RetrofitApiInterface retrofitApiInterface, MoreInfoPayDetailsView moreInfoPayDetailsView, UnauthorizedView unauthorizedView) {
        this.moreInfoPayDetailsView = moreInfoPayDetailsView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void onDestroy() {
        // clear() disposes current subscriptions but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear();
    }

    public void Response(String api_token, String uuid, int page) {
        moreInfoPayDetailsView.showWait();
        // The request runs on the io scheduler, and results come back on the main thread so the
        // view callbacks can touch widgets.
        retrofitApiInterface.Get_last_payment(api_token, uuid, page)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Pay_Detail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered here so onDestroy can cancel a request still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Pay_Detail> ser_profileResponse) {
                        moreInfoPayDetailsView.RemoveWait();
                        // 200 delivers data and 203 forces logout; any other code goes to
                        // OnServerFailure. For non-2xx codes Retrofit's body() is null, so that
                        // callback may receive null.
                        if (ser_profileResponse.code() == 200) {
                            moreInfoPayDetailsView.Response(ser_profileResponse.body());
                        }else if (ser_profileResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        }else {
                            moreInfoPayDetailsView.OnServerFailure(ser_profileResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Concatenating with an empty string turns a null message into the text
                        // null before logging.
                        Log.e("onErrorCheckCode", "" + e.getMessage());
                        moreInfoPayDetailsView.RemoveWait();
                        moreInfoPayDetailsView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
