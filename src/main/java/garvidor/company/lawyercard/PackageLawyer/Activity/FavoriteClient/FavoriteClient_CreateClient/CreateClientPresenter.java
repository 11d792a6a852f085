/*
 * Sends one create-client request and turns its outcome into calls on two views.
 * AddNewChosenClient shows the wait state, runs the request on the io scheduler and delivers
 * results on the Android main thread. Status 200 passes the body to Response, 203 calls SetLogOut
 * on the UnauthorizedView, and any other status goes to OnServerFailure, while transport errors go
 * to OnFailure with the exception message. Each subscription is held in compositeDisposable, and
 * onDestroy must be called when the view goes away so no callback reaches it afterwards.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class CreateClientPresenter {
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private CreateClientView createClientView;
    private UnauthorizedView unauthorizedView;

    public CreateClientPresenter(RetrofitApiInterface retrofitApiInterface, CreateClientView MyFavoritesView, UnauthorizedView unauthorizedView) {
        createClientView = MyFavoritesView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void AddNewChosenClient(String uuid,String token,String name,String family,String phone,int cities_id,String desc) {
        createClientView.showWait();
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it so they can touch views.
        retrofitApiInterface.CreateChoseClient(uuid, token, name, family, phone, cities_id, desc).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable is what lets onDestroy cancel a request that is
                        // still running.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> obj_newServicesResponse) {
                        Log.e("respgtservices", obj_newServicesResponse.code() + "");
                        // The wait state is removed before branching, so every status path,
                        // including logout, hides it.
                        createClientView.RemoveWait();
                        if (obj_newServicesResponse.code() == 200) {
                            createClientView.Response(obj_newServicesResponse.body());
                        } else {
                            // A 203 ends the session through the separate UnauthorizedView rather
                            // than reporting an error.
                            if (obj_newServicesResponse.code() == 203){
                                unauthorizedView.SetLogOut();
                            }
                            else {
                                // Retrofit's body() is null for non-2xx codes, so for 4xx and 5xx
                                // the view receives null here.
                                createClientView.OnServerFailure(obj_newServicesResponse.body());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null, and concatenating with "" logs it as the text
                        // "null".
                        Log.e("onErrorservCode", e.getMessage() + "");
                        createClientView.RemoveWait();
                        createClientView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // clear() disposes every tracked subscription but leaves the composite usable, so a later
        // AddNewChosenClient on this presenter can still subscribe.
        compositeDisposable.clear();
    }

}
