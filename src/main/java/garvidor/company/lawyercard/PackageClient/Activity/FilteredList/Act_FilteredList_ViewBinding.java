/*
 * Connects Act_FilteredList's annotated fields and click handlers to the views of its layout. The
 * constructor looks up each required view by id, failing if one is missing or has the wrong type,
 * and installs debouncing click listeners that call the activity's handlers; tvAll_tryconnection
 * and tvRetry both lead to the same method. unbind reverses this by nulling the fields and
 * removing the listeners, and it can run only once.
 */
package garvidor.company.lawyercard.PackageClient.Activity.FilteredList;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_FilteredList_ViewBinding implements Unbinder {
  private Act_FilteredList target;

  /**
   * These views are kept so that unbind can detach their listeners; the activity has no fields for
   * tvRetry or iv_back.
   */
  private View tvAllTryconnectionClickView;

  private View tvRetryClickView;

  private View ivBackClickView;

  public Act_FilteredList_ViewBinding(Act_FilteredList target) {
    // Uses the window's decor view as the root, so the content view must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public Act_FilteredList_ViewBinding(final Act_FilteredList target, View source) {
    this.target = target;

    View view;
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // This view is needed both as a field and as a click target, so it is found once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionClickView = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so
    // near-simultaneous taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_FilteredList target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dates = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.tv_title = null;

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    tvAllTryconnectionClickView.setOnClickListener(null);
    tvAllTryconnectionClickView = null;
    tvRetryClickView.setOnClickListener(null);
    tvRetryClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
