/*
 * Connects Dialog_Filter's annotated fields and click handlers to its layout, including two
 * spinners, two loading indicators and several retry labels. Required views are looked up under
 * the source and cast into the activity's fields. Clickable views get DebouncingOnClickListeners
 * that call the activity's handlers. tvAll_tryconnection and tvRetry both route to the same
 * handler, and unbind detaches every listener and nulls every field the constructor filled.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_Filter_ViewBinding implements Unbinder {
  private Dialog_Filter target;

  private View tvRetryStateView;
  private View tvRetryCityView;
  private View tvDateToSelectView;
  private View tvDateFromSelectView;
  private View ivBackView;
  private View tvAllTryconnectionView;
  private View tvRetryView;
  private View tvDeleteFilterView;
  private View tvDoFilterView;

  public Dialog_Filter_ViewBinding(Dialog_Filter target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Filter_ViewBinding(final Dialog_Filter target, View source) {
    this.target = target;

    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // Loading indicators from the AVLoadingIndicatorView library, bound only as fields with no
    // listener.
    target.pb_city = Utils.findRequiredViewAsType(source, R.id.pb_city, "field 'pb_city'", AVLoadingIndicatorView.class);
    target.pb_provices = Utils.findRequiredViewAsType(source, R.id.pb_provices, "field 'pb_provices'", AVLoadingIndicatorView.class);
    View view;
    // tv_retryState is both a field and a click source, so it is found once, cast and given a
    // listener.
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
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    // The two spinners get only field bindings; no listener is attached here.
    target.state_selector = Utils.findRequiredViewAsType(source, R.id.state_selector, "field 'state_selector'", Spinner.class);
    target.city_selector = Utils.findRequiredViewAsType(source, R.id.city_selector, "field 'city_selector'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_date_to_select, "field 'tv_date_to_select' and method 'tv_date_to_select'");
    target.tv_date_to_select = Utils.castView(view, R.id.tv_date_to_select, "field 'tv_date_to_select'", TextView.class);
    tvDateToSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_to_select();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_from_select, "field 'tv_date_from_select' and method 'tv_date_from_select'");
    target.tv_date_from_select = Utils.castView(view, R.id.tv_date_from_select, "field 'tv_date_from_select'", TextView.class);
    tvDateFromSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_from_select();
      }
    });
    target.tv_advice_date = Utils.findRequiredViewAsType(source, R.id.tv_advice_date, "field 'tv_advice_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // Two different views call the same handler, and this is the only handler here that receives
    // the clicked view p0, which tells it which one was tapped.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The description string names the handler, not a field, because tvRetry is bound only for its
    // click.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_filter, "method 'tv_delete_filter'");
    tvDeleteFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_delete_filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_filter, "method 'tv_do_filter'");
    tvDoFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_do_filter();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Filter target = this.target;
    // Throws on a second call; otherwise it nulls each field set in the constructor and removes
    // each listener it installed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.pb_city = null;
    target.pb_provices = null;
    target.tv_retryState = null;
    target.tv_retryCity = null;
    target.rl_root = null;
    target.state_selector = null;
    target.city_selector = null;
    target.tv_date_to_select = null;
    target.tv_date_from_select = null;
    target.tv_advice_date = null;

    // Each of the nine stored views loses its listener, so the anonymous listeners no longer keep
    // the activity reachable.
    tvRetryStateView.setOnClickListener(null);
    tvRetryStateView = null;
    tvRetryCityView.setOnClickListener(null);
    tvRetryCityView = null;
    tvDateToSelectView.setOnClickListener(null);
    tvDateToSelectView = null;
    tvDateFromSelectView.setOnClickListener(null);
    tvDateFromSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    tvDeleteFilterView.setOnClickListener(null);
    tvDeleteFilterView = null;
    tvDoFilterView.setOnClickListener(null);
    tvDoFilterView = null;
  }
}
