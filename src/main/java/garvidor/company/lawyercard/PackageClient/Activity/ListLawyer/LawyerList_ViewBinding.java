/*
 * Binds the LawyerList activity's layout to its view fields and wires three click handlers, and
 * unbind undoes both. The constructors find each view by id under a root view, cast it, and store
 * it in the activity. The clicked views are also kept in this object so unbind can remove their
 * listeners later. unbind may run only once, and afterwards the activity's view fields are null.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ListLawyer;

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

/**
 * ButterKnife binding for LawyerList's views and click handlers.
 */
public class LawyerList_ViewBinding implements Unbinder {
  private LawyerList target;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View ivBackView;

  /**
   * Roots the lookups at the window's decor view, so it must be called after the activity's
   * content view is set, or the required lookups throw.
   */
  public LawyerList_ViewBinding(LawyerList target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawyerList_ViewBinding(final LawyerList target, View source) {
    this.target = target;

    View view;
    // The list field is filled from the id rv_discuss, not an id named after the field, so the
    // layout must carry that id. Each findRequired call throws if the id is absent or the view has
    // another type.
    target.rv_lawyers = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rv_lawyers'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // This view is both a field and a click target, so it is found once and then cast separately
    // for the field.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tvRetry gets no field, only a listener, and it calls the same handler as
    // tvAll_tryconnection, so both retry views lead to the same retry.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    // The debouncing listener ignores a tap that comes right after another, so a quick double tap
    // on back calls iv_back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    LawyerList target = this.target;
    // Clearing target right after this check makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lawyers = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.tv_title = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
