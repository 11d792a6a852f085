/*
 * Loads specialties from the server for the select-specialties screen and reports the outcome to a
 * SelectSpecialtiesView. Each load method shows the wait state, runs a Retrofit call on the io
 * scheduler and observes the result on the main thread. It routes the response by HTTP code: 200
 * to the success callback, 203 to the UnauthorizedView's logout, and anything else to the
 * server-failure callback. Every subscription is kept in one CompositeDisposable, which onDestroy
 * disposes to stop pending callbacks.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Select_Specialties;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class SelectSpecialtiesPresenter {
    /**
     * Holds the disposables of both kinds of request, so a single dispose cancels whichever are
     * still running.
     */
    private CompositeDisposable compositeDisposable;
    private SelectSpecialtiesView selectSpecialtiesView;
    private RetrofitApiInterface retrofitApiInterface;
    private  UnauthorizedView unauthorizedView;
    public SelectSpecialtiesPresenter
            (
                    RetrofitApiInterface retrofitApiInterface,
                    SelectSpecialtiesView selectSpecialtiesView,
                    UnauthorizedView unauthorizedView)
    {
        this.selectSpecialtiesView = selectSpecialtiesView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();

    }

    public void Get_list_Specialties (String api_token, String uuid)
    {
        // showWait runs on the caller's thread before the request starts. Both onNext and onError
        // call removeWait before anything else.
        selectSpecialtiesView.showWait();


        retrofitApiInterface.lawyer_specialties(api_token,uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<List<Obj_Data_Specialties>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<List<Obj_Data_Specialties>> response) {

                        selectSpecialtiesView.removeWait();
                        // Example: a 203 reply triggers logout without calling any
                        // SelectSpecialtiesView result method. A 500 reply goes to
                        // onServerFailure, and because Retrofit's body() is null for codes outside
                        // 200–299, the view receives null there.
                        if (response.code()==200)
                        {
                            selectSpecialtiesView.onResponse(response.body());
                        }
                        else   if (response.code()==203)
                        {

                            unauthorizedView.SetLogOut();
                        }

                        else {

                            selectSpecialtiesView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {


                        selectSpecialtiesView.removeWait();
                        // Network and parsing errors arrive here rather than in onNext, and only
                        // the throwable's message is passed on.
                        selectSpecialtiesView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Follows the same flow for the children of one specialty_id. A single Ser_Select_Specialties
     * result is routed to the Child callbacks, while transport errors share onFailure with the
     * top-level load.
     */
    public void Get_list_Specialties_child (String api_token, String uuid,int specialty_id)
    {
        selectSpecialtiesView.showWait();


        retrofitApiInterface.lawyer_specialties_child(api_token,uuid,specialty_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Select_Specialties>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Response<Ser_Select_Specialties> response) {

                        selectSpecialtiesView.removeWait();
                        if (response.code()==200)
                        {
                            selectSpecialtiesView.onResponseChild(response.body());
                        }
                        else   if (response.code()==203)
                        {

                            unauthorizedView.SetLogOut();
                        }

                        else {

                            selectSpecialtiesView.onServerFailureChild(response.body());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {


                        selectSpecialtiesView.removeWait();
                        selectSpecialtiesView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
    public void onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added later at once. A load
        // started after onDestroy therefore still shows the wait state but never delivers a
        // result.
        compositeDisposable.dispose();
    }
}
