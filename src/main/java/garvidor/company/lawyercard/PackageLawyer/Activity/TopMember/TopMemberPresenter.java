/*
 * Runs the top-member screen's network work (fetching a page of suggestions, deleting one by id,
 * deleting the video, uploading a file) and reports each result to TopMemberView. Each call shows
 * a wait state, runs the request on the IO scheduler, delivers on the main thread and clears the
 * wait. It then routes by HTTP code: 200 to the success callback, 203 to
 * UnauthorizedView.SetLogOut, other codes to the server-failure callback, and transport errors to
 * the plain failure callback. All subscriptions share one CompositeDisposable that onDestroy
 * clears. For uploads the presenter also listens to the request body's progress and passes
 * percentages and completion to the view.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.TopMember;

import android.content.Context;
import android.net.Uri;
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

import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.ProgressRequestBody;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Delete_Service;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_SuggestionServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Also acts as the upload progress callback, so the same instance receives onProgressUpdate,
 * onError and onFinish for any file body it builds in uploadFile.
 */
public class TopMemberPresenter implements ProgressRequestBody.UploadCallbacks {

    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private TopMemberView topMemberView;
    private UnauthorizedView unauthorizedView;
    private Context context;

    public TopMemberPresenter(RetrofitApiInterface retrofitApiInterface, TopMemberView topMemberView, UnauthorizedView unauthorizedView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.topMemberView = topMemberView;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable();
        this.context = context;
    }

    public void GetMySuggestionTopMem(String api_token, String lang, int page) {
        topMemberView.showWaitGetTopMem();
        // subscribeOn applies to the source wherever it sits in the chain, so the request still
        // runs on the IO scheduler even though observeOn comes first; results arrive on the main
        // thread, where the view may touch widgets.
        retrofitApiInterface.get_list_service_top_mem(api_token, lang,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_SuggestionServices>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here lets onDestroy dispose an in-flight request so no callback
                // reaches a view that is gone.
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_SuggestionServices> ser_profileResponse) {
                Log.e("respgtLMySugSer", "" + ser_profileResponse.code());
                // Cleared before branching so the spinner goes away on every code, including the
                // 203 logout path.
                topMemberView.RemoveWaitGetTopMem();
                if (ser_profileResponse.code() == 200) {
                    topMemberView.ResponseGetTopMem(ser_profileResponse.body());
                } else if (ser_profileResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Retrofit returns null from body() for non-2xx codes, so for a 404 or 500
                    // this callback receives null.
                    topMemberView.OnServerFailureGetTopMem(ser_profileResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onErrorCheckCode", "" + e.getMessage());
                topMemberView.RemoveWaitGetTopMem();
                // Throwable messages can be null, so the view may receive null here; the log line
                // prints it as the text null because of the string concatenation.
                topMemberView.OnFailureGetTopMem(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Same wait-and-route pattern as GetMySuggestionTopMem, with d_uuid selecting the suggestion
     * to remove.
     */
    public void DeleteMySuggestionTopMem(String api_token, String lang, String d_uuid) {
        topMemberView.showWaitDeleteTopMem();
        retrofitApiInterface.delete_my_suggestion_services(api_token, lang, d_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Obj_Delete_Service>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Obj_Delete_Service> ser_profileResponse) {
                Log.e("respdelete", "" + ser_profileResponse.code());
                topMemberView.RemoveWaitDeleteTopMem();
                if (ser_profileResponse.code() == 200) {
                    topMemberView.ResponseDeleteTopMem(ser_profileResponse.body());
                } else if (ser_profileResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    topMemberView.OnServerFailureDeleteTopMem(ser_profileResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onErrorCheckCode", "" + e.getMessage());
                topMemberView.RemoveWaitDeleteTopMem();
                topMemberView.OnFailureDeleteTopMem(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends only the token and language; responses reuse Obj_Delete_Service and the same
     * 200/203/other routing as the other delete.
     */
    public void DeleteVideo(String api_token, String lang) {
        topMemberView.showWaitDeleteVideo();
        retrofitApiInterface.delete_video(api_token, lang)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Obj_Delete_Service>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<Obj_Delete_Service> ser_profileResponse) {
                Log.e("respdelete", "" + ser_profileResponse.code());
                topMemberView.RemoveWaitDeleteVideo();
                if (ser_profileResponse.code() == 200) {
                    topMemberView.ResponseDeleteVideo(ser_profileResponse.body());
                } else if (ser_profileResponse.code() == 203) {
                    unauthorizedView.SetLogOut();
                } else {
                    topMemberView.OnServerFailureDeleteVideo(ser_profileResponse.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("onErrorCheckCode", "" + e.getMessage());
                topMemberView.RemoveWaitDeleteVideo();
                topMemberView.OnFailureDeleteVideo(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds a three-part multipart request: api_token and lang as plain parts, and the file as a
     * part named file that carries the file's own name and is wrapped in ProgressRequestBody with
     * this presenter as its callback.
     */
    public void uploadFile(String api_token, String lang, Uri path) {
        File file = FileUtils.getFile(context,path);
        ProgressRequestBody fileBody = new ProgressRequestBody( file,this);
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody lang_ = RequestBody.create(MediaType.parse("multipart/form-data"), lang);
        MultipartBody.Part vFile = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        // Parts are built before the wait is shown, so if resolving the file or creating a part
        // throws, the exception leaves this method with no wait to remove.
        topMemberView.showWait_upload();
        retrofitApiInterface.upload_video(token, lang_, vFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> obj_upload_fileResponse) {
                        topMemberView.removeWait_upload();
                        Log.e("respo", "" + obj_upload_fileResponse.code());
                        if (obj_upload_fileResponse.code() == 200) {
                            topMemberView.Upload_Message(obj_upload_fileResponse.body());
                        } else if (obj_upload_fileResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            topMemberView.onServerFailure_upload(obj_upload_fileResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        topMemberView.removeWait_upload();
                        topMemberView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Passes the percentage on unchanged; no rounding or range check happens here, so the view
     * gets whatever ProgressRequestBody reports.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        topMemberView.showWait_percent(percentage);
    }

    @Override
    public void onError() {


    }

    /**
     * Separate from removeWait_upload: this follows the request body's own finish signal, while
     * the wait is removed only when the server response or error arrives.
     */
    @Override
    public void onFinish() {
        topMemberView.onFinish();
    }

    public void onDestroy() {
        // clear disposes every tracked subscription but, unlike dispose, leaves the container
        // usable, so a request method called afterwards still works and is tracked again.
        compositeDisposable.clear();
    }
}
