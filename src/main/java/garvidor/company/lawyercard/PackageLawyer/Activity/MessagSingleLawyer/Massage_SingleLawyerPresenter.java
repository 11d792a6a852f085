/*
 * Fetches one message for the single-message screen. Get_Messages_single runs the request on the
 * io scheduler, returns to the main thread, and sends the result to the view, or to
 * UnauthorizedView on a 203. The CompositeDisposable holds the subscription until onDestroy
 * disposes it.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Detail;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Massage_SingleLawyerPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private Message_SingleLawyerView act_message_singleView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public Massage_SingleLawyerPresenter(RetrofitApiInterface retrofitApiInterface, Message_SingleLawyerView act_message_singleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.act_message_singleView = act_message_singleView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    public void Get_Messages_single(String uuid, String api_token, String m_uuid) {
        // onNext and onError both clear the loading state first, before they report the outcome.
        act_message_singleView.showWait();
        retrofitApiInterface.get_SingleMessage(uuid, api_token, m_uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Detail>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Detail> ser_message_detailResponse) {
                act_message_singleView.removeWait();
                // A 200 delivers the body and a 203 logs out; every other code, 401 included, goes
                // to onServerFailure, where body() is null for a non-2xx code such as 500.
                if (ser_message_detailResponse.code() == 200) {
                    act_message_singleView.Get_Messages_single(ser_message_detailResponse.body());
                } else if (ser_message_detailResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    act_message_singleView.onServerFailure(ser_message_detailResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                act_message_singleView.removeWait();
                // Network or parse failures land here, and the view receives only the exception
                // message.
                act_message_singleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Disposes the pending request so no callback runs against a destroyed view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}
