/*
 * Connects the fragment's layout to its fields and click methods. The constructor looks up each
 * view by id and assigns it to the target. It wires tvAll_tryconnection, tvRetry and fab_add_date
 * to the fragment's handlers. unbind reverses all of this and can only run once.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Frg_LawyerHearing_ViewBinding implements Unbinder {
  private Frg_LawyerHearing target;

  private View tvAllTryconnectionView;

  private View fabAddDateView;

  private View tvRetryView;

  public Frg_LawyerHearing_ViewBinding(final Frg_LawyerHearing target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must contain all of these views.
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_dates, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is also kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap does not start
    // two reloads.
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
    // tvRetry has no field; it only routes to the same method as tvAll_tryconnection, so both
    // restart the list.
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
    Frg_LawyerHearing target = this.target;
    // A second unbind throws, because target is cleared on the first call.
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

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    fabAddDateView.setOnClickListener(null);
    fabAddDateView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
