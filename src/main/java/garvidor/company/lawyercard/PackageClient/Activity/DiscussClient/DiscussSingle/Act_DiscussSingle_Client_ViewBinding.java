/*
 * Connects Act_DiscussSingle_Client's view fields and click handlers to its layout, and later
 * disconnects them. The constructor finds each view by id, assigns it to the target's field and
 * wires six click handlers. unbind reverses this by clearing the fields and removing the listeners
 * it set.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle;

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

import garvidor.company.lawyercard.R;

public class Act_DiscussSingle_Client_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private Act_DiscussSingle_Client target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View ivSendClickView;

  private View tvAllTryconnectionClickView;

  private View tvRetryClickView;

  private View ivBackClickView;

  private View ivVoiceClickView;

  private View ivFileClickView;

  public Act_DiscussSingle_Client_ViewBinding(Act_DiscussSingle_Client target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public Act_DiscussSingle_Client_ViewBinding(final Act_DiscussSingle_Client target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when the id is missing or the view
    // has another type, instead of leaving a null field.
    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.et_textmsg = Utils.findRequiredViewAsType(source, R.id.et_textmsg, "field 'et_textmsg'", EditText.class);
    View view;
    // iv_send is both a bound field and a click target, so one lookup serves both, and its
    // description names both.
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'iv_send' and method 'iv_send'");
    target.iv_send = Utils.castView(view, R.id.iv_send, "field 'iv_send'", ImageView.class);
    ivSendClickView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a rapid double tap triggers one send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_send();
      }
    });
    target.pb_send = Utils.findRequiredViewAsType(source, R.id.pb_send, "field 'pb_send'", ProgressBar.class);
    target.cl_send = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'cl_send'", ConstraintLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry has no field of its own. It and tvAll_tryconnection both call the same reload
    // handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'iv_voice'");
    ivVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_file, "method 'iv_file'");
    ivFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_file();
      }
    });
  }

  @Override
  public void unbind() {
    Act_DiscussSingle_Client target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners drops the references from the views back to
    // the activity.
    target.rv_dates = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.et_textmsg = null;
    target.iv_send = null;
    target.pb_send = null;
    target.cl_send = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;

    ivSendClickView.setOnClickListener(null);
    ivSendClickView = null;
    tvAllTryconnectionClickView.setOnClickListener(null);
    tvAllTryconnectionClickView = null;
    tvRetryClickView.setOnClickListener(null);
    tvRetryClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivVoiceClickView.setOnClickListener(null);
    ivVoiceClickView = null;
    ivFileClickView.setOnClickListener(null);
    ivFileClickView = null;
  }
}
