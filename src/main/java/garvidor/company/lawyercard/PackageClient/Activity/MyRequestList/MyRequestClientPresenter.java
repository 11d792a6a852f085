/*
 * Sends four kinds of request for the client's request list (fetch a page, check before a call,
 * change archived state, delete) and routes each result to the view. Every call runs on the io
 * scheduler, delivers on the Android main thread and adds its subscription to one shared
 * CompositeDisposable that onDestroy disposes. Each method shows a wait state, clears it on the
 * first result or error, then splits by HTTP code: 200 goes to the success callback, 203 to
 * logout, any other code to the server-failure callback.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MyRequestList;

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

public class MyRequestClientPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private MyRequestClientView myRequestClientView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the subscriptions of all four request types so one dispose call cancels any still
     * running; a disposed CompositeDisposable disposes anything added later at once, so requests
     * made after onDestroy deliver nothing.
     */
    private CompositeDisposable compositeDisposable;

    public MyRequestClientPresenter(RetrofitApiInterface retrofitApiInterface, MyRequestClientView myRequestClientView, UnauthorizedView unauthorizedView) {
        this.myRequestClientView = myRequestClientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The interface call takes type before page, the reverse of this method's parameter order.
     */
    public void Responce(String api_token, String uuid,int page,int type) {
        myRequestClientView.showWait();
        // subscribeOn takes effect wherever it sits in the chain, so the HTTP call runs on an io
        // thread, while observeOn moves the callbacks to the main thread where views may be
        // touched.
        retrofitApiInterface.client_request_list(api_token, uuid, type, page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Request_List>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
            @Override
            public void onNext(Response<Ser_Request_List> ser_my_requestResponse) {
                myRequestClientView.RemoveWait();
                // 203 is a 2xx code, so Retrofit still parses its body, but here it is taken as a
                // lost session and the body is dropped; for codes outside 200 to 299 Retrofit's
                // body() is null, so OnServerFailure may receive null.
                if (ser_my_requestResponse.code() == 200)
                    myRequestClientView.Response(ser_my_requestResponse.body());
                else if (ser_my_requestResponse.code() == 203)
                    unauthorizedView.SetLogOut();
                else
                    myRequestClientView.OnServerFailure(ser_my_requestResponse.body());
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
     * Uses its own wait and result callbacks, so it can run beside a list fetch without either
     * clearing the other's progress indicator.
     */
    public void StatusChange(String api_token, String uuid, String appointment_uuid) {
        myRequestClientView.showWaitStatus();
        retrofitApiInterface.checkBeforeCall(api_token,uuid,appointment_uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                myRequestClientView.removeWaitStatus();
                if (response.code()==200)
                    myRequestClientView.onResponseStatus(response.body());
                else if (response.code()==203)
                    unauthorizedView.SetLogOut();
                else
                    myRequestClientView.onServerFailureStatus(response.body());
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

    /**
     * type is passed through to the server unchanged.
     */
    public void Archive(String api_token, String uuid, String appointment_uuid,int type) {
        myRequestClientView.showWaitArchive();
        retrofitApiInterface.changeArchivedStatus(api_token,uuid,appointment_uuid,type).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                myRequestClientView.removeWaitArchive();
                if (response.code()==200)
                    myRequestClientView.onResponseArchive(response.body());
                else if (response.code()==203)
                    unauthorizedView.SetLogOut();
                else myRequestClientView.onServerFailureArchive(response.body());
            }
            @Override
            public void onError(Throwable e) {
                myRequestClientView.removeWaitArchive();
                myRequestClientView.onFailureArchive(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shares the archive wait state and archive failure callbacks; only success has its own
     * callback, onResponseDelete.
     */
    public void Delete(String api_token, String uuid, String appointment_uuid) {
        myRequestClientView.showWaitArchive();
        retrofitApiInterface.deleteRequest(api_token,uuid,appointment_uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }
            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                myRequestClientView.removeWaitArchive();
                if (response.code() == 200)
                    myRequestClientView.onResponseDelete(response.body());
                else if (response.code() == 203)
                    unauthorizedView.SetLogOut();
                else
                    myRequestClientView.onServerFailureArchive(response.body());
            }
            @Override
            public void onError(Throwable e) {
                myRequestClientView.removeWaitArchive();
                myRequestClientView.onFailureArchive(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * After this the presenter cannot be reused, because a disposed CompositeDisposable stays
     * disposed.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
