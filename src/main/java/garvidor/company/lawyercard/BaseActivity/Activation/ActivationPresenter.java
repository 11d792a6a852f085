/*
 * Runs the two network steps of activation for one view: CheckCode sends the SMS code and sends
 * each HTTP status to its own view callback, and GetInfo fetches the profile for a token and uuid.
 * Each call first shows the view's wait state and removes it before any result or failure
 * callback. Requests run on the io scheduler and report back on the main thread. Every
 * subscription is tracked, so onDestroy can cancel whatever is still waiting.
 */
package garvidor.company.lawyercard.BaseActivity.Activation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.BaseModel.Ser_User_Check_Code;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Client_Show;

/**
 * Connects ActivationView to the API: the SMS code check and then the user's profile. All
 * subscriptions go into one CompositeDisposable so that onDestroy can cancel them together.
 */
public class ActivationPresenter {
    /**
     * Receives every wait, result and failure callback; it is final because the presenter serves
     * one view for its whole life.
     */
    private final ActivationView activationView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;

    public ActivationPresenter(ActivationView activationView, RetrofitApiInterface retrofitApiInterface) {
        this.activationView = activationView;
        this.retrofitApiInterface = retrofitApiInterface;
        // There is one container per presenter. Once onDestroy disposes it, RxJava disposes any
        // subscription added to it at once, so the presenter cannot be reused after that.
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * 200 passes the token and uuid on; 401 is a wrong code, 413 a device that has tried too
     * often, 429 an IP that has; any other code is a server failure.
     */
    public void CheckCode(String mobile, String active_code, String device_id, String device_name, int device_os) {
        activationView.ShowWaitActivation();
        // subscribeOn moves the request onto an io thread and observeOn brings the callbacks back
        // to the main thread, where the view may touch its widgets.
        retrofitApiInterface.check_code(mobile, active_code, device_id, device_name, device_os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Check_Code>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added before the response arrives, so onDestroy also cancels a request
                        // that is still waiting.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Check_Code> ser_user_check_codeResponse) {
                        // The stream carries Response, so an HTTP error status arrives here rather
                        // than in onError. The wait state is removed first so every branch below
                        // runs with it hidden.
                        activationView.RemoveWaitActivation();
                        if (ser_user_check_codeResponse.code() == 200) {
                            activationView.CheckCode(ser_user_check_codeResponse.body());
                        } else if (ser_user_check_codeResponse.code() == 401) {
                            activationView.IncorrectCode();
                        } else if (ser_user_check_codeResponse.code() == 413) {
                            activationView.LimitedDevice();
                        } else if (ser_user_check_codeResponse.code() == 429) {
                            activationView.LimitedIP(ser_user_check_codeResponse.body());
                        } else {
                            // Retrofit's body() is null for non-2xx codes.
                            activationView.OnServerFailureActivation(ser_user_check_codeResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only failures with no HTTP response reach here, such as a lost
                        // connection or a body that cannot be parsed. getMessage may be null.
                        activationView.RemoveWaitActivation();
                        activationView.OnFailureActivation(e.getMessage());
                    }

                    // Retrofit emits a single response and onNext already handles it, so
                    // completion needs no work.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void GetInfo(String api_token, String uuid) {
        activationView.ShowWaitShowInfo();
        retrofitApiInterface.show(api_token, uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Client_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Client_Show> ser_client_showResponse) {
                        // As in CheckCode, every status reaches this callback, so the wait state
                        // is removed before branching.
                        activationView.RemoveWaitShowInfo();
                        // Only 200 counts as success; another 2xx code such as 201 also goes to
                        // the failure callback.
                        if (ser_client_showResponse.code() == 200) {
                            activationView.GetInfo(ser_client_showResponse.body());
                        } else {
                            activationView.OnServerFailurShowInfo(ser_client_showResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        activationView.RemoveWaitShowInfo();
                        activationView.OnFailureShowInfo(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Cancels requests of both kinds still in flight, so no callback reaches a view that is
        // being torn down; call it from the view's own teardown.
        compositeDisposable.dispose();
    }
}
