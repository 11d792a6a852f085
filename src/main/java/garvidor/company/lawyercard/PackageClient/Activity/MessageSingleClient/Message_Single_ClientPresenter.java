/*
 * Loads one message through Retrofit as an RxJava stream and turns the HTTP outcome into view
 * callbacks. Get_Messages_single shows the wait state, subscribes on the io scheduler and observes
 * on the main thread, so the callbacks can update views. Each subscription is added to a
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Detail;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Message_Single_ClientPresenter {


    //region vars
    private Message_Single_ClientView act_message_singleView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;
    //endregion

    //region constructor
    public Message_Single_ClientPresenter(RetrofitApiInterface retrofitApiInterface, Message_Single_ClientView act_message_singleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.act_message_singleView = act_message_singleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }
    //endregion

    //region Get_Messages_single
    public void Get_Messages_single(String api_token, String uuid ,String m_uuid) {
        act_message_singleView.showWait();
        // The arguments go in the order uuid, api_token, m_uuid, which differs from this method's
        // own parameter order. They must match the interface's declaration.
        retrofitApiInterface.get_SingleMessageclient(uuid, api_token, m_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Detail>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so that onDestroy can cancel a request still in flight.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Detail> ser_message_detailResponse) {
                // removeWait runs before the status check, so the main layout becomes visible for
                // every status code, including logout and failure.
                act_message_singleView.removeWait();
                // 200 delivers the body. 203 triggers logout. Any other code, such as 500, goes to
                // onServerFailure with body(), which Retrofit leaves null for a non-2xx response.
                if (ser_message_detailResponse.code() == 200) {
                    act_message_singleView.Get_Messages_single(ser_message_detailResponse.body());
                }
                else
                if (ser_message_detailResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                }
                else
                    act_message_singleView.onServerFailure(ser_message_detailResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                act_message_singleView.removeWait();
                act_message_singleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //endregion

    // dispose all subscriptions
    public void onDestroy() {
        // A disposed CompositeDisposable immediately disposes anything added to it later, so this
        // presenter cannot load again after onDestroy.
        disposable.dispose();
    }


}
