/*
 * Requests one page of earnings through the injected RetrofitApiInterface and routes the outcome
 * to the two view interfaces. Responce shows a loader, runs the request on the io scheduler and
 * delivers on the main thread. For each response it calls RemoveWait, then Response, SetLogOut or
 * OnServerFailure depending on the HTTP code, while a thrown error calls RemoveWait then
 * OnFailure. Subscriptions are gathered in a CompositeDisposable created per presenter.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_myEarns;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MyEarnsPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private MyEarnsView myEarnsView;
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public MyEarnsPresenter(RetrofitApiInterface retrofitApiInterface,  MyEarnsView myEarnsView,UnauthorizedView unauthorizedView) {
        this.myEarnsView = myEarnsView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable =  new CompositeDisposable();
    }

    public void Responce(String api_token, String uuid, int page) {
        // showWait runs synchronously on the caller's thread before subscribing, so the activity
        // must call this from the main thread.
        myEarnsView.showWait();
        // subscribeOn puts the network call on the io scheduler, and observeOn makes every
        // callback below run on the main thread, whichever order the two are written in.
        retrofitApiInterface.get_list_my_earns(api_token, uuid, page)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_myEarns>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_myEarns> response) {
                        Log.e("respMyEarn",response.code()+"");
                        myEarnsView.RemoveWait();
                        // 200 carries data, 203 ends the session through SetLogOut, and every
                        // other code goes to OnServerFailure with whatever body Retrofit parsed.
                        if (response.code() == 200) {
                            myEarnsView.Response(response.body());
                        } else if (response.code() ==203){
                            unauthorizedView.SetLogOut();
                        } else {
                            myEarnsView.OnServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("onErrorCheckCode",e.getMessage() + "");
                        myEarnsView.RemoveWait();
                        myEarnsView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
