/*
 * Connects Act_DiscussSingle's annotated fields and click handlers to views in its layout. The
 * constructor looks up each id under the source view, casts it, stores it on the target, and gives
 * the clickable ones debounced listeners that call the activity's handler methods. Both
 * tvAll_tryconnection and tvRetry lead to the same tvAll_tryconnection handler, so either one
 * restarts the load. The View fields keep each clicked view so unbind can detach its listener
 * later.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_DiscussSingle_ViewBinding implements Unbinder {
  private Act_DiscussSingle target;

  private View view7f0a053d;

  private View view7f0a02e8;

  private View view7f0a0597;

  private View view7f0a0558;

  private View view7f0a02ad;

  private View view7f0a02f3;

  private View view7f0a02c9;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set; the
   * activity binds after setContentView.
   */
  public Act_DiscussSingle_ViewBinding(Act_DiscussSingle target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_DiscussSingle_ViewBinding(final Act_DiscussSingle target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the description string names the
    // field in that error.
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // The lookup and the cast are split because the same view is needed both for the field and for
    // the listener stored below.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    view7f0a053d = view;
    // The debouncing listener ignores a second click arriving in the same main-thread pass, so a
    // quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.et_textmsg = Utils.findRequiredViewAsType(source, R.id.et_textmsg, "field 'et_textmsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'iv_send' and method 'iv_send'");
    target.iv_send = Utils.castView(view, R.id.iv_send, "field 'iv_send'", ImageView.class);
    view7f0a02e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_send();
      }
    });
    target.pb_send = Utils.findRequiredViewAsType(source, R.id.pb_send, "field 'pb_send'", ProgressBar.class);
    target.cl_send = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'cl_send'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_discuss, "field 'tv_close_discuss' and method 'tv_close_discuss'");
    target.tv_close_discuss = Utils.castView(view, R.id.tv_close_discuss, "field 'tv_close_discuss'", TextView.class);
    view7f0a0597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_close_discuss();
      }
    });
    target.pb_close_discuss = Utils.findRequiredViewAsType(source, R.id.pb_close_discuss, "field 'pb_close_discuss'", AVLoadingIndicatorView.class);
    // tvRetry has no field on the activity, only a handler, so it is looked up but never cast.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // iv_back, iv_voice and iv_file likewise bind only click handlers.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'iv_voice'");
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_file, "method 'iv_file'");
    view7f0a02c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_file();
      }
    });
  }

  /**
   * Detaches the bindings exactly once. The target is cleared first, so a second call throws
   * instead of touching views that were already nulled.
   */
  @Override
  public void unbind() {
    Act_DiscussSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rv_dates = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.et_textmsg = null;
    target.iv_send = null;
    target.pb_send = null;
    target.cl_send = null;
    target.tv_close_discuss = null;
    target.pb_close_discuss = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // listener's captured target.
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a02e8.setOnClickListener(null);
    view7f0a02e8 = null;
    view7f0a0597.setOnClickListener(null);
    view7f0a0597 = null;
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
  }
}
