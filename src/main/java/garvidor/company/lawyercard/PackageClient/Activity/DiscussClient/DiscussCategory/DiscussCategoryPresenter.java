/*
 * Fetches one page of discussion categories through RetrofitApiInterface and reports the outcome
 * to a DiscussCategoryView, or to an UnauthorizedView when the server signals an ended session.
 * Each call to Get_Category_List first shows a wait state, then runs the request on the io
 * scheduler and delivers results on the Android main thread. Subscriptions are collected in one
 * CompositeDisposable, so onDestroy can cancel all pending requests together.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class DiscussCategoryPresenter {
    private DiscussCategoryView discussCategoryView;
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public DiscussCategoryPresenter(RetrofitApiInterface retrofitApiInterface,
                                    DiscussCategoryView discussCategoryView,
                                    UnauthorizedView unauthorizedView) {
        this.discussCategoryView = discussCategoryView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void Get_Category_List(String api_token, String uuid, int page) {
        // Called synchronously before subscribing, so the view shows its loader before any result
        // can arrive.
        discussCategoryView.showWaitCategory();
        retrofitApiInterface.get_category_List(api_token, uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Recorded so onDestroy can cancel a request that is still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // The loader is removed before dispatch for every status, so each outcome
                        // starts from a cleared screen.
                        discussCategoryView.removeWaitCategory();
                        if (response.code() == 200) {
                            discussCategoryView.onResponseCategory(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussCategoryView.onServerFailureCategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussCategoryView.removeWaitCategory();
                        discussCategoryView.onFailureCategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
