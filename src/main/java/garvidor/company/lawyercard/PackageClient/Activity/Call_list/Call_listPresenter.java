/*
 * Runs the two network requests behind the call-list screen and reports their outcome to a
 * Call_listView, sending session expiry to an UnauthorizedView. Each method first shows a wait
 * state, then subscribes to a Retrofit observable on the io scheduler with results delivered on
 * the Android main thread, so every view callback runs on the UI thread. Subscriptions are
 * collected in one CompositeDisposable that onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Call_list;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Call_listPresenter {
    private CompositeDisposable compositeDisposable;
    private Call_listView myRequestClientView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    public Call_listPresenter(RetrofitApiInterface retrofitApiInterface, Call_listView myRequestClientView, UnauthorizedView unauthorizedView) {
        this.myRequestClientView = myRequestClientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView=unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Loads one page of requests, forwarding page and type to client_request_list in the order
     * type, page. Code 200 passes the body to Response, 203 logs the user out, and any other code
     * goes to OnServerFailure; for codes outside 2xx Retrofit leaves body null.
     */
    public void Responce(String api_token, String user_uuid, int page, int type) {
        myRequestClientView.showWait();
        retrofitApiInterface.client_request_list(api_token, user_uuid, type, page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Request_List>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Request_List> ser_my_requestResponse) {
                // The wait state is cleared before branching, so it ends whichever outcome
                // follows.
                myRequestClientView.RemoveWait();
                if (ser_my_requestResponse.code() == 200) {
                    myRequestClientView.Response(ser_my_requestResponse.body());
                } else if(ser_my_requestResponse.code() == 203){
                    unauthorizedView.SetLogOut();
                   }
                else {
                    myRequestClientView.OnServerFailure(ser_my_requestResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                myRequestClientView.RemoveWait();
                myRequestClientView.OnFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Pre-call check for one appointment, with the same 200, 203 and other-code branching as
     * Responce but reporting through the status callbacks.
     */
    public void StatusChange(String api_token, String user_uuid, String appointment_uuid) {
        myRequestClientView.showWaitStatus();
        retrofitApiInterface.checkBeforeCall(api_token, user_uuid, appointment_uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                myRequestClientView.removeWaitStatus();
                if (response.code() == 200) {
                    myRequestClientView.onResponseStatus(response.body());
                } else if(response.code() == 203){
                    unauthorizedView.SetLogOut();
                }
                else {
                    myRequestClientView.onServerFailureStatus(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                myRequestClientView.removeWaitStatus();
                myRequestClientView.onFailureStatus(e.getMessage());


            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void onDestroy() {
        // Once disposed, any subscription later added to this container is disposed at once.
        compositeDisposable.dispose();
    }
}
