/*
 * Resolves two required views under the root into Act_Reserve's fields and attaches a debounced
 * listener that calls back() when iv_back is tapped. unbind nulls the activity's two fields first,
 * then detaches the listener through the binding's own reference, because iv_back has no activity
 * field.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reserve;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.company.lawyercard.Component.RtlViewPager.RtlViewPager;
import garvidor.company.lawyercard.R;

/**
 * Binds the tab strip and the pager of Act_Reserve and wires the back view to back(). unbind()
 * undoes both.
 */
public class Act_Reserve_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private Act_Reserve target;

  private View ivBackView;

  public Act_Reserve_ViewBinding(Act_Reserve target) {
    // Uses the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Reserve_ViewBinding(final Act_Reserve target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or holds a view of another class.
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.recycler_tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", RtlViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    // The listener captures target, so the back view keeps the activity reachable until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Reserve target = this.target;
    // A repeat call fails here without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTabLayout = null;
    target.viewPager = null;

    // Clearing the listener drops the view's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
