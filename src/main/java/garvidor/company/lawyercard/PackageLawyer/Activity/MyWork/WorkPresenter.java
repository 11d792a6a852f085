/*
 * Runs the paged work-list request and the delete request for a WorkView off the main thread, and
 * delivers each outcome on the main thread. Each call first shows a wait state; the result then
 * closes it and is routed by HTTP status. A 200 goes to the response callback, a 203 goes to the
 * UnauthorizedView's logout, any other status goes to the server-failure callback, and a thrown
 * error goes to the failure callback. All subscriptions go into one CompositeDisposable so that
 * onDestroy can cut them off together.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyWork;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_job;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class WorkPresenter {

    private WorkView workView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every live request until onDestroy clears it.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;



    public WorkPresenter(RetrofitApiInterface retrofitApiInterface, WorkView workView, UnauthorizedView unauthorizedView) {
        this.workView = workView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * page is passed straight to the API; the view reads the result's meta to decide whether to
     * ask for the next page.
     */
    public void work(String uuid, String api_token,
                     int page) {

        workView.showwait();

        // subscribeOn runs the request on the io scheduler, and observeOn delivers the callbacks
        // on the main thread, where the view may touch widgets.
        retrofitApiInterface.get_user_work(uuid, api_token, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_job>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can cancel a request still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_job> sign_inResponse) {
                        // The wait state closes before any branch, so a failure callback can show
                        // its own panel afterwards.
                        workView.RemoveWait();

                        if (sign_inResponse.code() == 200) {
                            workView.Ressponse(sign_inResponse.body());
                        }
                        else if (sign_inResponse.code()==203){
                            unauthorizedView.SetLogOut();
                        }
                        else {
                            // For an error status Retrofit's body() is null, so this callback may
                            // receive null.
                            workView.OnServerFailure(sign_inResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors arrive here instead of in onNext.
                        workView.RemoveWait();
                        workView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void delete(String uuid, String api_token,
                     String d_uuid) {

        // Same flow as work, with the delete-specific wait and result callbacks.
        workView.showwaitDelete();

        retrofitApiInterface.get_delete_job(uuid, api_token, d_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_newjob>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_newjob> sign_inResponse) {
                        workView.RemoveWaitDelete();

                        if (sign_inResponse.code() == 200) {
                            workView.RessponseDelete(sign_inResponse.body());
                        }
                        else if (sign_inResponse.code()==203){
                            unauthorizedView.SetLogOut();
                        }
                        else {
                            workView.OnServerFailureDelete(sign_inResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        workView.RemoveWaitDelete();
                        workView.OnFailureDelete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // clear disposes the current requests but keeps the composite usable, so no callback
        // reaches a destroyed view.
        compositeDisposable.clear();
    }
}
