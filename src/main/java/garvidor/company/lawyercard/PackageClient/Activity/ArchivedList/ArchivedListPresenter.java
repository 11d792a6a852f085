/*
 * Runs the archived-list and delete requests and reports each outcome to the view. Each call first
 * shows a waiting state, subscribes on an io thread and delivers on the main thread. It then
 * removes the waiting state before reporting success for HTTP 200, logout for 203, or a server
 * failure for any other code. A thrown error goes to the failure callback with its message.
 * Subscriptions collect in one CompositeDisposable that onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ArchivedList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ArchivedListPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private ArchivedListView archivedListView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every open request so onDestroy can cancel them together; once disposed, anything
     * added later is disposed at once.
     */
    private CompositeDisposable compositeDisposable;

    public ArchivedListPresenter(RetrofitApiInterface retrofitApiInterface, ArchivedListView archivedListView, UnauthorizedView unauthorizedView) {
        this.archivedListView = archivedListView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void Responce(String api_token, String uuid, int page) {
        // Called before subscribing, so the view picks its loader from its paging state before any
        // reply can arrive.
        archivedListView.showWaitArchiveList();
        // observeOn the main thread is what lets the callbacks touch views; subscribeOn io keeps
        // the network call off the UI thread.
        retrofitApiInterface.archivedList(api_token, uuid, page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Request_List>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Request_List> ser_my_requestResponse) {
                archivedListView.removeWaitArchiveList();
                if (ser_my_requestResponse.code() == 200) {
                    archivedListView.onResponseArchiveList(ser_my_requestResponse.body());
                } else if (ser_my_requestResponse.code() == 203) {
                    // Code 203 is treated as an ended session, so the view logs out instead of
                    // showing data.
                    unauthorizedView.SetLogOut();
                } else {
                    archivedListView.onServerFailureArchiveList(ser_my_requestResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                archivedListView.removeWaitArchiveList();
                // Only the throwable's message is passed on; the view decides what text to show.
                archivedListView.onFailureArchiveList(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void Delete(String api_token, String uuid,String appointment_uuid) {
        archivedListView.showWaitDelete();
        // deleteRequest targets appointment_uuid, while api_token and uuid identify the user as in
        // Responce.
        retrofitApiInterface.deleteRequest(api_token, uuid,appointment_uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> response) {
                archivedListView.removeWaitDelete();
                if (response.code() == 200) {
                    archivedListView.onResponseDelete(response.body());
                } else if (response.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    archivedListView.onServerFailureDelete(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                archivedListView.removeWaitDelete();
                archivedListView.onFailureDelete(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // Cancels pending requests, so their callbacks no longer reach the view.
        compositeDisposable.dispose();
    }
}
