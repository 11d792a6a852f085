/*
 * Connects Act_MySuggestedServices to its layout. The constructor looks up nine views into the
 * activity's fields and attaches debounced click listeners that forward to the activity's handler
 * methods, keeping each clicked view so unbind can detach it. Construction must happen after
 * setContentView, because the lookups search the window's views. unbind reverses all of this and
 * can run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

/**
 * Binds Act_MySuggestedServices' list, panels and its retry, add, help and back clicks.
 */
public class Act_MySuggestedServices_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private Act_MySuggestedServices target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View tvAddServicesView;

  private View cvMoreInfoMySuggestedServicesView;

  private View ivBackView;

  public Act_MySuggestedServices_ViewBinding(Act_MySuggestedServices target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public Act_MySuggestedServices_ViewBinding(final Act_MySuggestedServices target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, so a layout change
    // fails at bind time rather than later at first use.
    target.rv_my_services = Utils.findRequiredViewAsType(source, R.id.rv_my_services, "field 'rv_my_services'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_add = Utils.findRequiredViewAsType(source, R.id.cl_add, "field 'cl_add'", ConstraintLayout.class);
    target.nsv_list = Utils.findRequiredViewAsType(source, R.id.nsv_list, "field 'nsv_list'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the main
    // thread, so a quick double tap does not start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // Both the no-wifi button and the retry button call the same handler, which reloads from page
    // 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_services, "method 'tv_add_services'");
    tvAddServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_services();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_more_info_my_suggested_services, "method 'cv_more_info_my_suggested_services'");
    cvMoreInfoMySuggestedServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cv_more_info_my_suggested_services();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_MySuggestedServices target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity.
    target.rv_my_services = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.cl_add = null;
    target.nsv_list = null;

    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    tvAddServicesView.setOnClickListener(null);
    tvAddServicesView = null;
    cvMoreInfoMySuggestedServicesView.setOnClickListener(null);
    cvMoreInfoMySuggestedServicesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
