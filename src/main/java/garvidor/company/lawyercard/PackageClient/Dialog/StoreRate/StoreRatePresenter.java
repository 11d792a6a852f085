/*
 * Sends the rating and reports the result through StoreRateView, or through UnauthorizedView on
 * the logout code. showWait runs before the request, and removeWait runs before any reported
 * outcome. The call runs on an io thread with results observed on the main thread. Its
 * subscription joins the CompositeDisposable, so onDestroy cancels a request still in flight.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.StoreRate;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Sends the client's rate of a lawyer (client/action/store/rate). 203 logs out.
 */
public class StoreRatePresenter {
    private StoreRateView storeRateView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable compositeDisposable;

    public StoreRatePresenter(RetrofitApiInterface retrofitApiInterface, StoreRateView storeRateView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.storeRateView = storeRateView;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * value is the rating as a float; rateFrom and message_uuid pass through unchanged to the API.
     */
    public void RateToLawyer(String api_token, String uuid, String lawyer_uuid, float value, int rateFrom, String message_uuid) {
        storeRateView.showWait();
        retrofitApiInterface.RateToLawyer(api_token, uuid, lawyer_uuid, value, rateFrom, message_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_Set_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_Set_Change> obj_set_changeResponse) {
                        storeRateView.removeWait();
                        // Only 200 counts as success. Any other 2xx code except 203 goes to
                        // onServerFailure with a parsed body. Codes outside 200–299 give a null
                        // body there, because Retrofit sets body() only for successful responses.
                        if (obj_set_changeResponse.code() == 200) {
                            storeRateView.onResponse(obj_set_changeResponse.body());
                        } else if (obj_set_changeResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            storeRateView.onServerFailure(obj_set_changeResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        storeRateView.removeWait();
                        // Network and response-conversion errors land here; the message may be
                        // null.
                        storeRateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // After dispose, the composite disposes anything added later. A RateToLawyer call after
        // this still shows the wait state but never reports back.
        compositeDisposable.dispose();
    }
}
