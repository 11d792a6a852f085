/*
 * Binds the views of the push-setting screen onto fields of Act_Setting_Push_Lawyer and sends
 * clicks to its methods, using ButterKnife's Unbinder contract. The two-argument constructor looks
 * up every view under a root view and keeps each clickable one in a field, and unbind undoes both
 * steps. Build this only after the activity's layout is set, and call unbind only once per
 * instance.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Act_Setting_Push_Lawyer_ViewBinding implements Unbinder {
  private Act_Setting_Push_Lawyer target;

  /**
   * Each of the seven View fields keeps one click-bound view so unbind can remove its listener;
   * for example, this field holds iv_back.
   */
  private View view7f090253;

  private View view7f090245;

  private View view7f090247;

  private View view7f090246;

  private View view7f09023a;

  private View view7f090303;

  private View view7f0902f5;

  public Act_Setting_Push_Lawyer_ViewBinding(Act_Setting_Push_Lawyer target) {
    // The window's decor view is the search root, so setContentView must already have run or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Setting_Push_Lawyer_ViewBinding(final Act_Setting_Push_Lawyer target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class, and the quoted text names the member in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The field ll_Main is filled from the id rl_Main as a RelativeLayout.
    target.ll_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'll_Main'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rb_small = Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rb_small'", RadioButton.class);
    target.rb_medium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rb_medium'", RadioButton.class);
    target.rb_large = Utils.findRequiredViewAsType(source, R.id.rb_large, "field 'rb_large'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090253 = view;
    // A click that arrives after a handled click but before the main thread re-enables debouncing
    // is ignored, so a quick double tap runs back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large, "method 'tv_large'");
    view7f090247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_large();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small, "method 'tv_small'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_small();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medium, "method 'tv_medium'");
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_medium();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    view7f09023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry shares the handler of tvAll_tryconnection, and each passes its own clicked view p0
    // to the activity.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Setting_Push_Lawyer target = this.target;
    // target is cleared before the fields, so a second unbind fails this check and throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's view references so they no longer point into the old layout.
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.ll_Main = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.rb_small = null;
    target.rb_medium = null;
    target.rb_large = null;

    // Removing each listener drops the anonymous callbacks that capture target, and then the
    // stored view is released.
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f090247.setOnClickListener(null);
    view7f090247 = null;
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
  }
}
