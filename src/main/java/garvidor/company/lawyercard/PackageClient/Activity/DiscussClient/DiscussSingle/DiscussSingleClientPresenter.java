/*
 * Loads one page of a client conversation over Retrofit with RxJava and reports the result to the
 * view. Get_Discuss_Single_List shows the wait state, runs the request on the IO scheduler and
 * routes the response by HTTP code on the main thread. Each subscription is held in a
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class DiscussSingleClientPresenter {
    private DiscussSingleClientView discussView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable compositeDisposable;


    public DiscussSingleClientPresenter(RetrofitApiInterface retrofitApiInterface, DiscussSingleClientView listView, UnauthorizedView unauthorizedView) {
        this.discussView = listView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void Get_Discuss_Single_List(String api_token, String uuid, String message_uuid, int page) {
        // Runs on the caller's thread before the request starts.
        discussView.showWait();
        // subscribeOn puts the call on the IO scheduler, and observeOn brings the callbacks to the
        // main thread so the view can touch its widgets.
        retrofitApiInterface.get_discuss_detail_client(api_token, uuid, message_uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {
                        // removeWait runs first, so every outcome starts from a cleared loading
                        // state.
                        discussView.removeWait();
                        if (response.code() == 200) {
                            discussView.onResponse(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for non-2xx codes, so onServerFailure
                            // receives null for a response such as 500.
                            discussView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait();
                        // Network and parsing errors arrive here, and the view gets only the
                        // message text.
                        discussView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Cancels pending requests. After dispose, CompositeDisposable disposes any later addition
        // at once, so this presenter cannot load again.
        compositeDisposable.dispose();
    }
}
