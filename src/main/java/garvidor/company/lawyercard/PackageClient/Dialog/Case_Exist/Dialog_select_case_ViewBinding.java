/*
 * Wires Dialog_select_case to its layout. The constructor looks up each required view by id,
 * writes it straight into the dialog's fields, and attaches debounced click listeners that call
 * the dialog's methods; unbind later nulls those fields and detaches the listeners. The
 * one-argument constructor searches the whole window decor view, so the dialog's content view must
 * already be set or the lookups fail. The three clickable views are kept in this object's own
 * fields because unbind still needs them after the dialog's references are gone.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Binds Dialog_select_case's views and its close and retry clicks.
 */
public class Dialog_select_case_ViewBinding implements Unbinder {
  private Dialog_select_case target;

  private View ivCloseView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  public Dialog_select_case_ViewBinding(Dialog_select_case target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_select_case_ViewBinding(final Dialog_select_case target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent from the
    // source hierarchy or, for the AsType form, if the view has another class.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The retry view and the all-retry view both call tvAll_tryconnection, so tapping either one
    // repeats the same load.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_select_case target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.rvList = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tvNotItem = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
