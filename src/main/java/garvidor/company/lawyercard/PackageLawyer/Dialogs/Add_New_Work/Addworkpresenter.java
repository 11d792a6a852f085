/*
 * Sends create-job and edit-job requests through the Retrofit interface and routes each result
 * back to the Add_Work view, or to the UnauthorizedView on status 203. Each call shows the wait
 * state first, runs the request on RxJava's io scheduler and delivers the callbacks on the Android
 * main thread. Both methods sort results the same way: 200 goes to Ressponse with the body, 203 to
 * SetLogOut, any other HTTP code to OnServerFailure, and transport errors to OnFailure with the
 * exception message. All subscriptions are collected in one CompositeDisposable created in the
 * constructor.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Addworkpresenter {
    private Add_Work add_work;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives the Disposable of every request started through this presenter, from onSubscribe.
     */
    private CompositeDisposable compositeDisposable;

    public Addworkpresenter(Add_Work add_work,
                            RetrofitApiInterface retrofitApiInterface,
                            UnauthorizedView unauthorizedView) {
        this.add_work = add_work;
        this.unauthorizedView = unauthorizedView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }


    public void Addwork(String uuid, String api_token, String job_title, String job_desc) {
        // The wait state is shown before subscribing, so both onNext and onError call RemoveWait
        // to end it; onComplete leaves the UI alone because onNext has already run.
        add_work.showwait();
        // subscribeOn puts the network call on the io pool wherever it sits in the chain, while
        // observeOn moves the callbacks below to the main thread, which the view methods need
        // because they touch widgets.
        retrofitApiInterface.get_new_job(
                uuid,
                api_token,
                job_title, job_desc
        ).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_newjob>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_newjob> ser_newjobResponse) {
                        add_work.RemoveWait();
                        // Retrofit delivers a non-2xx Response through onNext rather than onError,
                        // so codes are sorted here; for codes outside 200–299 body() is null, so
                        // OnServerFailure then receives null, while 201 would reach it with a
                        // body.
                        if (ser_newjobResponse.code() == 200) {
                            add_work.Ressponse(ser_newjobResponse.body());
                        } else if (ser_newjobResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            add_work.OnServerFailure(ser_newjobResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        add_work.RemoveWait();
                        // onError covers connection and parsing failures; getMessage may be null,
                        // and the view receives it unchanged.
                        add_work.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as Addwork, with d_uuid added to identify the job being edited; the callbacks are
     * identical, so the view must tell create from edit using its own state.
     */
    public void EditJob(String uuid, String api_token, String d_uuid, String job_title, String job_desc) {
        add_work.showwait();
        retrofitApiInterface.get_edit_job(
                uuid,
                api_token,
                d_uuid, job_title, job_desc
        ).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_newjob>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_newjob> jobResponse) {
                        add_work.RemoveWait();
                        // Same dispatch as in Addwork: 200 succeeds, 203 logs out, and anything
                        // else is a server failure.
                        if (jobResponse.code() == 200) {
                            add_work.Ressponse(jobResponse.body());
                        } else if (jobResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            add_work.OnServerFailure(jobResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        add_work.RemoveWait();
                        add_work.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
