/*
 * Runs the reminder-list and delete requests for the client reminder screen and reports each
 * result to ReminderClientView. Each request calls its wait callback first, runs on an IO thread
 * and delivers on the main thread. Status 200 goes to the success callback, 203 goes to
 * UnauthorizedView's logout, and any other status goes to the server-failure callback. Every
 * subscription is added to one CompositeDisposable so that onDestroy can cancel all pending work
 * together.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reminder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ReminderClientPresenter {
    private ReminderClientView reminderClientView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every subscription made by this presenter, so they can be disposed together.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public ReminderClientPresenter(RetrofitApiInterface retrofitApiInterface, ReminderClientView reminderClientView, UnauthorizedView unauthorizedView) {
        this.reminderClientView = reminderClientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void Get_Reminder_List(String api_token, String uuid, int type,int page) {
        // This method does not check the network itself, so callers test the connection before
        // calling it, as InitList does.
        reminderClientView.showWait();
        // subscribeOn moves the HTTP call to the IO scheduler, while observeOn delivers callbacks
        // on the main thread, where the view's widgets can be touched.
        retrofitApiInterface.reminder_client(api_token, uuid, type,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Lawyer_Dates>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Lawyer_Dates> response) {
                        // The loader is hidden before dispatch, so every outcome, including
                        // logout, leaves the wait state.
                        reminderClientView.removeWait();
                        if (response.code() == 200) {
                            reminderClientView.onResponse(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For non-2xx statuses Retrofit's body() is null, so this callback can
                            // receive null.
                            reminderClientView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        reminderClientView.removeWait();
                        // onError covers failures with no HTTP response, such as I/O errors, and
                        // passes only the message on.
                        reminderClientView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void delete_appointment(String api_token, String uuid, String schedule_uuid) {
        // Unlike the list request, this method checks the connection itself and reports no
        // connection through its own callback.
        if (Global.NetworkConnection()) {
            reminderClientView.showWaitdelete();
            retrofitApiInterface.delete_appointment_client(api_token, uuid, schedule_uuid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Status_Change>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Status_Change> response) {
                            reminderClientView.removeWaitdelete();
                            if (response.code() == 200) {
                                reminderClientView.submit_delete(response.body());
                            } else if (response.code() == 203) {
                                unauthorizedView.SetLogOut();
                            } else {
                                reminderClientView.onServerFailuredelete(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            reminderClientView.removeWaitdelete();
                            reminderClientView.onFailuredelete(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            reminderClientView.removeWaitdelete_nonet();
        }
    }

    /**
     * Disposing cancels pending requests. Any subscription added to the disposed container
     * afterwards is disposed immediately.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
