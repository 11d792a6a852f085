/*
 * ButterKnife binding for Frg_OnlineLawyersMainClient. The constructor looks up each annotated
 * view in the inflated layout by id, checks its type and stores it in the fragment's fields. It
 * also routes clicks on both retry views to tvAll_tryconnection through debouncing listeners.
 * unbind nulls those fields, detaches the listeners and fails if called a second time.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient;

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

public class Frg_OnlineLawyersMainClient_ViewBinding implements Unbinder {
  private Frg_OnlineLawyersMainClient target;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  public Frg_OnlineLawyersMainClient_ViewBinding(final Frg_OnlineLawyersMainClient target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout, naming the quoted field or
    // method, so the layout must contain every bound id.
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_dates, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // tvAll_tryconnection is both a field and a click target, so it is found once, cast to
    // TextView and given a listener.
    View view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // The debouncing listener ignores further clicks until it re-enables after the current one,
    // which limits duplicate reloads from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry has only a click handler and no field, so just its view is kept, to remove the
    // listener in unbind.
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
    Frg_OnlineLawyersMainClient target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of touching views
    // that are already released.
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

    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
