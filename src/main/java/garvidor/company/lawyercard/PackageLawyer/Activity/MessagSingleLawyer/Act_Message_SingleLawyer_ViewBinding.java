/*
 * Binds the activity's view fields and click handlers. The constructor looks up each required view
 * in the source hierarchy and wires ivBack and tvAll_tryconnection to their handler methods, and
 * unbind clears all of it. A lookup throws when an id is absent or has the wrong type, so the
 * layout must contain every bound id.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Act_Message_SingleLawyer_ViewBinding implements Unbinder {
  private Act_Message_SingleLawyer target;

  private View ivBackView;

  private View tvAllTryconnectionView;

  public Act_Message_SingleLawyer_ViewBinding(Act_Message_SingleLawyer target) {
    // Uses the window's decor view as the root, so it finds the views only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Message_SingleLawyer_ViewBinding(final Act_Message_SingleLawyer target, View source) {
    this.target = target;

    View view;
    target.tvTitle_Message = Utils.findRequiredViewAsType(source, R.id.tvTitle_Message, "field 'tvTitle_Message'", TextView.class);
    target.rtContent = Utils.findRequiredViewAsType(source, R.id.rtContent, "field 'rtContent'", RichText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    ivBackView = view;
    // Debouncing listeners drop a click that follows another too quickly, which keeps a double tap
    // from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Message_SingleLawyer target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle_Message = null;
    target.rtContent = null;
    target.tvDate = null;
    target.rlNoWifi = null;
    target.clMain = null;
    target.rlRetry = null;
    target.rlLoading = null;

    // Detaching the listeners and dropping the kept references leaves the views with no link back
    // to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
  }
}
