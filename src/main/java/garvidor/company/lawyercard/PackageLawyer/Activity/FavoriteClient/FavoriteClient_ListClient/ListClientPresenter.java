/*
 * Fetches a paged list of chosen clients, filtered by date range and city, and deletes a single
 * client through the Retrofit API, passing each outcome back to a ListClientView. Each call shows
 * a wait state, runs the request on the IO scheduler and receives the reply on the Android main
 * thread. There the status code picks the callback: 200 goes to the success method, 203 to
 * UnauthorizedView.SetLogOut, any other code to the server-failure method, and a thrown error to
 * the failure method. Both requests add their subscriptions to one CompositeDisposable, which
 * onDestroy clears, so onDestroy should be called when the view goes away.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Chose_Clients;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ListClientPresenter {
    private ListClientView listClientView;
    /**
     * Shared by both requests; it holds every live subscription so onDestroy can cancel them
     * together.
     */
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public ListClientPresenter(ListClientView view, RetrofitApiInterface apiInterface, UnauthorizedView unauthorizedView) {
        listClientView = view;
        retrofitApiInterface = apiInterface;
        compositeDisposable = new CompositeDisposable();
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * The wait indicator is shown before subscribing and removed first in both onNext and onError,
     * so the view leaves its waiting state on every reply or error. For example, code 200 calls
     * Response with the parsed body, while 203 calls RemoveWait and then logs out without reaching
     * any other view callback.
     */
    public void UserClient(String _uuId, String _api_token, String _key, int _Page, String _date_from, String _to_date, int _cityId) {
        listClientView.showWait();
        // subscribeOn moves the network call onto the IO pool wherever it sits in the chain, and
        // observeOn makes the callbacks below run on the main thread, where views may be touched.
        retrofitApiInterface.GetListMyChoseClients(_uuId, _api_token, _key, _Page, _date_from, _to_date, _cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Chose_Clients>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered here so that a clear in onDestroy cancels a request still in
                        // flight and its callbacks never reach a finished view.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Chose_Clients> ser_clientUserResponse) {
                        listClientView.RemoveWait();
                        if (ser_clientUserResponse.code() == 200) {
                            listClientView.Response(ser_clientUserResponse.body());
                        } else if (ser_clientUserResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit parses a body only for 2xx codes, so for a 4xx or 5xx reply
                            // this passes null, and view implementations must not rely on it.
                            listClientView.OnServerFailure(ser_clientUserResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listClientView.RemoveWait();
                        // Network and parsing errors end here, and only the message text is passed
                        // on.
                        listClientView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Deletes the client identified by _case_uuid, mapping status codes to callbacks as UserClient
     * does but using the DeleteFolder group of view methods.
     */
    public void DeleteClient(String _uuId, String _api_token, String _case_uuid) {
        listClientView.showWaitDeleteFolder();
        retrofitApiInterface.DeleteClient(_uuId, _api_token, _case_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> ser_profileResponse) {
                        listClientView.RemoveWaitDeleteFolder();
                        if (ser_profileResponse.code() == 200) {
                            listClientView.ResponseDeleteFolder(ser_profileResponse.body());

                        } else if (ser_profileResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            listClientView.OnServerFailureDeleteFolder(ser_profileResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        listClientView.RemoveWaitDeleteFolder();
                        listClientView.OnFailureDeleteFolder(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * clear, unlike dispose, leaves the container usable, so this presenter can still start new
     * requests afterwards.
     */
    public void onDestroy() {
        compositeDisposable.clear();
    }
}
