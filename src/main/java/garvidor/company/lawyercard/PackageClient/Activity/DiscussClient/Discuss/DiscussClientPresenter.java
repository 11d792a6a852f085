/*
 * Loads one page of client-lawyer discussion messages and reports the result to a
 * DiscussClientView, using an UnauthorizedView for session loss. Get_Discuss_List calls showWait,
 * runs the Retrofit call on the IO scheduler and handles its result on the Android main thread.
 * Every result first calls removeWait and is then routed by HTTP status. Subscriptions are
 * collected so that onDestroy can cancel pending requests.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class DiscussClientPresenter {


    private DiscussClientView discussClientView;
    /**
     * Holds every request subscription; after onDestroy disposes it, any subscription added later
     * is disposed at once.
     */
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;

    private UnauthorizedView unauthorizedView;


    public DiscussClientPresenter(RetrofitApiInterface requestInterface_retrofit, DiscussClientView discussClientView, UnauthorizedView unauthorizedView) {
        this.discussClientView = discussClientView;
        this.retrofitApiInterface = requestInterface_retrofit;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();

    }


    public void Get_Discuss_List(String api_token, String uuid, String lawyer_uuid, int page) {
        // Runs on the caller's thread before the request is even built, so the loading state
        // appears immediately.
        discussClientView.showWait();

        // subscribeOn puts the network call on the IO pool wherever it sits in the chain, while
        // observeOn moves the callbacks to the main thread so the view methods may touch widgets.
        retrofitApiInterface.get_discuss_list_client(api_token, uuid, lawyer_uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> response) {

                        discussClientView.removeWait();
                        // Status 200 passes the parsed body on, and 203 is treated as an ended
                        // session and logs the user out. Any other code, such as 500, goes to
                        // onServerFailure with a body that Retrofit leaves null for non-2xx
                        // responses.
                        if (response.code() == 200) {
                            discussClientView.onResponse(response.body());
                        } else if (response.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussClientView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        discussClientView.removeWait();
                        discussClientView.onFailure(e.getMessage());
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
