/*
 * Connects Frg_Contactus to its inflated layout and later disconnects it. The constructor looks up
 * views by id, assigns them to the fragment's fields and attaches click listeners that call the
 * fragment's handler methods; unbind reverses all of this. Required lookups mean a layout that
 * lacks any of these ids fails at bind time, with an error naming the field or method. Views that
 * received a listener are kept here so unbind can detach them.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Frg_Contactus_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already released.
   */
  private Frg_Contactus target;

  /**
   * Each of these six fields keeps one view that received a click listener, so unbind can remove
   * that listener.
   */
  private View view7f0a0344;

  private View view7f0a053d;

  private View view7f0a0558;

  private View view7f0a0436;

  private View view7f0a044f;

  private View view7f0a0458;

  public Frg_Contactus_ViewBinding(final Frg_Contactus target, View source) {
    this.target = target;

    View view;
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.rl_instagram = Utils.findRequiredViewAsType(source, R.id.rl_instagram, "field 'rl_instagram'", RelativeLayout.class);
    target.rl_website = Utils.findRequiredViewAsType(source, R.id.rl_website, "field 'rl_website'", RelativeLayout.class);
    target.rl_telegram = Utils.findRequiredViewAsType(source, R.id.rl_telegram, "field 'rl_telegram'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlHour = Utils.findRequiredViewAsType(source, R.id.rlHour, "field 'rlHour'", RecyclerView.class);
    target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
    // lnPhone is both a bound field and a click target, so its lookup message names both.
    view = Utils.findRequiredView(source, R.id.lnPhone, "field 'lnPhone' and method 'lnPhone'");
    target.lnPhone = view;
    view7f0a0344 = view;
    // A debouncing listener, so a fast repeated tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lnPhone();
      }
    });
    // Two different ids route to the same handler, and each passes the clicked view along.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0a053d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The click is bound to rl_instagram_click, which is a different id from the rl_instagram row
    // that the fragment hides.
    view = Utils.findRequiredView(source, R.id.rl_instagram_click, "method 'iv_insta'");
    view7f0a0436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_insta();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_telegram_click, "method 'cl_telegram'");
    view7f0a044f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_telegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_website_click, "method 'tv_web'");
    view7f0a0458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_web();
      }
    });
  }

  @Override
  public void unbind() {
    Frg_Contactus target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment keeps no references to the old view hierarchy.
    target.tv_location = null;
    target.rl_instagram = null;
    target.rl_website = null;
    target.rl_telegram = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.rlRetry = null;
    target.rlHour = null;
    target.tv_hours = null;
    target.txtPhone = null;
    target.lnPhone = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the fragment.
    view7f0a0344.setOnClickListener(null);
    view7f0a0344 = null;
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
    view7f0a0436.setOnClickListener(null);
    view7f0a0436 = null;
    view7f0a044f.setOnClickListener(null);
    view7f0a044f = null;
    view7f0a0458.setOnClickListener(null);
    view7f0a0458 = null;
  }
}
