/*
 * Loads one discussion's messages and closes a discussion through two REST calls, passing each
 * outcome to a DiscussSingleView and sending an unauthorized status to an UnauthorizedView. Each
 * call shows its own wait indicator, runs the request on an IO thread and handles the Response on
 * the Android main thread. There the HTTP status picks the callback: 200 is success, 203 is
 * logout, and anything else is a server failure. All subscriptions go into one
 * CompositeDisposable, and onDestroy disposes it, which cancels requests still in flight.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class DiscussSinglePresenter {

    private DiscussSingleView discussView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every request this presenter starts. Once it is disposed, RxJava also disposes
     * anything added later, so calls made after onDestroy deliver nothing.
     */
    private CompositeDisposable compositeDisposable ;
    private RetrofitApiInterface retrofitApiInterface;

    public DiscussSinglePresenter(RetrofitApiInterface retrofitApiInterface, DiscussSingleView discussView,UnauthorizedView unauthorizedView) {
        this.discussView = discussView;
        this.retrofitApiInterface = retrofitApiInterface ;
        this.unauthorizedView = unauthorizedView ;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * page and vandroid are passed unchanged to get_discuss_detail; the presenter keeps no paging
     * state of its own.
     */
    public void Get_Discuss_Single_List(String api_token , String uuid , String user_message_uuid  , int page, int vandroid){
        discussView.showWait();
        // subscribeOn moves the request to the IO scheduler wherever it sits in the chain, while
        // observeOn makes onNext and onError run on the main thread so the view can update
        // widgets.
        retrofitApiInterface.get_discuss_detail(api_token , uuid , user_message_uuid , page , vandroid )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> ser_message_response) {
                        // The wait indicator is removed before the status check, so it is hidden
                        // for success, logout and server failure alike.
                        discussView.removeWait();
                        if(ser_message_response.code() == 200){
                            discussView.onResponse(ser_message_response.body());
                        }else if(ser_message_response.code() == 203){
                            unauthorizedView.SetLogOut();
                        }else
                            discussView.onServerFailure(ser_message_response.body());
                    }

                    // Because the stream emits Response objects, non-2xx statuses arrive in
                    // onNext. onError only sees failures without an HTTP response, such as no
                    // connection or an unparseable body, and passes on the exception message,
                    // which may be null.
                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait();
                        discussView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Follows the same steps as Get_Discuss_Single_List but uses the close endpoint and the view's
     * separate ...Close callbacks, so loading and closing have their own indicators and handlers.
     */
    public void Close_Discuss(String api_token , String uuid , String user_message_uuid ){
        discussView.showWaitClose();
        retrofitApiInterface.message_close(api_token , uuid , user_message_uuid  )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> ser_message_store) {
                        discussView.removeWaitClose();
                        if(ser_message_store.code() == 200){
                            discussView.onResponseClose(ser_message_store.body());
                        }else if(ser_message_store.code() == 203){
                            unauthorizedView.SetLogOut();
                        }else
                            discussView.onServerFailureClose(ser_message_store.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitClose();
                        discussView.onFailureClose(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
