/*
 * Connects Act_LawyerProfile's annotated fields and back-button handler to its layout. By default
 * the constructor looks up the navigation bar, pager and back button in the window's decor view,
 * and fails if any is missing or of the wrong type. Back-button clicks go through a debouncing
 * listener to ivback. unbind clears the fields and the listener, and it can run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import garvidor.company.lawyercard.Component.NonSwipeableViewPager;
import garvidor.company.lawyercard.R;

public class Act_LawyerProfile_ViewBinding implements Unbinder {
  private Act_LawyerProfile target;

  private View ivBackView;

  public Act_LawyerProfile_ViewBinding(Act_LawyerProfile target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_LawyerProfile_ViewBinding(final Act_LawyerProfile target, View source) {
    this.target = target;

    View view;
    target.nav_profile = Utils.findRequiredViewAsType(source, R.id.nav_profile, "field 'nav_profile'", BottomNavigationView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
  }

  @Override
  public void unbind() {
    Act_LawyerProfile target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nav_profile = null;
    target.viewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
