/*
 * Fetches one page of lawyers from the server and hands the result to a ListLawyersView, sending
 * an expired session to an UnauthorizedView instead. get_List_lawyer shows a wait indicator, runs
 * the Retrofit call on an IO thread and delivers the response on the Android main thread, where
 * the indicator is removed before any outcome is reported.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ListLawyersPresenter {
    private ListLawyersView listLawyersView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds each request's Disposable so pending calls can be cancelled as a group.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public ListLawyersPresenter(RetrofitApiInterface retrofitApiInterface, ListLawyersView listLawyersView, UnauthorizedView unauthorizedView) {
        this.listLawyersView = listLawyersView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    //-------------------------------------------- for server -----------------------------------------------------
    public void get_List_lawyer(String api_token, String uuid, int type, int page) {
        listLawyersView.showWait();
        // subscribeOn runs the request on the IO pool and observeOn moves the callbacks to the
        // main thread, so the view is only touched from the UI thread.
        retrofitApiInterface.getListLawyers(api_token, uuid, type, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_List_Lawyer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_List_Lawyer> ser_lawyer_datesResponse) {
                        listLawyersView.removeWait();
                        // Only 200 counts as success and 203 triggers logout; any other code goes
                        // to onServerFailure, where Retrofit's body() is null for codes outside
                        // 200–299.
                        if (ser_lawyer_datesResponse.code() == 200) {
                            listLawyersView.onResponse(ser_lawyer_datesResponse.body());
                        } else if (ser_lawyer_datesResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            listLawyersView.onServerFailure(ser_lawyer_datesResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on network or conversion failure; the message passed on may be
                        // null.
                        listLawyersView.removeWait();
                        listLawyersView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
