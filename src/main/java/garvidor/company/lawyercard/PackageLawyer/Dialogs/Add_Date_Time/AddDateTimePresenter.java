/*
 * Sends an appointment status change, with its meeting date and time window, through the Retrofit
 * API and reports the outcome to an AddDateTimeView, or to an UnauthorizedView when the session
 * has ended. StatusChange shows the wait state, runs the call on the IO scheduler and delivers
 * results on the Android main thread, so the view callbacks can touch widgets directly. Each
 * subscription is added to the one CompositeDisposable created with the presenter.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

@SuppressWarnings("ALL")
public class AddDateTimePresenter {
    private AddDateTimeView addDateTimeView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable compositeDisposable;
    public AddDateTimePresenter(AddDateTimeView addDateTimeView, RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.addDateTimeView = addDateTimeView;
        this.unauthorizedView = unauthorizedView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }
    public void StatusChange(String token, String user_uuid, String appointment_uuid, int status, String meeting_date, String meeting_start_time, String meeting_end_time) {
        // The wait state is shown before subscribing, and both onNext and onError call RemoveWait
        // first.
        addDateTimeView.showwait();
        retrofitApiInterface.status_change(token, user_uuid, appointment_uuid, status, meeting_date, meeting_start_time, meeting_end_time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        addDateTimeView.RemoveWait();
                        // HTTP 203 is treated as an ended session and triggers logout. Any other
                        // code but 200 goes to OnServerFailure, and for codes outside 200–299
                        // Retrofit's body() is null, so that callback can receive null.
                        if (response.code() == 200)
                            addDateTimeView.Ressponse(response.body());
                        else if (response.code() == 203)
                            unauthorizedView.SetLogOut();
                        else
                            addDateTimeView.OnServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached on transport or conversion failures rather than on HTTP error
                        // codes; the message passed on may be null.
                        addDateTimeView.RemoveWait();
                        addDateTimeView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
