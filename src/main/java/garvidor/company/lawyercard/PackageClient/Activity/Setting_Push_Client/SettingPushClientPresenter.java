/*
 * Sends the two network calls for this screen, the list request and the status change, and reports
 * each result to the view. Each call shows a wait state, subscribes on the IO scheduler, observes
 * on the main thread, and hides the wait state before passing on the result. HTTP 200 goes to the
 * success callback, 203 logs the user out through UnauthorizedView, and any other code goes to the
 * server-failure callback; transport errors go to onFailure. Every subscription is added to one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Change_Push_Status;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_PushSetting_List;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class SettingPushClientPresenter {
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    /**
     * Collects each request's subscription so onDestroy can cancel all of them at once.
     */
    private CompositeDisposable disposable ;
    private SettingPushClientView settingPushClientView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public SettingPushClientPresenter(RetrofitApiInterface retrofitApiInterface, SettingPushClientView settingPushClientView, Context contextImpl, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.settingPushClientView = settingPushClientView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contextImpl);
        contInst = contextImpl;
        disposable = new CompositeDisposable();
    }

    public void get_client_list(String api_token ,String uuid) {
        // Shows the wait state before the request is built, so the loading panel is visible for
        // the whole call.
        settingPushClientView.showWaitData();
        // Network work runs on an IO thread, while results come back on the main thread, where the
        // view callbacks may touch widgets.
        retrofitApiInterface.get_client_list(api_token,uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_PushSetting_List>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_PushSetting_List> ser_pushSetting_listResponse) {
                        // Hides the wait state first, so each branch below runs with the content
                        // panel visible.
                        settingPushClientView.removeWaitData();
                        if (ser_pushSetting_listResponse.code() == 200) {
                            settingPushClientView.Response(ser_pushSetting_listResponse.body());
                        }    else if (ser_pushSetting_listResponse.code()==203){
                            unauthorizedView.SetLogOut();
                        } else {
                            // For a code outside 2xx, Retrofit's body() is null, so the view must
                            // not rely on this argument.
                            settingPushClientView.onServerFailureData(ser_pushSetting_listResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        settingPushClientView.removeWaitData();
                        settingPushClientView.onFailureData(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void get_client_edit(String api_token ,String uuid, int status,String push_uuid) {
        // Calls showWaitDone, which uses the indicator that Onclick stored, so this method must be
        // reached through Onclick.
        settingPushClientView.showWaitDone();
        retrofitApiInterface.get_client_edit(api_token,uuid,status, push_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Change_Push_Status>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Change_Push_Status> ser_change_push_statusResponse) {
                        settingPushClientView.removeWaitDone();
                        if (ser_change_push_statusResponse.code() == 200) {
                            settingPushClientView.Submit(ser_change_push_statusResponse.body());
                        }    else if (ser_change_push_statusResponse.code()==203){
                            unauthorizedView.SetLogOut();
                        } else {
                            settingPushClientView.onServerFailureDone(ser_change_push_statusResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        settingPushClientView.removeWaitDone();
                        settingPushClientView.onFailureDone(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels any request still running so no callback reaches the view. A CompositeDisposable
     * that has been disposed also disposes anything added to it later.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
