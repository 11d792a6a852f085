/*
 * Binds Act_ListCase's annotated fields to views from its layout and wires three click targets,
 * through debounced listeners, to the activity's back, tv_add_new_folder and tvAll_tryconnection
 * methods. The one-argument constructor searches from the window's decor view, so it must run
 * after setContentView, as onCreate does. unbind reverses every field assignment and detaches the
 * listeners, and it can succeed only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase;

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

public class Act_ListCase_ViewBinding implements Unbinder {
  private Act_ListCase target;

  /**
   * Holds the clicked views so unbind can remove their listeners.
   */
  private View view7f0a053d;

  private View view7f0a056f;

  private View view7f0a02ad;

  public Act_ListCase_ViewBinding(Act_ListCase target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_ListCase_ViewBinding(final Act_ListCase target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description goes into the error message.
    target.rv_user = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rv_user'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // One lookup serves both the field and the click method, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    view7f0a053d = view;
    // The debounced listener drops repeat clicks that come too quickly, so a fast double tap does
    // not start two Initlist runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_new_folder, "field 'tv_add_new_folder' and method 'tv_add_new_folder'");
    target.tv_add_new_folder = Utils.castView(view, R.id.tv_add_new_folder, "field 'tv_add_new_folder'", TextView.class);
    view7f0a056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_new_folder();
      }
    });
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.cl_add_new_folder = Utils.findRequiredViewAsType(source, R.id.cl_add_new_folder, "field 'cl_add_new_folder'", ConstraintLayout.class);
    target.nsv_list = Utils.findRequiredViewAsType(source, R.id.nsv_list, "field 'nsv_list'", NestedScrollView.class);
    // iv_back has no field, only a click method, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_ListCase target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_user = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.tv_add_new_folder = null;
    target.pv_loadingbt = null;
    target.cl_add_new_folder = null;
    target.nsv_list = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a056f.setOnClickListener(null);
    view7f0a056f = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
  }
}
