/*
 * Loads a lawyer's schedule page by page and deletes single schedule entries over Retrofit. It
 * reports each outcome to a LawyerScheduleView and sends replies with code 203 to an
 * UnauthorizedView. Both requests run on the io scheduler and deliver on the Android main thread,
 * so the view calls made in onNext and onError happen on the UI thread. Each subscription joins
 * one shared CompositeDisposable, and onDestroy must be called when the screen goes away so
 * pending replies stop reaching the view.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Schedule;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class LawyerSchedulePresenter {

    private LawyerScheduleView lawyerScheduleView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the subscriptions of both the list and the delete calls. It is created once in the
     * constructor and emptied by onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;


    public LawyerSchedulePresenter(RetrofitApiInterface retrofitApiInterface, LawyerScheduleView lawyerScheduleView , UnauthorizedView unauthorizedView) {
        this.lawyerScheduleView = lawyerScheduleView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Shows the wait indicator before the request and removes it in whichever of onNext or onError
     * fires, so a request that gets an answer or an error ends with removeWait. No connectivity
     * check is made here, unlike delete_scedule.
     */
    public void LawyerSchedule(String api_token, String uuid  ,int page) {
        lawyerScheduleView.showWait();
        retrofitApiInterface.list_schedule(api_token,uuid ,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_List_Schedule>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_List_Schedule> ser_profileResponse) {
                        lawyerScheduleView.removeWait();

                        // Only 200 counts as success. A 203 logs out and never calls Response. Any
                        // other code goes to onServerFailure, and for codes outside 2xx Retrofit
                        // leaves body() null, so a 500 reply passes null there.
                        if (ser_profileResponse.code() == 200) {
                            lawyerScheduleView.Response(ser_profileResponse.body());

                        } else if (ser_profileResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            lawyerScheduleView.onServerFailure(ser_profileResponse.body());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null. The string concatenation keeps the log call
                        // from getting a null message, while onFailure still receives the raw,
                        // possibly null value.
                        Log.e("onErrorCheckCode",e.getMessage()+"");
                        lawyerScheduleView.removeWait();
                        lawyerScheduleView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void delete_scedule(String api_token, String uuid  , String schedule_uuid) {
        // The request is sent only when Global.NetworkConnection() returns true. Otherwise
        // showWaitdelete is never called and the view gets removeWaitdelete_nonet instead. The
        // delete flow uses its own wait and failure callbacks, separate from the list flow.
        if (Global.NetworkConnection()){
        lawyerScheduleView.showWaitdelete();
        retrofitApiInterface.delete_schedule(api_token,uuid ,schedule_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> deleteResponse) {
                        lawyerScheduleView.removeWaitdelete();

                        // Same code rules as the list call: 200 hands the status body to
                        // submit_delete, 203 logs out, and any other code reaches
                        // onServerFailuredelete.
                        if (deleteResponse.code() == 200) {
                            lawyerScheduleView.submit_delete(deleteResponse.body());

                        } else if (deleteResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {

                            lawyerScheduleView.onServerFailuredelete(deleteResponse.body());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        lawyerScheduleView.removeWaitdelete();
                        lawyerScheduleView.onFailuredelete(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });}
        else{
            lawyerScheduleView.removeWaitdelete_nonet();
        }
    }
    /**
     * clear disposes every tracked call but leaves the container usable, so the presenter can
     * still issue requests afterwards.
     */
    public void onDestroy() {
        compositeDisposable.clear();
    }




}
