/*
 * Sends a chat message to the server, either as plain text or as a multipart file upload, and
 * reports each outcome to an UploadQuestionView. Every request runs through a Retrofit RxJava call
 * that works on the IO scheduler and delivers its result on the Android main thread. HTTP 200 goes
 * to the view's success callback and 203 logs the user out through UnauthorizedView. Any other
 * status goes to the view's server-failure callback, and transport errors go to its failure
 * callback. All subscriptions share one CompositeDisposable, which onDestroy clears. Upload
 * progress comes back through the ProgressRequestBody callbacks that the presenter implements.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion;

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
 * Implements ProgressRequestBody.UploadCallbacks so that it can pass itself as the listener of
 * each file body it builds.
 */
public class UploadQuestionPresenter implements ProgressRequestBody.UploadCallbacks {

    private UploadQuestionView questionView;
    private UnauthorizedView unauthorizedView;
    private RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the Disposable of every request started here, so that onDestroy can cancel all
     * in-flight calls at once.
     */
    private CompositeDisposable composite;
    /**
     * Only read by the file methods when type is "video", to turn the Uri into a File through
     * FileUtils.
     */
    private Context context;

    public UploadQuestionPresenter(RetrofitApiInterface retrofitApiInterface, UploadQuestionView questionView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.questionView = questionView;
        this.unauthorizedView=unauthorizedView;
        this.composite = new CompositeDisposable();
        this.unauthorizedView = unauthorizedView;
        this.context=context;
    }

    /**
     * Shows the send-wait indicator, then posts the text message with message_create; the observer
     * below picks the view callback from the HTTP status code.
     */
    public void CreateMsgText(String api_token, String type_uuid, String msg, String room_uuid) {
        questionView.showWaitSendMsg();
        // subscribeOn(io) moves the network call off the main thread, and observeOn(mainThread)
        // lets the observer touch the view safely.
        retrofitApiInterface.message_create(api_token, type_uuid,msg,room_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy dispose the request before its result
                        // arrives.
                        composite.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> ser_messageResponse) {
                        // The indicator is removed before branching, so it is hidden for success,
                        // logout and server failure alike.
                        questionView.removeWaitSendMsg();
                        if (ser_messageResponse.code() == 200) {
                            questionView.Upload_Question(ser_messageResponse.body());

                        } else if (ser_messageResponse.code() == 203){
                            // Status 203 is treated as an expired session: the user is logged out
                            // and the view gets no send callback.
                            unauthorizedView.SetLogOut();

                        }
                        else
                            questionView.onServerFailureSendMsg(ser_messageResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError fires for failures with no HTTP response, such as network or
                        // parsing errors; getMessage() may be null.
                        questionView.removeWaitSendMsg();
                        questionView.onFailureSendMsg(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses the File to upload from type, then sends the token, uuid, message and room uuid as
     * form parts with the file under "file". A null type throws at equals.
     */
    public void CreateMsgFile(String api_token, String uuid, String msg, String room_uuid, Uri fileUri,File file,String type) {
        // images use the given file as is
        if (type.equals("video")){
            // For "video" the Uri is resolved into a File through FileUtils with the stored
            // context.
            file = FileUtils.getFile(context,fileUri);
        }else if (!type.equals("image")) {
            // Any type other than "video" or "image" ignores the passed File and builds a path
            // from the Uri's string form, e.g. type "audio".
            file = new File(String.valueOf(fileUri));
        }
        // Wrapping the file in ProgressRequestBody with this as listener routes upload percentages
        // to onProgressUpdate.
        RequestBody requestFile = new ProgressRequestBody(file, this);
        // Each text value is sent as its own form part with the multipart/form-data media type.
        RequestBody api_token_req = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody type_uuid_req = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
        RequestBody msg_req = RequestBody.create(MediaType.parse("multipart/form-data"), msg);
        RequestBody room_uuid_req = RequestBody.create(MediaType.parse("multipart/form-data"), room_uuid);
        // The server receives the file under the part name "file", with the resolved file's own
        // name as its filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // The indicator appears only after the parts are built, so an exception while building
        // them leaves it hidden.
        questionView.showWaitUploadMedia();
        retrofitApiInterface.message_create_File(api_token_req, type_uuid_req, msg_req,room_uuid_req,body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        composite.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> obj_upload_fileResponse) {
                        questionView.removeWaitUploadMedia();
                        // Same status mapping as the text send: 200 succeeds, 203 logs out and any
                        // other code reports a server failure.
                        if (obj_upload_fileResponse.code() == 200) {
                            questionView.Upload_Media(obj_upload_fileResponse.body());
                        } else if (obj_upload_fileResponse.code() == 203){
                            unauthorizedView.SetLogOut();

                        }else
                            questionView.onServerFailureUploadMedia(obj_upload_fileResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the upload indicator before reporting, so it does not stay
                        // visible after a network error.
                        questionView.removeWaitUploadMedia();
                        questionView.onFailureUploadMedia(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

//----------------------------------------------------CreateMsg Client
    public void CreateMsgTextClient(String api_token, String type_uuid, String msg, String room_uuid) {
        // Same flow as CreateMsgText, but through message_create_client; it reports to the same
        // view callbacks, so the view cannot tell the two apart.
        questionView.showWaitSendMsg();
        retrofitApiInterface.message_create_client(api_token, type_uuid,msg,room_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        composite.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> ser_messageResponse) {
                        questionView.removeWaitSendMsg();
                        if (ser_messageResponse.code() == 200) {
                            questionView.Upload_Question(ser_messageResponse.body());

                        } else if (ser_messageResponse.code() == 203){
                            unauthorizedView.SetLogOut();

                        }
                        else
                            questionView.onServerFailureSendMsg(ser_messageResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        questionView.removeWaitSendMsg();
                        questionView.onFailureSendMsg(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors CreateMsgFile, including its file choice by type, but posts through
     * message_create_File_client.
     */
    public void CreateMsgFileClient(String api_token, String uuid, String msg, String room_uuid, Uri fileUri,File file,String type) {
        // images use the given file as is
        if (type.equals("video")){
            file = FileUtils.getFile(context,fileUri);
        }else if (!type.equals("image")) {
            file = new File(String.valueOf(fileUri));
        }
        RequestBody requestFile = new ProgressRequestBody(file, this);
        RequestBody api_token_req = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody type_uuid_req = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
        RequestBody msg_req = RequestBody.create(MediaType.parse("multipart/form-data"), msg);
        RequestBody room_uuid_req = RequestBody.create(MediaType.parse("multipart/form-data"), room_uuid);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        questionView.showWaitUploadMedia();
        // Results map exactly as in CreateMsgFile and go to the same upload callbacks.
        retrofitApiInterface.message_create_File_client(api_token_req, type_uuid_req, msg_req,room_uuid_req,body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        composite.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> obj_upload_fileResponse) {
                        questionView.removeWaitUploadMedia();
                        if (obj_upload_fileResponse.code() == 200) {
                            questionView.Upload_Media(obj_upload_fileResponse.body());
                        } else if (obj_upload_fileResponse.code() == 203){
                            unauthorizedView.SetLogOut();

                        }else
                            questionView.onServerFailureUploadMedia(obj_upload_fileResponse.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        questionView.removeWaitUploadMedia();
                        questionView.onFailureUploadMedia(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }







    /**
     * clear() disposes every pending request, so no callback reaches a destroyed view, and keeps
     * the composite usable for later calls.
     */
    public void onDestroy(){
        this.composite.clear();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Passes the percentage reported by ProgressRequestBody to the view unchanged.
        questionView.showWait_percent(percentage);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}
