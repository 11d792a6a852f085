/*
 * Connects Act_ListClients to its layout. The constructor looks up each id under the given root
 * view, casts it and stores it on the activity, then wires five clickable views to activity
 * methods. The clickable views are also kept here so unbind can detach their listeners, and unbind
 * clears the activity's fields and may run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_ListClients_ViewBinding implements Unbinder {
  private Act_ListClients target;

  private View tvAllTryconnectionView;

  private View tvAddNewChosenClientView;

  private View ivBackView;

  private View ivSearchView;

  private View ivFilterView;

  public Act_ListClients_ViewBinding(Act_ListClients target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  public Act_ListClients_ViewBinding(final Act_ListClients target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or has a different type. The
    // description string names the field in that error.
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.et_title_work = Utils.findRequiredViewAsType(source, R.id.et_title_work, "field 'et_title_work'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // The retry text and the add-client text are both fields and click targets, so each is found
    // once, cast, stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // The debouncing listener ignores a click that arrives right after another one, which prevents
    // double requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_chosen_client, "field 'tv_add_new_chosen_client' and method 'tv_add_new_chosen_client'");
    target.tv_add_new_chosen_client = Utils.castView(view, R.id.tv_add_new_chosen_client, "field 'tv_add_new_chosen_client'", TextView.class);
    tvAddNewChosenClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_new_chosen_client();
      }
    });
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_add_new_chosen_client = Utils.findRequiredViewAsType(source, R.id.cl_add_new_chosen_client, "field 'cl_add_new_chosen_client'", ConstraintLayout.class);
    target.nsv_list = Utils.findRequiredViewAsType(source, R.id.nsv_list, "field 'nsv_list'", NestedScrollView.class);
    // The back, search and filter icons are only click targets, so no activity field is set for
    // them.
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
    Act_ListClients target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_user = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.et_title_work = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.tv_add_new_chosen_client = null;
    target.pv_loadingbt = null;
    target.cl_add_new_chosen_client = null;
    target.nsv_list = null;

    // Removing the listeners drops the anonymous handlers that point to the activity, so these
    // views no longer keep it reachable.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvAddNewChosenClientView.setOnClickListener(null);
    tvAddNewChosenClientView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
  }
}
