/*
 * Binds the views of an Act_EditCase screen onto that activity's fields and connects click
 * handlers to its methods, then undoes both in unbind. The constructor looks up every view from
 * one root view, stores each widget in the matching target field, and attaches a debouncing click
 * listener that calls a target method. Clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners later. Call the constructor once, after the layout is
 * inflated, and call unbind at most once.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_EditCase_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call uses that null to
   * detect that the bindings are already cleared.
   */
  private Act_EditCase target;

  /**
   * This field and the seven like it below keep the clickable views so unbind can remove their
   * listeners. The views for iv_back and tv_select_date have no field on the target, so these
   * fields are the only references this class holds to them.
   */
  private View view7f0a0682;

  private View view7f0a0651;

  private View view7f0a0650;

  private View view7f0a05ae;

  private View view7f0a02ad;

  private View view7f0a065a;

  private View view7f0a01d1;

  private View view7f0a0266;

  /**
   * Uses the window's decor view as the root for the lookups. The activity's content view must
   * already be set, or the required-view lookups below fail.
   */
  public Act_EditCase_ViewBinding(Act_EditCase target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is missing from source
   * or the view has the wrong type, so a layout change that drops any of these ids fails here when
   * the screen is created.
   */
  public Act_EditCase_ViewBinding(final Act_EditCase target, View source) {
    this.target = target;

    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // A single local variable is reused for each clickable view. It is copied into a view7f… field
    // before it is reassigned.
    View view;
    // Both this retry panel and the tvAll_tryconnection text view below call the same
    // tvAll_tryconnection method, so tapping either one retries.
    view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'tvAll_tryconnection'");
    target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    view7f0a01d1 = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after one it has already
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    view7f0a0266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_new_my_chosen_client, "field 'tv_submit_new_my_chosen_client' and method 'tv_submit_new_my_chosen_client'");
    target.tv_submit_new_my_chosen_client = Utils.castView(view, R.id.tv_submit_new_my_chosen_client, "field 'tv_submit_new_my_chosen_client'", TextView.class);
    view7f0a0682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_new_my_chosen_client();
      }
    });
    target.et_title_edit_folder = Utils.findRequiredViewAsType(source, R.id.et_title_edit_folder, "field 'et_title_edit_folder'", EditText.class);
    target.et_case_number_edit_folder = Utils.findRequiredViewAsType(source, R.id.et_case_number_edit_folder, "field 'et_case_number_edit_folder'", EditText.class);
    target.et_court_edit_folder = Utils.findRequiredViewAsType(source, R.id.et_court_edit_folder, "field 'et_court_edit_folder'", EditText.class);
    target.et_dec_edit_my_chosen_client = Utils.findRequiredViewAsType(source, R.id.et_dec_edit_my_chosen_client, "field 'et_dec_edit_my_chosen_client'", EditText.class);
    target.et_result_edit_my_chosen_client = Utils.findRequiredViewAsType(source, R.id.et_result_edit_my_chosen_client, "field 'et_result_edit_my_chosen_client'", EditText.class);
    // Lookups go by the resource id, not by the field name. The AVLoading id fills
    // avLoadingIndicatorView, and the *_edit_folder ids fill et_name, et_family and et_branch.
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name_edit_folder, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family_edit_folder, "field 'et_family'", EditText.class);
    target.et_branch = Utils.findRequiredViewAsType(source, R.id.et_branch_edit_folder, "field 'et_branch'", EditText.class);
    target.state_selector = Utils.findRequiredViewAsType(source, R.id.state_selector, "field 'state_selector'", Spinner.class);
    target.city_selector = Utils.findRequiredViewAsType(source, R.id.city_selector, "field 'city_selector'", Spinner.class);
    target.pb_city = Utils.findRequiredViewAsType(source, R.id.pb_city, "field 'pb_city'", AVLoadingIndicatorView.class);
    target.pb_provices = Utils.findRequiredViewAsType(source, R.id.pb_provices, "field 'pb_provices'", AVLoadingIndicatorView.class);
    // tv_retryState and tv_retryCity each have their own handler, so the state list and the city
    // list can be retried separately.
    view = Utils.findRequiredView(source, R.id.tv_retryState, "field 'tv_retryState' and method 'tv_retryState'");
    target.tv_retryState = Utils.castView(view, R.id.tv_retryState, "field 'tv_retryState'", TextView.class);
    view7f0a0651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retryCity, "field 'tv_retryCity' and method 'tv_retryCity'");
    target.tv_retryCity = Utils.castView(view, R.id.tv_retryCity, "field 'tv_retryCity'", TextView.class);
    view7f0a0650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryCity();
      }
    });
    target.tv_warn_result = Utils.findRequiredViewAsType(source, R.id.tv_warn_result, "field 'tv_warn_result'", TextView.class);
    // tv_date_edit_folder gets both a field and a handler. tv_select_date further down only gets a
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_date_edit_folder, "field 'tv_date_edit_folder' and method 'tv_date_edit_folder'");
    target.tv_date_edit_folder = Utils.castView(view, R.id.tv_date_edit_folder, "field 'tv_date_edit_folder'", TextView.class);
    view7f0a05ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_edit_folder();
      }
    });
    // Click-only binding. The activity has no field for iv_back, so only the listener connects
    // this view to the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // Click-only binding like iv_back. Its handler, tv_select_date, is separate from the
    // tv_date_edit_folder handler.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "method 'tv_select_date'");
    view7f0a065a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_select_date();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the field before doing any other work. Any later unbind
    // call then hits the null check and throws IllegalStateException.
    Act_EditCase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field on the activity is null, so activity code that runs after
    // unbind must not read these views.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.cl_Main = null;
    target.tvAll_tryconnection = null;
    target.tv_submit_new_my_chosen_client = null;
    target.et_title_edit_folder = null;
    target.et_case_number_edit_folder = null;
    target.et_court_edit_folder = null;
    target.et_dec_edit_my_chosen_client = null;
    target.et_result_edit_my_chosen_client = null;
    target.avLoadingIndicatorView = null;
    target.et_name = null;
    target.et_family = null;
    target.et_branch = null;
    target.state_selector = null;
    target.city_selector = null;
    target.pb_city = null;
    target.pb_provices = null;
    target.tv_retryState = null;
    target.tv_retryCity = null;
    target.tv_warn_result = null;
    target.tv_date_edit_folder = null;

    // Each listener captures target. Clearing the listeners removes the path from these views back
    // to the activity, and nulling the fields drops this object's own references to the views.
    view7f0a0682.setOnClickListener(null);
    view7f0a0682 = null;
    view7f0a0651.setOnClickListener(null);
    view7f0a0651 = null;
    view7f0a0650.setOnClickListener(null);
    view7f0a0650 = null;
    view7f0a05ae.setOnClickListener(null);
    view7f0a05ae = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a065a.setOnClickListener(null);
    view7f0a065a = null;
    view7f0a01d1.setOnClickListener(null);
    view7f0a01d1 = null;
    view7f0a0266.setOnClickListener(null);
    view7f0a0266 = null;
  }
}
