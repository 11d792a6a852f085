/*
 * Runs the two network calls of the contact screen, loading and updating, and turns each HTTP
 * response into calls on the view. Each call shows a waiting state, subscribes on the IO scheduler
 * and delivers results on the main thread. It then hides the waiting state and routes by status
 * code: 200 to the response callback, 203 to logout through the UnauthorizedView, and anything
 * else to the server-failure callback. Transport errors go to the failure callback. All
 * subscriptions are kept in one CompositeDisposable that onDestroy clears.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Contact;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class LawyerContactPresenter {
    private LawyerContactView lawyerContactView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Collects the Disposable of every request started by this presenter, so onDestroy can cancel
     * any that are still pending.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;

    public LawyerContactPresenter(RetrofitApiInterface retrofitApiInterface, LawyerContactView lawyerContactView,
                                  UnauthorizedView unauthorizedView) {
        this.lawyerContactView = lawyerContactView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    //-------------------------------------------------------------------------------------------------------------Get
    public void LawyerContact(String api_token, String uuid) {
        // Called before subscribing, so the loading layout is already visible when the request
        // starts.
        lawyerContactView.showWaitGetContact();

        Observer<Response<Ser_Lawyer_Contact>> responseObserver = new Observer<Response<Ser_Lawyer_Contact>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Lawyer_Contact> value) {
                lawyerContactView.removeWaitGetContact();

                // Only status codes are checked. A 203 is treated as an expired session and ends
                // in logout. For a non-2xx code Retrofit's body() returns null, so
                // onServerFailureGetContact can receive null, as with a 500.
                if (value.code() == 200) {
                    lawyerContactView.ResponseGetContact(value.body());
                } else if (value.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    lawyerContactView.onServerFailureGetContact(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The message can be null, and the empty-string prefix turns it into the text
                // "null" instead of passing null to Log.
                Log.e("onErrorCheckCode", "" + e.getMessage());
                lawyerContactView.removeWaitGetContact();
                lawyerContactView.onFailureGetContact(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };

        // subscribeOn runs the call on the IO scheduler, and observeOn delivers onNext and onError
        // on the main thread, which the view callbacks need because they change views.
        retrofitApiInterface.lawyer_contact(api_token, uuid).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(responseObserver);
    }

    //-------------------------------------------------------------------------------------------------------------SubmitContact
    public void SubmitContact(String api_token, String uuid, String phone, String address, String telegram, String instagram, String website, String email) {
        lawyerContactView.showWaitUpdateContact();
        Observer<Response<Ser_User_Update>> responseObserver = new Observer<Response<Ser_User_Update>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Update> value) {
                // The waiting state is removed before branching, so the button is restored on
                // success, on logout and on server failure alike.
                lawyerContactView.removeWaitUpdateContact();
                if (value.code() == 200) {
                    lawyerContactView.ResponseUpdateContact(value.body());
                } else if (value.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    lawyerContactView.onServerFailureUpdateContact(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                lawyerContactView.removeWaitUpdateContact();
                lawyerContactView.onFailureUpdateContact(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        // Parameters are passed through in the order the fragment supplies them: phone, address,
        // telegram, instagram, website, email.
        retrofitApiInterface.update_contact(api_token, uuid, phone, address, telegram, instagram, website, email).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(responseObserver);
    }

    public void onDestroy() {
        // clear disposes the pending requests but leaves the container usable, so the presenter
        // could still start new calls after this.
        compositeDisposable.clear();
    }
}
