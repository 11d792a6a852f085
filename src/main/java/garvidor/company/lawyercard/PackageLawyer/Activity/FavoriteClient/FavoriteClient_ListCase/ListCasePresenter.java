/*
 * Runs the folder-list request on an IO thread and delivers the result on the main thread to a
 * ListCaseView. The HTTP status decides the route: 200 goes to Response, 203 to the
 * UnauthorizedView logout, any other code to OnServerFailure, and transport errors to OnFailure.
 * Each subscription is kept in a CompositeDisposable that onDestroy clears, so late results are
 * dropped once the screen is gone.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ListFolders;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ListCasePresenter {

    private ListCaseView listCaseView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public ListCasePresenter(ListCaseView listCaseView, RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.listCaseView = listCaseView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.compositeDisposable = new CompositeDisposable();
        this.unauthorizedView = unauthorizedView;
    }

    public void ListFolders(String uuid, String api_token, String client_uuid) {
        // Called synchronously before subscribing, so the view reads current_paging exactly as the
        // caller set it.
        listCaseView.showWait();
        retrofitApiInterface.GetListFolders(uuid, api_token, client_uuid).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_ListFolders>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription so that onDestroy can cancel it.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_ListFolders> ser_clientUserResponse) {
                        // RemoveWait comes before every branch, so the indicators are hidden
                        // whichever outcome follows.
                        listCaseView.RemoveWait();
                        // Retrofit's body() is null for non-2xx codes, so OnServerFailure can
                        // receive null; 203 is a 2xx code, so its body is parsed.
                        if (ser_clientUserResponse.code() == 200)
                            listCaseView.Response(ser_clientUserResponse.body());
                        else if (ser_clientUserResponse.code() == 203)
                            unauthorizedView.SetLogOut();
                        else
                            listCaseView.OnServerFailure(ser_clientUserResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        listCaseView.RemoveWait();
                        listCaseView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // clear disposes every tracked subscription, and after that no further callbacks reach the
        // view.
        compositeDisposable.clear();
    }
}
