/*
 * Binds an Act_Single_lawyer activity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and attaches debouncing click listeners that forward
 * to activity methods. Every view that gets a listener is also kept in a field of this object, so
 * unbind can detach the listener later. unbind clears the activity's view references and those
 * listeners; it works once, and a second call throws.
 */
package garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.Component.NonSwipeableViewPager;
import garvidor.company.lawyercard.R;

public class Act_Single_lawyer_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind, which checks
   * it before clearing anything.
   */
  private Act_Single_lawyer target;

  /**
   * These fields hold only views that received click listeners. Some of them, such as back,
   * favorite, question, request and the two retry views, have no field on the activity, so these
   * references are the only way unbind can reach them.
   */
  private View tvContactusView;
  private View tvAboutusView;
  private View backView;
  private View favView;
  private View questionView;
  private View requestView;
  private View tvAllTryConnectionView;
  private View tvRetryView;

  public Act_Single_lawyer_ViewBinding(Act_Single_lawyer target) {
    // Searches from the window's decor view, so the whole window is scanned. The activity must
    // already have set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Single_lawyer_ViewBinding(final Act_Single_lawyer target, View source) {
    this.target = target;

    // Each required lookup fails if the id is absent or the view has a different type; the quoted
    // text names the field in that error.
    target.root_coord = Utils.findRequiredViewAsType(source, R.id.root_coord, "field 'root_coord'", CoordinatorLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The field rlOnline receives the view with id iv_online, cast to ImageView, not a
    // RelativeLayout.
    target.rlOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'rlOnline'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.iv_favorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'iv_favorite'", ImageView.class);
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_expert = Utils.findRequiredViewAsType(source, R.id.tv_expert, "field 'tv_expert'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.rb_lawyer = Utils.findRequiredViewAsType(source, R.id.rb_lawyer, "field 'rb_lawyer'", RatingBar.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    target.rl_contactus = Utils.findRequiredViewAsType(source, R.id.rl_contactus, "field 'rl_contactus'", RelativeLayout.class);
    target.rl_question = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rl_question'", RelativeLayout.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    // A single lookup serves both the tv_contactus field and the click handler. The description
    // string lists both, so an error names each use.
    View view = Utils.findRequiredView(source, R.id.tv_contactus, "field 'tv_contactus' and method 'rl_contactus'");
    target.tv_contactus = Utils.castView(view, R.id.tv_contactus, "field 'tv_contactus'", TextView.class);
    tvContactusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_contactus();
      }
    });
    target.rl_aboutus = Utils.findRequiredViewAsType(source, R.id.rl_aboutus, "field 'rl_aboutus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_aboutus, "field 'tv_aboutus' and method 'rl_aboutus'");
    target.tv_aboutus = Utils.castView(view, R.id.tv_aboutus, "field 'tv_aboutus'", TextView.class);
    tvAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_aboutus();
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rl_request = Utils.findRequiredViewAsType(source, R.id.rl_request, "field 'rl_request'", ConstraintLayout.class);
    // There is no activity field here, only a click target, so findRequiredView is used without a
    // type cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // R.id.rlFav is a different id from R.id.rl_fav bound above: one view is stored in a field,
    // the other only receives the click.
    view = Utils.findRequiredView(source, R.id.rlFav, "method 'iv_fav'");
    favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlquestion, "method 'rlquestion'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlquestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_request, "method 'tv_request'");
    requestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_request();
      }
    });
    // Both this view and tvRetry route to the same activity method. Each passes the clicked view
    // p0, so the method can tell the two sources apart.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryConnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Single_lawyer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later unbind call hits the check
    // above and throws.
    this.target = null;

    target.root_coord = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlOnline = null;
    target.appBar = null;
    target.rlRetry = null;
    target.iv_user = null;
    target.iv_favorite = null;
    target.pb_fav = null;
    target.tv_name = null;
    target.tv_expert = null;
    target.tv_rate = null;
    target.rb_lawyer = null;
    target.viewpager = null;
    target.rl_contactus = null;
    target.rl_question = null;
    target.rl_fav = null;
    target.tv_contactus = null;
    target.rl_aboutus = null;
    target.tv_aboutus = null;
    target.tv_count = null;
    target.rl_request = null;

    // Each anonymous listener captures target, so detaching it stops these views from keeping the
    // activity reachable after unbind.
    tvContactusView.setOnClickListener(null);
    tvContactusView = null;
    tvAboutusView.setOnClickListener(null);
    tvAboutusView = null;
    backView.setOnClickListener(null);
    backView = null;
    favView.setOnClickListener(null);
    favView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    requestView.setOnClickListener(null);
    requestView = null;
    tvAllTryConnectionView.setOnClickListener(null);
    tvAllTryConnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
