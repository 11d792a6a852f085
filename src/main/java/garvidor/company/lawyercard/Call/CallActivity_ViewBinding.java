/*
 * Looks up CallActivity's views by id, stores them in its fields and wires the hang-up view to
 * iv_hangup; unbind undoes this exactly once. Build it after the layout is set, since every lookup
 * is required and fails if its view is absent.
 */
package garvidor.company.lawyercard.Call;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Binds CallActivity's lawyer header, call state text and the hang-up click.
 */
public class CallActivity_ViewBinding implements Unbinder {
  private CallActivity target;

  private View ivHangupView;

  /**
   * Searches the whole window through its decor view.
   */
  public CallActivity_ViewBinding(CallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallActivity_ViewBinding(final CallActivity target, View source) {
    this.target = target;

    View view;
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_specialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tv_specialty'", TextView.class);
    target.rb_lawyer = Utils.findRequiredViewAsType(source, R.id.rb_lawyer, "field 'rb_lawyer'", RatingBar.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hangup, "method 'iv_hangup'");
    ivHangupView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables clicks, so a
    // double tap calls leave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_hangup();
      }
    });
  }

  @Override
  public void unbind() {
    CallActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.tv_name = null;
    target.tv_specialty = null;
    target.rb_lawyer = null;
    target.tv_status = null;

    // Clearing the listener drops the view's hold on the activity.
    ivHangupView.setOnClickListener(null);
    ivHangupView = null;
  }
}
