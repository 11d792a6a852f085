/*
 * Drives the lawyer main screen's three server calls: loading first-page data, sending a push
 * token and changing online status. Each call runs its Retrofit request on the io scheduler,
 * delivers the result on the Android main thread, and maps the HTTP status onto MainView or
 * UnauthorizedView callbacks. All subscriptions share one CompositeDisposable, so onDestroy
 * cancels any request still in flight.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Main;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_FirstPage_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MainPresenter {

    private MainView mainView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable compositeDisposable;

    public MainPresenter(RetrofitApiInterface retrofitApiInterface, MainView mainView, UnauthorizedView unauthorizedView) {
        this.mainView = mainView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void first_page(String api_token, String uuid,String device_id,String device_name,int device_os,
                           String device_version,int app_version,String push_token,int vandroid) {
        // Shows the loading state before the request. Both onNext and onError clear it before they
        // report the outcome.
        mainView.showWait();
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain,
        // while observeOn moves the callbacks below onto the main thread so they can touch views.
        retrofitApiInterface.firstpage(api_token, uuid, device_id, device_name, device_os, device_version, app_version,
                push_token, vandroid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_FirstPage_Lawyer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_FirstPage_Lawyer> response) {
                mainView.removeWait();
                // A 200 passes the parsed body on, 203 or 401 log the user out, and 409 reports
                // the device limit; any other code goes to onServerFailure. For a non-2xx code
                // such as 500, Retrofit's body() is null, so the view receives null there.
                if (response.code() == 200) {
                    mainView.onResponse(response.body());
                } else if (response.code() == 203 || response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else if (response.code() == 409) {
                    mainView.LimitedDevice();
                } else {
                    mainView.onServerFailure(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWait();
                // Transport or parse failures arrive here rather than as a status code, and only
                // the exception message reaches the view.
                mainView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Sends the push token without showing progress, and every response and error is ignored, so
     * the caller gets no feedback on the result.
     */
    public void Send_PushToken(String api_token,String uuid,String push_token,String device_id) {
        retrofitApiInterface.Send_PushToken(api_token,uuid,push_token, device_id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Update>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Update> response) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reports through the separate Online view callbacks, so its wait indicator is independent of
     * the one first_page uses.
     */
    public void get_online(String uuid,String api_token,int online) {
        mainView.showWaitonline();
        retrofitApiInterface.get_online(uuid,api_token,online).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_newjob>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_newjob> ser_newjobResponse) {
                mainView.removeWaitOnline();
                // Only 203 triggers logout here; a 401 falls through to onServerFailureOnline,
                // together with every other code except 200 and 409.
                if (ser_newjobResponse.code() == 200) {
                        mainView.onResponseOnline(ser_newjobResponse.body());
                } else if (ser_newjobResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                }else if (ser_newjobResponse.code() == 409) {
                    mainView.LimitedDevice();
                } else {
                    mainView.onServerFailureOnline(ser_newjobResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                mainView.removeWaitOnline();
                mainView.onFailureOnline(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Disposing the shared container cancels pending requests, so no callback reaches the view
     * afterwards.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }

}
