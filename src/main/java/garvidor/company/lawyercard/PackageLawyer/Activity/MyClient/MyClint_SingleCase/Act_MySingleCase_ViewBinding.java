/*
 * Looks up the views of an Act_MySingleCase screen, stores them in the activity's fields and wires
 * two click handlers: a retry handler and a back handler. unbind undoes both in reverse. Lookup
 * happens once, in the constructor, so the layout must already hold every bound id by then. The
 * activity must not use the bound fields after unbind. The two kept view references exist only so
 * unbind can detach their listeners.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase;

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

public class Act_MySingleCase_ViewBinding implements Unbinder {
  private Act_MySingleCase target;

  private View view7f0a02ad;

  private View view7f0a053d;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run;
   * otherwise the required lookups throw.
   */
  public Act_MySingleCase_ViewBinding(Act_MySingleCase target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_MySingleCase_ViewBinding(final Act_MySingleCase target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, and the quoted text
    // names the field in the message.
    target.rv_files_detail = Utils.findRequiredViewAsType(source, R.id.rv_files_detail, "field 'rv_files_detail'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Fetched once as a plain View, so the same reference gets both the cast field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    view7f0a053d = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so one tap calls
    // tvAll_tryconnection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The back view gets only a handler and no field; its reference is kept so unbind can clear
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_MySingleCase target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_files_detail = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;

    // Each anonymous listener captures target, so leaving them set would keep the activity
    // reachable from its views.
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
  }
}
