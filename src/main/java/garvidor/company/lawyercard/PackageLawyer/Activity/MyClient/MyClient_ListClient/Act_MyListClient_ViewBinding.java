/*
 * Binds Act_MyListClient's annotated view fields and click handlers to the views of a layout, and
 * undoes that in unbind. The constructor looks up each view by id and fails if a required one is
 * missing or of the wrong type. It stores each bound view on the activity and hooks debounced
 * click listeners that call the activity's handlers. Clickable views are also kept here so unbind
 * can detach their listeners.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnykov.fab.FloatingActionButton;

import garvidor.company.lawyercard.R;

public class Act_MyListClient_ViewBinding implements Unbinder {
  private Act_MyListClient target;

  private View tvAllTryconnectionView;

  private View ivBackView;

  private View ivSearchView;

  private View tvRetryView;

  private View ivFilterView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set, as
   * onCreate does before binding.
   */
  public Act_MyListClient_ViewBinding(Act_MyListClient target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_MyListClient_ViewBinding(final Act_MyListClient target, View source) {
    this.target = target;

    View view;
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.et_title_work = Utils.findRequiredViewAsType(source, R.id.et_title_work, "field 'et_title_work'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // tvAll_tryconnection is both a bound field and a click target, so it is looked up once and
    // then cast to its type.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // Debounced listeners ignore extra taps in quick succession; this view and tvRetry both call
    // the same retry handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", com.melnykov.fab.FloatingActionButton.class);
    // Views used only for clicks are not stored on the activity, only in fields here so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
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
    view = Utils.findRequiredView(source, R.id.iv_filter, "method 'iv_filter'");
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_filter();
      }
    });
  }

  @Override
  public void unbind() {
    Act_MyListClient target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_user = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.et_title_work = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.fab_add = null;

    // Clearing the listeners removes the views' references to the activity through their click
    // callbacks.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
  }
}
