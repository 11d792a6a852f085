/*
 * Runs four network operations on a lawyer profile: fetch it, submit edits, upload an avatar and
 * delete the avatar. It reports each outcome to a LawyerProfileView. Each operation shows a wait
 * state, runs the request on the io scheduler, delivers results on the Android main thread, and
 * hides the wait state in onNext or onError. HTTP code 200 goes to the success callback with the
 * body, 203 calls UnauthorizedView.SetLogOut, and any other code goes to the server-failure
 * callback. All subscriptions share one CompositeDisposable, which onDestroy clears. The class
 * also receives upload progress and forwards percentages to the view.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.company.lawyercard.BaseModel.Ser_User_Show;
import garvidor.company.lawyercard.Component.ProgressRequestBody;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Delete_Image;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Upload_Image;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implements UploadCallbacks so the ProgressRequestBody built in uploadFilePhoto can report
 * progress back to this presenter.
 */
public class LawyerProfilePresenter implements ProgressRequestBody.UploadCallbacks {
    private LawyerProfileView lawyerProfileView;
    /**
     * Holds every in-flight subscription so onDestroy can cancel them together.
     */
    private CompositeDisposable compositeDisposable;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;

    public LawyerProfilePresenter(RetrofitApiInterface retrofitApiInterface, LawyerProfileView lawyerProfileView, UnauthorizedView unauthorizedView) {
        this.lawyerProfileView = lawyerProfileView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;

        // Created once. clear in onDestroy disposes the current members but leaves the container
        // usable for later calls.
        compositeDisposable = new CompositeDisposable();

    }

    public void LawyerInformation(String api_token, String uuid) {
        lawyerProfileView.showWaitGetUserInfo();
        // subscribeOn moves the request onto an io thread, and observeOn delivers every Observer
        // callback on the main thread, so view methods can touch widgets.
        retrofitApiInterface.lawyer_information(api_token, uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Show>>() {
            @Override
            public void onSubscribe(Disposable d) {

                // Added as soon as the subscription starts, so onDestroy can cancel a request
                // whose response has not arrived.
                compositeDisposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_User_Show> lawyerInformationResponse) {

                // The wait state is removed before branching, so the indicator is hidden on every
                // path, including the 203 logout.
                lawyerProfileView.removeWaitGetUserInfo();

                // Example: code 200 calls ResponseGetUserInfo with the body, 203 logs out, and 404
                // or 500 both go to onServerFailureGetUserInfo.
                if (lawyerInformationResponse.code() == 200) {
                    lawyerProfileView.ResponseGetUserInfo(lawyerInformationResponse.body());
                } else if (lawyerInformationResponse.code() == 203) {
                    // For 203 the view only has its wait state removed. No success or failure
                    // callback reaches it.
                    unauthorizedView.SetLogOut();
                } else {
                    lawyerProfileView.onServerFailureGetUserInfo(lawyerInformationResponse.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                // onError covers failures with no HTTP response, such as network or parsing
                // exceptions. Concatenating an empty string turns a null message into the text
                // null for the log.
                Log.e("onErrorCheckCode", "" + e.getMessage());
                lawyerProfileView.removeWaitGetUserInfo();
                // The message passed to the view can be null.
                lawyerProfileView.onFailureGetUserInfo(e.getMessage());
            }

            // Left empty because every result is handled in onNext or onError.
            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * Arguments go to update in this same order; educationID and cityId are ints, the rest
     * strings.
     */
    public void SubmitProfile(String api_token, String uuid, String name, String family, String fatherName, int educationID, String phone, int cityId, String biography) {
        lawyerProfileView.showWaitUpdateUserInfo();
        retrofitApiInterface.update(api_token, uuid, name, family, fatherName, educationID, phone, cityId, biography).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Update>>() {
            @Override
            public void onSubscribe(Disposable d) {

                compositeDisposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_User_Update> updateResponse) {
                lawyerProfileView.removeWaitUpdateUserInfo();
                if (updateResponse.code() == 200) {
                    lawyerProfileView.ResponseUpdateUserInfo(updateResponse.body());
                } else if (updateResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Any code other than 200 or 203 ends here, in the same way as for the profile
                    // fetch.
                    lawyerProfileView.onServerFailureUpdateUserInfo(updateResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                lawyerProfileView.removeWaitUpdateUserInfo();
                lawyerProfileView.onFailureUpdateUserInfo(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds a multipart request in which the token and uuid are text parts and the file is a part
     * named file that keeps its own file name.
     */
    public void uploadFilePhoto(String api_token, String uuid, File pictureFile) {
        // Passing this as the callback routes byte-level upload progress to onProgressUpdate.
        ProgressRequestBody requestFile = new ProgressRequestBody(pictureFile, this);
        RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody body2 = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
        MultipartBody.Part _file = MultipartBody.Part.createFormData("file", pictureFile.getName(), requestFile);

        // The wait state is shown only after the parts are built, just before subscribing starts
        // the request.
        lawyerProfileView.showWaitUploadUserAvatar();
        retrofitApiInterface.upload_Image(body1, body2, _file).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Upload_Image>>() {
            @Override
            public void onSubscribe(Disposable d) {

                compositeDisposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_User_Upload_Image> upload_imageResponse) {
                Log.e("respUpload", "" + upload_imageResponse.code());
                lawyerProfileView.removeWaitUploadUserAvatar();
                if (upload_imageResponse.code() == 200) {
                    lawyerProfileView.ResponseUploadUserAvatar(upload_imageResponse.body());
                } else if (upload_imageResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Any code other than 200 or 203 goes to the server-failure callback, as in
                    // the other operations.
                    lawyerProfileView.onServerFailureUploadUserAvatar(upload_imageResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                lawyerProfileView.removeWaitUploadUserAvatar();
                lawyerProfileView.onFailureUploadUserAvatar(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends only the token and uuid; the server decides which image is removed.
     */
    public void Delete_Photo(String api_token, String uuid) {
        lawyerProfileView.showWaitDeleteUserAvatar();
        retrofitApiInterface.Delete_Image(api_token, uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Delete_Image>>() {
            @Override
            public void onSubscribe(Disposable d) {

                compositeDisposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Delete_Image> delete_imageResponse) {
                Log.e("respDelete", "" + delete_imageResponse.code());
                lawyerProfileView.removeWaitDeleteUserAvatar();
                if (delete_imageResponse.code() == 200) {
                    lawyerProfileView.ResponseDeleteUserAvatar(delete_imageResponse.body());
                } else if (delete_imageResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Any code other than 200 or 203 ends here, like the other three operations.
                    lawyerProfileView.onServerFailureDeleteUserAvatar(delete_imageResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                lawyerProfileView.removeWaitDeleteUserAvatar();
                lawyerProfileView.onFailureDeleteUserAvatar(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Should run when the view is destroyed. It cancels pending requests so none of their
     * callbacks reaches a view that is gone.
     */
    public void onDestroy() {

        compositeDisposable.clear();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Forwards the percentage unchanged, with no thread switch of its own.
        lawyerProfileView.showWaitPercentUploadUserAvatar(percentage);
    }

    /**
     * The upload body's own error and finish signals are ignored here; the Observer in
     * uploadFilePhoto reports the final outcome.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

}
