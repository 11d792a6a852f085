/*
 * Drives the single-lawyer screen with two Retrofit requests: loading a lawyer, and storing a
 * favorite. Each request subscribes on the io scheduler and delivers results on the Android main
 * thread to a Single_lawyerView. A response is sorted by HTTP code: 200 passes the body to the
 * success callback, 203 triggers logout through UnauthorizedView, and any other code goes to the
 * server-failure callback. Transport errors send their message to the failure callback. Every
 * subscription is added to one CompositeDisposable, which onDestroy clears.
 */
package garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;
import garvidor.company.lawyercard.PackageClient.Models.SerSingle_Lawyer;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Single_LawyerPresenter {
    private Single_lawyerView single_lawyerView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * clear is used on this set rather than dispose, so the set stays usable and requests made
     * after onDestroy are still tracked.
     */
    private CompositeDisposable  disposable;

    /**
     * The view argument is named wallet_lawyerView but is stored as single_lawyerView and receives
     * every callback.
     */
    public Single_LawyerPresenter(RetrofitApiInterface retrofitApiInterface, Single_lawyerView wallet_lawyerView , UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.single_lawyerView = wallet_lawyerView;
        this.unauthorizedView = unauthorizedView ;
        disposable = new CompositeDisposable();
    }

    public void single(String api_toke , String uuid , String lawyer_uuid  , int vandroid) {
        // The wait indicator is shown before the request. Both onNext and onError call RemoveWait,
        // while onComplete does nothing, so the indicator is hidden on every terminal path that
        // produces an item or an error.
        single_lawyerView.showwait();
        // subscribeOn applies to the upstream call wherever it appears in the chain, so the
        // network work runs on io while the callbacks below run on the main thread.
        retrofitApiInterface.single_lawyer(api_toke , uuid , lawyer_uuid ,vandroid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerSingle_Lawyer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<SerSingle_Lawyer> ser_walletResponse) {
                        single_lawyerView.RemoveWait();
                        if(ser_walletResponse.code() == 200)
                        {
                            single_lawyerView.Ressponse(ser_walletResponse.body());
                        }else {
                            // 203 is checked only after 200 fails. For example, code 203 skips
                            // Ressponse and OnServerFailure and goes straight to logout.
                            if (ser_walletResponse.code() == 203){
                                unauthorizedView.SetLogOut();
                            }else {
                                // For codes outside 200–299, Retrofit leaves body() null, so for a
                                // 404 or 500 this callback receives null.
                                single_lawyerView.OnServerFailure(ser_walletResponse.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        single_lawyerView.RemoveWait();
                        single_lawyerView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The favorite request follows the same pattern as single but uses its own Fav wait indicator
     * and callbacks, so the two requests can be in flight without hiding each other's indicator.
     */
    public void set_favotite(String api_toke, String uuid  , String value) {
        single_lawyerView.showWaitFav();
        retrofitApiInterface.favorite_store(api_toke , uuid,value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_Set_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_Set_Change> favoriteStoreResponse) {
                        single_lawyerView.removeWaitFav();
                        if(favoriteStoreResponse.code() == 200)
                        {
                            single_lawyerView.SetFavorite(favoriteStoreResponse.body());
                        }else {
                            if (favoriteStoreResponse.code() == 203){
                                unauthorizedView.SetLogOut();
                            }else {
                                single_lawyerView.onServerFailureFav(favoriteStoreResponse.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        single_lawyerView.removeWaitFav();
                        single_lawyerView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Clearing disposes the pending requests, so no callback reaches a view that has been
        // destroyed.
        disposable.clear();
    }
}
