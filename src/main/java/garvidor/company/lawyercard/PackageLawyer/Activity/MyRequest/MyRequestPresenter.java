/*
 * Runs the screen's three network calls (one page of the request list, a status change and an
 * archive) and turns each result into MyRequestView callbacks. Each call first shows its wait
 * state, runs the request on the IO scheduler and delivers the result on the main thread. It then
 * clears the wait state and routes HTTP 200 to the success callback, 203 to
 * UnauthorizedView.SetLogOut, any other code to the server-failure callback, and a thrown error to
 * the failure callback with its message. All subscriptions are kept in one CompositeDisposable,
 * which onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_My_Request;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MyRequestPresenter {

    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private MyRequestView myRequestView;
    private UnauthorizedView unauthorizedView;

    public MyRequestPresenter(RetrofitApiInterface retrofitApiInterface, MyRequestView myRequestView,UnauthorizedView unauthorizedView) {
        this.myRequestView = myRequestView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView=unauthorizedView;
        // A single container for every request this presenter starts.
        compositeDisposable = new CompositeDisposable();
    }
    public void Responce(String api_token, String uuid, int page) {
        // Runs on the caller's thread before the request starts, so the activity's wait state is
        // set synchronously.
        myRequestView.showWait();
        // The network work runs on Schedulers.io and the callbacks run on the main thread, so the
        // view methods can touch widgets.
        retrofitApiInterface.get_list(api_token, uuid,page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_My_Request>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets onDestroy cancel a request that is still
                        // running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_My_Request> ser_my_requestResponse) {
                        myRequestView.RemoveWait();

                        if (ser_my_requestResponse.code() == 200) {
                            myRequestView.Response(ser_my_requestResponse.body());
                        } else if(ser_my_requestResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        }else {
                            // For codes outside 200–299 Retrofit returns a null body, so this
                            // argument may be null.
                            myRequestView.OnServerFailure(ser_my_requestResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Connection and parsing errors end up here instead of in onNext.
                        myRequestView.RemoveWait();
                        myRequestView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void StatusChange(String api_token, String uuid,String appointment_uuid, int status_type) {
        myRequestView.showWaitStatus();
        // The last three arguments are sent as empty strings.
        retrofitApiInterface.status_change(api_token, uuid,appointment_uuid,status_type, "", "", "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        myRequestView.removeWaitStatus();
                        if (response.code() == 200) {
                            myRequestView.onResponseStatus(response.body());
                        } else if(response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        }else {
                            myRequestView.onServerFailureStatus(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        myRequestView.removeWaitStatus();
                        myRequestView.onFailureStatus(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void Archive(String api_token, String uuid, String appointment_uuid,int archive) {
        myRequestView.showWaitArchive();
        // The archive value is passed through unchanged; the activity sends 1.
        retrofitApiInterface.changeArchivedStatusLawyer(api_token, uuid, appointment_uuid, archive).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        myRequestView.removeWaitArchive();
                        if (response.code() == 200) {
                            myRequestView.onResponseArchive(response.body());
                        } else if(response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        }else {
                            myRequestView.onServerFailureArchive(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        myRequestView.removeWaitArchive();
                        myRequestView.onFailureArchive(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * After dispose, the container also cancels any subscription added later, so this presenter
     * cannot run requests again.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
