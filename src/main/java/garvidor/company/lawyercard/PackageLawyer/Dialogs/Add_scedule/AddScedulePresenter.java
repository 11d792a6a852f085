/*
 * Sends one schedule entry to the server and routes the outcome back to the screen. CreatePresence
 * puts the view into its wait state, runs store_presence on the IO scheduler and delivers the
 * reply on the Android main thread. There the HTTP status picks a view callback or a logout. Each
 * subscription joins a shared CompositeDisposable so onDestroy can cancel pending requests.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class AddScedulePresenter {
    private Add_SceduleView add_presenceView;
    /**
     * After dispose, anything added here is disposed at once, so a request started after onDestroy
     * is cancelled immediately.
     */
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public AddScedulePresenter(RetrofitApiInterface retrofitApiInterface, Add_SceduleView addLawyerDateView, UnauthorizedView unauthorizedView) {
        this.add_presenceView = addLawyerDateView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * The schedule argument must already be serialised JSON; callers need no separate wait step.
     */
    public void CreatePresence(String api_token, String uuid_lawyer, String schedule) {
        this.add_presenceView.showWait();
        this.retrofitApiInterface.store_presence(api_token, uuid_lawyer, schedule).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            public void onSubscribe(Disposable d) {
                AddScedulePresenter.this.compositeDisposable.add(d);
            }

            public void onNext(Response<Ser_Status_Change> response) {
                // Cleared before branching so every outcome leaves the screen usable again.
                AddScedulePresenter.this.add_presenceView.removeWait();
                // Only 200 counts as success and 203 ends the session; any other code, e.g. 500,
                // goes to onServerFailure.
                if (response.code() == 200) {
                    AddScedulePresenter.this.add_presenceView.onResponse(response.body());
                } else if (response.code() == 203) {
                    AddScedulePresenter.this.unauthorizedView.SetLogOut();
                } else {
                    AddScedulePresenter.this.add_presenceView.onServerFailure(response.body());
                }
            }

            // Reached on network or conversion errors rather than HTTP statuses; only the message
            // string is passed on.
            public void onError(Throwable e) {
                AddScedulePresenter.this.add_presenceView.removeWait();
                AddScedulePresenter.this.add_presenceView.onFailure(e.getMessage());
            }

            public void onComplete() {
            }
        });
    }

    public void onDestroy() {
        this.compositeDisposable.dispose();
    }
}
