/*
 * Connects Act_Reminder_Client's annotated fields and click methods to the views inside the given
 * root view. The constructor looks up every required view and attaches debounced click listeners.
 * unbind later nulls those fields and detaches the listeners, so the activity's views are not held
 * after teardown.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reminder;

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

public class Act_Reminder_Client_ViewBinding implements Unbinder {
  private Act_Reminder_Client target;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View ivBackView;

  private View fabAddDateView;

  public Act_Reminder_Client_ViewBinding(Act_Reminder_Client target) {
    // With no root view given, the binding searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Reminder_Client_ViewBinding(final Act_Reminder_Client target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks that id or the view has a different type, so
    // a layout change fails right here at binding time.
    target.rv_reminder = Utils.findRequiredViewAsType(source, R.id.rv_reminder, "field 'rv_reminder'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // Debouncing drops extra clicks that arrive before the previous one has been handled, so a
    // double tap does not start two list loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The retry view has no field and only routes to the same reload method as the connection
    // button.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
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
    Act_Reminder_Client target = this.target;
    // A second unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_reminder = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;

    // Listeners are detached before the view references are dropped, so the views stop calling
    // back into the activity.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    fabAddDateView.setOnClickListener(null);
    fabAddDateView = null;
  }
}
