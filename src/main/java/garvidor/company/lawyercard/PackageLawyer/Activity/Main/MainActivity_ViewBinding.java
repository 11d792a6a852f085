/*
 * Connects MainActivity's layout to the activity. The constructor looks up each required view by
 * id, stores it in the matching activity field and attaches click listeners that forward to
 * activity methods. Views that get listeners are also kept in this object's own fields so that
 * unbind can detach them later. unbind reverses all of this and may run only once; any later call
 * throws. A missing view, or one of the wrong type, stops binding with an exception whose message
 * is built from the description string passed with each lookup.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to mark that the bindings are gone.
   */
  private MainActivity target;

  /**
   * This and the following view fields keep each view that received a click listener, since unbind
   * must still reach them after the activity's fields are cleared.
   */
  private View view7f0a02f1;

  private View view7f0a05cd;

  private View view7f0a0150;

  private View view7f0a045d;

  private View view7f0a02d0;

  private View view7f0a02d1;

  private View view7f0a013c;

  private View view7f0a00e3;

  private View view7f0a0138;

  private View view7f0a010e;

  private View view7f0a0116;

  private View view7f0a05ff;

  private View view7f0a053d;

  private View view7f0a0558;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call into it; each listener therefore holds a
   * reference to the activity until unbind removes it.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType both finds and casts. The quoted text names the field in the
    // error message if the id is absent or the type does not match.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.tv_reagent_code = Utils.findRequiredViewAsType(source, R.id.tv_reagent_code, "field 'tv_reagent_code'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_lawyer_date = Utils.findRequiredViewAsType(source, R.id.cl_lawyer_date, "field 'cl_lawyer_date'", ConstraintLayout.class);
    target.cl_lawyer_discuss = Utils.findRequiredViewAsType(source, R.id.cl_lawyer_discuss, "field 'cl_lawyer_discuss'", ConstraintLayout.class);
    target.rv_other_options = Utils.findRequiredViewAsType(source, R.id.rv_other_options, "field 'rv_other_options'", RecyclerView.class);
    // iv_user is both a bound field and a click target, so it is found once, cast separately and
    // then given its listener.
    view =
        Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'iv_user'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    view7f0a02f1 = view;
    // DebouncingOnClickListener ignores further clicks, on any view that uses it, until a runnable
    // posted after the first click has run, so a quick double tap calls iv_user only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_user();
      }
    });
    target.iv_rec_offer = Utils.findRequiredViewAsType(source, R.id.iv_rec_offer, "field 'iv_rec_offer'", ImageView.class);
    target.iv_fav_users = Utils.findRequiredViewAsType(source, R.id.iv_fav_users, "field 'iv_fav_users'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_lawyerjob = Utils.findRequiredViewAsType(source, R.id.tv_lawyerjob, "field 'tv_lawyerjob'", TextView.class);
    target.tv_count_discuss = Utils.findRequiredViewAsType(source, R.id.tv_count_discuss, "field 'tv_count_discuss'", TextView.class);
    target.sw_online = Utils.findRequiredViewAsType(source, R.id.sw_online, "field 'sw_online'", SwitchCompat.class);
    target.tv_off = Utils.findRequiredViewAsType(source, R.id.tv_off, "field 'tv_off'", TextView.class);
    target.pb_switch = Utils.findRequiredViewAsType(source, R.id.pb_switch, "field 'pb_switch'", AVLoadingIndicatorView.class);
    target.tv_on = Utils.findRequiredViewAsType(source, R.id.tv_on, "field 'tv_on'", TextView.class);
    target.rb_lawyer = Utils.findRequiredViewAsType(source, R.id.rb_lawyer, "field 'rb_lawyer'", RatingBar.class);
    target.tv_count_user = Utils.findRequiredViewAsType(source, R.id.tv_count_user, "field 'tv_count_user'", TextView.class);
    target.tv_price_income = Utils.findRequiredViewAsType(source, R.id.tv_price_income, "field 'tv_price_income'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    // Views bound only for clicks get no activity field; the view is held here only so that its
    // listener can be removed.
    view =
        Utils.findRequiredView(source, R.id.tv_edit_information, "method 'tv_edit_information'");
    view7f0a05cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_edit_information();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.cl_ripple_my_suggestion_services, "method 'cl_ripple_my_suggestion_services'");
    view7f0a0150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_ripple_my_suggestion_services();
      }
    });
    // rlreagent forwards to the activity's no-argument onClick, not to a method named after the
    // view.
    view =
        Utils.findRequiredView(source, R.id.rlreagent, "method 'onClick'");
    view7f0a045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.iv_lawyer_dates, "method 'iv_lawyer_dates'");
    view7f0a02d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_lawyer_dates();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.iv_lawyer_discuss, "method 'iv_lawyer_discuss'");
    view7f0a02d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_lawyer_discuss();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.cl_my_users_click, "method 'cl_my_users_click'");
    view7f0a013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_my_users_click();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.cl_account_click, "method 'cl_account_click'");
    view7f0a00e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_account_click();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.cl_my_earns, "method 'cl_my_earns'");
    view7f0a0138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_my_earns();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.cl_docs_click, "method 'cl_docs_click'");
    view7f0a010e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_docs_click();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.cl_fav_clicked, "method 'cl_fav_clicked'");
    view7f0a0116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_fav_clicked();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.tv_logout, "method 'tv_logout'");
    view7f0a05ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_logout();
      }
    });
    // tvAll_tryconnection and tvRetry share one handler, and passing p0 lets the activity tell
    // which view was tapped.
    view =
        Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // Same handler as the view above, and subject to the same shared debounce.
    view =
        Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  /**
   * Releases both the activity's view fields and the listeners that capture the activity, so the
   * activity and its views stop referencing each other through this binding.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be collected even if the activity object outlives its
    // layout.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.tv_reagent_code = null;
    target.rlRetry = null;
    target.cl_lawyer_date = null;
    target.cl_lawyer_discuss = null;
    target.rv_other_options = null;
    target.iv_user = null;
    target.iv_rec_offer = null;
    target.iv_fav_users = null;
    target.tv_name = null;
    target.tv_lawyerjob = null;
    target.tv_count_discuss = null;
    target.sw_online = null;
    target.tv_off = null;
    target.pb_switch = null;
    target.tv_on = null;
    target.rb_lawyer = null;
    target.tv_count_user = null;
    target.tv_price_income = null;
    target.tv_status = null;
    target.tv_message = null;
    target.tv_copy = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target; the field is then cleared so that this object holds no views.
    view7f0a02f1.setOnClickListener(null);
    view7f0a02f1 = null;
    view7f0a05cd.setOnClickListener(null);
    view7f0a05cd = null;
    view7f0a0150.setOnClickListener(null);
    view7f0a0150 = null;
    view7f0a045d.setOnClickListener(null);
    view7f0a045d = null;
    view7f0a02d0.setOnClickListener(null);
    view7f0a02d0 = null;
    view7f0a02d1.setOnClickListener(null);
    view7f0a02d1 = null;
    view7f0a013c.setOnClickListener(null);
    view7f0a013c = null;
    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
    view7f0a0138.setOnClickListener(null);
    view7f0a0138 = null;
    view7f0a010e.setOnClickListener(null);
    view7f0a010e = null;
    view7f0a0116.setOnClickListener(null);
    view7f0a0116 = null;
    view7f0a05ff.setOnClickListener(null);
    view7f0a05ff = null;
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
  }
}
