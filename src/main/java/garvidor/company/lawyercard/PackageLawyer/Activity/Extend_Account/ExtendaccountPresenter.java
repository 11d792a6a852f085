/*
 * Runs the network calls behind the account-extension screen and turns HTTP status codes into view
 * callbacks. get_list fetches one page of extension options. ExtendsAccount and ExtendsAccountFree
 * send an extension request for one option through the same endpoint. Each call first shows a wait
 * state, runs the request on the IO scheduler and delivers results on the Android main thread, so
 * the callbacks can touch widgets. Every subscription is added to one CompositeDisposable.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Accunt_Extend;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ExtendaccountPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private ExtendAccountView extendAccountView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects each request's subscription in onSubscribe.
     */
    private CompositeDisposable disposable;

    public ExtendaccountPresenter(RetrofitApiInterface retrofitApiInterface, ExtendAccountView extendAccountView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.extendAccountView = extendAccountView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * A 200 status delivers rows, 203 goes to OnFailureGetExtendsAccounts, and any other status
     * goes to the server-failure callback. Retrofit's body() is null for non-2xx codes, so that
     * callback can receive null.
     */
    public void get_list(String uuid, String maincode, int current_paging) {
        extendAccountView.showWaitGetExtendsAccounts();
        retrofitApiInterface.get_list_price(uuid, maincode, current_paging)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Accunt_Extend>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Accunt_Extend> response) {
                        // The wait state is removed before dispatching, so the content panel is
                        // visible even when a failure callback then shows the retry panel.
                        extendAccountView.removeWaitGetExtendsAccounts();
                        if (response.code() == 200)
                            extendAccountView.ResponseGetExtendsAccounts(response.body());
                        else if (response.code() == 203)
                            extendAccountView.OnFailureGetExtendsAccounts(response.body());
                        else
                            extendAccountView.onServerFailureGetExtendsAccounts(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on transport failures or exceptions in the stream; only the
                        // exception message is passed on.
                        extendAccountView.removeWaitGetExtendsAccounts();
                        extendAccountView.onFailureGetExtendsAccounts(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A 200 status passes the wallet reply (payment URL or message), 201 reports a free extension,
     * 203 triggers logout, and anything else is a server failure. duration and code are forwarded
     * to the endpoint unchanged.
     */
    public void ExtendsAccount(String uuid, String maincode, String uuid_Account, int duration, String code) {
        extendAccountView.showWaitPayExtendsAccount();
        retrofitApiInterface.get_price(uuid, maincode, uuid_Account, duration, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Wallet> response) {
                        if (response.code() == 200)
                            extendAccountView.ResponsePayExtendsAccount(response.body());
                        else if (response.code() == 201)
                            extendAccountView.ResponsePayExtendsAccountFree();
                        else if (response.code() == 203)
                            unauthorizedView.SetLogOut();
                        else
                            extendAccountView.onServerFailurePayExtendsAccount(response.body());
                        // The wait state is cleared after dispatching, so the row views are
                        // restored even after the callback has finished the activity or logged
                        // out.
                        extendAccountView.removeWaitPayExtendsAccount();
                    }

                    @Override
                    public void onError(Throwable e) {
                        extendAccountView.removeWaitPayExtendsAccount();
                        extendAccountView.onFailurePayExtendsAccount(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as ExtendsAccount but has no 201 branch, so a 201 reply is reported
     * as a server failure.
     */
    public void ExtendsAccountFree(String uuid, String maincode, String uuid_Account, int duration, String code) {
        extendAccountView.showWaitPayExtendsAccount();
        retrofitApiInterface.get_price(uuid, maincode, uuid_Account, duration, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Wallet> response) {

                        if (response.code() == 200)
                            extendAccountView.ResponsePayExtendsAccount(response.body());
                        else if (response.code() == 203)
                            unauthorizedView.SetLogOut();
                        else
                            extendAccountView.onServerFailurePayExtendsAccount(response.body());
                        extendAccountView.removeWaitPayExtendsAccount();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the wait state first, then reports the exception message,
                        // matching ExtendsAccount.
                        extendAccountView.removeWaitPayExtendsAccount();
                        extendAccountView.onFailurePayExtendsAccount(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
