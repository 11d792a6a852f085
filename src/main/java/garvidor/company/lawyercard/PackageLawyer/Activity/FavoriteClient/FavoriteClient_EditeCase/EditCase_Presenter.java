/*
 * Loads one case and sends case edits through Retrofit's RxJava calls, then reports each outcome
 * to an EditCaseView. Both methods follow the same path. They show a wait state, run the request
 * on the io scheduler, and handle the result on the Android main thread. There they remove the
 * wait state and branch on the HTTP code: 200 goes to the success callback, 203 triggers logout
 * through UnauthorizedView, and any other code goes to the server-failure callback. Transport or
 * parsing errors go through onError to the failure callback with the exception message.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase;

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

public class EditCase_Presenter {
    /**
     * Collects the Disposable of every request started by this presenter, added in onSubscribe.
     */
    private CompositeDisposable disposable;
    private EditCaseView favoriteClientEditCaseView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Receives SetLogOut when the server answers 203, which both requests treat as a lost session.
     */
    private UnauthorizedView unauthorizedView;

    public EditCase_Presenter(RetrofitApiInterface retrofitApiInterface, EditCaseView favoriteClientEditCaseView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.favoriteClientEditCaseView = favoriteClientEditCaseView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    /**
     * Sends uuid, api_token and case_uuid in that order. showWaitGetData is called synchronously
     * on the calling thread before the request starts.
     */
    public void GetDetailsSingle(String uuid, String api_token, String case_uuid) {
        favoriteClientEditCaseView.showWaitGetData();
        // subscribeOn puts the network call on the io scheduler wherever it appears in the chain.
        // observeOn makes onNext and onError run on the main thread, so the view callbacks can
        // touch widgets.
        retrofitApiInterface.getSingleChoseClient(uuid, api_token,case_uuid)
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
                        // The wait state is removed before branching, so the loading indicator is
                        // hidden for every code, including 203.
                        favoriteClientEditCaseView.RemoveWaitGetData();
                        // Because the response is wrapped in Response, HTTP error codes arrive
                        // here in onNext, not in onError. For example, a 500 lands in the final
                        // else branch.
                        if (ser_profileResponse.code() == 200) {
                            favoriteClientEditCaseView.ResponseGetData(ser_profileResponse.body());
                        }
                        else if (ser_profileResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For codes outside 2xx, Retrofit's body() returns null, so a 404 or
                            // 500 passes null to OnServerFailureGetData. Other 2xx codes such as
                            // 201 pass the parsed body.
                            favoriteClientEditCaseView.OnServerFailureGetData(ser_profileResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onErrorCheckCode",""+e.getMessage());
                        favoriteClientEditCaseView.RemoveWaitGetData();
                        favoriteClientEditCaseView.OnFailureGetData(e.getMessage());
                    }

                    // The Retrofit call emits one Response and then completes, so there is nothing
                    // left to do here.
                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Forwards all twelve arguments to RetrofitApiInterface.EditFolder in the same order, with
     * city_id as an int. Swapping two String arguments would still compile but send the wrong
     * fields. Threading and code handling match GetDetailsSingle.
     */
    public void EditFolder(String uuid, String api_token, String title, String case_uuid,String case_nuumber, String client_uuid, String court, String branch, String description, String case_description, int city_id, String receipt_date) {
        favoriteClientEditCaseView.showWaitEditFolder();
        retrofitApiInterface.EditFolder(uuid, api_token, title, case_uuid, case_nuumber, client_uuid, court, branch, description, case_description, city_id, receipt_date)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> obj_newServicesResponse) {

                        Log.e("respgtservices",""+obj_newServicesResponse.code());
                        // As in GetDetailsSingle, the wait state is removed before branching, so a
                        // 203 logout also hides the indicator.
                        favoriteClientEditCaseView.RemoveWaitEditFolder();
                        if (obj_newServicesResponse.code() == 200) {
                            favoriteClientEditCaseView.ResponseEditFolder(obj_newServicesResponse.body());
                        }
                        else if (obj_newServicesResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Receives a null body for non-2xx codes, for the same reason as
                            // OnServerFailureGetData.
                            favoriteClientEditCaseView.OnServerFailureEditFolder(obj_newServicesResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only network or conversion errors reach this point. HTTP error codes go
                        // through onNext above.
                        Log.e("onErrorservCode",""+e.getMessage());
                        favoriteClientEditCaseView.RemoveWaitEditFolder();
                        favoriteClientEditCaseView.OnFailureEditFolder(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
