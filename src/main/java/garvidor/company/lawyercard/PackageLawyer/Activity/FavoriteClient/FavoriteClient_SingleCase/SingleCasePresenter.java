/*
 * Loads one case's details and deletes a case folder through the Retrofit API, routing each HTTP
 * outcome to the screen's view callbacks. Each request first shows a wait indicator, runs the
 * network call on the IO scheduler and handles the reply on the Android main thread. There the
 * wait indicator is removed before the status code selects success, logout or server-failure
 * handling. Subscriptions from both calls go into one shared CompositeDisposable, which onDestroy
 * clears so pending replies no longer reach the view.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Single_Case;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class SingleCasePresenter {

    private SingleCaseView singleCaseView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the Disposable of every request this presenter starts, added in onSubscribe as soon
     * as the call begins.
     */
    private CompositeDisposable disposable;
    public SingleCasePresenter(RetrofitApiInterface retrofitApiInterface,SingleCaseView singleCaseView,UnauthorizedView unauthorizedView){
        this.retrofitApiInterface=retrofitApiInterface;
        this.singleCaseView=singleCaseView;
        this.unauthorizedView=unauthorizedView;
        disposable = new CompositeDisposable();
    }
    /**
     * The view gets showWait before the request starts; once a reply or error arrives, it gets
     * RemoveWait followed by one of Response, SetLogOut, OnServerFailure or OnFailure.
     */
    public void GetDetailsSingle(String uuid, String api_token, String case_uuid){
        singleCaseView.showWait();
        // subscribeOn(io) keeps the HTTP call off the main thread and observeOn(mainThread) lets
        // the callbacks below touch views; where subscribeOn sits in the chain does not change
        // which thread the call runs on.
        retrofitApiInterface.getSingleChoseClient(uuid,api_token,case_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Case>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Case> ser_profileResponse) {
                        Log.e("respgtLMySugSer",""+ser_profileResponse.code());
                        singleCaseView.RemoveWait();
                        // Status 200 passes the parsed body to the view and 203 calls SetLogOut on
                        // the unauthorized view. Any other code, for example 500, goes to
                        // OnServerFailure with the body, which Retrofit leaves null for non-2xx
                        // statuses.
                        if(ser_profileResponse.code()==200){
                            singleCaseView.Response(ser_profileResponse.body());
                        }
                        else if(ser_profileResponse.code()==203){
                            unauthorizedView.SetLogOut();
                        }else {
                            singleCaseView.OnServerFailure(ser_profileResponse.body());
                        }
                    }

                    // Connection failures and body conversion failures arrive here instead of
                    // onNext; getMessage may be null, and the log line then shows the text "null".
                    @Override
                    public void onError(Throwable e) {
                        Log.e("onErrorCheckCode",""+e.getMessage());
                        singleCaseView.RemoveWait();
                        singleCaseView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as GetDetailsSingle but for the folder-delete endpoint, using the separate
     * DeleteFolder wait and result callbacks so the two requests drive their own indicators and
     * results.
     */
    public void deleteFolder(String uuid, String apiTokenValue, String case_uuid) {
        singleCaseView.showWaitDeleteFolder();
        retrofitApiInterface.DeleteFolder(uuid,apiTokenValue,case_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> ser_profileResponse) {
                        Log.e("respgtLMySugSer",""+ser_profileResponse.code());
                        singleCaseView.RemoveWaitDeleteFolder();
                        if(ser_profileResponse.code()==200){
                            singleCaseView.ResponseDeleteFolder(ser_profileResponse.body());
                        }
                        else if(ser_profileResponse.code()==203){
                            unauthorizedView.SetLogOut();
                        }else {
                            singleCaseView.OnServerFailureDeleteFolder(ser_profileResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onErrorCheckCode",""+e.getMessage());
                        singleCaseView.RemoveWaitDeleteFolder();
                        singleCaseView.OnFailureDeleteFolder(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * clear disposes every pending subscription but, unlike dispose, leaves the container usable,
     * so requests started afterwards still register and can be cancelled later.
     */
    public void onDestroy() {
        disposable.clear();
    }
}
