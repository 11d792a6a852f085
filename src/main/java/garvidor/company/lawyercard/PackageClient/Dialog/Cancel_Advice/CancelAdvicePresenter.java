/*
 * Sends the cancel request for one appointment and passes the outcome to a MyRequestClientView or
 * an UnauthorizedView. StatusChange shows a wait state, runs the Retrofit call on the io scheduler
 * and handles the result on the main thread. It then picks the success, logout or server-failure
 * callback by HTTP code. Each subscription goes into a shared CompositeDisposable that onDestroy
 * disposes.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class CancelAdvicePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private MyRequestClientView myRequestClientView;
    /**
     * Collects the subscriptions from StatusChange so onDestroy can cancel any request still
     * running; once it is disposed, RxJava disposes anything added later right away.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public CancelAdvicePresenter(RetrofitApiInterface retrofitApiInterface, MyRequestClientView myRequestClientView, UnauthorizedView unauthorizedView) {
        this.myRequestClientView = myRequestClientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();

    }

    /**
     * The view's wait state is shown before the call, and removeWaitStatus runs first on both the
     * result path and the error path, so the indicator never stays up.
     */
    public void StatusChange(String api_token, String uuid, String appointment_uuid) {

        myRequestClientView.showWaitStatus();
        retrofitApiInterface.cancel_request(api_token, uuid, appointment_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {


                        myRequestClientView.removeWaitStatus();
                        // Code 200 passes the body on as success, and code 203 is treated as an
                        // expired session and logs out. Any other code goes to
                        // onServerFailureStatus; for codes outside 200 to 299, Retrofit's body()
                        // is null, so that callback can get null.
                        if (response.code() == 200) {
                            myRequestClientView.onResponseStatus(response.body());

                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();

                        } else {
                            myRequestClientView.onServerFailureStatus(response.body());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        myRequestClientView.removeWaitStatus();
                        myRequestClientView.onFailureStatus(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Disposing stops later callbacks from reaching the view after the screen is gone.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }

}
