/*
 * Binds the archived-list layout to an Act_Archived_List_Lawyer. The constructor fills the
 * activity's view fields by id and wires three clickable views to its methods, and unbind reverses
 * both steps exactly once. The no-connection and retry views both call tvAll_tryconnection, and
 * iv_back calls iv_back.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList;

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

public class Act_Archived_List_Lawyer_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the binding as released.
   */
  private Act_Archived_List_Lawyer target;

  /**
   * Views that received a listener, kept only so unbind can detach them.
   */
  private View tvAllTryconnectionClick;
  private View tvRetryClick;
  private View ivBackClick;

  public Act_Archived_List_Lawyer_ViewBinding(Act_Archived_List_Lawyer target) {
    // Searches from the window's decor view, covering the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Archived_List_Lawyer_ViewBinding(final Act_Archived_List_Lawyer target, View source) {
    this.target = target;

    View view;
    // The RecyclerView with id rv_archive fills the field rv_dates. Every lookup is required and
    // throws if the id is missing or the view has another type.
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_archive, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // This view fills a field and also gets a handler, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionClick = view;
    // Debounced so that rapid repeat taps do not restart the list load several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The retry view has no field on the activity; it only calls the same reload handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Archived_List_Lawyer target = this.target;
    // A second unbind call throws, because target was already cleared.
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

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    tvAllTryconnectionClick.setOnClickListener(null);
    tvAllTryconnectionClick = null;
    tvRetryClick.setOnClickListener(null);
    tvRetryClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
