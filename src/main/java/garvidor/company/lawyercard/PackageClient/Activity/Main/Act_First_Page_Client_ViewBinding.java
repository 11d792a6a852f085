/*
 * Wires the client first-page activity to its layout with ButterKnife. The constructor looks up
 * each required view by id and stores it in the activity's fields. It also attaches debounced
 * click listeners that forward taps to the activity's handler methods. Each view that carries a
 * listener is also kept in one of this object's own fields, so unbind() can later detach every
 * listener. unbind() may run only once; afterwards the activity's view fields are null, and a
 * second call throws.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.company.lawyercard.Component.RtlViewPager.RtlViewPager;
import garvidor.company.lawyercard.R;

public class Act_First_Page_Client_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null and uses that null as its already-unbound
   * check.
   */
  private Act_First_Page_Client target;

  /**
   * Each View field from here down holds a view that got a click listener in the constructor, kept
   * only so unbind() can remove that listener; views bound without a listener have no field here.
   */
  private View ln_calllawyerView;

  private View iv_userView;

  private View ln_callsupporterView;

  private View ln_testView;

  private View ln_academyView;

  private View ln_chat_with_advisersView;

  private View select_settingView;

  private View ln_public_question_answerView;

  private View tv_moreView;

  private View select_guideView;

  private View select_rulesView;

  private View select_channelsView;

  private View select_contactView;

  private View select_archiveView;

  private View iv_searchView;

  private View iv_menuView;

  private View tvAll_tryconnectionView;

  private View tvRetryView;

  private View iv_filterView;

  private View select_profileView;

  private View select_requestsView;

  private View select_walletView;

  private View select_client_appointmentView;

  private View select_favView;

  private View select_my_lawyersView;

  private View select_messageView;

  private View select_shareView;

  private View cl_logoutView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below fail.
   */
  public Act_First_Page_Client_ViewBinding(Act_First_Page_Client target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root searched by id. Every lookup uses the required variants, which throw an
   * IllegalStateException quoting the description string when the id is absent; the AsType and
   * castView variants also fail when the view is not of the stated class.
   */
  public Act_First_Page_Client_ViewBinding(final Act_First_Page_Client target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field assignment and a listener.
    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The cl_main field is filled from the root_coord id, so the field name and the id differ
    // here.
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.root_coord, "field 'cl_main'", CoordinatorLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    // The ln_calllawyer view goes into the activity's tv_calllawyer field as a plain View, not a
    // TextView, and also receives the tv_calllawyer() click handler.
    view = Utils.findRequiredView(source, R.id.ln_calllawyer, "field 'tv_calllawyer' and method 'tv_calllawyer'");
    target.tv_calllawyer = view;
    ln_calllawyerView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // quick double tap calls the handler once; the anonymous class captures target, which is why
    // unbind() must clear these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_calllawyer();
      }
    });
    // These card views are bound as plain Views with no listener and no field of their own here;
    // unbind() only nulls the activity's fields for them.
    target.cv_calllawyer = Utils.findRequiredView(source, R.id.cv_calllawyer, "field 'cv_calllawyer'");
    target.cv_test = Utils.findRequiredView(source, R.id.cv_test, "field 'cv_test'");
    target.cv_academy = Utils.findRequiredView(source, R.id.cv_academy, "field 'cv_academy'");
    // Similar names: mViewPager is the plain ViewPager from view_pager_slider, while viewPager
    // below is the RtlViewPager bound to view_pager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.ll_list_selected_lawyers = Utils.findRequiredViewAsType(source, R.id.ll_list_selected_lawyers, "field 'll_list_selected_lawyers'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", AdvanceDrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // iv_user is fetched once as a plain View so the listener field can keep it, then cast to
    // ImageView for the activity's field; a view of another class at this id fails the cast with
    // an IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'cl_user_profile'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    iv_userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both iv_user and the select_profile entry further down call the same cl_user_profile()
        // handler.
        target.cl_user_profile();
      }
    });
    target.tv_name_user = Utils.findRequiredViewAsType(source, R.id.tv_name_user, "field 'tv_name_user'", TextView.class);
    target.tv_wallet_show = Utils.findRequiredViewAsType(source, R.id.tv_wallet_show, "field 'tv_wallet_show'", TextView.class);
    target.tvCount_lawyer = Utils.findRequiredViewAsType(source, R.id.tvCount_lawyer, "field 'tvCount_lawyer'", TextView.class);
    target.viewpagerfavoritelawyers = Utils.findRequiredViewAsType(source, R.id.viewpagerfavoritelawyers, "field 'viewpagerfavoritelawyers'", ViewPager.class);
    // From here on, views are looked up only for their click handlers; the activity gets no field
    // for them, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ln_callsupporter, "method 'tv_callsupporter'");
    ln_callsupporterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_callsupporter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_test, "method 'tv_Test'");
    ln_testView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Test();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_academy, "method 'tv_academy'");
    ln_academyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_academy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_chat_with_advisers, "method 'tv_chat_with_advisers'");
    ln_chat_with_advisersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_chat_with_advisers();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_setting, "method 'select_setting'");
    select_settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_public_question_answer, "method 'tv_public_question_answer'");
    ln_public_question_answerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_public_question_answer();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'tv_more'");
    tv_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_guide, "method 'select_guide'");
    select_guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_guide();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_rules, "method 'select_rules'");
    select_rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_rules();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_channels, "method 'select_channels'");
    select_channelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_channels();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_contact, "method 'select_contact'");
    select_contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_contact();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_archive, "method 'select_archive'");
    select_archiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_archive();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'iv_search'");
    iv_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'iv_menu'");
    iv_menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_menu();
      }
    });
    // tvAll_tryconnection and tvRetry share one handler, and unlike the other handlers it receives
    // the clicked view p0, so the activity can tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAll_tryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // This is a second binding of the same retry handler; tvRetry still needs its own unbind field
    // because it has its own listener.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'iv_filter'");
    iv_filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_filter();
      }
    });
    // These select_ ids map to handlers with other names: select_profile to cl_user_profile,
    // select_requests to cl_client_requests, select_wallet to cl_wallet_charge, select_fav to
    // cl_favorites and select_my_lawyers to cl_my_lawyers. Renaming a handler in the activity
    // means changing the call here.
    view = Utils.findRequiredView(source, R.id.select_profile, "method 'cl_user_profile'");
    select_profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_user_profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_requests, "method 'cl_client_requests'");
    select_requestsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_client_requests();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_wallet, "method 'cl_wallet_charge'");
    select_walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_wallet_charge();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_client_appointment, "method 'select_client_appointment'");
    select_client_appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_client_appointment();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_fav, "method 'cl_favorites'");
    select_favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_favorites();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_my_lawyers, "method 'cl_my_lawyers'");
    select_my_lawyersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_my_lawyers();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_message, "method 'select_message'");
    select_messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_message();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_share, "method 'select_share'");
    select_shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_share();
      }
    });
    // This is the last listener attached; any new clickable view added here also needs a field
    // above and a matching clear in unbind().
    view = Utils.findRequiredView(source, R.id.cl_logout, "method 'cl_logout'");
    cl_logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_logout();
      }
    });
  }

  /**
   * Releases the activity and its views so neither stays reachable through this object; it is
   * valid at most once per binding.
   */
  @Override
  public void unbind() {
    // Reads target into a local; the null check makes a second call fail fast with
    // IllegalStateException rather than a NullPointerException further down.
    Act_First_Page_Client target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these view fields sees null.
    target.rlNoWifi = null;
    target.tvCount = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.rlRetry = null;
    target.indicator = null;
    target.tv_calllawyer = null;
    target.cv_calllawyer = null;
    target.cv_test = null;
    target.cv_academy = null;
    target.mViewPager = null;
    target.rlLp_slider = null;
    target.ll_list_selected_lawyers = null;
    target.viewPager = null;
    target.recyclerTabLayout = null;
    target.navView = null;
    target.drawer = null;
    target.toolbar = null;
    target.iv_user = null;
    target.tv_name_user = null;
    target.tv_wallet_show = null;
    target.tvCount_lawyer = null;
    target.viewpagerfavoritelawyers = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // holds target; a surviving view would otherwise keep the activity reachable and could still
    // call its handlers.
    ln_calllawyerView.setOnClickListener(null);
    ln_calllawyerView = null;
    iv_userView.setOnClickListener(null);
    iv_userView = null;
    ln_callsupporterView.setOnClickListener(null);
    ln_callsupporterView = null;
    ln_testView.setOnClickListener(null);
    ln_testView = null;
    ln_academyView.setOnClickListener(null);
    ln_academyView = null;
    ln_chat_with_advisersView.setOnClickListener(null);
    ln_chat_with_advisersView = null;
    select_settingView.setOnClickListener(null);
    select_settingView = null;
    ln_public_question_answerView.setOnClickListener(null);
    ln_public_question_answerView = null;
    tv_moreView.setOnClickListener(null);
    tv_moreView = null;
    select_guideView.setOnClickListener(null);
    select_guideView = null;
    select_rulesView.setOnClickListener(null);
    select_rulesView = null;
    select_channelsView.setOnClickListener(null);
    select_channelsView = null;
    select_contactView.setOnClickListener(null);
    select_contactView = null;
    select_archiveView.setOnClickListener(null);
    select_archiveView = null;
    iv_searchView.setOnClickListener(null);
    iv_searchView = null;
    iv_menuView.setOnClickListener(null);
    iv_menuView = null;
    // The two retry views are detached separately even though they share a handler.
    tvAll_tryconnectionView.setOnClickListener(null);
    tvAll_tryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    iv_filterView.setOnClickListener(null);
    iv_filterView = null;
    select_profileView.setOnClickListener(null);
    select_profileView = null;
    select_requestsView.setOnClickListener(null);
    select_requestsView = null;
    select_walletView.setOnClickListener(null);
    select_walletView = null;
    select_client_appointmentView.setOnClickListener(null);
    select_client_appointmentView = null;
    select_favView.setOnClickListener(null);
    select_favView = null;
    select_my_lawyersView.setOnClickListener(null);
    select_my_lawyersView = null;
    select_messageView.setOnClickListener(null);
    select_messageView = null;
    select_shareView.setOnClickListener(null);
    select_shareView = null;
    cl_logoutView.setOnClickListener(null);
    cl_logoutView = null;
  }
}
