/*
 * Sends one appointment result to the server through result_set and reports back to AddResultView
 * on the Android main thread. AddResult shows the wait state first, and every outcome removes it
 * before branching. Code 200 passes the body to Response, 203 calls SetLogOut, other codes go to
 * OnServerFailure, and transport errors go to OnFailure. Each subscription is collected in one
 * CompositeDisposable, so onDestroy cancels any request still running.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Sets the result of an appointment (lawyer/appointment/result/set). 203 logs out.
 */
public class AddResultPresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private AddResultView addResultView;
    private UnauthorizedView unauthorizedView;
    /**
     * Holds every subscription AddResult starts. Once disposed, anything later added to it is
     * disposed at once.
     */
    private CompositeDisposable compositeDisposable;

    public AddResultPresenter(RetrofitApiInterface retrofitApiInterface, AddResultView addResultView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.addResultView = addResultView;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void AddResult(String uuid, String api_token, String appointment_uuid, String title, String description) {
        addResultView.showWait();
        // subscribeOn runs the request on the io scheduler wherever it sits in the chain.
        // observeOn moves the callbacks to the main thread so the view can touch its widgets.
        retrofitApiInterface.result_set(uuid, api_token, appointment_uuid, title, description)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before any result arrives, so disposing the composite stops
                        // the callbacks for this request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> resultResponse) {
                        addResultView.RemoveWait();
                        if (resultResponse.code() == 200) {
                            addResultView.Response(resultResponse.body());
                        } else if (resultResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Any code other than 200 or 203 lands here, and for codes outside
                            // 200–299 Retrofit's body() is null.
                            addResultView.OnServerFailure(resultResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        addResultView.RemoveWait();
                        addResultView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // After this the presenter cannot send again, because new subscriptions are disposed as
        // soon as they are added.
        compositeDisposable.dispose();
    }
}
