/*
 * Drives the login screen: it sends the phone number and device details to the server, or fetches
 * a site link, and reports each outcome back through LoginView. Both requests run on the IO
 * scheduler and deliver their results on the Android main thread. Every subscription is collected
 * in one CompositeDisposable that onDestroy clears. Each request shows its own wait indicator
 * first and removes it on both the result path and the error path.
 */
package garvidor.company.lawyercard.BaseActivity.Login;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.BaseModel.Ser_Get_SiteLink;
import garvidor.company.lawyercard.BaseModel.Ser_User_Number;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;

public class LoginPresenter {
    private Context context;
    private final LoginView loginView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every request subscription so onDestroy can cancel any still in flight; once disposed
     * it also disposes anything added later, so the presenter cannot be reused after onDestroy.
     */
    private CompositeDisposable compositeDisposable;

    public LoginPresenter(LoginView loginView, RetrofitApiInterface retrofitApiInterface) {
        this.loginView = loginView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void login(String mobile, String device_id, String device_name
            , int os_type, int type_user) {
        loginView.ShowWaitLogin();
        retrofitApiInterface.store_number(mobile, device_id, device_name, os_type, type_user)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Number>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Number> ser_user_numberResponse) {
                        loginView.RemoveWaitLogin();
                        // Because the stream carries a Retrofit Response, HTTP error codes arrive
                        // here rather than in onError: 200 logs in, 401 means blocked, 413 means
                        // limited, and 500 or any other code goes to OnServerFailureLogin. For
                        // non-2xx codes Retrofit leaves body() null, so the view receives null
                        // there.
                        if (ser_user_numberResponse.code() == 200) {
                            loginView.Login(ser_user_numberResponse.body());
                        } else if (ser_user_numberResponse.code() == 401) {
                            loginView.onBlockedUser();
                        } else if (ser_user_numberResponse.code() == 413) {
                            loginView.limitedUser();
                        } else if (ser_user_numberResponse.code() == 500) {
                            loginView.OnServerFailureLogin(ser_user_numberResponse.body());
                        } else {
                            loginView.OnServerFailureLogin(ser_user_numberResponse.body());
                        }

                    }

                    // Reached for failures that produce no HTTP response, such as a lost
                    // connection or an unreadable body; only the throwable's message is passed on.
                    @Override
                    public void onError(Throwable e) {
                        loginView.RemoveWaitLogin();
                        loginView.OnFailureLogin(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void getLink() {
        loginView.ShowWaitSite();
        retrofitApiInterface.get_site()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Get_SiteLink>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Get_SiteLink> ser_get_siteLinkResponse) {
                        loginView.RemoveWaitSite();
                        // Only 200 counts as success; any other code, including other 2xx codes,
                        // goes to OnServerFailureSite.
                        if (ser_get_siteLinkResponse.code() == 200) {
                            loginView.GetSite(ser_get_siteLinkResponse.body());
                        } else {
                            loginView.OnServerFailureSite(ser_get_siteLinkResponse.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginView.RemoveWaitSite();
                        loginView.OnFailureSite(e.getMessage());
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
