/*
 * Shows a lawyer's schedule as swipeable tab pages. onCreate binds the views, reads an optional
 * "type" extra and asks LawyerDatesPresenter to build the page list, which comes back through
 * OnCreateFrags. That callback installs the pager adapter, picks the opening page from type, links
 * the tab strip to the pager and sets three stored fragment flags to false. SetLogOut, from
 * UnauthorizedView, clears the session and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.RtlViewPager.RtlViewPager;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_LawyerDatesTab;
import garvidor.company.lawyercard.PackageLawyer.Adapters.ViewPager_LawyerDates;
import garvidor.company.lawyercard.PackageLawyer.Models.LawyerDatesViewPagerModel;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_LawyerDates extends BaseActivitys implements LawyerDatesView, UnauthorizedView {
    private LawyerDatesPresenter productsListPresenter;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    @BindView(R.id.view_pager)
    RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    RecyclerTabLayout recyclerTabLayout;
    /**
     * The default matches neither "0" nor "1", so without an extra the pager opens at page 0.
     */
    private String type = "firstpage";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lawyer_dates);
        // Binding must happen before the presenter is created, because OnCreateFrags later writes
        // to viewPager and recyclerTabLayout.
        ButterKnife.bind(this);
        contInst = this;

        // A missing extra keeps the default instead of storing null, which would make the equals
        // calls in OnCreateFrags throw.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }

        sharedPreference = new ClsSharedPreference(contInst);
        productsListPresenter = new LawyerDatesPresenter(this);
        productsListPresenter.OnCreateOrders();

    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void OnCreateFrags(List<LawyerDatesViewPagerModel> lawyerDatesViewPagerModels) {
        ViewPager_LawyerDates moreCategoryServicesViewPager = new ViewPager_LawyerDates(getSupportFragmentManager(), lawyerDatesViewPagerModels);
        viewPager.setAdapter(moreCategoryServicesViewPager);
        // Counts back from the end of the list. With the presenter's three pages, "0" opens index
        // 2 (the Frg_LawyerMeetings page), "1" opens index 1 (Frg_LawyerAdvices), and anything
        // else opens index 0 (Frg_LawyerHearing).
        if (type.equals("0")) {
            viewPager.setCurrentItem(lawyerDatesViewPagerModels.size() - 1);
        } else if (type.equals("1")) {
            viewPager.setCurrentItem(lawyerDatesViewPagerModels.size() - 2);
        } else {
            viewPager.setCurrentItem(0);
        }
        recyclerTabLayout.setUpWithAdapter(new Adapter_LawyerDatesTab(this, viewPager));
        sharedPreference.set_FrgLawyerAdvice(false);
        sharedPreference.set_FrgLawyerHearing(false);
        sharedPreference.set_FrgLawyerLegal(false);
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the current task, so the splash screen becomes
        // its only activity and Back cannot return to logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
