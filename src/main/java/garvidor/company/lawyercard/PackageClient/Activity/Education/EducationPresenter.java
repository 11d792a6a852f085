/*
 * Fetches one page of education items from the API and reports the outcome to an EducationView, or
 * to an UnauthorizedView when the server replies with code 203. Responce shows the loader first,
 * runs the request on an IO thread and delivers results on the main thread; onNext and onError
 * each hide the loader before passing on the result. Each subscription is kept in a
 * CompositeDisposable so onDestroy can cancel a request still in flight.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Education;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Education;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class EducationPresenter {
    private CompositeDisposable compositeDisposable;
    private EducationView myRequestClientView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView ;

    public EducationPresenter(RetrofitApiInterface api, EducationView asQuestionClientView, UnauthorizedView unauthorizedView) {
        this.myRequestClientView = asQuestionClientView;
        this.retrofitApiInterface = api;
        this.unauthorizedView=unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }


    /**
     * The caller must set its page state before calling, since showWait runs synchronously first
     * and picks the loader style from it.
     */
    public void Responce(String api_token, String token,int page) {
        myRequestClientView.showWait();
        retrofitApiInterface.get_education(api_token, token,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_List_Education>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the disposable lets onDestroy cancel the request.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_List_Education> ser_my_requestResponse) {
                        myRequestClientView.RemoveWait();
                        // Only 200 counts as success; 203 ends the session; any other code,
                        // including other 2xx codes, goes to OnServerFailure, where Retrofit gives
                        // a null body for codes outside 200–299.
                        if (ser_my_requestResponse.code() == 200)
                            myRequestClientView.Response(ser_my_requestResponse.body());
                        else if(ser_my_requestResponse.code()==203){
                            unauthorizedView.SetLogOut();
                        } else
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
