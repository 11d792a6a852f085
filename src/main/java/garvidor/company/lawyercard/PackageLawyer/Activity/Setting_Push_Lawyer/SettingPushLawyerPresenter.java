/*
 * Loads a lawyer's push-notification settings and submits a change to one setting, passing each
 * outcome to a SettingPushLawyerView. Each request runs on an RxJava io thread and delivers its
 * callbacks on the Android main thread, and its Disposable goes into one shared
 * CompositeDisposable. Status 200 passes the body to the view, 203 calls
 * UnauthorizedView.SetLogOut, any other status reports a server failure, and a thrown error
 * reports its message. onDestroy must run when the screen closes so that requests still in flight
 * are cancelled.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer;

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

public class SettingPushLawyerPresenter {
    private SettingPushLawyerView settingPushView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects every request's subscription so onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposable;
    private ClsSharedPreference sharedPreference;
    private Context contInst;private UnauthorizedView unauthorizedView;

    public SettingPushLawyerPresenter(RetrofitApiInterface retrofitApiInterface, SettingPushLawyerView settingPushView, Context contInst,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.settingPushView = settingPushView;
        this.unauthorizedView=unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    public void get_lawyer_list(String api_token, String uuid) {
        // The list wait indicator is shown before subscribing, and every onNext and onError path
        // below hides it, so each request ends with exactly one removeWaitData.
        settingPushView.showWaitData();
        // subscribeOn moves the network call onto the io scheduler, while observeOn sends the
        // results to the main thread, so the view methods run on the UI thread.
        retrofitApiInterface.get_lawyer_list(api_token, uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_PushSetting_List>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets onDestroy cancel a
                        // request that is still waiting; once the composite is disposed, a later
                        // request's Disposable is disposed as soon as it is added.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_PushSetting_List> ser_pushSetting_list) {
                        settingPushView.removeWaitData();
                        // Retrofit treats 203 as a success code, so it has to be checked
                        // explicitly; for codes outside 200–299, body() is null, so
                        // onServerFailureData then receives null.
                        if (ser_pushSetting_list.code() == 200) {
                            settingPushView.Response(ser_pushSetting_list.body());
                        } else if (ser_pushSetting_list.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            settingPushView.onServerFailureData(ser_pushSetting_list.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        settingPushView.removeWaitData();
                        // This path covers network and conversion failures, and getMessage may be
                        // null.
                        settingPushView.onFailureData(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same flow as get_lawyer_list but uses the separate Done wait indicator and
     * callbacks, and passes active and push_setting_uuid to the API unchanged.
     */
    public void get_lawyer_edit(String api_token, String uuid,int  active, String push_setting_uuid) {
        settingPushView.showWaitDone();
        retrofitApiInterface.get_lawyer_edit(api_token, uuid,active, push_setting_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Change_Push_Status>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Change_Push_Status> ser_change_push_statusResponse) {
                        settingPushView.removeWaitDone();
                        if (ser_change_push_statusResponse.code() == 200) {
                            settingPushView.Submit(ser_change_push_statusResponse.body());
                        } else if (ser_change_push_statusResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            settingPushView.onServerFailureDone(ser_change_push_statusResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        settingPushView.removeWaitDone();
                        settingPushView.onFailureDone(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Disposing cancels pending subscriptions, so their callbacks no longer reach the view
        // after the screen is gone.
        disposable.dispose();
    }
}
