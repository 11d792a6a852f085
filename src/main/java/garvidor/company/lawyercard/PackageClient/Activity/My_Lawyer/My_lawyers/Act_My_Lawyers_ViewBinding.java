/*
 * Binds Act_My_Lawyers's layout to its eight view fields and wires three click handlers, and
 * unbind reverses both. All fields are looked up first and the click targets after them, each
 * through the given root view. Each lookup throws when the id is missing or the view has the wrong
 * type. The three clicked views are kept here only so unbind can detach their listeners.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

/**
 * ButterKnife binding for Act_My_Lawyers. It finds views by id, wires click handlers, and unbind
 * clears both.
 */
public class Act_My_Lawyers_ViewBinding implements Unbinder {
  private Act_My_Lawyers target;

  private View ivBackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  /**
   * Roots the lookups at the window's decor view, so it must run after the activity's content view
   * is set.
   */
  public Act_My_Lawyers_ViewBinding(Act_My_Lawyers target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_My_Lawyers_ViewBinding(final Act_My_Lawyers target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    View view;
    // The back arrow gets no field, only its click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
    // Both retry views call tvAll_tryconnection and pass it the tapped view, which is either
    // tvAll_tryconnection or tvRetry. The debouncing listener ignores a tap that follows right
    // after another, so a quick double tap starts one retry.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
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
  }

  @Override
  public void unbind() {
    Act_My_Lawyers target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.tvNotItem = null;
    target.tv_title = null;
    target.pv_loadingbt = null;

    // Detaching the listeners drops the references the anonymous classes hold to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
