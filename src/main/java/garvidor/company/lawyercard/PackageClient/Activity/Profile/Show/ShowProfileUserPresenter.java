/*
 * Each request method follows one pattern: it calls the matching wait method, subscribes on an IO
 * thread, and on the main thread calls the matching remove-wait method before dispatching by HTTP
 * code. 200 goes to the success callback, 203 to UnauthorizedView.SetLogOut and any other code to
 * the server-failure callback, while a thrown error goes to the failure callback with its message.
 * All three requests share one CompositeDisposable, so cancelling through onDestroy stops every
 * one of them at once. Upload progress reaches the view through onProgressUpdate, because the
 * presenter passes itself to ProgressRequestBody.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Show;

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

import garvidor.company.lawyercard.Component.ProgressRequestBody;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Client_Show;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Delete_Image;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Upload_Image;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Runs the client profile requests (show, avatar upload, avatar delete) and reports each result to
 * ShowProfileUserView. It also receives the upload progress as the ProgressRequestBody callbacks.
 */
public class ShowProfileUserPresenter implements ProgressRequestBody.UploadCallbacks {
    private ShowProfileUserView showProfileUserView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    /**
     * One container for the show, upload and delete requests; clearing it cancels all three, not
     * just the upload.
     */
    private CompositeDisposable compositeDisposable;

    public ShowProfileUserPresenter(ShowProfileUserView showProfileUserView, RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView) {
        this.showProfileUserView = showProfileUserView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
    }

    public void GetInfo(String api_token, String uuid) {
        showProfileUserView.ShowWaitShowInfo();
        // The callbacks run on the main thread because of observeOn, while the request itself runs
        // on the IO scheduler chosen by subscribeOn.
        retrofitApiInterface.show(api_token, uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Client_Show>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added so that onDestroy can cancel this request before it answers.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Client_Show> ser_client_showResponse) {
                showProfileUserView.RemoveWaitShowInfo();
                if (ser_client_showResponse.code() == 200) {
                    showProfileUserView.ResponseGetInfo(ser_client_showResponse.body());
                } else if (ser_client_showResponse.code() == 203) {
                    // For 203 the view gets RemoveWaitShowInfo and no other ShowInfo callback.
                    unauthorizedView.SetLogOut();
                } else {
                    // For a non-2xx code Retrofit's body() is null, so this callback may receive
                    // null.
                    showProfileUserView.OnServerFailurShowInfo(ser_client_showResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                showProfileUserView.RemoveWaitShowInfo();
                // The wait is removed on this path too, so every ShowWaitShowInfo is followed by
                // exactly one RemoveWaitShowInfo unless the request is cancelled.
                showProfileUserView.OnFailureShowInfo(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Token and uuid go as their own multipart parts and the picture as "file", wrapped in
     * ProgressRequestBody so onProgressUpdate reports the percentage.
     */
    public void uploadFilePhoto(String api_token, String uuid, File pictureFile) {
        // Passing this makes ProgressRequestBody report progress to onProgressUpdate below.
        ProgressRequestBody requestFile = new ProgressRequestBody(pictureFile, this);
        // RequestBody.create with a String encodes the text as UTF-8, because the media type names
        // no charset.
        RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody body2 = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
        // The picture's file name becomes the part's filename, under the form field name "file".
        MultipartBody.Part _file = MultipartBody.Part.createFormData("file", pictureFile.getName(), requestFile);

        // The wait is shown only after the parts are built, so an exception while building them
        // leaves the view untouched.
        showProfileUserView.showWaitUpload();
        retrofitApiInterface.upload_Image(body1, body2, _file).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_User_Upload_Image>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_User_Upload_Image> upload_imageResponse) {
                showProfileUserView.removeWaitUpload();
                if (upload_imageResponse.code() == 200) {
                    // Only a 200 reaches ResponseUpload; the view must then read the new image
                    // data from the body.
                    showProfileUserView.ResponseUpload(upload_imageResponse.body());
                } else if (upload_imageResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    showProfileUserView.onServerFailureUpload(upload_imageResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                showProfileUserView.removeWaitUpload();
                // A cancelled upload never reaches this point, because disposing stops all
                // callbacks; the view then gets no removeWaitUpload.
                showProfileUserView.onFailureUpload(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same flow as GetInfo, with the delete-avatar callbacks; there is no progress reporting.
     */
    public void Delete_Photo(String api_token, String uuid) {
        showProfileUserView.showWaitDeleteAvatar();
        retrofitApiInterface.Delete_Image(api_token, uuid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Delete_Image>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Delete_Image> delete_imageResponse) {
                showProfileUserView.removeWaitDeleteAvatar();
                if (delete_imageResponse.code() == 200) {
                    showProfileUserView.ResponseDeleteAvatar(delete_imageResponse.body());
                } else if (delete_imageResponse.code() == 203) {
                    // A 203 logs the user out and skips every delete-avatar callback except
                    // removeWaitDeleteAvatar.
                    unauthorizedView.SetLogOut();
                } else {
                    showProfileUserView.onServerFailureDeleteAvatar(delete_imageResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                showProfileUserView.removeWaitDeleteAvatar();
                // The throwable's message may be null, and it is passed on as is.
                showProfileUserView.onFailureDeleteAvatar(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * clear() disposes the running requests (Act_ShowProfileUser cancels an upload this way) and
     * leaves the presenter usable for later requests.
     */
    public void onDestroy() {
        compositeDisposable.clear();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // The percentage is passed on unchanged, in whatever range ProgressRequestBody computes.
        showProfileUserView.showWaitPercentUpload(percentage);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
    }
}
