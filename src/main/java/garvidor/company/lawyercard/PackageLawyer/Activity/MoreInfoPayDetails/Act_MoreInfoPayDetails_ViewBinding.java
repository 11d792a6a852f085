/*
 * Binds the activity's annotated fields to views found by id in a source view, which by default is
 * the window's decor view. It also wires click listeners: the back view calls back(), and two
 * retry views call clicktvAll_tryconnection(). The clickable views are kept in fields so unbind
 * can detach their listeners and null every bound reference. A second unbind throws because target
 * is already null.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_MoreInfoPayDetails_ViewBinding implements Unbinder {
  private Act_MoreInfoPayDetails target;

  private View view7f0a02ad;

  private View view7f0a053d;

  private View view7f0a0558;

  public Act_MoreInfoPayDetails_ViewBinding(Act_MoreInfoPayDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_MoreInfoPayDetails_ViewBinding(final Act_MoreInfoPayDetails target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.rv_more_info_pay_details = Utils.findRequiredViewAsType(source, R.id.rv_more_info_pay_details, "field 'rv_more_info_pay_details'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", RelativeLayout.class);
    target.ll_title_table = Utils.findRequiredViewAsType(source, R.id.ll_title_table, "field 'll_title_table'", LinearLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a02ad = view;
    // DebouncingOnClickListener drops a rapid second tap, so back() or a reload is not triggered
    // twice by one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f0a053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0a0558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_MoreInfoPayDetails target = this.target;
    // Nulling target first turns a second unbind into this exception instead of repeated cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_more_info_pay_details = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.cl_root = null;
    target.ll_title_table = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
  }
}
