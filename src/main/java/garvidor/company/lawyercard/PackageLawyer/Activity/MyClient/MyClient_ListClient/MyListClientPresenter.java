/*
 * Fetches one page of the client list from the API and routes the outcome to the view callbacks.
 * UserClient shows the loading state, runs the request on an IO thread and delivers the result on
 * the Android main thread, where the status code picks the callback. Each subscription is
 * collected in compositeDisposable.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ClientUser;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MyListClientPresenter {
    private MyListClientView myListClientView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;

    public MyListClientPresenter(MyListClientView myListClientView, RetrofitApiInterface retrofitApiInterface,UnauthorizedView unauthorizedView) {
        this.myListClientView = myListClientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView=unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * p is the page number; on either a response or an error, the wait state is cleared before the
     * result callback runs.
     */
    public void UserClient(String uuid, String api_token, String key, int p, String from_date, String to_date, int presence, int cityId) {
        myListClientView.showWait();
        retrofitApiInterface.getclientuser(uuid, api_token, key, p,from_date, to_date, presence, cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_ClientUser>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_ClientUser> value) {
                        myListClientView.RemoveWait();
                        // 200 passes the body to Ressponse, 203 triggers logout through the
                        // unauthorized view, and any other code goes to OnServerFailure with the
                        // body.
                        if (value.code() == 200) {
                            myListClientView.Ressponse(value.body());
                        } else if (value.code()==203){
                            unauthorizedView.SetLogOut();
                        }else {
                            myListClientView.OnServerFailure(value.body());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        myListClientView.RemoveWait();
                        myListClientView.OnFailure(e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
