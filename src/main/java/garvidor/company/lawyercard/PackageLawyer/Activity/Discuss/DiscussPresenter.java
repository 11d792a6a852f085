/*
 * Loads one page of discussion messages through RetrofitApiInterface for DiscussView, running on
 * the io scheduler with results delivered on the Android main thread. Status 200 passes the body
 * to onResponse, and 203 is treated as a rejected session and goes to UnauthorizedView.SetLogOut.
 * Any other status goes to onServerFailure, and a thrown error goes to onFailure. Each
 * subscription is added to the CompositeDisposable that onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Discuss;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class DiscussPresenter {
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private DiscussView discussView;
    private UnauthorizedView unauthorizedView;

    public DiscussPresenter(RetrofitApiInterface retrofitApiInterface ,
                         DiscussView discussView ,
                         UnauthorizedView unauthorizedView)
    {
        this.discussView = discussView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * showWait runs before the request, so the view reads its own page counter at that moment to
     * pick the loader. page is forwarded unchanged.
     */
    public void Get_Discuss_List(String token, String uuid, int page) {

        discussView.showWait();
        retrofitApiInterface.get_discuss_list(token, uuid, page).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> response) {
                // removeWait runs before every branch, including logout, so no reply leaves the
                // loader visible.
                discussView.removeWait();

                if (response.code() == 200) {
                    discussView.onResponse(response.body());
                } else if (response.code() == 203)
                    unauthorizedView.SetLogOut();
                else {
                    // For non-2xx statuses Retrofit's body() is null, so onServerFailure may
                    // receive null.
                    discussView.onServerFailure(response.body());

                }

            }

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


    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
