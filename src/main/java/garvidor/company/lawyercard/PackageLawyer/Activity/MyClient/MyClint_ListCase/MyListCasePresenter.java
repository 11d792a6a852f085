/*
 * Loads one page of a client's cases for a MyListCaseView. UserClient shows the wait state, runs
 * the API call on the io scheduler, then delivers the result on the main thread. Every outcome
 * first removes the wait state. A 200 body then goes to Ressponse, 203 triggers the
 * UnauthorizedView logout, other codes go to OnServerFailure, and transport errors go to
 * OnFailure.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MyListCasePresenter {
    private MyListCaseView myListCaseView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds the subscription of every request started by UserClient.
     */
    private CompositeDisposable compositeDisposable;

    public MyListCasePresenter(MyListCaseView myListCaseView, RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.myListCaseView = myListCaseView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void UserClient(String uuid, String api_token, String client_uuid, int page) {
        // Called synchronously before subscribing, so the view reads its current page before any
        // response arrives.
        myListCaseView.showwait();
        retrofitApiInterface.getlistclient(uuid, api_token, client_uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_List_Client>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_List_Client> ser_list_clientResponse) {
                        myListCaseView.RemoveWait();
                        // Retrofit's body() is null for non-2xx codes, so OnServerFailure then
                        // receives null. A 203 is a success code, so its body is parsed.
                        if (ser_list_clientResponse.code() == 200) {
                            myListCaseView.Ressponse(ser_list_clientResponse.body());
                        } else if (ser_list_clientResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            myListCaseView.OnServerFailure(ser_list_clientResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Removing the wait state first keeps the loaders from staying visible
                        // behind the retry panel.
                        myListCaseView.RemoveWait();
                        myListCaseView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
