/*
 * Fills Frg_LawyerAdvices' ButterKnife fields from the inflated view and wires its click handlers,
 * and unbind reverses both. The constructor looks up each required view, casts it to its field
 * type and attaches a DebouncingOnClickListener that forwards to the fragment's handler. The
 * tvAll_tryconnection and tvRetry views both call tvAll_tryconnection. The three view references
 * kept here exist so that unbind can detach their listeners. unbind can run only once; a second
 * call throws.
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

public class Frg_LawyerAdvices_ViewBinding implements Unbinder {
  private Frg_LawyerAdvices target;

  private View viewTvAllTryconnection;

  private View viewFabAddDate;

  private View viewTvRetry;

  public Frg_LawyerAdvices_ViewBinding(final Frg_LawyerAdvices target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing from the
    // layout or has another type.
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_dates, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    viewTvAllTryconnection = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_add_date, "field 'fab_add_date' and method 'fab_add_date'");
    target.fab_add_date = Utils.castView(view, R.id.fab_add_date, "field 'fab_add_date'", FloatingActionButton.class);
    viewFabAddDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_add_date();
      }
    });
    // tvRetry has no matching field, so it is only looked up to attach the listener.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frg_LawyerAdvices target = this.target;
    // A null target marks bindings that were already cleared.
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

    // Detaching the listeners drops the views' references to the fragment, through the anonymous
    // listeners that capture target.
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewFabAddDate.setOnClickListener(null);
    viewFabAddDate = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}
