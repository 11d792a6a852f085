/*
 * ButterKnife binding for Act_MyEarns: the constructor finds each annotated view in the source
 * tree, stores it in the matching activity field, and attaches click listeners that call the
 * activity's @OnClick methods. Views that carry listeners are also kept in the five private view
 * fields so unbind can detach them. Lookups need the layout already inflated, which is why the
 * activity binds after setContentView. unbind nulls the fields and detaches the listeners, and it
 * may run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_MyEarns_ViewBinding implements Unbinder {
  private Act_MyEarns target;

  private View view7f0a02ad;

  private View view7f0a0669;

  private View view7f0a0558;

  private View view7f0a053d;

  private View view7f0a0649;

  /**
   * Uses the window's decor view as the search root, the same root that ButterKnife.bind(activity)
   * supplies.
   */
  public Act_MyEarns_ViewBinding(Act_MyEarns target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call fails with an error naming the field or method when its id is absent
   * from the layout, so a renamed layout id breaks here at bind time and not later at use.
   */
  public Act_MyEarns_ViewBinding(final Act_MyEarns target, View source) {
    this.target = target;

    View view;
    target.v_remaind = Utils.findRequiredView(source, R.id.cl_remaind, "field 'v_remaind'");
    target.v_payed = Utils.findRequiredView(source, R.id.cl_payed, "field 'v_payed'");
    target.v_total = Utils.findRequiredView(source, R.id.cl_total, "field 'v_total'");
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root_top3_item, "field 'cl_root'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rv_details_earn = Utils.findRequiredViewAsType(source, R.id.rv_details_earn, "field 'rv_details_earn'", RecyclerView.class);
    target.root_coord = Utils.findRequiredViewAsType(source, R.id.root_coord, "field 'root_coord'", CoordinatorLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.tv_remaining_earned = Utils.findRequiredViewAsType(source, R.id.tv_remaining_earned, "field 'tv_remaining_earned'", TextView.class);
    target.tv_payed_earned = Utils.findRequiredViewAsType(source, R.id.tv_payed_earned, "field 'tv_payed_earned'", TextView.class);
    target.tv_total_earned = Utils.findRequiredViewAsType(source, R.id.tv_total_earned, "field 'tv_total_earned'", TextView.class);
    target.tv_last_date_payed = Utils.findRequiredViewAsType(source, R.id.tv_last_date_payed, "field 'tv_last_date_payed'", TextView.class);
    target.tv_last_mount_payed = Utils.findRequiredViewAsType(source, R.id.tv_last_mount_payed, "field 'tv_last_mount_payed'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_request_for_pay = Utils.findRequiredViewAsType(source, R.id.cl_request_for_pay, "field 'cl_request_for_pay'", ConstraintLayout.class);
    // tv_request_for_pay is both a bound field and a click target, so one lookup serves both:
    // castView checks the type, and the view is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_request_for_pay, "field 'tv_request_for_pay' and method 'tv_request_for_pay'");
    target.tv_request_for_pay = Utils.castView(view, R.id.tv_request_for_pay, "field 'tv_request_for_pay'", TextView.class);
    view7f0a0649 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not open two gift-request screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_request_for_pay();
      }
    });
    target.cl_title_table = Utils.findRequiredViewAsType(source, R.id.cl_title_table, "field 'cl_title_table'", LinearLayout.class);
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, matching the two ids in
    // the activity's @OnClick array.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // The back arrow finishes the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Opens the payment details screen.
    view = Utils.findRequiredView(source, R.id.tv_show_details, "method 'tv_show_details'");
    view7f0a0669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_show_details();
      }
    });
  }

  /**
   * target is nulled before any other work, so a second call throws; then every bound field is
   * cleared and each listener removed, so the views and the activity no longer reach each other
   * through this object.
   */
  @Override
  public void unbind() {
    Act_MyEarns target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_remaind = null;
    target.v_payed = null;
    target.v_total = null;
    target.cl_root = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.rv_details_earn = null;
    target.root_coord = null;
    target.tvNotItem = null;
    target.tv_remaining_earned = null;
    target.tv_payed_earned = null;
    target.tv_total_earned = null;
    target.tv_last_date_payed = null;
    target.tv_last_mount_payed = null;
    target.pv_loadingbt = null;
    target.cl_request_for_pay = null;
    target.tv_request_for_pay = null;
    target.cl_title_table = null;

    // Listeners are removed before the references are dropped; otherwise the views would still
    // hold listeners that capture the activity.
    view7f0a0649.setOnClickListener(null);
    view7f0a0649 = null;
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a0669.setOnClickListener(null);
    view7f0a0669 = null;
  }
}
