/*
 * Connects the add-hearing layout to an Act_AddHearing. The constructor looks up each required
 * view by id, stores it in the activity's fields, and attaches click handlers that forward to the
 * activity's methods. Views that carry a handler are also kept in this object's own fields, so
 * that unbind can later detach those listeners and drop every reference. After unbind the binding
 * cannot be used again. Some layout views share one handler: for example, the date label and its
 * selector both call select_date_meeting.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.AddHearing;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_AddHearing_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a null value marks the bindings as already
   * released.
   */
  private Act_AddHearing target;

  /**
   * Each of these holds the view that received a click listener, kept only so unbind can remove
   * that listener. Views bound only for a field are not tracked here.
   */
  private View tvDateMeetingClick;
  private View tvSelectDateMeetingClick;
  private View tvTimeMeetingClick;
  private View tvSelectTimeMeetingClick;
  private View tvSubmitMeetingClick;
  private View tvRetryStateClick;
  private View tvRetryCityClick;
  private View tvAllTryconnectionClick;
  private View tvRetryClick;
  private View ivCloseClick;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity content.
   */
  public Act_AddHearing_ViewBinding(Act_AddHearing target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and every one is required. A missing id or a view of the wrong
   * type stops construction with an exception whose message includes the quoted field or method
   * description.
   */
  public Act_AddHearing_ViewBinding(final Act_AddHearing target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a field and a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that only fill a
    // field.
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_case_subject = Utils.findRequiredViewAsType(source, R.id.et_case_subject, "field 'et_case_subject'", EditText.class);
    target.et_court = Utils.findRequiredViewAsType(source, R.id.et_court, "field 'et_court'", EditText.class);
    target.et_branch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'et_branch'", EditText.class);
    target.et_case_number = Utils.findRequiredViewAsType(source, R.id.et_case_number, "field 'et_case_number'", EditText.class);
    target.et_client_opposite = Utils.findRequiredViewAsType(source, R.id.et_client_opposite, "field 'et_client_opposite'", EditText.class);
    target.et_desc_hearing = Utils.findRequiredViewAsType(source, R.id.et_desc_hearing, "field 'et_desc_hearing'", EditText.class);
    // For views with a handler, the view is found first and then cast for the field, so the same
    // object can also receive the listener.
    view = Utils.findRequiredView(source, R.id.tv_date_meeting, "field 'tv_date_meeting' and method 'select_date_meeting'");
    target.tv_date_meeting = Utils.castView(view, R.id.tv_date_meeting, "field 'tv_date_meeting'", TextView.class);
    tvDateMeetingClick = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not run select_date_meeting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date_meeting();
      }
    });
    // A second view wired to the same method as tv_date_meeting, giving two places to tap for the
    // date.
    view = Utils.findRequiredView(source, R.id.tv_select_date_meeting, "field 'tv_select_date_meeting' and method 'select_date_meeting'");
    target.tv_select_date_meeting = Utils.castView(view, R.id.tv_select_date_meeting, "field 'tv_select_date_meeting'", TextView.class);
    tvSelectDateMeetingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date_meeting();
      }
    });
    // The time views follow the same pair pattern as the date views, and both call
    // select_time_meeting.
    view = Utils.findRequiredView(source, R.id.tv_time_meeting, "field 'tv_time_meeting' and method 'select_time_meeting'");
    target.tv_time_meeting = Utils.castView(view, R.id.tv_time_meeting, "field 'tv_time_meeting'", TextView.class);
    tvTimeMeetingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_time_meeting();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time_meeting, "field 'tv_select_time_meeting' and method 'select_time_meeting'");
    target.tv_select_time_meeting = Utils.castView(view, R.id.tv_select_time_meeting, "field 'tv_select_time_meeting'", TextView.class);
    tvSelectTimeMeetingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_time_meeting();
      }
    });
    // The field and the handler are both named tv_submit_meeting; Java allows a field and a method
    // to share a name.
    view = Utils.findRequiredView(source, R.id.tv_submit_meeting, "field 'tv_submit_meeting' and method 'tv_submit_meeting'");
    target.tv_submit_meeting = Utils.castView(view, R.id.tv_submit_meeting, "field 'tv_submit_meeting'", TextView.class);
    tvSubmitMeetingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_meeting();
      }
    });
    // Spinners and loading indicators only fill fields, so no click view is tracked for them.
    target.state_selector = Utils.findRequiredViewAsType(source, R.id.state_selector, "field 'state_selector'", Spinner.class);
    target.city_selector = Utils.findRequiredViewAsType(source, R.id.city_selector, "field 'city_selector'", Spinner.class);
    target.pb_city = Utils.findRequiredViewAsType(source, R.id.pb_city, "field 'pb_city'", AVLoadingIndicatorView.class);
    target.pb_provices = Utils.findRequiredViewAsType(source, R.id.pb_provices, "field 'pb_provices'", AVLoadingIndicatorView.class);
    // The state and city retry views each call their own handler.
    view = Utils.findRequiredView(source, R.id.tv_retryState, "field 'tv_retryState' and method 'tv_retryState'");
    target.tv_retryState = Utils.castView(view, R.id.tv_retryState, "field 'tv_retryState'", TextView.class);
    tvRetryStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retryCity, "field 'tv_retryCity' and method 'tv_retryCity'");
    target.tv_retryCity = Utils.castView(view, R.id.tv_retryCity, "field 'tv_retryCity'", TextView.class);
    tvRetryCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryCity();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // This view and tvRetry have no field on the activity. Both call tvAll_tryconnection and pass
    // the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // iv_close also gets a handler only, with no field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  /**
   * Call this at most once: a second call finds target null and throws.
   */
  @Override
  public void unbind() {
    Act_AddHearing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a later call fails at once instead of touching a
    // released activity.
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer holds its views.
    target.sv_Main = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.et_name = null;
    target.et_family = null;
    target.et_mobile = null;
    target.et_case_subject = null;
    target.et_court = null;
    target.et_branch = null;
    target.et_case_number = null;
    target.et_client_opposite = null;
    target.et_desc_hearing = null;
    target.tv_date_meeting = null;
    target.tv_select_date_meeting = null;
    target.tv_time_meeting = null;
    target.tv_select_time_meeting = null;
    target.tv_submit_meeting = null;
    target.state_selector = null;
    target.city_selector = null;
    target.pb_city = null;
    target.pb_provices = null;
    target.tv_retryState = null;
    target.tv_retryCity = null;
    target.pb_submit = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    tvDateMeetingClick.setOnClickListener(null);
    tvDateMeetingClick = null;
    tvSelectDateMeetingClick.setOnClickListener(null);
    tvSelectDateMeetingClick = null;
    tvTimeMeetingClick.setOnClickListener(null);
    tvTimeMeetingClick = null;
    tvSelectTimeMeetingClick.setOnClickListener(null);
    tvSelectTimeMeetingClick = null;
    tvSubmitMeetingClick.setOnClickListener(null);
    tvSubmitMeetingClick = null;
    tvRetryStateClick.setOnClickListener(null);
    tvRetryStateClick = null;
    tvRetryCityClick.setOnClickListener(null);
    tvRetryCityClick = null;
    tvAllTryconnectionClick.setOnClickListener(null);
    tvAllTryconnectionClick = null;
    tvRetryClick.setOnClickListener(null);
    tvRetryClick = null;
    ivCloseClick.setOnClickListener(null);
    ivCloseClick = null;
  }
}
