/*
 * Butter Knife binding for Act_ShowPic_adpter. It assigns four required view fields: the pager,
 * the indicator and the two counter labels. It also attaches a debouncing click handler on the
 * back icon that calls ivback. unbind nulls those fields and removes the listener. It throws
 * IllegalStateException if called again.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kenilt.circleindicator.CirclePageIndicator;

import garvidor.company.lawyercard.R;

public class Act_ShowPic_adpter_ViewBinding implements Unbinder {
  private Act_ShowPic_adpter target;

  private View ivBackView;

  public Act_ShowPic_adpter_ViewBinding(Act_ShowPic_adpter target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_ShowPic_adpter_ViewBinding(final Act_ShowPic_adpter target, View source) {
    this.target = target;

    View view;
    // Each lookup both finds and type-checks the view; a missing id or a wrong class fails with
    // the quoted field name.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.indicator_tmain = Utils.findRequiredViewAsType(source, R.id.indicator_tmain, "field 'indicator_tmain'", CirclePageIndicator.class);
    target.tv_now = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'tv_now'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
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
    // The local copy lets the fields be cleared after the member reference is nulled as the
    // "already unbound" marker.
    Act_ShowPic_adpter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.indicator_tmain = null;
    target.tv_now = null;
    target.tv_all = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
