/*
 * Connects Dialog_AddAdvice's view fields and click handlers to its layout, and later undoes that.
 * The constructor looks up each view by id under a root view, casts it, and stores it in the
 * dialog's field. Clickable views get a debouncing listener that calls a handler on the dialog,
 * and the view is also kept here. unbind() nulls the dialog's fields and removes every listener it
 * attached. After unbind() the object is spent, and a second call throws.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_AddAdvice_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in; unbind() sets this to null, which marks the bindings as
   * cleared.
   */
  private Dialog_AddAdvice target;

  /**
   * Each clickable view is kept so that unbind() can detach its listener, including views that
   * have no field on the target.
   */
  private View tvDateMeetingView;
  private View tvSelectDateMeetingView;
  private View tvTimeMeetingView;
  private View tvSelectTimeMeetingView;
  private View tvSubmitMeetingView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View ivCloseView;

  public Dialog_AddAdvice_ViewBinding(Dialog_AddAdvice target) {
    // Uses the window's decor view as the root for the lookups, so the dialog's content must
    // already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_AddAdvice_ViewBinding(final Dialog_AddAdvice target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    View view;
    // The view is found and cast in separate steps because the same view fills a field and is also
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_date_meeting, "field 'tv_date_meeting' and method 'select_date_meeting'");
    target.tv_date_meeting = Utils.castView(view, R.id.tv_date_meeting, "field 'tv_date_meeting'", TextView.class);
    tvDateMeetingView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date_meeting();
      }
    });
    // The date label and the date value both lead to select_date_meeting, so tapping either one
    // opens the same picker.
    view = Utils.findRequiredView(source, R.id.tv_select_date_meeting, "field 'tv_select_date_meeting' and method 'select_date_meeting'");
    target.tv_select_date_meeting = Utils.castView(view, R.id.tv_select_date_meeting, "field 'tv_select_date_meeting'", TextView.class);
    tvSelectDateMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date_meeting();
      }
    });
    // The two time views share select_time_meeting in the same way as the two date views.
    view = Utils.findRequiredView(source, R.id.tv_time_meeting, "field 'tv_time_meeting' and method 'select_time_meeting'");
    target.tv_time_meeting = Utils.castView(view, R.id.tv_time_meeting, "field 'tv_time_meeting'", TextView.class);
    tvTimeMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_time_meeting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time_meeting, "field 'tv_select_time_meeting' and method 'select_time_meeting'");
    target.tv_select_time_meeting = Utils.castView(view, R.id.tv_select_time_meeting, "field 'tv_select_time_meeting'", TextView.class);
    tvSelectTimeMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_time_meeting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_meeting, "field 'tv_submit_meeting' and method 'tv_submit_meeting'");
    target.tv_submit_meeting = Utils.castView(view, R.id.tv_submit_meeting, "field 'tv_submit_meeting'", TextView.class);
    tvSubmitMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_meeting();
      }
    });
    // Layout id pb_submit_meeting fills the field pb_submit; the names differ, so search by the id
    // when changing the layout.
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit_meeting, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
    // Bound only for its click, with no field on the dialog.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one receives the clicked view.
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry runs the same handler as tvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then cleared before any other work, so a repeated call
    // hits the check below.
    Dialog_AddAdvice target = this.target;
    // Calling unbind() a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_family = null;
    target.et_mobile = null;
    target.et_title = null;
    target.tv_date_meeting = null;
    target.tv_select_date_meeting = null;
    target.tv_time_meeting = null;
    target.tv_select_time_meeting = null;
    target.tv_submit_meeting = null;
    target.pb_submit = null;
    target.sv_Main = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.rl_base = null;

    // Each listener is removed before its reference is dropped, so the views can no longer call
    // into the dialog after unbind.
    tvDateMeetingView.setOnClickListener(null);
    tvDateMeetingView = null;
    tvSelectDateMeetingView.setOnClickListener(null);
    tvSelectDateMeetingView = null;
    tvTimeMeetingView.setOnClickListener(null);
    tvTimeMeetingView = null;
    tvSelectTimeMeetingView.setOnClickListener(null);
    tvSelectTimeMeetingView = null;
    tvSubmitMeetingView.setOnClickListener(null);
    tvSubmitMeetingView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
