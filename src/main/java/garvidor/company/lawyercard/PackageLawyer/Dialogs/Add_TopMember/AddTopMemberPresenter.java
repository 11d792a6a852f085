/*
 * Sends a create or edit request for a titled entry through the Retrofit interface and reports the
 * HTTP outcome back to the screen. Both methods show the wait state first, run the call on the IO
 * scheduler and deliver the result on the Android main thread. They clear the wait state before
 * dispatching: a 200 body goes to Response, a 203 triggers logout through the separate
 * UnauthorizedView, any other status goes to OnServerFailure, and a transport error goes to
 * OnFailure with its message. Every subscription is added to one CompositeDisposable that lives as
 * long as the presenter.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember;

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

public class AddTopMemberPresenter {
    private AddTopMemberView addServicesView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the Disposable from each request made by either method; it is created in the
     * constructor, so it is never null.
     */
    private CompositeDisposable compositeDisposable;

    public AddTopMemberPresenter(RetrofitApiInterface retrofitApiInterface, AddTopMemberView addServicesView, UnauthorizedView unauthorizedView) {
        this.addServicesView = addServicesView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;

        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Shows the wait state, then posts the four arguments unchanged to create_service_top_mem; it
     * does no checking itself, so the caller must validate the title and content first.
     */
    public void AddServices(String api_code, String uuid, String title, String content) {
        addServicesView.showWait();

        retrofitApiInterface.create_service_top_mem(api_code, uuid, title, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> obj_newServicesResponse) {
                        Log.e("respgtservices", "" + obj_newServicesResponse.code());
                        addServicesView.RemoveWait();

                        // The status is read from the Response wrapper, so non-2xx replies arrive
                        // here rather than in onError; for example a 500 reaches OnServerFailure
                        // with body() null, because Retrofit fills body() only for 2xx codes,
                        // while a 201 also goes there but with a parsed body.
                        if (obj_newServicesResponse.code() == 200) {
                            addServicesView.Response(obj_newServicesResponse.body());

                        } else if (obj_newServicesResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        }  else {
                            addServicesView.OnServerFailure(obj_newServicesResponse.body());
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

    /**
     * Same flow as AddServices, except that d_uuid names the existing entry to change and the call
     * goes to edit_service_top_mem.
     */
    public void EditServices(String api_code, String uuid,String d_uuid, String title, String content) {
        addServicesView.showWait();

        retrofitApiInterface.edit_service_top_mem(api_code, uuid,d_uuid, title, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> obj_newServicesResponse) {
                        Log.e("respgtservices", "" + obj_newServicesResponse.code());
                        addServicesView.RemoveWait();

                        if (obj_newServicesResponse.code() == 200) {
                            addServicesView.Response(obj_newServicesResponse.body());
                        } else if (obj_newServicesResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            addServicesView.OnServerFailure(obj_newServicesResponse.body());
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
