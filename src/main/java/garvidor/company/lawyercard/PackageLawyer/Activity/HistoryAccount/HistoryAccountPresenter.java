/*
 * Requests one page of the account charge history from the API and reports the outcome to
 * HistoryAccountView. Responce shows the wait state, runs the call on the IO scheduler and handles
 * the reply on the main thread. RemoveWait comes first in both the reply and error paths. Then
 * status 200 delivers the body, 203 calls SetLogOut on the unauthorized view, and any other status
 * or an error goes to a failure callback.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_chargeList;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class HistoryAccountPresenter {
    private HistoryAccountView historyAccountView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Each request's subscription is added here as soon as the request starts.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;
    public HistoryAccountPresenter(RetrofitApiInterface retrofitApiInterface, HistoryAccountView historyAccountView, UnauthorizedView unauthorizedView){
        this.historyAccountView=historyAccountView;
        this.retrofitApiInterface=retrofitApiInterface;
        this.unauthorizedView=unauthorizedView;
        compositeDisposable=new CompositeDisposable();
    }

    /**
     * current_paging is sent to the endpoint as the page number; calling this again while a
     * request is pending starts a second, independent request.
     */
    public void Responce(String api_token, String uuid, int current_paging) {
        historyAccountView.showWait();
        retrofitApiInterface.get_history_acount(api_token,uuid,current_paging)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_chargeList>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_chargeList> ser_myEarnsResponse) {
                        Log.e("respMyEarn",""+ser_myEarnsResponse.code());
                        historyAccountView.RemoveWait();
                        // Bodies for statuses other than 200 and 203 are passed on unchanged; for
                        // non-2xx statuses Retrofit supplies a null body.
                        if(ser_myEarnsResponse.code()==200)
                            historyAccountView.Response(ser_myEarnsResponse.body());
                        else if(ser_myEarnsResponse.code()==203){
                            unauthorizedView.SetLogOut();
                        }else
                            historyAccountView.OnServerFailure(ser_myEarnsResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onErrorCheckCode",""+e.getMessage());
                        historyAccountView.RemoveWait();
                        historyAccountView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
