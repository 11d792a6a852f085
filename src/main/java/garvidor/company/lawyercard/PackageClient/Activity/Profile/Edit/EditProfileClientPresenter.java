/*
 * Runs the profile update request and sends its outcome to the view. Update shows the wait state
 * and subscribes to retrofitApiInterface.updateUser on an io thread, with results delivered on the
 * Android main thread; each subscription goes into a CompositeDisposable. The HTTP code chooses
 * the callback: 200 goes to ResponceUpdate, 203 to the UnauthorizedView logout, and anything else
 * to OnServerFailureUpdate. A thrown error goes to OnFailureUpdate. Each of these runs after
 * RemoveWaitUpdate.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class EditProfileClientPresenter {

    private EditProfileClientView profileUserView;
    private CompositeDisposable compositeDisposable;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;

    public EditProfileClientPresenter(EditProfileClientView profileUserView, RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.profileUserView = profileUserView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.compositeDisposable = new CompositeDisposable();
        this.unauthorizedView = unauthorizedView;
    }

    /**
     * The activity passes the national code as personal_name, and the parameters are sent to
     * updateUser in the order received.
     */
    public void Update(String api_token, String uuid, String name, String last_name, String father_name, String personal_name, String email, String address, String tv_born_date_client, int gender, String phone, String codeRef) {
        profileUserView.ShowWaitUpdate();
        retrofitApiInterface.updateUser(api_token, uuid, name, last_name, father_name, personal_name, email, address, tv_born_date_client, gender, phone, codeRef)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> value) {
                        profileUserView.RemoveWaitUpdate();
                        // Only the HTTP code is checked here; the status inside a 200 body is left
                        // to ResponceUpdate.
                        if (value.code() == 200)
                            profileUserView.ResponceUpdate(value.body());
                        else if (value.code() == 203)
                            unauthorizedView.SetLogOut();
                        else profileUserView.OnServerFailureUpdate(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileUserView.RemoveWaitUpdate();
                        profileUserView.OnFailureUpdate(e.getMessage());
                    }

                    // Left empty because the single response is fully handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // clear disposes any pending request but leaves the container usable, unlike dispose.
        compositeDisposable.clear();
    }
}
