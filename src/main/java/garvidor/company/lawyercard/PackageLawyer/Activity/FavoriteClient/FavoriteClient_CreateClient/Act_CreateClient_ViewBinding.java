/*
 * Binds Act_CreateClient's widgets and click handlers to views found under a given root, and
 * unbind undoes that binding. Thirteen target fields are assigned. Six views get click listeners
 * that call back into the activity, and those views are kept here so unbind can detach the
 * listeners. Both tvRetry and tvAll_tryconnection route to the same tvAll_tryconnection method.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_CreateClient_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private Act_CreateClient target;

  private View tvSubmitNewMyChosenClientView;

  private View tvRetryStateView;

  private View tvRetryCityView;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public Act_CreateClient_ViewBinding(Act_CreateClient target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains every id looked up below.
   */
  public Act_CreateClient_ViewBinding(final Act_CreateClient target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that quotes the description string if the id is missing
    // or the view has another type.
    target.root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'root'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // Views with a click handler are first found untyped, so the same reference can be cast into
    // the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit_new_my_chosen_client, "field 'tv_submit_new_my_chosen_client' and method 'tv_submit_new_my_chosen_client'");
    target.tv_submit_new_my_chosen_client = Utils.castView(view, R.id.tv_submit_new_my_chosen_client, "field 'tv_submit_new_my_chosen_client'", TextView.class);
    tvSubmitNewMyChosenClientView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // handling the current one, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_new_my_chosen_client();
      }
    });
    target.et_name_choosen_client = Utils.findRequiredViewAsType(source, R.id.et_name_choosen_client, "field 'et_name_choosen_client'", EditText.class);
    target.et_family_choosen_client = Utils.findRequiredViewAsType(source, R.id.et_family_choosen_client, "field 'et_family_choosen_client'", EditText.class);
    target.et_phone_choosen_client = Utils.findRequiredViewAsType(source, R.id.et_phone_choosen_client, "field 'et_phone_choosen_client'", EditText.class);
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    target.pb_city = Utils.findRequiredViewAsType(source, R.id.pb_city, "field 'pb_city'", AVLoadingIndicatorView.class);
    target.pb_provices = Utils.findRequiredViewAsType(source, R.id.pb_provices, "field 'pb_provices'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_retryState, "field 'tv_retryState' and method 'tv_retryState'");
    target.tv_retryState = Utils.castView(view, R.id.tv_retryState, "field 'tv_retryState'", TextView.class);
    tvRetryStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retryCity, "field 'tv_retryCity' and method 'tv_retryCity'");
    target.tv_retryCity = Utils.castView(view, R.id.tv_retryCity, "field 'tv_retryCity'", TextView.class);
    tvRetryCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryCity();
      }
    });
    target.state_selector = Utils.findRequiredViewAsType(source, R.id.state_selector, "field 'state_selector'", Spinner.class);
    target.city_selector = Utils.findRequiredViewAsType(source, R.id.city_selector, "field 'city_selector'", Spinner.class);
    // iv_back, tvAll_tryconnection and tvRetry have no field in the activity, so only the view
    // holding the listener is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // Passing p0 lets the shared handler receive whichever of the two views was tapped.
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
  public void unbind() {
    Act_CreateClient target = this.target;
    // A second call fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.root = null;
    target.rlNoWifi = null;
    target.tv_submit_new_my_chosen_client = null;
    target.et_name_choosen_client = null;
    target.et_family_choosen_client = null;
    target.et_phone_choosen_client = null;
    target.avLoadingIndicatorView = null;
    target.pb_city = null;
    target.pb_provices = null;
    target.tv_retryState = null;
    target.tv_retryCity = null;
    target.state_selector = null;
    target.city_selector = null;

    // Detaching the listeners breaks the view-to-activity references held by the anonymous
    // listeners.
    tvSubmitNewMyChosenClientView.setOnClickListener(null);
    tvSubmitNewMyChosenClientView = null;
    tvRetryStateView.setOnClickListener(null);
    tvRetryStateView = null;
    tvRetryCityView.setOnClickListener(null);
    tvRetryCityView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
