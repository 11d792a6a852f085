/*
 * Connects Act_History_Account's ButterKnife fields and click handlers to views in its layout, and
 * unbind undoes that. The constructor looks up each view by id, failing if one is missing. It then
 * attaches debounced click listeners that call ivback or tvAll_tryconnection; the
 * tvAll_tryconnection and tvRetry views both route to the same method.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_History_Account_ViewBinding implements Unbinder {
  private Act_History_Account target;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  public Act_History_Account_ViewBinding(Act_History_Account target) {
    // The one-argument form searches the window's decor view, so it only finds the views after
    // setContentView has installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  public Act_History_Account_ViewBinding(final Act_History_Account target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_title_table = Utils.findRequiredViewAsType(source, R.id.cl_title_table, "field 'cl_title_table'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that follows another handled click before the next
    // frame, so a quick double tap runs ivback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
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
    Act_History_Account target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.cl_title_table = null;

    // Removing the listeners releases the anonymous classes, each of which holds a reference to
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
