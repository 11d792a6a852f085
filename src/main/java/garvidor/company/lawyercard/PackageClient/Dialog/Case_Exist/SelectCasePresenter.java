/*
 * Turns one case-list request into calls on the view: showWait first, then RemoveWait followed by
 * one outcome, which is Response for 200, the logout path, OnServerFailure for any other code, or
 * OnFailure on error. The request runs on an io thread and results arrive on the main thread. Each
 * subscription joins one CompositeDisposable, so onDestroy cancels a request that is still in
 * flight.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_case;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Loads one page of the client's cases with a lawyer (client/case/list). 203 logs out.
 */
public class SelectCasePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private SelectCaseView selectCaseView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable compositeDisposable;

    public SelectCasePresenter(RetrofitApiInterface retrofitApiInterface, SelectCaseView selectCaseView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.selectCaseView = selectCaseView;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void Responce(String api_token, String uuid, String lawyer_uuid, int page) {
        selectCaseView.showWait();
        retrofitApiInterface.list_case(api_token, uuid, lawyer_uuid, page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_List_case>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_List_case> ser_list_caseResponse) {
                selectCaseView.RemoveWait();
                // Retrofit leaves body() null for codes outside 200–299. OnServerFailure therefore
                // gets null for those codes, and a parsed body only for other 2xx codes such as
                // 201.
                if (ser_list_caseResponse.code() == 200) {
                    selectCaseView.Response(ser_list_caseResponse.body());
                } else if (ser_list_caseResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    selectCaseView.OnServerFailure(ser_list_caseResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                selectCaseView.RemoveWait();
                // The message comes from the throwable and may be null.
                selectCaseView.OnFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void onDestroy() {
        // A disposed CompositeDisposable also disposes anything added to it later. A Responce call
        // after this still shows the wait state, but it never delivers a result.
        compositeDisposable.dispose();
    }
}
