/*
 * Connects Act_Filter to its layout: each annotated view is looked up by id and cast into its
 * field, and clickable views get debounced listeners that forward to the activity's handler
 * methods. Lookups are required, so a missing id or wrong view type fails with an exception while
 * binding. unbind reverses all of this and may run once only.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Filter;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_Filter_ViewBinding implements Unbinder {
  private Act_Filter target;

  /**
   * Kept so unbind can detach each listener; back, submit and cancel have no matching field in the
   * activity.
   */
  private View tvAllTryconnectionView;

  private View tvRetryStateView;

  private View tvRetryCityView;

  private View ivBackView;

  private View tvSubmitFilterView;

  private View tvCancelFilterView;

  /**
   * Uses the window decor view as the search root, so it must run after setContentView, as
   * onCreate does.
   */
  public Act_Filter_ViewBinding(Act_Filter target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Filter_ViewBinding(final Act_Filter target, View source) {
    this.target = target;

    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    target.rv_spacial = Utils.findRequiredViewAsType(source, R.id.rv_spacial, "field 'rv_spacial'", RecyclerView.class);
    target.tv_spacial = Utils.findRequiredViewAsType(source, R.id.tv_spacial, "field 'tv_spacial'", TextView.class);
    target.rv_handling = Utils.findRequiredViewAsType(source, R.id.rv_handling, "field 'rv_handling'", RecyclerView.class);
    target.s_selector_state = Utils.findRequiredViewAsType(source, R.id.s_selector_state, "field 's_selector_state'", Spinner.class);
    target.s_selector_city = Utils.findRequiredViewAsType(source, R.id.s_selector_city, "field 's_selector_city'", Spinner.class);
    target.Avl_State = Utils.findRequiredViewAsType(source, R.id.Avl_State, "field 'Avl_State'", AVLoadingIndicatorView.class);
    target.pb_specialities_child = Utils.findRequiredViewAsType(source, R.id.pb_specialities_child, "field 'pb_specialities_child'", AVLoadingIndicatorView.class);
    target.Avl_city = Utils.findRequiredViewAsType(source, R.id.Avl_city, "field 'Avl_city'", AVLoadingIndicatorView.class);
    // The retry views are both stored in a field and wired to a handler, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_retryState, "field 'tv_retryState' and method 'tv_retryState'");
    target.tv_retryState = Utils.castView(view, R.id.tv_retryState, "field 'tv_retryState'", TextView.class);
    tvRetryStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retryState();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_retrycity, "field 'tv_retrycity' and method 'tv_retrycity'");
    target.tv_retrycity = Utils.castView(view, R.id.tv_retrycity, "field 'tv_retrycity'", TextView.class);
    tvRetryCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_retrycity();
      }
    });
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    // Only the click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_filter, "method 'tv_submit_filter'");
    tvSubmitFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_filter, "method 'tv_cancel_filter'");
    tvCancelFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel_filter();
      }
    });
  }

  /**
   * Throws on a second call; otherwise clears every bound field and detaches the listeners so the
   * views no longer reach the activity through them.
   */
  @Override
  public void unbind() {
    Act_Filter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.rv_spacial = null;
    target.tv_spacial = null;
    target.rv_handling = null;
    target.s_selector_state = null;
    target.s_selector_city = null;
    target.Avl_State = null;
    target.pb_specialities_child = null;
    target.Avl_city = null;
    target.tv_retryState = null;
    target.tv_retrycity = null;
    target.cl_main = null;
    target.edt_search = null;

    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryStateView.setOnClickListener(null);
    tvRetryStateView = null;
    tvRetryCityView.setOnClickListener(null);
    tvRetryCityView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitFilterView.setOnClickListener(null);
    tvSubmitFilterView = null;
    tvCancelFilterView.setOnClickListener(null);
    tvCancelFilterView = null;
  }
}
