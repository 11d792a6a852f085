/*
 * Runs the two inbox requests, listing a page of messages and deleting one, and passes each
 * outcome to MessageClientView or UnauthorizedView. Each method calls its show-wait callback,
 * subscribes to the Retrofit observable with the network work on the IO scheduler and results on
 * the main thread, and always calls remove-wait before the outcome callback. Subscriptions are
 * collected in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_messageinbox_lawyer;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MessagePreseterClient {
    private MessageClientView messageView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;

    public MessagePreseterClient(RetrofitApiInterface retrofitApiInterface, MessageClientView messageView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }
    public void get_ListeMessageclient(String uuid, String api_token, int page) {
        // Runs on the caller's thread before the request starts, so the screen shows its loading
        // state immediately.
        messageView.showWait();
        // subscribeOn takes effect wherever it sits in the chain, so the request still runs on an
        // IO thread even though observeOn comes first.
        retrofitApiInterface.get_ListeMessageclient(uuid, api_token, page).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_messageinbox_lawyer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_messageinbox_lawyer> ser_messageResponse) {
                        messageView.removeWait();
                        // Only a code of exactly 200 counts as success, and 203 triggers logout.
                        // Every other code goes to onServerFailure with the body, which Retrofit
                        // leaves null for non-2xx codes.
                        if (ser_messageResponse.code() == 200) {
                            messageView.GetMessagesList(ser_messageResponse.body());
                        } else if(ser_messageResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        }else
                            messageView.onServerFailure(ser_messageResponse.body());
                    }
                    @Override
                    public void onError(Throwable e) {
                        messageView.removeWait();
                        messageView.onFailure(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void get_deleteMessageclient(String uuid, String api_token, String massage_id) {
        messageView.showWaitDelete();
        retrofitApiInterface.get_deleteMessageclient(uuid, api_token, massage_id).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_status_changeResponse) {
                        messageView.removeWaitDelete();
                        // Uses the same status handling as the list request: 200 is success, 203
                        // is logout, and anything else goes to the delete failure callback.
                        if (ser_status_changeResponse.code() == 200) {
                            messageView.GetMessagesListDelete(ser_status_changeResponse.body());
                        } else if(ser_status_changeResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        }else
                            messageView.onServerFailureDelete(ser_status_changeResponse.body());
                    }
                    @Override
                    public void onError(Throwable e) {
                        messageView.removeWaitDelete();
                        messageView.onFailureDelete(e.getMessage());
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels in-flight requests so no callback reaches a destroyed view. RxJava disposes anything
     * later added to a disposed CompositeDisposable, so any request started after this call is
     * dropped as soon as it subscribes.
     */
    public void onDestroy(){
        disposable.dispose();
    }
}
