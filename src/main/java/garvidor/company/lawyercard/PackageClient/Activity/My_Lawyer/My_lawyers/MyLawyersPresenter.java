/*
 * Fetches one page of the client's lawyers on an IO thread and delivers the outcome to
 * MyLawyersView on the main thread. Responce shows the wait first, and each outcome calls
 * RemoveWait before its result callback. HTTP 200 passes the body to Response, 203 calls
 * UnauthorizedView.SetLogOut, any other code goes to OnServerFailure, and a thrown error goes to
 * OnFailure with its message. Every subscription is collected in one CompositeDisposable, which
 * onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_My_Lawyer;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Loads one page of the lawyers the client has worked with, reports it to MyLawyersView, and
 * logs out through UnauthorizedView on 203.
 */
public class MyLawyersPresenter {
    /**
     * Holds each running request so that onDestroy can cancel it; after dispose, any disposable
     * added later is disposed at once.
     */
    private CompositeDisposable compositeDisposable;
    private MyLawyersView myLawyersView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public MyLawyersPresenter(RetrofitApiInterface api, MyLawyersView myLawyersView, UnauthorizedView unauthorizedView) {
        this.myLawyersView = myLawyersView;
        this.retrofitApiInterface = api;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void Responce(String api_token, String uuid, int page) {
        myLawyersView.showWait();
        // subscribeOn puts the network call on the IO scheduler whatever its place in the chain,
        // and observeOn moves the callbacks below to the main thread, where touching the view is
        // allowed.
        retrofitApiInterface.client_my_Lawyer(api_token, uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_My_Lawyer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel a request that has not answered
                        // yet, so no view callback follows.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_My_Lawyer> ser_my_lawyerResponse) {
                        myLawyersView.RemoveWait();
                        if (ser_my_lawyerResponse.code() == 200)
                            myLawyersView.Response(ser_my_lawyerResponse.body());
                        else if (ser_my_lawyerResponse.code() == 203) {
                            // On 203 the view gets only RemoveWait and no result or failure
                            // callback; the logout takes over.
                            unauthorizedView.SetLogOut();
                        } else
                            myLawyersView.OnServerFailure(ser_my_lawyerResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        myLawyersView.RemoveWait();
                        // Covers a request that produced no HTTP response, such as a connection
                        // failure; getMessage() may be null.
                        myLawyersView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // dispose is final: a later Responce on this presenter has its subscription disposed as
        // soon as it is added.
        compositeDisposable.dispose();
    }
}
