/*
 * Loads one page of a case's list through Retrofit and reports the outcome to the view. Each
 * GetCases call shows the wait state, runs the request on the io scheduler and handles the result
 * on the main thread. Every outcome removes the wait state first. Code 200 then goes to
 * onResponseList, 203 goes to the logout callback, any other code goes to onServerFailureList, and
 * a thrown error goes to onFailureList. Subscriptions are kept in a CompositeDisposable so
 * onDestroy can cancel requests still pending.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_case_single_client;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class MySingleCase_clientPresenter {

    private RetrofitApiInterface retrofitApiInterface;
    private MySingleCase_clientView mySingleCaseView;
    private UnauthorizedView unauthorizedView;
    private CompositeDisposable compositeDisposable;

    public MySingleCase_clientPresenter( RetrofitApiInterface retrofitApiInterface , MySingleCase_clientView mySingleCaseView , UnauthorizedView unauthorizedView ) {
        this .mySingleCaseView = mySingleCaseView;
        this .retrofitApiInterface = retrofitApiInterface;
        this .unauthorizedView = unauthorizedView;
        this .compositeDisposable = new CompositeDisposable( );
    }

    public void GetCases( String api_token , String uuid , String case_uuid , int page ) {
        // Runs on the caller's thread before the request starts, so the view must already hold the
        // page state it reads.
        mySingleCaseView.showWaitList( );
        // subscribeOn keeps the network call off the main thread; observeOn delivers the callbacks
        // below on the main thread, where views may be touched.
        retrofitApiInterface.get_cases_client( api_token , uuid , case_uuid , page ).observeOn( AndroidSchedulers.mainThread( ) ).subscribeOn( Schedulers.io( ) ).
                subscribe( new Observer<Response<Ser_case_single_client>>( ) {
                    @Override
                    public void onSubscribe( Disposable d ) {
                        // Registering each subscription is what lets onDestroy cancel it.
                        compositeDisposable.add( d );
                    }

                    @Override
                    public void onNext( Response<Ser_case_single_client> response ) {
                        mySingleCaseView.removeWaitList( );
                        // With a Response wrapper, non-2xx answers arrive here rather than in
                        // onError, so status codes are sorted by hand.
                        if (response.code( ) == 200) {
                            mySingleCaseView.onResponseList( response.body( ) );
                        } else if (response.code( ) == 203) {
                            unauthorizedView.SetLogOut( );
                        } else {
                            mySingleCaseView.onServerFailureList( response.body( ) );
                        }
                    }

                    @Override
                    public void onError( Throwable e ) {
                        mySingleCaseView.removeWaitList( );
                        mySingleCaseView.onFailureList( e.getMessage( ) );
                    }

                    @Override
                    public void onComplete( ) {

                    }
                } );

    }

    public void onDestroy( ) {
        // Disposes every tracked request so none of them calls the view afterwards; the container
        // stays usable for later calls.
        compositeDisposable.clear( );
    }
}
