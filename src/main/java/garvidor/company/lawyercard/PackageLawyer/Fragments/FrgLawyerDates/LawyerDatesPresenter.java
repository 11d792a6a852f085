/*
 * Runs the meeting-list and delete requests for LawyerDatesView and turns each HTTP reply into
 * view callbacks. Both requests subscribe on the IO scheduler and deliver on the Android main
 * thread, where the callbacks update widgets. Each subscription's Disposable goes into one
 * CompositeDisposable that onDestroy disposes. Code 200 goes to the success callback, 203 to
 * UnauthorizedView.SetLogOut, and any other code to the server-failure callback; transport errors
 * go to the failure callback.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class LawyerDatesPresenter {
    private  RetrofitApiInterface retrofitApiInterface;
    private LawyerDatesView lawyerDatesView;
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;
    public LawyerDatesPresenter(  RetrofitApiInterface retrofitApiInterface,
                                  LawyerDatesView lawyerDatesView,
                                  UnauthorizedView unauthorizedView) {
        this.lawyerDatesView =   lawyerDatesView;
        this.retrofitApiInterface =retrofitApiInterface;
        this.unauthorizedView=unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }
    /**
     * type and page are passed straight to the API; the fragment always sends type 0, with page 1
     * on a fresh load.
     */
    public void Get_Lawyer_Date(String token, String uuid, int type , int page) {
        // Runs synchronously before the request starts, so the loader is up even if the reply
        // comes back quickly.
        lawyerDatesView.showWait();

        Observable<Response<Ser_Lawyer_Dates>> presentersObservable = retrofitApiInterface.get_lawyer_meetings(token, uuid,type,page);
        // The position of subscribeOn in the chain does not matter: the request runs on IO, while
        // observeOn puts onNext and onError on the main thread.
        presentersObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Lawyer_Dates>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Tracked so onDestroy can cancel a request still in flight.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(@NonNull Response<Ser_Lawyer_Dates> result) {
                // Hidden before branching, so the loader clears on every reply code; onError does
                // the same for transport failures.
                lawyerDatesView.removeWait();
                if (result.code() == 200) {
                    lawyerDatesView.onResponse(result.body());
                } else if (result.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    lawyerDatesView.onServerFailure(result.body());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                lawyerDatesView.removeWait();
                lawyerDatesView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });

    }

    public void delete_appointment(String api_token, String uuid, String uuid_schedule) {
        // Only delete checks connectivity here; Get_Lawyer_Date relies on its caller to check
        // first.
        if (Global.NetworkConnection()) {
            lawyerDatesView.showWaitdelete();
            Observable<Response<Ser_Status_Change>> presentersObservable = retrofitApiInterface.delete_appointment(api_token, uuid,uuid_schedule);
            presentersObservable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    compositeDisposable.add(d);
                }

                @Override
                public void onNext(@NonNull Response<Ser_Status_Change> result) {
                    // Comes first, so the row's spinner is cleared before any success, logout or
                    // failure handling.
                    lawyerDatesView.removeWaitdelete();
                    if (result.code() == 200) {
                        lawyerDatesView.submit_delete(result.body());
                    } else if (result.code() == 203) {
                        unauthorizedView.SetLogOut();
                    } else {
                        lawyerDatesView.onServerFailuredelete(result.body());
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    lawyerDatesView.removeWaitdelete();
                    lawyerDatesView.onFailuredelete(e.getMessage());

                }

                @Override
                public void onComplete() {
                }
            });

        } else {
            lawyerDatesView.removeWaitdelete_nonet();
        }
    }
    public void onDestroy() {
        // Once disposed, a CompositeDisposable disposes any Disposable added later straight away,
        // so requests made after this call are cancelled on subscribe.
        compositeDisposable.dispose();
    }
}
