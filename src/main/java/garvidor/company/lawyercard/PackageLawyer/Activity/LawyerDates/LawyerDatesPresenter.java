/*
 * Builds the three pages of the lawyer dates pager and hands them to a LawyerDatesView.
 * OnCreateOrders wraps the page list in a one-item Observable and delivers it to OnCreateFrags on
 * the Android main thread. The subscription is kept in a CompositeDisposable that onDestroy
 * disposes. Each page pairs a title, a drawable and a newly created fragment, and the activity
 * picks its opening page from the list order: hearing, advices, meetings.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerAdvices;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerHearing;
import garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerMeetings;
import garvidor.company.lawyercard.PackageLawyer.Models.LawyerDatesViewPagerModel;
import garvidor.company.lawyercard.R;

public class LawyerDatesPresenter {

    private LawyerDatesView actLawyerDatesView;
    private CompositeDisposable compositeDisposable;
    /**
     * These hold the fragments from the most recent build; each call to lawyerDatesViewPagerModels
     * replaces them with new instances.
     */
    private Frg_LawyerMeetings frg_lawyerMeetings;
    private Frg_LawyerAdvices frg_lawyerAdvices;
    private Frg_LawyerHearing frg_lawyerHearing;

    public LawyerDatesPresenter(LawyerDatesView actLawyerDatesView) {
        this.actLawyerDatesView=actLawyerDatesView;
        compositeDisposable = new CompositeDisposable();
    }

    public void OnCreateOrders(){
        // Observable.just evaluates its argument right away, so the list and its fragments are
        // built on the calling thread. subscribeOn(io) only moves the subscription, and observeOn
        // makes onNext run on the main thread, where views may be touched.
        Observable.just(lawyerDatesViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<LawyerDatesViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel a delivery that is still waiting on
                        // the main thread.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<LawyerDatesViewPagerModel> ordersViewPagerModels) {
                        actLawyerDatesView.OnCreateFrags(ordersViewPagerModels);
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
     * Order matters: the activity chooses pages by position counted from the end of this list.
     */
    private List<LawyerDatesViewPagerModel> lawyerDatesViewPagerModels() {
        List<LawyerDatesViewPagerModel> views = new ArrayList<>();
        LawyerDatesViewPagerModel OrdersViewPagerModels0 = new LawyerDatesViewPagerModel();
        OrdersViewPagerModels0.setTitle("اوقات دادرسی");
        frg_lawyerHearing = new Frg_LawyerHearing();
        OrdersViewPagerModels0.setFragment(frg_lawyerHearing);
        OrdersViewPagerModels0.setImg(R.drawable.ic_hearing);
        views.add(OrdersViewPagerModels0);
        LawyerDatesViewPagerModel OrdersViewPagerModels = new LawyerDatesViewPagerModel();
        OrdersViewPagerModels.setTitle("اوقات مشاوره");
        frg_lawyerAdvices = new Frg_LawyerAdvices();
        OrdersViewPagerModels.setFragment(frg_lawyerAdvices);
        OrdersViewPagerModels.setImg(R.drawable.ic_advice);
        views.add(OrdersViewPagerModels);
        LawyerDatesViewPagerModel OrdersViewPagerModels2 = new LawyerDatesViewPagerModel();
        OrdersViewPagerModels2.setTitle("اوقات ملاقات");
        frg_lawyerMeetings = new Frg_LawyerMeetings();
        OrdersViewPagerModels2.setFragment(frg_lawyerMeetings);
        OrdersViewPagerModels2.setImg(R.drawable.ic_meeting);
        views.add(OrdersViewPagerModels2);
        return views;
    }

    /**
     * After disposal, the composite also disposes anything added to it later, so a new
     * OnCreateOrders call would not deliver.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }
}
