/*
 * Requests one page of the lawyer's archived requests through RetrofitApiInterface. It reports the
 * outcome to ArchivedListLawyerView, or to UnauthorizedView when the session is rejected. The call
 * runs on the io scheduler and its results arrive on the Android main thread, so every view
 * callback may touch widgets. Each subscription joins one CompositeDisposable, which onDestroy
 * disposes to cancel requests still in flight.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_My_Request;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ArchivedListLawyerPresenter {
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private ArchivedListLawyerView archivedListView;
    private UnauthorizedView unauthorizedView;

    public ArchivedListLawyerPresenter( RetrofitApiInterface retrofitApiInterface ,
                                        ArchivedListLawyerView archivedListView ,
                                        UnauthorizedView unauthorizedView )
    {

        this.archivedListView = archivedListView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();

    }

    /**
     * Shows the wait indicator before subscribing, on the calling thread. token, uiid and page are
     * passed to the endpoint unchanged.
     */
    public void Responce (String token,String uiid,int page ) {
        archivedListView.showWaitArchiveList();

        retrofitApiInterface.myAdviceRequestArchived(token,uiid,page).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_My_Request>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_My_Request> ser_my_requestResponse) {
                // Hides the indicator before branching, so it is removed for every HTTP status,
                // including the 203 logout path.
                archivedListView.removeWaitArchiveList();
                if (ser_my_requestResponse.code() == 200) {
                    archivedListView.onResponseArchiveList(ser_my_requestResponse.body());
                } else if (ser_my_requestResponse.code() == 203)
                    unauthorizedView.SetLogOut();
                else {
                    // Any status other than 200 or 203 lands here. For non-2xx codes Retrofit's
                    // body() is null, so the view receives null.
                    archivedListView.onServerFailureArchiveList(ser_my_requestResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                archivedListView.removeWaitArchiveList();
                archivedListView.onFailureArchiveList(e.getMessage());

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
