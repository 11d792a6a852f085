/*
 * Fetches the document list and deletes one document through Retrofit, reporting each outcome to a
 * SendDocumentView and sending status 203 to an UnauthorizedView's SetLogOut. Each method shows
 * its wait state before subscribing, runs the request on the IO scheduler and handles the Response
 * on the main thread. There, status 200 goes to the success callback and any other code except 203
 * goes to the server-failure callback. Subscriptions share one CompositeDisposable, which
 * onDestroy clears.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Document;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_Delete;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_List;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class SendDocumentPresenter {

    private SendDocumentView sendDocumentView;
    /**
     * Once disposed, it also disposes any subscription added later, so requests started after
     * onDestroy are cancelled as soon as they subscribe.
     */
    private CompositeDisposable disposable ;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView ;

    public SendDocumentPresenter(RetrofitApiInterface retrofitApiInterface, SendDocumentView sendDocumentView, UnauthorizedView unauthorizedView) {
        this.sendDocumentView = sendDocumentView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView ;
        disposable = new CompositeDisposable();
    }

    public void Get_Document_List(String api_token, String uuid) {
        // The wait callback runs synchronously on the calling thread before the request is built.
        sendDocumentView.showWaitDocumentList();
        retrofitApiInterface.get_document_list(api_token, uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Document_List>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Document_List> ser_document_listResponse) {
                        sendDocumentView.removeWaitDocumentList();
                        // For codes other than 200 and 203, the body is passed on as it is;
                        // Retrofit returns null from body() when the status is outside 2xx.
                        if (ser_document_listResponse.code() == 200) {
                            sendDocumentView.ResponseGetDocumentList(ser_document_listResponse.body());
                        } else if (ser_document_listResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else
                            sendDocumentView.onServerFailureDocumentList(ser_document_listResponse.body());

                    }

                    // Only failures without an HTTP response reach here, since status codes are
                    // delivered to onNext.
                    @Override
                    public void onError(Throwable e) {
                        sendDocumentView.removeWaitDocumentList();
                        sendDocumentView.onFailureDocumentList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * showWaitDocumentDelete runs before any request, so the view must already hold the widgets of
     * the row being deleted, as onDeleteConfirmed sets them. d_uuid is sent as the document's
     * uuid.
     */
    public void Document_Delete(String api_token, String uuid, String d_uuid) {
        sendDocumentView.showWaitDocumentDelete();
        retrofitApiInterface.get_document_delete(api_token, uuid, d_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Document_Delete>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Document_Delete> ser_document_deleteResponse) {
                        sendDocumentView.removeWaitDocumentDelete();
                        if (ser_document_deleteResponse.code() == 200) {
                            sendDocumentView.ResponseGetDocumentDelete(ser_document_deleteResponse.body());
                        } else if (ser_document_deleteResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        }else
                            sendDocumentView.onServerFailureDocumentDelete(ser_document_deleteResponse.body());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception message is logged under a fixed tag before the view is
                        // told.
                        Log.e("onErrorCheckCode",""+e.getMessage());
                        sendDocumentView.removeWaitDocumentDelete();
                        sendDocumentView.onFailureDocumentDelete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Cancels every request still in flight; after this, no callback from either method reaches
     * the view.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}
