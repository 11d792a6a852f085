/*
 * Presenter that uploads one document file together with its token and id fields as a multipart
 * request and reports the outcome to an Add_ImgView. Store_Document shows a wait state and
 * subscribes on the io scheduler. Results come back on the main thread, where the status code
 * picks success, logout or server failure. The ProgressRequestBody built from the file calls back
 * into this presenter with upload percentages. Every subscription is kept in one
 * CompositeDisposable so that onDestroy can cancel uploads still in flight.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img;

import android.content.Context;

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
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_Store;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implements the upload callbacks so the request body can report progress straight to this
 * presenter.
 */
public class Add_ImgPresenter implements ProgressRequestBody.UploadCallbacks {

    private RetrofitApiInterface retrofitApiInterface;
    private Add_ImgView add_imgView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects each request's Disposable so that onDestroy can cancel them all together.
     */
    private CompositeDisposable disposable;
    private Context context;

    public Add_ImgPresenter(RetrofitApiInterface retrofitApiInterface, Add_ImgView add_imgView
            , UnauthorizedView unauthorizedView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.add_imgView = add_imgView;
        this.unauthorizedView = unauthorizedView;
        this.context = context;
        disposable = new CompositeDisposable();
    }

    // send request
    public void Store_Document(String api_token, String uuid, int document_field_id
            , String d_uuid, final File uri) {
        // Passing this as the callbacks routes the file's write progress to onProgressUpdate.
        ProgressRequestBody requestFile = new ProgressRequestBody(uri, this);
        // The text values are sent as multipart parts, while document_field_id is passed as a
        // plain int in whatever form the API interface declares.
        RequestBody body_api_token = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody body_uuid = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);
        RequestBody body_d_uuid = RequestBody.create(MediaType.parse("multipart/form-data"), d_uuid);
        // The file is sent under the part name "file", with the File's own name as the filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", uri.getName(), requestFile);

        // The wait state is shown before subscribing, and both onNext and onError remove it, so
        // either outcome hides it.
        add_imgView.showWait();
        retrofitApiInterface.get_document_store(body_api_token, body_uuid
                , document_field_id, body_d_uuid, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Document_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Document_Store> ser_document_storeResponse) {
                        add_imgView.removeWait();
                        // Only code 200 counts as success, and 203 is treated as an expired
                        // session that logs the user out. For non-2xx codes Retrofit leaves body()
                        // null, so onServerFailure receives null in those cases.
                        if (ser_document_storeResponse.code() == 200) {
                            add_imgView.ResponseDocumentStore(ser_document_storeResponse.body());
                        } else if (ser_document_storeResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            add_imgView.onServerFailure(ser_document_storeResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        add_imgView.removeWait();
                        // Transport and parsing errors end here. The message can be null for
                        // exceptions that carry none.
                        add_imgView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // on Destroy
    public void onDestroy() {
        // clear() disposes the pending uploads but leaves the composite usable, so later
        // Store_Document calls still get tracked.
        disposable.clear();
    }

    // update percent
    @Override
    public void onProgressUpdate(int percentage) {
        // Each percentage from the request body is passed on to the view unchanged.
        add_imgView.showWaitPercent(percentage);
    }

    // on End upload
    @Override
    public void onFinish() {

    }

    @Override
    public void onError() {

    }
}
