/*
 * Drives the wallet screen's network calls. Each method shows a waiting state and runs a Retrofit
 * call on the io scheduler. It delivers the result on the Android main thread and routes it by
 * HTTP status to a success, logout or server-failure callback before removing the waiting state.
 * The charge and history calls report to the WalletView given to the constructor, while the
 * product list and purchase submission report to a TView passed with each call. Every subscription
 * joins one CompositeDisposable that onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Component.TView;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_History_Wallet;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Peyment_cafebazar;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet_Product;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class WalletPresenter {
    private WalletView walletView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all four calls; once onDestroy disposes it, RxJava disposes anything added later
     * at once, so this presenter cannot be reused after onDestroy.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.walletView = walletView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    /**
     * Argument order here is uuid then api_token, the reverse of the other three methods.
     */
    public void Charge(String uuid, String api_token, String price) {
        walletView.showwait();
        // subscribeOn moves the request onto the io scheduler wherever it sits in the chain, and
        // observeOn sends every callback to the main thread so view methods can touch widgets.
        retrofitApiInterface.wallet_charge(uuid, api_token, price).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Wallet>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Wallet> ser_walletResponse) {
                // Only 200 counts as success; any other code except 203, for example 201 or 500,
                // goes to OnServerFailure. For codes outside 200 to 299 Retrofit leaves body()
                // null, so OnServerFailure can receive null.
                if (ser_walletResponse.code() == 200) {
                    walletView.Ressponse(ser_walletResponse.body());
                }

                else if (ser_walletResponse.code()==203){
                    unauthorizedView.SetLogOut();
                }

                else {
                    walletView.OnServerFailure(ser_walletResponse.body());
                }

                // Runs after every branch, the logout one included, so the waiting state is
                // removed whatever status came back.
                walletView.RemoveWait();

            }

            @Override
            public void onError(Throwable e) {
                // Transport and conversion errors arrive here instead of onNext; getMessage can
                // return null when the exception carries no message.
                walletView.RemoveWait();
                walletView.OnFailure(e.getMessage());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Uses the list-specific wait and failure callbacks so the history list's state stays separate
     * from the charge request's.
     */
    public void GetListHistoryWallet(String api_token, String uuid, int page) {
        walletView.showwaitList();
        retrofitApiInterface.history_wallet(api_token, uuid,page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_History_Wallet>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_History_Wallet> ser_walletResponse) {
                if (ser_walletResponse.code() == 200) {
                    walletView.RessponseListHistoryWallet(ser_walletResponse.body());
                }else if (ser_walletResponse.code()==203){
                    unauthorizedView.SetLogOut();
                }else {
                    walletView.OnServerFailureList(ser_walletResponse.body());
                }

                walletView.RemoveWaitList();

            }

            @Override
            public void onError(Throwable e) {
                walletView.RemoveWaitList();
                walletView.OnFailureList(e.getMessage());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The TView parameter shadows the walletView field, so in this method every callback, the
     * anonymous observer's included, goes to the passed TView and not to the constructor's
     * WalletView.
     */
    public void GetProductCafebazaar(String api_token, String uuid, int divice_os, TView<Ser_Wallet_Product> walletView) {
        walletView.showWait();
        // The trailing 16 is a fixed value sent with every product request; callers cannot change
        // it.
        retrofitApiInterface.walletProduct(api_token, uuid,divice_os,16).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Wallet_Product>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Wallet_Product> ser_walletResponse) {
                // Same routing as above, except that 401, not 203, triggers logout; a 203 falls to
                // onServerFailure.
                if (ser_walletResponse.code() == 200) {
                   walletView.Response(ser_walletResponse.body());
                }else if (ser_walletResponse.code()==401){
                    unauthorizedView.SetLogOut();
                }else {
                    walletView.onServerFailure(ser_walletResponse.body());
                }

                walletView.removeWait();

            }

            @Override
            public void onError(Throwable e) {
                walletView.removeWait();
                walletView.onFailure(e.getMessage());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Forwards the purchase fields unchanged, adding the fixed values 0 and 16; the TView
     * parameter again shadows the walletView field.
     */
    public void submitCharge(String api_token, String uuid, String originalJson, String token, String orderId, String sku, long purchaseTime, TView<Ser_Peyment_cafebazar> walletView) {
        walletView.showWait();
        retrofitApiInterface.charge_wallet_cafebazaar(api_token, uuid, originalJson,token,orderId,sku,purchaseTime,0,16).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Peyment_cafebazar>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Peyment_cafebazar> ser_submit_paymentResponse) {
                if (ser_submit_paymentResponse.code() == 200) {
                    walletView.Response(ser_submit_paymentResponse.body());
                }else if (ser_submit_paymentResponse.code()==401){
                    unauthorizedView.SetLogOut();
                }else {
                    walletView.onServerFailure(ser_submit_paymentResponse.body());
                }

                // Called after success, logout and server failure alike, as in the other calls.
                walletView.removeWait();

            }

            @Override
            public void onError(Throwable e) {
                walletView.removeWait();
                walletView.onFailure(e.getMessage());

            }

            @Override
            public void onComplete() {
            }
        });
    }



    /**
     * Disposes every subscription added so far, so pending requests no longer deliver callbacks to
     * the views.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
