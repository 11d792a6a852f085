/*
 * A ButterKnife binding for Act_SingleCase. The constructor looks up each bound view under the
 * given root, stores it in the activity's field and attaches a click listener that forwards to the
 * matching activity method. Each findRequired call throws an exception naming the field or method
 * if the layout lacks that id or the view has the wrong type. unbind reverses this once, nulling
 * the activity's fields and detaching the listeners, and a second call throws.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Act_SingleCase_ViewBinding implements Unbinder {
  private Act_SingleCase target;

  /**
   * Each view that receives a click listener is kept so unbind can remove that listener later.
   */
  private View tvAllTryconnectionView;

  private View ivBackView;

  private View tvSubmitResultView;

  private View clSelectDeleteCaseView;

  private View clSelectEditCaseView;

  private View ivPhoneCallView;

  public Act_SingleCase_ViewBinding(Act_SingleCase target) {
    // With only the activity given, the window's decor view is the search root, so the layout must
    // already be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public Act_SingleCase_ViewBinding(final Act_SingleCase target, View source) {
    this.target = target;

    // Reused for each view that needs a listener.
    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // tvAll_tryconnection is both a field and a click target, so it is found untyped first and
    // then cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread runs its reset, so
    // a quick double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.tv_name_client = Utils.findRequiredViewAsType(source, R.id.tv_name_client, "field 'tv_name_client'", TextView.class);
    target.tv_indictment_client = Utils.findRequiredViewAsType(source, R.id.tv_indictment_client, "field 'tv_indictment_client'", TextView.class);
    target.tv_show_date_advice = Utils.findRequiredViewAsType(source, R.id.tv_show_date_advice, "field 'tv_show_date_advice'", TextView.class);
    target.tv_show_city = Utils.findRequiredViewAsType(source, R.id.tv_show_city, "field 'tv_show_city'", TextView.class);
    target.tv_show_folder_number = Utils.findRequiredViewAsType(source, R.id.tv_show_folder_number, "field 'tv_show_folder_number'", TextView.class);
    target.tv_show_court_branch = Utils.findRequiredViewAsType(source, R.id.tv_show_court_branch, "field 'tv_show_court_branch'", TextView.class);
    target.tv_description_folder = Utils.findRequiredViewAsType(source, R.id.tv_description_folder, "field 'tv_description_folder'", TextView.class);
    target.tv_result_folder = Utils.findRequiredViewAsType(source, R.id.tv_result_folder, "field 'tv_result_folder'", TextView.class);
    target.cl_submit_result = Utils.findRequiredViewAsType(source, R.id.cl_submit_result, "field 'cl_submit_result'", ConstraintLayout.class);
    target.cl_result = Utils.findRequiredViewAsType(source, R.id.cl_result, "field 'cl_result'", ConstraintLayout.class);
    target.tv_show_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_show_phone_number, "field 'tv_show_phone_number'", TextView.class);
    // iv_back has no field, only a listener, so it is found without a type cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_result, "method 'tv_submit_result'");
    tvSubmitResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_result();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_delete_case, "method 'cl_select_delete_case'");
    clSelectDeleteCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_select_delete_case();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_select_edit_case, "method 'cl_select_edit_case'");
    clSelectEditCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_select_edit_case();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_call, "method 'numberCall'");
    ivPhoneCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.numberCall();
      }
    });
  }

  @Override
  public void unbind() {
    Act_SingleCase target = this.target;
    // target is nulled right after this check, so a repeat unbind raises an IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the layout be collected even while the activity object is still
    // referenced.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.tv_name_client = null;
    target.tv_indictment_client = null;
    target.tv_show_date_advice = null;
    target.tv_show_city = null;
    target.tv_show_folder_number = null;
    target.tv_show_court_branch = null;
    target.tv_description_folder = null;
    target.tv_result_folder = null;
    target.cl_submit_result = null;
    target.cl_result = null;
    target.tv_show_phone_number = null;

    // The listeners reference the target activity, so clearing them breaks the link from the views
    // back to it.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitResultView.setOnClickListener(null);
    tvSubmitResultView = null;
    clSelectDeleteCaseView.setOnClickListener(null);
    clSelectDeleteCaseView = null;
    clSelectEditCaseView.setOnClickListener(null);
    clSelectEditCaseView = null;
    ivPhoneCallView.setOnClickListener(null);
    ivPhoneCallView = null;
  }
}
