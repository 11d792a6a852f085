/*
 * Runs the client first page's network calls over RxJava. Each request comes from the Retrofit
 * interface, runs on the io scheduler, and delivers its result on the Android main thread to the
 * view, or, for session failures, to the UnauthorizedView. Every subscription goes into one
 * CompositeDisposable, so onDestroy() cancels whatever is still in flight and must be the last
 * call made on this presenter.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Main;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_FirstPage;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class First_Page_ClientPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private First_Page_ClientView first_page_clientView;
    private UnauthorizedView unauthorizedView;
    /**
     * Once disposed, this composite immediately disposes anything added later, so the presenter
     * cannot be reused after onDestroy().
     */
    private CompositeDisposable compositeDisposable;

    public First_Page_ClientPresenter(RetrofitApiInterface retrofitApiInterface, First_Page_ClientView first_page_clientView, UnauthorizedView unauthorizedView) {
        this.first_page_clientView = first_page_clientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }


    public void first_page(String api_token, String uuid, String device_id, String device_name, int device_os, String device_version, int app_version, String push_token, int vandroid) {
        first_page_clientView.showWaitFirstPage();
        // The order of observeOn and subscribeOn does not matter here: the request runs on an io
        // thread, and callbacks arrive on the main thread, where the view methods may touch
        // widgets.
        retrofitApiInterface.client_firstpage(api_token, uuid, device_id,device_name, device_os, device_version, app_version,push_token,vandroid).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_FirstPage>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_FirstPage> response) {
                        first_page_clientView.removeWaitFirstPage();
                        // Only 200 counts as success. For example, 201 falls to the server-failure
                        // branch, while 203, 401 and 409 end the session through SetLogOut() and
                        // reach no view callback.
                        if (response.code() == 200) {
                            first_page_clientView.onResponseFirstPage(response.body());
                        } else if (response.code() == 203 || response.code() == 401 || response.code() == 409) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for codes outside 200 to 299, so for a
                            // code such as 500 the view receives null here.
                            first_page_clientView.onServerFailureFirstPage(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        first_page_clientView.removeWaitFirstPage();
                        // Network and parsing failures arrive here, and Throwable.getMessage() can
                        // be null.
                        first_page_clientView.onFailureFirstPage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }




    /**
     * Sends the push token without showing a wait indicator, and ignores the response, its status
     * and any error, so callers get no result.
     */
    public void Send_PushToken(String api_token, String uuid, String push_token, String device_id) {
        retrofitApiInterface.Send_PushToken(api_token, uuid, push_token, device_id).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_User_Update>>() {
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


    public void onDestroy() {
        compositeDisposable.dispose();
    }

}
