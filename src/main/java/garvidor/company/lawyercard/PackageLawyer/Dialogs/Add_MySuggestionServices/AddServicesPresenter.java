/*
 * Sends create and edit requests for a service through the API interface and reports the outcome
 * to an AddServicesView, or to an UnauthorizedView for logout. Both methods show a wait state, run
 * the call on the IO scheduler, receive results on Android's main thread, and remove the wait
 * state before branching on the HTTP status: 200 hands the body on, 203 triggers logout, and any
 * other code reports a server failure. Transport errors go to OnFailure with the exception
 * message. Each subscription's Disposable is collected in one shared CompositeDisposable.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class AddServicesPresenter {
    private AddServicesView addServicesView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;

    public AddServicesPresenter(RetrofitApiInterface retrofitApiInterface, AddServicesView addServicesView, UnauthorizedView unauthorizedView) {
        this.addServicesView = addServicesView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * showWait runs synchronously on the caller's thread before the request starts, so this is
     * meant to be called from the main thread.
     */
    public void AddServices(String api_token, String uuid, String title, String dec_serv) {
        addServicesView.showWait();
        // subscribeOn affects the upstream request wherever it sits in the chain, while observeOn
        // moves onNext and onError to the main thread so the view callbacks may touch widgets.
        retrofitApiInterface.create_service(api_token, uuid, title, dec_serv).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Obj_NewServices>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Obj_NewServices> response) {
                Log.e("respgtservices", response.code() + "");
                // The wait state ends before the status check, so it is removed on every code,
                // including 203.
                addServicesView.RemoveWait();
                if (response.code() == 200) {
                    addServicesView.Response(response.body());

                } else if (response.code() == 203) {
                    // Status 203 is handled as unauthorized: only SetLogOut runs, and the add view
                    // gets no result callback.
                    unauthorizedView.SetLogOut();
                } else {
                    // Any other status reaches here; for a non-2xx code such as 404 or 500,
                    // Retrofit's body() is null, so the view receives null, while a 201 would
                    // carry its parsed body.
                    addServicesView.OnServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage may be null; the string concatenation keeps the log call working and
                // OnFailure then receives null.
                Log.e("onErrorservCode", "" + e.getMessage());
                addServicesView.RemoveWait();
                addServicesView.OnFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }


    /**
     * Same flow as AddServices, but calls edit_service with d_uuid passed through; the response
     * handling, including the log tags, is identical.
     */
    public void EditServices(String api_token, String uuid, String d_uuid, String title, String dec_serv) {
        addServicesView.showWait();
        retrofitApiInterface.edit_service(api_token, uuid, d_uuid, title, dec_serv).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Obj_NewServices>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Obj_NewServices> response) {
                Log.e("respgtservices", response.code() + "");
                addServicesView.RemoveWait();
                if (response.code() == 200) {
                    addServicesView.Response(response.body());

                } else if (response.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    addServicesView.OnServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onErrorservCode", "" + e.getMessage());
                addServicesView.RemoveWait();
                addServicesView.OnFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
