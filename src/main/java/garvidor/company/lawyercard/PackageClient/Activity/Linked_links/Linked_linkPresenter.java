/*
 * Fetches one page of links through RetrofitApiInterface.linked_link and routes the outcome to the
 * view callbacks. Each Responce call turns on the wait state, runs the request on the IO scheduler
 * and delivers results on the main thread. RemoveWait comes before every result or error callback.
 * Subscriptions are collected so that onDestroy can cancel them.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Linked_links;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Link;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Linked_linkPresenter {

    private Linked_linkView myRequestClientView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public Linked_linkPresenter(RetrofitApiInterface retrofitApiInterface, Linked_linkView myRequestClientView, UnauthorizedView unauthorizedView) {
        this.myRequestClientView = myRequestClientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void Responce(String api_token, String uuid, int paging) {
        myRequestClientView.showWait();
        // subscribeOn puts the network call on an IO thread wherever it appears in the chain.
        // observeOn makes the callbacks below run on the main thread, which the view methods need
        // because they change views.
        retrofitApiInterface.linked_link(api_token,uuid, paging)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_List_Link>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_List_Link> ser_my_requestResponse) {
                        myRequestClientView.RemoveWait();
                        // Status 200 delivers the body, 203 is treated as an ended session and
                        // logs out, and any other status reports a server failure with body(),
                        // which Retrofit leaves null for non-2xx statuses.
                        if (ser_my_requestResponse.code() == 200) {
                            myRequestClientView.Response(ser_my_requestResponse.body());
                        }
                        else if (ser_my_requestResponse.code() == 203){
                            unauthorizedView.SetLogOut();
                        }else{
                            myRequestClientView.OnServerFailure(ser_my_requestResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        myRequestClientView.RemoveWait();
                        myRequestClientView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Disposed rx subscription
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
