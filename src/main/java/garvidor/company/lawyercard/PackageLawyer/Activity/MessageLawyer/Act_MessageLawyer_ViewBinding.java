/*
 * Connects Act_MessageLawyer's annotated fields and click handlers to the views of its layout. The
 * constructor looks up every view by id in the given root, which is the window's decor view by
 * default, then assigns the fields and installs click listeners. unbind reverses all of it. Both
 * the connection-retry view and the retry view call the same tvAll_tryconnection method.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer;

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

public class Act_MessageLawyer_ViewBinding implements Unbinder {
  private Act_MessageLawyer target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View ivbackView;

  private View tryconnectionView;

  private View retryView;

  public Act_MessageLawyer_ViewBinding(Act_MessageLawyer target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_MessageLawyer_ViewBinding(final Act_MessageLawyer target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // error names the field.
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    ivbackView = view;
    // The debouncing listener suppresses a rapid second click, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_MessageLawyer target = this.target;
    // A second unbind is rejected; clearing target first marks this binding as already used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_main = null;
    target.rv_message = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;

    // Listeners are removed so the views stop referring to the activity after unbinding.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    tryconnectionView.setOnClickListener(null);
    tryconnectionView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
