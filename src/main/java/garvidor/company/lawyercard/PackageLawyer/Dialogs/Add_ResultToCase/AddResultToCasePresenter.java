/*
 * Sends a lawyer's result for one case to the server and turns the reply into calls on the view.
 * Each call shows the wait state, runs the request on an IO thread and handles the reply on the
 * Android main thread. It then clears the wait state and calls exactly one outcome: Response,
 * SetLogOut, OnServerFailure or OnFailure. Every request's subscription goes into one shared
 * CompositeDisposable, so the owner must call dispose when the screen goes away.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class AddResultToCasePresenter {
    private AddResultToCaseView addResultToCaseView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the subscription of each request so dispose can cancel all of them together; it is
     * cleared rather than disposed, so it keeps accepting new requests afterwards.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Kept apart from the result view because a 203 reply ends the session instead of reporting on
     * this request.
     */
    private UnauthorizedView unauthorizedView;

    public AddResultToCasePresenter(RetrofitApiInterface retrofitApiInterface, AddResultToCaseView addResultToCaseView, UnauthorizedView unauthorizedView) {
        this.addResultToCaseView = addResultToCaseView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;

        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Drops any request still in flight so no callback reaches the view after it is closed.
     */
    public void dispose() {
        compositeDisposable.clear();
    }

    public void AddResultToCase(String uuid,
                                String api_token,
                                String case_uuid,
                                String result) {
        addResultToCaseView.showWait();
        // subscribeOn(io) runs the HTTP call off the main thread; observeOn(mainThread) delivers
        // every callback below on the UI thread, where touching views is allowed.
        retrofitApiInterface.AddResultToCase(uuid, api_token, case_uuid, result)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_NewServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any reply arrives, is what lets dispose cut off
                        // a reply that comes after the screen is gone.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_NewServices> response) {
                        // The wait state ends before branching, so every status code brings the
                        // submit button back.
                        addResultToCaseView.RemoveWait();
                        // Only 200 counts as success and 203 means the session is no longer valid.
                        // For codes outside 2xx, Retrofit's body() is null, so a 500, for example,
                        // reaches OnServerFailure with null.
                        if (response.code() == 200)
                            addResultToCaseView.Response(response.body());
                        else if (response.code() == 203)
                            unauthorizedView.SetLogOut();
                        else addResultToCaseView.OnServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when no HTTP reply could be used, such as a dropped connection
                        // or a body that failed to parse; getMessage() may be null.
                        addResultToCaseView.RemoveWait();
                        addResultToCaseView.OnFailure(e.getMessage());
                    }

                    // Nothing left to do, because onNext or onError has already restored the view.
                    @Override
                    public void onComplete() { }
                });
    }
}
