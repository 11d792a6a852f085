/*
 * Presenter that sends the profile update through retrofitApiInterface.updateUser and reports the
 * result to a RegisterView. The request runs on the io scheduler and its callbacks run on the main
 * thread. HTTP 200 goes to Register, 203 to OnFailureReagentCode, any other code to
 * OnServerFailureRegister, and thrown errors to OnFailureRegister. Each subscription is kept in
 * compositeDisposable, and onDestroy disposes them.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Register;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;

public class RegisterPresenter {
    /**
     * Holds every request's Disposable. Once disposed, RxJava disposes anything added later at
     * once, so this presenter cannot send again after onDestroy.
     */
    private CompositeDisposable compositeDisposable;
    private RegisterView registerView;
    private RetrofitApiInterface retrofitApiInterface;


    public RegisterPresenter(RegisterView RegisterView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = RegisterView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }



    public void Update(String api, String uuid,
                           String name, String family,
                           String father_name, String national_code,
                           String email, String address,
                           String born_date, int sex,
                           String phone, String codeRef) {
        // The spinner is shown before the call. Both onNext and onError hide it again.
        registerView.ShowWaitRegister();

        // subscribeOn(io) runs the network call off the main thread, and observeOn(main) lets the
        // callbacks touch views.
        retrofitApiInterface.updateUser(api, uuid, name, family, father_name, national_code, email, address, born_date, sex, phone, codeRef)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> value) {
                        Log.e("responceREgister", value.code() + "");
                        registerView.RemoveWaitRegister();
                        // Retrofit gives a parsed body for 2xx codes such as 200 and 203. For
                        // other codes body() is null, so OnServerFailureRegister may receive null.
                        if (value.code() == 200) {
                            registerView.Register(value.body());

                        } else if(value.code() == 203){
                            registerView.OnFailureReagentCode(value.body());
                        }else {

                            registerView.OnServerFailureRegister(value.body());

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        registerView.RemoveWaitRegister();
                        // Reached for network or conversion failures, not for HTTP error codes.
                        registerView.OnFailureRegister(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * Disposes all pending requests, so their callbacks no longer reach the view.
     */
    public void onDestroy()
    {
        compositeDisposable.dispose();
    }
}
