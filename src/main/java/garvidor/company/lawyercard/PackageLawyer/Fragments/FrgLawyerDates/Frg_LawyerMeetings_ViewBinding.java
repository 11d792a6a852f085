/*
 * Wires Frg_LawyerMeetings to its layout through ButterKnife's Unbinder contract. The constructor
 * looks up each view by id, casts it to the field's type and assigns it into the fragment. It also
 * attaches click listeners that call the fragment's annotated methods. unbind reverses all of this
 * exactly once, nulling the fields and detaching the listeners.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Frg_LawyerMeetings_ViewBinding implements Unbinder {
  private Frg_LawyerMeetings target;

  /**
   * These three views are kept only so unbind can detach their click listeners.
   */
  private View tvAllTryconnectionView;

  private View fabAddDateView;

  private View tvRetryView;

  @UiThread
  public Frg_LawyerMeetings_ViewBinding(final Frg_LawyerMeetings target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has a different type;
    // the quoted text names the field in that error.
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_dates, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // The ButterKnife debouncing listener forwards the tap to the fragment's retry handler, so
    // this text reloads the list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_date, "field 'fab_add_date' and method 'fab_add_date'");
    target.fab_add_date = Utils.castView(view, R.id.fab_add_date, "field 'fab_add_date'", FloatingActionButton.class);
    fabAddDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_add_date();
      }
    });
    // tvRetry has no field, only a click mapping. It shares the retry handler, so both retry
    // controls reload from page one.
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
  @CallSuper
  public void unbind() {
    Frg_LawyerMeetings target = this.target;
    // A second unbind throws instead of running silently, because target was set to null the first
    // time.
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
    target.fab_add_date = null;

    // Clearing the listeners stops the views from holding the anonymous classes, which capture
    // target.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    fabAddDateView.setOnClickListener(null);
    fabAddDateView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
