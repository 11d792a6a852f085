/*
 * Loads one page of public discussion messages for a category and routes the result to the view:
 * status 200 goes to onResponse, 203 to the UnauthorizedView's logout, other codes to
 * onServerFailure, and transport errors to onFailure. Requests run on the io scheduler with
 * callbacks on the main thread.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class DiscussPublicPresenter {

    private DiscussPublicView discussPublicView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;





    public DiscussPublicPresenter(RetrofitApiInterface retrofitApiInterface, DiscussPublicView discussPublicView, UnauthorizedView unauthorizedView) {
        this.discussPublicView = discussPublicView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void Get_DiscussPublic_List(String api_token, String uuid,String category_uuid, int pageCount){
        // showWait comes first so the view can pick its loader from its own page state before the
        // request leaves.
        discussPublicView.showWait();
        retrofitApiInterface.get_discuss_public(api_token,uuid, category_uuid,pageCount)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // The spinner is removed before the branch, so every outcome, logout
                        // included, starts from a cleared loading state.
                        discussPublicView.removeWait();
                        if (response.code() == 200) {
                            discussPublicView.onResponse(response.body());
                        } else if (response.code() == 203){
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for non-2xx codes, so the view may receive
                            // null here.
                            discussPublicView.onServerFailure(response.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussPublicView.removeWait();

                        discussPublicView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    public void onDestroy(){
        // dispose cancels pending requests and makes the container refuse later ones: any
        // subscription added afterwards is disposed at once, so this presenter cannot be reused.
        compositeDisposable.dispose();
    }
}
