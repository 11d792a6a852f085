/*
 * Runs the lawyer search through RetrofitApiInterface.get_search on the io scheduler and delivers
 * the result on the main thread. The result goes to the SearchLawyerView, or to the
 * UnauthorizedView for status 203. ShowWait is called before the request and RemoveWait before any
 * result callback. Each subscription is added to the CompositeDisposable.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Search;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class SearchLawyerPresenter {
    private CompositeDisposable compositeDisposable;
    private SearchLawyerView bookMarkView;
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;



    public SearchLawyerPresenter ( SearchLawyerView bookMarkView, RetrofitApiInterface retrofitApiInterface,UnauthorizedView unauthorizedView) {
        this.bookMarkView = bookMarkView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        compositeDisposable = new CompositeDisposable ();
    }

    public void GetSearchList ( String api_token,  String uuid ,String search,int page) {
        // Runs synchronously before the request, so the view uses the current_paging value that
        // was already set.
        bookMarkView.ShowWait ();
        retrofitApiInterface.get_search ( api_token, uuid,search,page )
                .observeOn ( AndroidSchedulers.mainThread () )
                .subscribeOn ( Schedulers.io () )
                .subscribe ( new Observer < Response < Ser_List_Lawyer > > () {
                    @Override
                    public void onSubscribe ( Disposable d ) {
                        compositeDisposable.add ( d );
                    }

                    @Override
                    public void onNext (  Response < Ser_List_Lawyer > response ) {
                        bookMarkView.RemoveWait ();

                            // Status 200 passes the body to Response, and 203 logs out. Any other
                            // code, such as 500, goes to OnServerFailur, where Retrofit's body()
                            // is null for a non-2xx response.
                            if (response.code () == 200) {
                                bookMarkView.Response ( response.body() );
                            } else if (response.code () == 203) {
                                unauthorizedView.SetLogOut();

                            } else {
                                bookMarkView.OnServerFailur ( response.body () );
                            }

                    }

                    @Override
                    public void onError ( Throwable e ) {
                        // Network or conversion errors land here; the view is restored first, then
                        // told of the failure message.
                        bookMarkView.RemoveWait ();
                        bookMarkView.OnFailure ( e.getMessage () );
                    }

                    @Override
                    public void onComplete () {

                    }
                } );

    }
}
