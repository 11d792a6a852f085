/*
 * Loads one page of the cases with a lawyer and reports it to a MyCaseView. The request runs on
 * the io scheduler and the callbacks on the main thread. A 200 goes to Response, a 203 to logout,
 * any other code to OnServerFailure and errors to OnFailure. The subscription joins one
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_case;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MyCasePresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private MyCaseView myRequestClientView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable compositeDisposable;

    public MyCasePresenter(RetrofitApiInterface retrofitApiInterface, MyCaseView myRequestClientView,
UnauthorizedView unauthorizedView) {
        this.myRequestClientView = myRequestClientView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * showWait runs before the request, and Act_My_Case has already set current_paging, so the
     * view can tell a first load from a later page.
     */
    public void Responce(String api_token, String uuid,String lawyer_uuid,int page) {
        myRequestClientView.showWait();
        retrofitApiInterface.list_mycase(api_token,uuid,lawyer_uuid,page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_List_case>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_List_case> ser_my_requestResponse) {
                // The wait is cleared before branching, so even a 203 logout or a server failure
                // leaves no spinner behind.
                myRequestClientView.RemoveWait();
                if (ser_my_requestResponse.code() == 200)
                    myRequestClientView.Response(ser_my_requestResponse.body());
                else if (ser_my_requestResponse.code() == 203)
                    unauthorizedView.SetLogOut();
                else
                    myRequestClientView.OnServerFailure(ser_my_requestResponse.body());
            }

            @Override
            public void onError(Throwable e) {
                myRequestClientView.RemoveWait();
                myRequestClientView.OnFailure(e.getMessage());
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
