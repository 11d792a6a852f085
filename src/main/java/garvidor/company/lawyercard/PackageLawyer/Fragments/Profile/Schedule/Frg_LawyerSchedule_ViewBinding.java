/*
 * Connects Frg_LawyerSchedule's @BindView fields and @OnClick methods to views in its inflated
 * layout, as ButterKnife.bind does for the fragment. The constructor looks up each id, failing if
 * a required view is missing or of the wrong type, and attaches debouncing click listeners. unbind
 * reverses this by nulling the fields and detaching the listeners. Both tvAll_tryconnection and
 * tvRetry route to the same tvAll_tryconnection method.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Frg_LawyerSchedule_ViewBinding implements Unbinder {
  private Frg_LawyerSchedule target;

  /**
   * Views that received click listeners are kept here so unbind can detach them.
   */
  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View fabAddDateView;

  public Frg_LawyerSchedule_ViewBinding(final Frg_LawyerSchedule target, View source) {
    this.target = target;

    View view;
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_dates, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", LinearLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // tvAll_tryconnection is both a bound field and a click target, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first has been
    // handled, so a double tap does not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // tvRetry has no field; it is found only to attach the same handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_date, "method 'fab_add_date'");
    fabAddDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_add_date();
      }
    });
  }

  @Override
  public void unbind() {
    Frg_LawyerSchedule target = this.target;
    // A second unbind fails instead of silently doing nothing, since target is nulled on the first
    // call.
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
    target.pb_submit = null;

    // Listeners are removed so the views no longer hold references to the fragment.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    fabAddDateView.setOnClickListener(null);
    fabAddDateView = null;
  }
}
