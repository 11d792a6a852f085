/*
 * Wires Dialog_AddMeeting to its layout. Each view is found in source, cast to its field type and
 * stored on the dialog; clickable views also get a DebouncingOnClickListener that calls a dialog
 * method. This object keeps the clickable views in its own fields as well, because unbind() must
 * detach their listeners. The retry and close views have no dialog field to reach them by.
 * unbind() clears the dialog fields first, then the listeners, and may run once.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddMeeting;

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

/**
 * Binds the views of Dialog_AddMeeting to its fields and wires their click handlers; unbind()
 * undoes both. The date views share one handler, and so do the time views and the retry views.
 */
public class Dialog_AddMeeting_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); while it is non-null the bindings are live.
   */
  private Dialog_AddMeeting target;

  /**
   * Plain View references kept only so unbind() can remove each listener.
   */
  private View tvDateMeetingView;
  private View tvSelectDateMeetingView;
  private View tvTimeMeetingView;
  private View tvSelectTimeMeetingView;
  private View tvSubmitMeetingView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View ivCloseView;

  public Dialog_AddMeeting_ViewBinding(Dialog_AddMeeting target) {
    // Uses the dialog window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search; the one-argument constructor passes the window's decor view.
   */
  public Dialog_AddMeeting_ViewBinding(final Dialog_AddMeeting target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names both the field and
    // the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_date_meeting, "field 'tv_date_meeting' and method 'select_date_meeting'");
    // castView checks the class apart from the lookup, so one found view serves both the field and
    // the click handler.
    target.tv_date_meeting = Utils.castView(view, R.id.tv_date_meeting, "field 'tv_date_meeting'", TextView.class);
    tvDateMeetingView = view;
    // DebouncingOnClickListener ignores clicks that come before its posted reset runs on the main
    // thread, so a quick double tap calls select_date_meeting once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date_meeting();
      }
    });
    // A second view wired to select_date_meeting, so tapping either this view or tv_date_meeting
    // has the same effect.
    view = Utils.findRequiredView(source, R.id.tv_select_date_meeting, "field 'tv_select_date_meeting' and method 'select_date_meeting'");
    target.tv_select_date_meeting = Utils.castView(view, R.id.tv_select_date_meeting, "field 'tv_select_date_meeting'", TextView.class);
    tvSelectDateMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date_meeting();
      }
    });
    // tv_time_meeting and tv_select_time_meeting both call select_time_meeting in the same way.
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
    // The field and the handler share the name tv_submit_meeting; the call with parentheses
    // resolves to the method.
    view = Utils.findRequiredView(source, R.id.tv_submit_meeting, "field 'tv_submit_meeting' and method 'tv_submit_meeting'");
    target.tv_submit_meeting = Utils.castView(view, R.id.tv_submit_meeting, "field 'tv_submit_meeting'", TextView.class);
    tvSubmitMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_meeting();
      }
    });
    // Field and id names can differ: pb_submit is found under R.id.pb_submit_meeting, so renaming
    // the id means changing this lookup.
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit_meeting, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.et_title_meeting = Utils.findRequiredViewAsType(source, R.id.et_title_meeting, "field 'et_title_meeting'", EditText.class);
    target.et_desc_meeting = Utils.findRequiredViewAsType(source, R.id.et_desc_meeting, "field 'et_desc_meeting'", EditText.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
    // This view has no field. Its handler gets the tapped view p0, and tvRetry below shares the
    // same handler.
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
    // iv_close has only a handler, so ivCloseView is the only reference through which unbind() can
    // reach it.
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
    Dialog_AddMeeting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind() stops at the null check.
    this.target = null;

    target.tv_date_meeting = null;
    target.tv_select_date_meeting = null;
    target.tv_time_meeting = null;
    target.tv_select_time_meeting = null;
    target.tv_submit_meeting = null;
    target.pb_submit = null;
    target.et_title_meeting = null;
    target.et_desc_meeting = null;
    target.sv_Main = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.rl_base = null;

    // Each listener holds the dialog as its target. Removing it keeps a view that outlives the
    // dialog from keeping the dialog reachable.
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
