/*
 * Sends three kinds of lawyer booking (meeting, advice, hearing) and a single-lawyer lookup to the
 * Retrofit API, and routes each reply to a view callback. Every call first shows a waiting state,
 * runs the request on the IO scheduler and delivers the result on the Android main thread, where
 * the waiting state is cleared before the HTTP code is checked. Code 200 goes to the success path,
 * 203 goes to UnauthorizedView.SetLogOut, and any other code goes to the server-failure callback;
 * transport errors go to the failure callback with the exception message. All subscriptions share
 * one CompositeDisposable that onDestroy disposes.
 */
package garvidor.company.lawyercard.Srtuctures.AddLawyerDate;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Single;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_StoreLawyerDates;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class AddLawyerDatePresenter {
    private AddLawyerDateView addLawyerDateView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Created once in the constructor and shared by all four requests, so onDestroy can cancel any
     * that are still running.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public AddLawyerDatePresenter(RetrofitApiInterface retrofitApiInterface, AddLawyerDateView addLawyerDateView, UnauthorizedView unauthorizedView) {
        this.addLawyerDateView = addLawyerDateView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * The arguments go unchanged to store_lawyer_meeting, and the outcome arrives on the plain
     * callbacks (showWait, onResponse, onServerFailure, onFailure), not the Data ones that
     * ShowData uses.
     */
    public void CreateMeeting(String userToken, String language, String meeting_title, String address, String reserve_day, String reserve_time, String lawyer_uuid, int duration) {
        // Every path through onNext and onError calls removeWait, so each showWait here is matched
        // once.
        addLawyerDateView.showWait();
        // subscribeOn applies to the upstream request wherever it sits in the chain, so the call
        // runs on the IO scheduler while observeOn moves every callback below to the main thread,
        // where the view can be touched.
        retrofitApiInterface.store_lawyer_meeting(userToken, language, meeting_title, address, reserve_day, reserve_time, lawyer_uuid, duration)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_StoreLawyerDates>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // If onDestroy has already run, the disposed composite disposes this
                        // subscription as soon as it is added.
                        compositeDisposable.add(d);
                    }

                    // The result is wrapped in a Retrofit Response, so non-2xx HTTP codes arrive
                    // here and not in onError.
                    @Override
                    public void onNext(Response<Ser_StoreLawyerDates> Response) {
                        addLawyerDateView.removeWait();
                        // A 200 reply still carries its own status flag. For example, a 200 whose
                        // body reports status false goes to onServerFailure and not to onResponse.
                        if (Response.code() == 200) {
                            if (Response.body().isStatus())
                                addLawyerDateView.onResponse(Response.body());
                            else
                                addLawyerDateView.onServerFailure(Response.body());
                        } else if (Response.code() == 203) {
                            // On 203 the view gets no result callback; UnauthorizedView is asked
                            // to log out instead.
                            unauthorizedView.SetLogOut();
                        } else
                            addLawyerDateView.onServerFailure(Response.body());
                    }

                    // Reached on network or conversion failure. Only the exception message is
                    // passed on, and getMessage can return null.
                    @Override
                    public void onError(Throwable e) {
                        addLawyerDateView.removeWait();
                        addLawyerDateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Books an advice session through store_lawyer_advice. Replies are handled exactly as in
     * CreateMeeting, including the status check on a 200 reply.
     */
    public void CreateAdvice(String userToken, String language, String name, String family, String mobile, String about_text, String lawyer_uuid, String reserve_day, String reserve_time, String consulting_uuid, int consulting_duration) {
        addLawyerDateView.showWait();
        retrofitApiInterface.store_lawyer_advice(userToken, language, name, family, mobile, about_text, lawyer_uuid, reserve_day, reserve_time, consulting_uuid, consulting_duration)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_StoreLawyerDates>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_StoreLawyerDates> Response) {
                        addLawyerDateView.removeWait();
                        if (Response.code() == 200) {
                            if (Response.body().isStatus())
                                addLawyerDateView.onResponse(Response.body());
                            else
                                addLawyerDateView.onServerFailure(Response.body());
                        } else if (Response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else
                            addLawyerDateView.onServerFailure(Response.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        addLawyerDateView.removeWait();
                        addLawyerDateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Books a hearing with court and case details through store_lawyer_hearing. Replies follow the
     * same path as CreateMeeting.
     */
    public void CrateHearing(String userToken, String language, String name, String family, String mobile, String court, String branch, String opponent_name, String case_subject, String document_no, String description, int city_id, String lawyer_uuid, String case_id, String reserve_day, String reserve_time, String consulting_uuid, int consulting_duration) {
        addLawyerDateView.showWait();
        retrofitApiInterface.store_lawyer_hearing(userToken, language, name, family, mobile, court, branch, opponent_name, case_subject, document_no, description, city_id, lawyer_uuid, case_id, reserve_day, reserve_time, consulting_uuid, consulting_duration)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_StoreLawyerDates>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_StoreLawyerDates> Response) {
                        addLawyerDateView.removeWait();
                        if (Response.code() == 200) {
                            if (Response.body().isStatus())
                                addLawyerDateView.onResponse(Response.body());
                            else
                                addLawyerDateView.onServerFailure(Response.body());
                        } else if (Response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else
                            addLawyerDateView.onServerFailure(Response.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        addLawyerDateView.removeWait();
                        addLawyerDateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the separate Data callbacks, so the view can track this lookup's waiting state apart
     * from a booking's.
     */
    public void ShowData(String userToken, String language, String lawyer_uuid) {
        addLawyerDateView.showWaitData();
        retrofitApiInterface.get_appointment_single(userToken, language, lawyer_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Lawyer_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Lawyer_Single> Response) {
                        addLawyerDateView.removeWaitData();
                        // Unlike the booking calls, a 200 reply here goes to onResponseData
                        // without any status check on the body.
                        if (Response.code() == 200) {
                            addLawyerDateView.onResponseData(Response.body());
                        } else if (Response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else
                            addLawyerDateView.onServerFailureData(Response.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        addLawyerDateView.removeWaitData();
                        addLawyerDateView.onFailureData(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels every subscription made by this presenter, so no view callback fires afterwards.
     * Requests started later are disposed as soon as they subscribe.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }


}
