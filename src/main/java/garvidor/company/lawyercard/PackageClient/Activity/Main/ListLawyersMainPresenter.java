/*
 * Builds the two pages of the client's lawyer-list pager and hands them to the view on the main
 * thread. OnCreateListLawyers creates a list of title-and-fragment models, wraps it in an
 * Observable and delivers it to First_Page_ClientView.OnCreateFrags. The subscription is tracked
 * in a CompositeDisposable that onDestroy disposes. Both fragments are created fresh on every
 * OnCreateListLawyers call and are also kept in fields.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Main;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_BusyLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_OnlineLawyersMainClient;
import garvidor.company.lawyercard.PackageLawyer.Models.LawyerDatesViewPagerModel;

public class ListLawyersMainPresenter {
    private CompositeDisposable compositeDisposable;
    private Frg_BusyLawyers frg_busyLawyers;
    private Frg_OnlineLawyersMainClient frg_onlineLawyersMainClient;
    private First_Page_ClientView first_page_clientView;

    public ListLawyersMainPresenter(First_Page_ClientView view){
        this.first_page_clientView = view;
        this.compositeDisposable = new CompositeDisposable();
    }

    public void OnCreateListLawyers() {
        // The list is built at once on the calling thread, because Java evaluates the argument of
        // just before the chain exists. subscribeOn(io) only moves the emission, and observeOn
        // makes onNext run on the main thread, where fragments can be attached.
        Observable.just(lawyerDatesViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LawyerDatesViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<LawyerDatesViewPagerModel> ordersViewPagerModels) {
                        // The whole list arrives in one emission, in insertion order: the
                        // busy-lawyers page first, then the online page.
                        first_page_clientView.OnCreateFrags(ordersViewPagerModels);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The order of this list is the page order the view receives. Each model pairs a fixed title
     * string with a newly created fragment.
     */
    private List<LawyerDatesViewPagerModel> lawyerDatesViewPagerModels(){
        List<LawyerDatesViewPagerModel> lawyerDatesViewPagerModels = new ArrayList<>();

        LawyerDatesViewPagerModel lawyerDatesViewPagerModel1 = new LawyerDatesViewPagerModel();
        lawyerDatesViewPagerModel1.setTitle("وکلا و کارشناسان کشور");
        lawyerDatesViewPagerModel1.setFragment(frg_busyLawyers = new Frg_BusyLawyers());
        lawyerDatesViewPagerModels.add(lawyerDatesViewPagerModel1);

        LawyerDatesViewPagerModel lawyerDatesViewPagerModel = new LawyerDatesViewPagerModel();
        lawyerDatesViewPagerModel.setTitle("وکلا و کارشناسان آنلاین");
        lawyerDatesViewPagerModel.setFragment(frg_onlineLawyersMainClient = new Frg_OnlineLawyersMainClient());
        lawyerDatesViewPagerModels.add(lawyerDatesViewPagerModel);

        return lawyerDatesViewPagerModels;
    }

    /**
     * Disposing cancels a delivery to OnCreateFrags that has not happened yet. RxJava disposes
     * anything later added to a disposed CompositeDisposable, so this presenter cannot deliver
     * again after this call.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }

}
