/*
 * Both requests follow the same pattern. A wait state is shown, the Retrofit call runs on the io
 * scheduler, and then on the main thread the wait state is cleared and the reply is dispatched by
 * status code. A 200 goes to the success callback, a 203 to UnauthorizedView.SetLogOut, any other
 * code to the server-failure callback, and thrown errors to the failure callback with their
 * message. Every subscription goes into one CompositeDisposable that onDestroy disposes, so the
 * activity must call it when it is destroyed.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Delete_Service;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_SuggestionServices;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Loads the lawyer's suggested services page by page and deletes one, reporting to
 * MySuggestionServicesView. A 203 status logs out.
 */
public class MySuggestionServicesPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private CompositeDisposable compositeDisposable;
    private MySuggestionServicesView mySuggestionServicesView;
    private UnauthorizedView unauthorizedView;

    public MySuggestionServicesPresenter(RetrofitApiInterface retrofitApiInterface, MySuggestionServicesView mySuggestionServicesView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.mySuggestionServicesView = mySuggestionServicesView;
        this.unauthorizedView = unauthorizedView;
        // Shared by the list and delete calls, it holds every subscription until onDestroy.
        compositeDisposable = new CompositeDisposable();
    }

    public void GetMySuggestionServices(String api_token, String uuid, int page) {
        // Called before subscribing, so the view can choose its loading layout from its own page
        // counter.
        mySuggestionServicesView.showWaitGetServices();
        // subscribeOn moves the call to the io scheduler wherever it sits in the chain, and
        // observeOn brings every callback to the main thread.
        retrofitApiInterface.get_list_service(api_token, uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_SuggestionServices>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_SuggestionServices> servicesResponse) {
                        // Cleared first on every reply, so no reply leaves the loader up.
                        mySuggestionServicesView.RemoveWaitGetServices();
                        if (servicesResponse.code() == 200) {
                            mySuggestionServicesView.ResponseGetServices(servicesResponse.body());
                        } else if (servicesResponse.code() == 203) {
                            // A 203 is handled as a lost session, and no list callback follows.
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit leaves body() null for statuses outside 200–299, so the
                            // view may get null here; other 2xx statuses arrive with a parsed
                            // body.
                            mySuggestionServicesView.OnServerFailureGetServices(servicesResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mySuggestionServicesView.RemoveWaitGetServices();
                        // Network and conversion errors arrive here, not in onNext.
                        mySuggestionServicesView.OnFailureGetServices(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void DeleteMySuggestionServices(String api_token, String uuid, String d_uuid) {
        // Uses the delete-specific wait state, so a delete does not switch the list to its paging
        // layouts.
        mySuggestionServicesView.showWaitDeleteServices();
        retrofitApiInterface.delete_my_suggestion_services(api_token, uuid, d_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Obj_Delete_Service>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Obj_Delete_Service> deleteResponse) {
                        mySuggestionServicesView.RemoveWaitDeleteServices();
                        if (deleteResponse.code() == 200) {
                            // The body's own status flag still decides success, because a 200
                            // reply can report a failed delete.
                            mySuggestionServicesView.ResponseDeleteServices(deleteResponse.body());
                        } else if (deleteResponse.code() == 203) {
                            unauthorizedView.SetLogOut();
                        } else {
                            mySuggestionServicesView.OnServerFailureDeleteServices(deleteResponse.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mySuggestionServicesView.RemoveWaitDeleteServices();
                        mySuggestionServicesView.OnFailureDeleteServices(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // After dispose the container disposes anything added later, so calls made after this
        // never reach the view.
        compositeDisposable.dispose();
    }
}
