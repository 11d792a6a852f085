/*
 * Sends a new message to the server, either as plain text or as a multipart upload with one
 * attached file, and reports each outcome to a Create_MessageView. Both requests run on the io
 * scheduler and deliver results on the Android main thread, so the view callbacks can touch
 * widgets. Status 200 passes the parsed body to the view, 203 ends the session through the
 * UnauthorizedView, and any other code goes to the view's server-failure method. Network or parse
 * errors reach the failure method with the throwable's message. Every subscription is kept in one
 * CompositeDisposable that onDestroy clears.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage;

import android.content.Context;
import android.net.Uri;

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

import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.ProgressRequestBody;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Also receives upload progress: the ProgressRequestBody built in CreateMsgFile reports back to
 * this object.
 */
public class Create_MessagePresenter implements ProgressRequestBody.UploadCallbacks {
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private Create_MessageView create_messageView;
    /**
     * Holds the subscriptions of both request kinds so that onDestroy can cancel whichever are
     * still running.
     */
    private CompositeDisposable disposable;
    private Context context;

    public Create_MessagePresenter(RetrofitApiInterface retrofitApiInterface, Create_MessageView create_messageView, Context getContext) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.create_messageView = create_messageView;
        disposable = new CompositeDisposable();
        context = getContext;
        // The context must also implement UnauthorizedView; any other context fails here with a
        // ClassCastException.
        unauthorizedView = (UnauthorizedView) getContext;
    }

    /**
     * Shows the text-message spinner before the call; removeWait runs on both the response path
     * and the error path, so the spinner is hidden once the request ends either way.
     */
    public void CreateMsgText(String api_token, String uuid, String description, String message_uuid) {
        create_messageView.showWait();

        retrofitApiInterface.message_create_client(api_token,uuid, description,message_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cut the request off, after which no
                        // callback reaches the view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> ser_messageResponse) {
                        create_messageView.removeWait();
                        if (ser_messageResponse.code() == 200) {
                            create_messageView.Upload_Question(ser_messageResponse.body());
                        }  else if (ser_messageResponse.code() == 203) {
                            // 203 is handled as a lost session, not as a success, even though it
                            // is a 2xx code.
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for non-2xx codes, so for those the view
                            // receives null; only a 2xx code other than 200 and 203 delivers a
                            // parsed body here.
                            create_messageView.onServerFailure(ser_messageResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        create_messageView.removeWait();
                        create_messageView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Uploads one file plus text fields as a multipart request; type must be non-null because it
     * is compared with equals before anything else happens.
     */
    public void CreateMsgFile(String api_token, String uuid, Uri uri, String message_uuid, String description, String type, File file) {

        // images arrive as a ready file; videos are resolved from the uri; anything else uses the uri as a path
        if (type.equals("video"))
            file = FileUtils.getFile(context, uri);
        else if (!type.equals("image"))
            file = new File(String.valueOf(uri));
        // Wrapping the file lets upload progress flow to onProgressUpdate and on to the view.
        final ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        // Each text field is sent as its own form part typed multipart/form-data.
        RequestBody api_tokens = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody uuids = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
        RequestBody descriptions = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        RequestBody message_uuids = RequestBody.create(MediaType.parse("multipart/form-data"), message_uuid);
        // The server reads the upload from the part named file, with the file's own name sent as
        // the filename.
        MultipartBody.Part upload_file = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // The media spinner is separate from the text one, so a file upload shows and hides its
        // own indicator.
        create_messageView.showWaitUploadMedia();
        retrofitApiInterface.message_create_File_client(api_tokens, uuids, descriptions, message_uuids, upload_file)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);


                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> obj_upload_fileResponse) {
                        create_messageView.removeWaitUploadMedia();
                        if (obj_upload_fileResponse.code() == 200) {
                            create_messageView.Upload_Media(obj_upload_fileResponse.body());
                        } else if (obj_upload_fileResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            create_messageView.onServerFailureUploadMedia(obj_upload_fileResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        create_messageView.removeWaitUploadMedia();
                        create_messageView.onFailureUploadMedia(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * clear disposes every tracked request but leaves the container usable, so the presenter can
     * still start new requests afterwards.
     */
    public void  onDestroy(){
        disposable.clear();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Forwards each progress value from the file upload to the view unchanged.
        create_messageView.showWait_percent(percentage);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
