/*
 * Runs the two wallet-dialog requests, a payment to extend an account and a purchase from the
 * wallet, and reports each outcome to a DialogPaymentView. Each method first tells the view to
 * show its wait state. It then subscribes to a Retrofit observable whose work runs on the IO
 * scheduler and whose results arrive on the Android main thread. The HTTP status picks one of
 * three view callbacks, and the wait state is removed afterwards; a transport error removes the
 * wait state and reports the error message instead. Every subscription is added to one shared
 * CompositeDisposable.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;

public class DialogPaymentPresenter {
    /**
     * Holds the subscription of every request this presenter starts, across both methods.
     */
    private CompositeDisposable disposable;
    private RetrofitApiInterface retrofitApiInterface;
    private DialogPaymentView dialogPaymentView;

    public DialogPaymentPresenter(RetrofitApiInterface retrofitApiInterface, DialogPaymentView dialogPaymentView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialogPaymentView = dialogPaymentView;
        disposable = new CompositeDisposable();
    }


    /**
     * Requests a payment for account_uuid, always passing 0 and an empty string as the last two
     * arguments; uuid and api_token identify the caller.
     */
    public void ExtendsAccount(String uuid, String api_token, String account_uuid) {

        dialogPaymentView.showWaitPayExtendsAccount();
        retrofitApiInterface.get_price(uuid, api_token, account_uuid, 0, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Wallet> ser_messageResponse) {
                        // Status 200 passes the parsed body on; 201 means the free case and passes
                        // nothing; any other status goes to the server-failure callback.
                        if (ser_messageResponse.code() == 200) {
                            dialogPaymentView.ResponsePayExtendsAccount(ser_messageResponse.body());
                        } else if (ser_messageResponse.code() == 201) {
                            dialogPaymentView.ResponsePayExtendsAccountFree();
                        } else {
                            // For a status outside 2xx, Retrofit's body() is null, so the view
                            // receives null in that case.
                            dialogPaymentView.onServerFailurePayExtendsAccount(ser_messageResponse.body());
                        }
                        // The wait state is cleared only after the chosen callback has run.
                        dialogPaymentView.removeWaitPayExtendsAccount();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the wait state before reporting, so the row shows again even
                        // though no response arrived.
                        dialogPaymentView.removeWaitPayExtendsAccount();
                        dialogPaymentView.onFailurePayExtendsAccount(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Follows the same flow as ExtendsAccount against the walletBuy endpoint: 200 passes the body,
     * 201 is the free case, and any other status is a server failure, each reported through the
     * WalletBuy callbacks.
     */
    public void walletBuy(String uuid, String api_token, String account_uuid) {

        dialogPaymentView.showWaitWalletBuy();
        retrofitApiInterface.walletBuy(uuid, api_token, account_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Wallet> ser_messageResponse) {
                        if (ser_messageResponse.code() == 200) {
                            dialogPaymentView.ResponseWalletBuy(ser_messageResponse.body());
                        } else if (ser_messageResponse.code() == 201) {
                            dialogPaymentView.ResponseWalletBuyFree();
                        } else {
                            dialogPaymentView.onServerFailureWalletBuy(ser_messageResponse.body());
                        }
                        dialogPaymentView.removeWaitWalletBuy();

                    }

                    @Override
                    public void onError(Throwable e) {
                        dialogPaymentView.removeWaitWalletBuy();
                        dialogPaymentView.onFailureWalletBuy(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
