/*
 * Requests one page of a case's entries on the io scheduler and reports every outcome to
 * MySingleCaseView on the main thread, bracketing the request with showWaitList and
 * removeWaitList. Each subscription is kept in a shared CompositeDisposable, so the owner must
 * call onDestroy when the screen goes away to stop replies from reaching a finished view.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Case_Single;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Fetches one page of a client case's requests (lawyer/case/single) and routes the reply to the
 * view. An unauthorized reply goes to the logout handler.
 */
public class MySingleCasePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private MySingleCaseView mySingleCaseView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable compositeDisposable;

    public MySingleCasePresenter(RetrofitApiInterface retrofitApiInterface, MySingleCaseView mySingleCaseView, UnauthorizedView unauthorizedView) {
        this.mySingleCaseView = mySingleCaseView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        // One container collects every subscription made by GetCases, so repeated page requests
        // are all cancelled together.
        this.compositeDisposable = new CompositeDisposable();
    }

    public void GetCases(String api_token, String uuid, String case_uuid, int page) {
        // Shown before subscribing; both the reply and the error path call removeWaitList first,
        // so the indicator never outlives a result.
        mySingleCaseView.showWaitList();
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain,
        // while observeOn delivers the callbacks on the main thread where the view may touch
        // widgets.
        retrofitApiInterface.get_cases(api_token, uuid, case_uuid, page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new Observer<Response<Ser_Case_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Case_Single> caseResponse) {
                        mySingleCaseView.removeWaitList();
                        if (caseResponse.code() == 200) {
                            mySingleCaseView.onResponseList(caseResponse.body());
                        } else if (caseResponse.code() == 203) {
                            // A 203 status is treated as an ended session, and no list callback
                            // reaches the view in this case.
                            unauthorizedView.SetLogOut();
                        } else {
                            // For statuses outside 200–299 Retrofit leaves body() null, so the
                            // view may receive null here.
                            mySingleCaseView.onServerFailureList(caseResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mySingleCaseView.removeWaitList();
                        // Transport or conversion failures land here instead of in onNext, and
                        // only the message text is passed on.
                        mySingleCaseView.onFailureList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Once disposed, the container also disposes anything added later, so a GetCases call
        // after this never reaches the view.
        compositeDisposable.dispose();
    }
}
