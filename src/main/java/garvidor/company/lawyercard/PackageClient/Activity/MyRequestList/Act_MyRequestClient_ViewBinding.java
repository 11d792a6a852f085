/*
 * Connects the activity's annotated fields and click methods to its layout. The constructor finds
 * each view by id in the given root, and ButterKnife's required lookups throw when a view is
 * missing or has the wrong type. It then sets debouncing click listeners on the back,
 * try-connection and retry views, which drop clicks that arrive in quick succession and route the
 * rest to the activity's ivback and tvAll_tryconnection methods. unbind may run only once: it
 * clears the activity's view fields, removes the listeners, and releases the views held here.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MyRequestList;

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

public class Act_MyRequestClient_ViewBinding implements Unbinder {
  private Act_MyRequestClient target;

  /**
   * Holds the view found for R.id.iv_back so unbind can remove its listener.
   */
  private View view2131362477;

  /**
   * Holds the view found for R.id.tvAll_tryconnection so unbind can remove its listener.
   */
  private View view2131363133;

  /**
   * Holds the view found for R.id.tvRetry so unbind can remove its listener.
   */
  private View view2131363160;

  public Act_MyRequestClient_ViewBinding(Act_MyRequestClient target) {
    // Uses the window's decor view as the search root, so setContentView must come first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public Act_MyRequestClient_ViewBinding(final Act_MyRequestClient target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    view2131362477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view2131363133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The retry view routes to the same handler as the try-connection view, so both reload from
    // page 1.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view2131363160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_MyRequestClient target = this.target;
    // A second unbind throws because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;

    // Removing the listeners breaks the view-to-activity references held by the anonymous
    // listeners.
    view2131362477.setOnClickListener(null);
    view2131362477 = null;
    view2131363133.setOnClickListener(null);
    view2131363133 = null;
    view2131363160.setOnClickListener(null);
    view2131363160 = null;
  }
}
