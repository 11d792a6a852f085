/*
 * Sends create-conversation requests through Retrofit with RxJava and reports each outcome to a
 * Create_ConversationView. CreateMsgText posts plain fields, and CreateMsgFile posts a multipart
 * request with one file. Both share a status dispatch: 200 means success, 203 logs out through the
 * context cast to UnauthorizedView, and any other code is a server failure. Upload progress from
 * ProgressRequestBody comes back through onProgressUpdate to showWait_percent. Every subscription
 * joins one CompositeDisposable, which onDestroy clears.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation;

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
import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implements UploadCallbacks so the presenter itself can be handed to ProgressRequestBody as the
 * progress listener.
 */
public class Create_ConversationPresenter implements ProgressRequestBody.UploadCallbacks {
    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable disposable;
    private Create_ConversationView createConversationView;
    private UnauthorizedView unauthorizedView;
    private Context context;


    public Create_ConversationPresenter(RetrofitApiInterface retrofitApiInterface, Create_ConversationView createConversationView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.createConversationView = createConversationView;
        disposable = new CompositeDisposable();
        this.context = context;
        // Throws ClassCastException unless the context implements UnauthorizedView, so the
        // presenter must be built with such an activity.
        this.unauthorizedView = (UnauthorizedView) context;
    }

    public void CreateMsgText(String api_token, String uuid, String lawyer_uuid, String subject, String description, int type, String category_uuid) {

        createConversationView.showWait();

        // The request runs on the io scheduler and results arrive on the main thread, so the view
        // callbacks can touch UI.
        retrofitApiInterface.message_createconversation(api_token, uuid, lawyer_uuid, subject, description, type, category_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_Set_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding each subscription lets onDestroy cancel a request still in
                        // flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_Set_Change> ser_messageResponse) {
                        createConversationView.removeWait();
                        // For codes outside 2xx, Retrofit's body() returns null, so
                        // onServerFailure may receive null.
                        if (ser_messageResponse.code() == 200) {
                            createConversationView.Upload_Question(ser_messageResponse.body());
                        } else if (ser_messageResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else
                            createConversationView.onServerFailure(ser_messageResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parse errors arrive here instead of onNext; getMessage()
                        // can be null.
                        createConversationView.removeWait();
                        createConversationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * type only chooses how the file is found and is not itself sent: "video" resolves the uri
     * through FileUtils, "image" uses destinationFile, and anything else builds a File from the
     * uri's string; a null type throws NullPointerException.
     */
    public void CreateMsgFile(String token, String uuid, Uri uri, String lawyer_uuid, String subject, String description, String type, int is_public, String category_uuid, File destinationFile) {
        File file;
        if (type.equals("video")){
            file = FileUtils.getFile(context,uri);
        }else if (type.equals("image")){
            file = destinationFile;
        }else {
            file =new File(String.valueOf(uri));

        }

        // Wrapping the file makes upload progress call onProgressUpdate on this presenter.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);

        // Each text value goes as its own form part; is_public is sent as its decimal string, e.g.
        // 1 becomes "1".
        RequestBody api_token = RequestBody.create(MediaType.parse("multipart/form-data"),token);
        RequestBody uuid2 = RequestBody.create(MediaType.parse("multipart/form-data"),uuid);
        RequestBody lawyer_uuid2 = RequestBody.create(MediaType.parse("multipart/form-data"),lawyer_uuid);
        RequestBody subject2 = RequestBody.create(MediaType.parse("multipart/form-data"),subject);
        RequestBody description2 = RequestBody.create(MediaType.parse("multipart/form-data"),description);
        RequestBody is_public2 = RequestBody.create(MediaType.parse("multipart/form-data"),String.valueOf(is_public));
        RequestBody category_uuid2 = RequestBody.create(MediaType.parse("multipart/form-data"),category_uuid);

        // The file part is named "file" and carries the file's own name as its filename.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        createConversationView.showWaitUploadMedia();

        retrofitApiInterface.message_createconversation_file(api_token,uuid2,lawyer_uuid2,subject2,description2,is_public2,category_uuid2,filePart)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_Set_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_Set_Change> obj_upload_fileResponse) {
                        // The same status dispatch as CreateMsgText, but routed to the
                        // media-specific view callbacks.
                        createConversationView.removeWaitUploadMedia();
                        if (obj_upload_fileResponse.code() == 200) {

                            createConversationView.Upload_Media(obj_upload_fileResponse.body());
                        } else if (obj_upload_fileResponse.code() == 203) {

                            unauthorizedView.SetLogOut();

                        } else {
                            createConversationView.onServerFailureUploadMedia(obj_upload_fileResponse.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        createConversationView.removeWaitUploadMedia();
                        createConversationView.onFailureUploadMedia(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // clear() disposes the current subscriptions but leaves the composite usable, so later
        // calls on this presenter still subscribe normally.
        disposable.clear();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        createConversationView.showWait_percent(percentage);

    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }


}
