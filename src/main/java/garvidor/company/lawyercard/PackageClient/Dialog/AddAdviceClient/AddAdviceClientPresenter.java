/*
 * Sends the advice dialog's two network requests and routes each outcome back to an
 * AddAdviceClientView: one request stores an advice appointment and the other loads a single
 * appointment. Each request runs on the io scheduler and delivers on the Android main thread, so
 * the view callbacks can touch widgets. For both requests, the presenter shows a wait state first
 * and clears it before any outcome callback. HTTP 200 counts as success, 203 logs the user out
 * through UnauthorizedView, and any other code is a server failure. Every subscription goes into
 * one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Single;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_StoreLawyerDates;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class AddAdviceClientPresenter {
    private AddAdviceClientView addAdviceClientView;
    /**
     * Collects every request subscription so onDestroy can cancel those still in flight. Once it
     * is disposed, this RxJava container disposes anything added later right away, so requests
     * made after onDestroy are dropped.
     */
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public AddAdviceClientPresenter(RetrofitApiInterface retrofitApiInterface, AddAdviceClientView addAdviceClientView
            , UnauthorizedView unauthorizedView) {
        this.addAdviceClientView = addAdviceClientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * Stores an appointment with the given fields. type is passed unchanged to
     * store_client_advice, and the dialog always passes 1. The outcome goes to onResponseAdd,
     * onServerFailureAdd or onFailureAdd.
     */
    public void CreateAdvice(String api_token, String user_uuid,
                             String lawyer_opinion_uuid, String name,
                             String family, String title, String mobile,
                             String date, String time, String uuid, int type) {
        addAdviceClientView.showWaitAdd();
        retrofitApiInterface.store_client_advice(api_token, user_uuid, lawyer_opinion_uuid, name
        , family, title, mobile
        , date, time, uuid, type)
        .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_StoreLawyerDates>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_StoreLawyerDates> response) {
                        addAdviceClientView.removeWaitAdd();
                        if (response.code() == 200) {
                            // A 200 reply can still carry a false status flag in its body, and
                            // that case is reported as a server failure, not a success.
                            if (response.body().isStatus()) {
                                addAdviceClientView.onResponseAdd(response.body());
                            } else {
                                addAdviceClientView.onServerFailureAdd(response.body());
                            }
                        } else if (response.code() == 203) {
                            // A 203 status ends the session: no Add callback runs beyond
                            // removeWaitAdd, and the view's unauthorized handler takes over.
                            unauthorizedView.SetLogOut();
                        } else {
                            addAdviceClientView.onServerFailureAdd(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        addAdviceClientView.removeWaitAdd();
                        // Errors raised by the call itself arrive here instead of onNext, and only
                        // the exception message is passed on.
                        addAdviceClientView.onFailureAdd(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one appointment by uuid for the given type. Unlike CreateAdvice, any 200 reply counts
     * as success without checking a status flag in the body.
     */
    public void ShowData(String api_token,String user_uuid,int type,String uuid){
        addAdviceClientView.showWaitData();
        retrofitApiInterface.get_appointment_single_client(api_token,user_uuid,type,uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Lawyer_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

                    @Override
                    public void onNext(Response<Ser_Lawyer_Single> ser_lawyer_singleResponse) {
                     addAdviceClientView.removeWaitData();
                     if (ser_lawyer_singleResponse.code() == 200) {
                         addAdviceClientView.onResponseData(ser_lawyer_singleResponse.body());
                     } else if (ser_lawyer_singleResponse.code() == 203) {
                         unauthorizedView.SetLogOut();
                     } else {
                         addAdviceClientView.onServerFailureData(ser_lawyer_singleResponse.body());
                     }

            }

                    @Override
                    public void onError(Throwable e) {
                     addAdviceClientView.removeWaitData();
                     addAdviceClientView.onFailureData(e.getMessage());

            }

                    @Override
                    public void onComplete() {

            }
        });

    }



    /**
     * Call this when the view goes away, so pending callbacks do not reach a destroyed view.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
