/*
 * Connects Act_CreateCase's annotated fields and click methods to the views under a given root,
 * and undoes this in unbind. The constructor looks each view up by id and assigns it to the
 * activity field with a type check. For clickable views it installs a listener that calls the
 * matching activity method, keeping the view so unbind can later remove that listener. unbind may
 * run only once: it nulls every field and listener and throws if called again.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_CreateCase_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Act_CreateCase target;

  /**
   * Each of the six View fields keeps one view that received a click listener; fields bound
   * without a handler keep no extra reference here.
   */
  private View view2131363458;

  private View view2131362477;

  private View view2131363418;

  private View view2131363409;

  private View view2131363408;

  private View view2131363243;

  public Act_CreateCase_ViewBinding(Act_CreateCase target) {
    // Uses the window's decor view as the root, so binding has to happen after setContentView, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public Act_CreateCase_ViewBinding(final Act_CreateCase target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception whose message includes this description when the id
    // is not found under the root.
    view = Utils.findRequiredView(source, R.id.tv_submit_new_my_chosen_client, "field 'tv_submit_new_my_chosen_client' and method 'tv_submit_new_my_chosen_client'");
    target.tv_submit_new_my_chosen_client = Utils.castView(view, R.id.tv_submit_new_my_chosen_client, "field 'tv_submit_new_my_chosen_client'", TextView.class);
    view2131363458 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks after the previous one, so a fast double tap on submit yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_new_my_chosen_client();
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.et_title_add_new_folder = Utils.findRequiredViewAsType(source, R.id.et_title_add_new_folder, "field 'et_title_add_new_folder'", EditText.class);
    target.state_selector = Utils.findRequiredViewAsType(source, R.id.state_selector, "field 'state_selector'", Spinner.class);
    target.city_selector = Utils.findRequiredViewAsType(source, R.id.city_selector, "field 'city_selector'", Spinner.class);
    target.et_case_number_add_new_folder = Utils.findRequiredViewAsType(source, R.id.et_case_number_add_new_folder, "field 'et_case_number_add_new_folder'", EditText.class);
    target.et_court_add_new_folder = Utils.findRequiredViewAsType(source, R.id.et_court_add_new_folder, "field 'et_court_add_new_folder'", EditText.class);
    target.et_dec_new_my_chosen_client = Utils.findRequiredViewAsType(source, R.id.et_dec_new_my_chosen_client, "field 'et_dec_new_my_chosen_client'", EditText.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.pb_city = Utils.findRequiredViewAsType(source, R.id.pb_city, "field 'pb_city'", AVLoadingIndicatorView.class);
    target.pb_provices = Utils.findRequiredViewAsType(source, R.id.pb_provices, "field 'pb_provices'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_retryState, "field 'tv_retryState' and method 'tv_retryState'");
    target.tv_retryState = Utils.castView(view, R.id.tv_retryState, "field 'tv_retryState'", TextView.class);
    view2131363409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retryCity, "field 'tv_retryCity' and method 'tv_retryCity'");
    target.tv_retryCity = Utils.castView(view, R.id.tv_retryCity, "field 'tv_retryCity'", TextView.class);
    view2131363408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryCity();
      }
    });
    target.et_branch = Utils.findRequiredViewAsType(source, R.id.et_branch_add_new_folder, "field 'et_branch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_date_add_new_folder, "field 'tv_date_add_new_folder' and method 'tv_date_add_new_folder'");
    target.tv_date_add_new_folder = Utils.castView(view, R.id.tv_date_add_new_folder, "field 'tv_date_add_new_folder'", TextView.class);
    view2131363243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_add_new_folder();
      }
    });
    // iv_back and tv_select_date have no field in the activity, only click methods, so the
    // listener is their only binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view2131362477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_date, "method 'tv_select_date'");
    view2131363418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_select_date();
      }
    });
  }

  @Override
  public void unbind() {
    Act_CreateCase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is touched.
    this.target = null;

    // Nulling the fields drops the activity's references to views, and removing the listeners
    // drops the views' references back to the activity held by each anonymous listener.
    target.tv_submit_new_my_chosen_client = null;
    target.et_title_add_new_folder = null;
    target.state_selector = null;
    target.city_selector = null;
    target.et_case_number_add_new_folder = null;
    target.et_court_add_new_folder = null;
    target.et_dec_new_my_chosen_client = null;
    target.avLoadingIndicatorView = null;
    target.pb_city = null;
    target.pb_provices = null;
    target.tv_retryState = null;
    target.tv_retryCity = null;
    target.et_branch = null;
    target.tv_date_add_new_folder = null;

    view2131363458.setOnClickListener(null);
    view2131363458 = null;
    view2131362477.setOnClickListener(null);
    view2131362477 = null;
    view2131363418.setOnClickListener(null);
    view2131363418 = null;
    view2131363409.setOnClickListener(null);
    view2131363409 = null;
    view2131363408.setOnClickListener(null);
    view2131363408 = null;
    view2131363243.setOnClickListener(null);
    view2131363243 = null;
  }
}
