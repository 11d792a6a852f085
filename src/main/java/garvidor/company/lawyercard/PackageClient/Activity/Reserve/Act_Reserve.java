/*
 * Activity that shows a tab strip over a pager of lawyer-list fragments. The tab models come from
 * ReservePresenter, which passes them back through OnCreateFrags. OnCreateFrags builds the pager
 * adapter, links the tab strip to it and resets two stored flags. SetLogOut clears the stored
 * session and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reserve;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_RecyclerReserveTab;
import garvidor.company.lawyercard.PackageClient.Adapters.ViewPager_Reserve;
import garvidor.company.lawyercard.PackageLawyer.Models.ReserveViewPAgerModel;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Reserve extends BaseActivitys implements ReserveView, UnauthorizedView {
    private Context contInst;
    private ReservePresenter reservePresenter;
    @BindView( R.id.recycler_tab_layout )
    RecyclerTabLayout recyclerTabLayout;
    @BindView( R.id.view_pager )
    RtlViewPager viewPager;
    private ClsSharedPreference sharedPreference;

    @OnClick( R.id.iv_back )
    public void back () {
        finish ();
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_reserve );
        // Views must be bound before the presenter starts, because OnCreateFrags uses viewPager
        // and recyclerTabLayout.
        ButterKnife.bind ( this );
        contInst = this;
        sharedPreference = new ClsSharedPreference ( this );
        reservePresenter = new ReservePresenter ( this );
        // The presenter posts its result to the main thread, so OnCreateFrags runs after onCreate
        // returns, with sharedPreference already set.
        reservePresenter.OnCreateOrders ();
    }

    @Override
    protected void onDestroy () {
        // Disposes the presenter's subscription before the activity is torn down, so no result
        // reaches a destroyed activity.
        reservePresenter.onDestroy ();
        super.onDestroy ();
    }


    @Override
    protected void attachBaseContext ( Context newBase ) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext ( ViewPumpContextWrapper.wrap ( newBase ) );
    }

    @Override
    public void OnCreateFrags ( List < ReserveViewPAgerModel > reserveViewPAgerModels ) {
        ViewPager_Reserve adapterViewPager = new ViewPager_Reserve ( getSupportFragmentManager (), reserveViewPAgerModels );
        viewPager.setAdapter ( adapterViewPager );
        // Opens on the last page: with the three models the presenter builds, that is index 2.
        viewPager.setCurrentItem ( reserveViewPAgerModels.size () - 1 );
        // The tab strip adapter takes the pager, so it is created only after the pager already has
        // its adapter.
        recyclerTabLayout.setUpWithAdapter ( new Adapter_RecyclerReserveTab ( Act_Reserve.this, viewPager ) );
        // Both stored flags are reset to false each time the tabs are rebuilt.
        sharedPreference.set_FrgAllLawyers ( false );
        sharedPreference.set_FrgLawyersInConversition ( false );
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK leaves the splash screen as the only activity, so Back cannot
        // return to this screen after logout.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

}
