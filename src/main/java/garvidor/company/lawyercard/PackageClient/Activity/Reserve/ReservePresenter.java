/*
 * Builds the fixed list of tab models, each holding a title, a new fragment and an icon, and hands
 * it to the ReserveView on the main thread. The subscription is kept in a CompositeDisposable so
 * that onDestroy can cancel delivery. The created fragments are also kept in fields.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reserve;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.PackageClient.Fragments.Frg_AllLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_LawyerInConversition;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_OnlineLawyers;
import garvidor.company.lawyercard.PackageLawyer.Models.ReserveViewPAgerModel;
import garvidor.company.lawyercard.R;

public class ReservePresenter {
    private ReserveView reserveView;
    /**
     * After dispose() in onDestroy, RxJava disposes any later-added Disposable at once, so a late
     * subscription delivers nothing.
     */
    private CompositeDisposable compositeDisposable;
    private Frg_AllLawyers frg_allLawyers;
    private Frg_LawyerInConversition frg_lawyerInConversition;
    private Frg_OnlineLawyers frg_onlineLawyers;

    public ReservePresenter ( ReserveView reserveView ) {
        this.reserveView = reserveView;
        compositeDisposable = new CompositeDisposable ();
    }


    public void OnCreateOrders () {
        // Reserve() is evaluated here on the calling thread, before the chain is built, so the
        // fragments are created on that thread; subscribeOn only moves the emission, and observeOn
        // posts onNext to the main thread.
        Observable.just ( Reserve () )
                .observeOn ( AndroidSchedulers.mainThread () )
                .subscribeOn ( Schedulers.io () )
                .subscribe ( new Observer < List < ReserveViewPAgerModel > > () {
                    @Override
                    public void onSubscribe ( Disposable d ) {
                        compositeDisposable.add ( d );

                    }

                    @Override
                    public void onNext ( List < ReserveViewPAgerModel > ordersViewPagerModels ) {
                        // Called once with the complete list.
                        reserveView.OnCreateFrags ( ordersViewPagerModels );
                    }

                    @Override
                    public void onError ( Throwable e ) {

                    }

                    @Override
                    public void onComplete () {

                    }
                } );
    }

    /**
     * List order is tab order: index 0 all lawyers, 1 in conversation, 2 online. Act_Reserve opens
     * at the last index, so the online tab shows first. Each call creates new fragment instances
     * and replaces the ones held in the fields.
     */
    private List < ReserveViewPAgerModel > Reserve () {
        List < ReserveViewPAgerModel > data = new ArrayList <> ();
        ReserveViewPAgerModel model1 = new ReserveViewPAgerModel ();
        model1.setTitle ( "همه وکلا" );
        frg_allLawyers = new Frg_AllLawyers ();
        model1.setFragment ( frg_allLawyers );
        model1.setImg ( R.drawable.ic_all_lawyers );
        data.add ( model1 );

        ReserveViewPAgerModel model2 = new ReserveViewPAgerModel ();
        model2.setTitle ( "وکلا و کارشناسان در حال مشاوره" );
        frg_lawyerInConversition = new Frg_LawyerInConversition ();
        model2.setFragment ( frg_lawyerInConversition );
        model2.setImg ( R.drawable.ic_lawyers_in_conversation );
        data.add ( model2 );

        ReserveViewPAgerModel model3 = new ReserveViewPAgerModel ();
        model3.setTitle ( "وکلا و کارشناسان آنلاین" );
        frg_onlineLawyers = new Frg_OnlineLawyers ();
        model3.setFragment ( frg_onlineLawyers);
        model3.setImg ( R.drawable.ic_online_lawyers );
        data.add ( model3 );

        return data;

    }

    /**
     * Cancels any pending delivery so OnCreateFrags is not called after the activity is destroyed.
     */
    public void onDestroy () {
        compositeDisposable.dispose ();
    }
}
