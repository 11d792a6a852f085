/*
 * Fetches and saves a lawyer's legal profile over the Retrofit API and reports each outcome to a
 * LawyerLegalView. Each public request method first shows its own wait state. It then subscribes
 * with the call running on the io scheduler and results delivered on the Android main thread. The
 * HTTP status is routed as follows: 200 goes to the success callback, 203 to
 * UnauthorizedView.SetLogOut, and any other code to the server-failure callback, while thrown
 * errors go to the failure callback. Every subscription is kept in one CompositeDisposable so
 * onDestroy can cancel requests still in flight.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Legal_Show;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class LawyerLegalPresenter {
    private LawyerLegalView lawyerLegalView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects the Disposable of every request made by either method; it is cleared, not disposed,
     * in onDestroy, so it can still accept new subscriptions afterwards.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public LawyerLegalPresenter(RetrofitApiInterface retrofitApiInterface, LawyerLegalView lawyerLegalView, UnauthorizedView unauthorizedView) {
        this.lawyerLegalView = lawyerLegalView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void LawyerLegal(String api_token, String uuid) {
        lawyerLegalView.showWaitGetUserInfo();
        Observable<Response<Ser_Lawyer_Legal_Show>> call = retrofitApiInterface.lawyer_legal(api_token, uuid);
        // observeOn puts the callbacks on the main thread so they may touch views; subscribeOn
        // moves the network call itself to the io pool, regardless of the order the two operators
        // are written in.
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Lawyer_Legal_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Lawyer_Legal_Show> ser_profileResponse) {
                        // The wait indicator is removed before branching, so it disappears for
                        // every status code, including the 203 logout path.
                        lawyerLegalView.removeWaitGetUserInfo();
                        if (ser_profileResponse.code() == 200) {
                            lawyerLegalView.ResponseGetUserInfo(ser_profileResponse.body());
                        } else if (ser_profileResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For non-2xx codes Retrofit's body() returns null, so the view must
                            // accept a null argument here.
                            lawyerLegalView.onServerFailureGetUserInfo(ser_profileResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string concatenation turns a null message into the text "null"
                        // for the log; the view still receives the raw, possibly null, message.
                        Log.e("onErrorCheckCode", "" + e.getMessage());
                        lawyerLegalView.removeWaitGetUserInfo();
                        lawyerLegalView.onFailureGetUserInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Follows the same flow as LawyerLegal but posts the edited fields and reports through the
     * update-specific wait and result callbacks, so a load and a save each drive their own
     * indicator.
     */
    public void SubmitLegal(String api_token, String uuid, String specialty, String price, String proxies, String history, String file_number) {
        lawyerLegalView.showWaitUpdateUserInfo();
        Observable<Response<Ser_User_Update>> call = retrofitApiInterface.store_lawyer_legal(api_token, uuid, specialty, price, proxies, history, file_number);
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> ser_user_updateResponse) {
                        lawyerLegalView.removeWaitUpdateUserInfo();
                        if (ser_user_updateResponse.code() == 200) {
                            lawyerLegalView.ResponseUpdateUserInfo(ser_user_updateResponse.body());
                        } else if (ser_user_updateResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            lawyerLegalView.onServerFailureUpdateUserInfo(ser_user_updateResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        lawyerLegalView.removeWaitUpdateUserInfo();
                        lawyerLegalView.onFailureUpdateUserInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Call this from the owning screen's teardown: clear disposes every pending subscription so no
     * callback reaches a destroyed view.
     */
    public void onDestroy() {
        compositeDisposable.clear();
    }
}
