/*
 * Runs the two inbox requests, one listing a page of messages and one deleting a message, and
 * reports each through MessageLawyerView. Both follow the same pattern: show a wait state, run the
 * Retrofit call on the IO scheduler and deliver it on the main thread. They then hide the wait
 * state and branch on the HTTP code to success, logout through UnauthorizedView, or server
 * failure. Every subscription is kept in one CompositeDisposable so that onDestroy can cancel them
 * all.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer;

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

public class MessagePreseterLawyer {

    private MessageLawyerView messageView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every active subscription. Once disposed, a CompositeDisposable immediately disposes
     * anything added later, so requests made after onDestroy never deliver results.
     */
    private CompositeDisposable disposable;
    private UnauthorizedView unauthorizedView;

    public MessagePreseterLawyer(RetrofitApiInterface retrofitApiInterface, MessageLawyerView messageView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    public void GetListUserMessages(String uuid, String Apitoken, int page) {
        messageView.showWait();
        // subscribeOn moves the network call onto the IO pool and observeOn moves the callbacks
        // onto the main thread, which view updates require; their order in the chain does not
        // change this.
        retrofitApiInterface.get_ListeMessage(uuid, Apitoken, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_messageinbox_lawyer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_messageinbox_lawyer> ser_messageResponse) {

                        messageView.removeWait();
                        // Code 200 goes to the view, 203 ends the session, and any other code
                        // counts as a server failure. For non-2xx codes Retrofit's body() is null,
                        // so the failure callback receives null.
                        if (ser_messageResponse.code() == 200)
                            messageView.GetMessagesList(ser_messageResponse.body());
                        else if (ser_messageResponse.code() == 203)
                            unauthorizedView.SetLogOut();
                        else messageView.onServerFailure(ser_messageResponse.body());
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
    /**
     * Same flow as the list request, reported through the delete-specific callbacks.
     */
    public void get_deleteMessage(String uuid, String Apitoken, String message_uuid){
        messageView.showWaitDelete();
        retrofitApiInterface.get_deleteMessage(uuid,Apitoken,message_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_Status_changeResponse) {
                        messageView.removeWaitDelete();
                        if (ser_Status_changeResponse.code() == 200)
                            messageView.GetMessagesListDelete(ser_Status_changeResponse.body());
                        else if (ser_Status_changeResponse.code() == 203)
                            unauthorizedView.SetLogOut();
                        else messageView.onServerFailureDelete(ser_Status_changeResponse.body());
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
     * Cancels in-flight requests so no callback reaches a view that has finished.
     */
    public void onDestroy() {
        disposable.dispose();

    }
}
