/*
 * Sends the withdrawal request through Retrofit with RxJava and routes the outcome to the view
 * callbacks. GiftRequest shows the wait state, runs the call on the io scheduler and delivers
 * results on the Android main thread. There removeWait runs before the result is dispatched by
 * HTTP code. Subscriptions collect in one CompositeDisposable that onDestroy clears, which drops
 * any pending result.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class RequestGiftPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private RequestGiftView requestGiftView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;
    private Context context;

    public RequestGiftPresenter(RetrofitApiInterface retrofitApiInterface
            , RequestGiftView requestGiftView
            , UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.requestGiftView = requestGiftView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void GiftRequest(String uuid
            , String api_token
            , String sheba_number
            , String price) {
        // Runs on the caller's thread before subscribing, so the indicator is visible even if the
        // request fails at once.
        requestGiftView.showWait();
        retrofitApiInterface.giftRequest( uuid, api_token
                ,  sheba_number, price)
      .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> ser_message) {
                        requestGiftView.removeWait();
                        // HTTP 200 goes to Response even when the body's status is false, 203 is
                        // treated as an expired session and logs out, and any other code goes to
                        // onServerFailure.
                        if (ser_message.code() == 200) {
                            requestGiftView.Response(ser_message.body());
                        } else if (ser_message.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            requestGiftView.onServerFailure(ser_message.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestGiftView.removeWait();
                        requestGiftView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable, so GiftRequest
        // can run again afterwards.
        disposable.clear();
    }
}
