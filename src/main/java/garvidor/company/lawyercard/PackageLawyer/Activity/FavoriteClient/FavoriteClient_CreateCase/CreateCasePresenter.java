/*
 * Sends a create-case request through the Retrofit API and reports the outcome to a
 * CreateCaseView, or to an UnauthorizedView when the server answers with status 203. The request
 * runs on the io scheduler and its result arrives on the Android main thread, so the view
 * callbacks can touch widgets directly. Each subscription is added to the CompositeDisposable the
 * presenter holds. The view always gets showWait first and RemoveWait before any result or failure
 * callback.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase;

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

public class CreateCasePresenter {
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private CreateCaseView newFolderView;
    private UnauthorizedView unauthorizedView;


    public CreateCasePresenter(RetrofitApiInterface retrofitApiInterface, CreateCaseView newFolderView, UnauthorizedView unauthorizedView) {
        this.newFolderView = newFolderView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * All ten arguments go unchanged, in the same order, to CreateNewFolder; cityId is the only
     * numeric one.
     */
    public void CreateNewCase(String pu_uuid, String ap_token, String title, String n_case, String vstr_court, String vstr_branch,String client_uuid,String vstr_of_exe, int cityId, String vstr_fol_date) {

        newFolderView.showWait();
        retrofitApiInterface.CreateNewFolder(pu_uuid, ap_token, title ,n_case, vstr_court,  vstr_branch, client_uuid,vstr_of_exe, cityId ,vstr_fol_date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> obj_newServicesResponse) {
                        Log.e("respgtservices", obj_newServicesResponse.code() + "");
                        newFolderView.RemoveWait();
                        // Status 200 passes the body to the view, 203 logs the user out, and any
                        // other code goes to OnServerFailure; for codes outside 200 to 299
                        // Retrofit leaves body() null and puts the content in errorBody().
                        if (obj_newServicesResponse.code() == 200)
                            newFolderView.Response(obj_newServicesResponse.body());
                        else if (obj_newServicesResponse.code() == 203)
                            unauthorizedView.SetLogOut();
                        else
                            newFolderView.OnServerFailure(obj_newServicesResponse.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures arrive here instead of onNext; the + ""
                        // turns a null message into the text null for the log.
                        Log.e("onErrorservCode", e.getMessage() + "");
                        newFolderView.RemoveWait();
                        newFolderView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
