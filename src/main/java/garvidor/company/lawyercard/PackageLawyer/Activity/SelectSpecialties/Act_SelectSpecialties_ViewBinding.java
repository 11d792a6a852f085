/*
 * Connects the select-specialties layout to Act_SelectSpecialties. The constructor looks up each
 * required view under a root, stores it in the activity's fields and attaches debounced click
 * listeners that call the activity's handlers. It keeps its own references to the four clickable
 * views. That lets unbind detach their listeners and null both those references and the activity's
 * fields, and unbind may run only once per binding.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_SelectSpecialties_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private Act_SelectSpecialties target;

  private View ivSubmitView;

  private View tvAllTryconnectionView;

  private View ivBackView;

  private View tvRetryView;

  @UiThread
  public Act_SelectSpecialties_ViewBinding(Act_SelectSpecialties target) {
    // Using the window's decor view as the root lets the binding find views anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_SelectSpecialties_ViewBinding(final Act_SelectSpecialties target, View source) {
    this.target = target;

    View view;
    // The field rv_dates is filled from the rv_specialties id. The quoted text only labels the
    // field in the error raised when a required view is missing.
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_specialties, "field 'rv_dates'", RecyclerView.class);
    // Looking up the view first and casting it separately lets the same View both fill the field
    // and receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_submit, "field 'iv_submit' and method 'iv_submit'");
    target.iv_submit = Utils.castView(view, R.id.iv_submit, "field 'iv_submit'", ImageView.class);
    ivSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_submit();
      }
    });
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // iv_back gets only a listener and no field, so unbind has nothing of the activity to null for
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // tvRetry and tvAll_tryconnection both route to the activity's tvAll_tryconnection, which
    // receives the clicked view.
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
    Act_SelectSpecialties target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dates = null;
    target.iv_submit = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;

    // Each anonymous listener captures target, so the views keep the activity reachable until the
    // listeners are removed here.
    ivSubmitView.setOnClickListener(null);
    ivSubmitView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
