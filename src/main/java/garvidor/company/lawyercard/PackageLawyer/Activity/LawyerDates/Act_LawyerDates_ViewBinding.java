/*
 * Pairs with Act_LawyerDates through its fields. The constructor writes straight into the target's
 * viewPager and recyclerTabLayout, so those fields must not be private. A single later call to
 * unbind reverses those writes.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.company.lawyercard.Component.RtlViewPager.RtlViewPager;
import garvidor.company.lawyercard.R;

/**
 * Binds the pager and the tab strip of Act_LawyerDates and wires ivBack to back(). unbind() undoes
 * both.
 */
public class Act_LawyerDates_ViewBinding implements Unbinder {
  private Act_LawyerDates target;

  private View ivBackView;

  public Act_LawyerDates_ViewBinding(Act_LawyerDates target) {
    // Uses the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public Act_LawyerDates_ViewBinding(final Act_LawyerDates target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or names a view of another
    // class. A layout change that breaks this shows up when binding, not later.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    // Kept in ivBackView so that unbind can detach this listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_LawyerDates target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.recyclerTabLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
