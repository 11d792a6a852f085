/*
 * Sends two kinds of requests for the advice screen and reports each outcome to a
 * RequestAdviceView. One is a multipart upload of a single file, whose progress arrives through
 * the upload callbacks this class implements. The other is a payment preparation request built
 * from the request details. Both run on an IO thread, deliver results on the Android main thread,
 * and send HTTP 200 to a success callback, 203 to a logout through UnauthorizedView, and anything
 * else to a server-failure callback. Every subscription goes into one CompositeDisposable, which
 * onDestroy clears.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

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
import garvidor.company.lawyercard.PackageLawyer.Models.SerSingle_uploadimg;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class RequestAdvicePresenter implements ProgressRequestBody.UploadCallbacks {

    private RetrofitApiInterface retrofitApiInterface;
    private RequestAdviceView requestAdviceView;
    private UnauthorizedView unauthorizedView;
    /**
     * Collects the subscription of every request started here; clear() in onDestroy cancels them
     * all and leaves the container usable for later requests.
     */
    private CompositeDisposable disposable;

    public RequestAdvicePresenter(RetrofitApiInterface retrofitApiInterface, RequestAdviceView requestAdviceView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.requestAdviceView = requestAdviceView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Store_Document(String api_token, String uuid, final File uri) {

        // Passing this as the callback routes progress updates from the request body to
        // onProgressUpdate below.
        final ProgressRequestBody fileBody = new ProgressRequestBody(uri, this);

        // The token and uuid go as plain text parts alongside the file, with OkHttp encoding the
        // strings as UTF-8.
        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), api_token);
        RequestBody uuidInfo = RequestBody.create(MediaType.parse("multipart/form-data"), uuid);

        // The file is sent in the form field named file, with its own name as the filename.
        MultipartBody.Part imge = MultipartBody.Part.createFormData("file", uri.getName(), fileBody);
        // The wait indicator is shown before subscribing so it is visible while the upload runs;
        // onNext and onError both remove it.
        requestAdviceView.showWait_Upload();

        // subscribeOn moves the network call to the IO scheduler wherever it sits in the chain,
        // while observeOn delivers the callbacks on the main thread, where the view can be
        // touched.
        retrofitApiInterface.upload_img(token, uuidInfo, imge)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<SerSingle_uploadimg>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<SerSingle_uploadimg> ser_document_storeResponse) {
                        requestAdviceView.removeWait_Upload();
                        // Only exactly 200 counts as success; 203 logs the user out, and every
                        // other status, including other 2xx codes, goes to the failure callback.
                        // Retrofit leaves body() null for non-2xx statuses, so that callback can
                        // receive null.
                        if (ser_document_storeResponse.code() == 200) {
                            requestAdviceView.ResponseDocumentStore_Upload(ser_document_storeResponse.body());
                        } else if (ser_document_storeResponse.code() == 203) {
                            unauthorizedView.SetLogOut();

                        } else {
                            requestAdviceView.onServerFailure_Upload(ser_document_storeResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestAdviceView.removeWait_Upload();
                        // Network and parsing failures end here, and the view gets the throwable's
                        // message rather than a response body.
                        requestAdviceView.onFailure_Upload(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Arguments are forwarded unchanged and in the same order to payment_client_preparePayment;
     * nothing is checked here, so values reach the API exactly as given.
     */
    public void Request_Create(String uuid, String api_token, int duration, String case_number, String title, String description, String lawyer_uuid, String files, int type, String case_uuid) {


        requestAdviceView.ShowWait();
        retrofitApiInterface.payment_client_preparePayment(uuid, api_token, duration, case_number, title, description, lawyer_uuid, files, type, case_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_walletResponse) {
                        // RemoveWait runs before the status check, so the indicator is hidden on
                        // every outcome, including the 203 logout.
                        requestAdviceView.RemoveWait();
                        if (ser_walletResponse.code() == 200) {
                            requestAdviceView.Response(ser_walletResponse.body());
                        } else if (ser_walletResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            requestAdviceView.OnServerFailur(ser_walletResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestAdviceView.RemoveWait();
                        requestAdviceView.OnFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void onDestroy() {
        // Disposing the pending requests keeps their callbacks from reaching a destroyed view, so
        // the view must call this from its own teardown.
        disposable.clear();
    }


    @Override
    public void onProgressUpdate(int percentage) {
        // Forwards each value reported by the upload body to the view unchanged.
        requestAdviceView.showWaitPercent_Upload(percentage);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
    }
}
