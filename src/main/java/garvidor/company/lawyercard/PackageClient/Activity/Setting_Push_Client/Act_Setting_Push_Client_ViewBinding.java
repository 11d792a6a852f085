/*
 * Connects the activity to its layout: it looks up each bound view by id, stores it in the
 * matching activity field, and adds click listeners that call the activity's handler methods.
 * unbind undoes all of this by clearing the fields and removing the listeners. The two-argument
 * constructor does all the work, and unbind may run only once for each binding.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Act_Setting_Push_Client_ViewBinding implements Unbinder {
  private Act_Setting_Push_Client target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's fields
   * have been cleared.
   */
  private View view7f0a02ad;

  private View view7f0a05ec;

  private View view7f0a0677;

  private View view7f0a0602;

  private View view7f0a067e;

  private View view7f0a053d;

  private View view7f0a0558;

  /**
   * Uses the window's decor view as the root, so every id must exist somewhere in the activity's
   * content.
   */
  public Act_Setting_Push_Client_ViewBinding(Act_Setting_Push_Client target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Setting_Push_Client_ViewBinding(final Act_Setting_Push_Client target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not the
    // given type, so a layout change fails here at bind time instead of later.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rb_small = Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rb_small'", RadioButton.class);
    target.rb_medium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rb_medium'", RadioButton.class);
    target.rb_large = Utils.findRequiredViewAsType(source, R.id.rb_large, "field 'rb_large'", RadioButton.class);
    // The debouncing listener ignores further clicks until the main thread posts its reset, so a
    // fast double tap calls back only once.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large, "method 'tv_large'");
    view7f0a05ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_large();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_small, "method 'tv_small'");
    view7f0a0677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_small();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medium, "method 'tv_medium'");
    view7f0a0602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_medium();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    view7f0a067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    // Both this view and the retry view below call tvAll_tryconnection with the clicked view,
    // which reloads the list.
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
  }

  @Override
  public void unbind() {
    Act_Setting_Push_Client target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the activity release the views once it is done.
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rl_Main = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.rb_small = null;
    target.rb_medium = null;
    target.rb_large = null;

    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a05ec.setOnClickListener(null);
    view7f0a05ec = null;
    view7f0a0677.setOnClickListener(null);
    view7f0a0677 = null;
    view7f0a0602.setOnClickListener(null);
    view7f0a0602 = null;
    view7f0a067e.setOnClickListener(null);
    view7f0a067e = null;
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
  }
}
