/*
 * Binds Dialog_StoreRate's views into its fields and routes the submit and cancel clicks to
 * tv_submit and tv_cancel through debounced listeners. unbind nulls the fields, detaches both
 * listeners, and can run only once. The one-argument constructor searches the window's decor view,
 * so the content view must already be set. Only the two clickable views are kept here, because
 * unbind needs them after the activity's fields are cleared.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.StoreRate;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

/**
 * Binds Dialog_StoreRate's lawyer header, rating bar, submit with its indicator, and cancel.
 */
public class Dialog_StoreRate_ViewBinding implements Unbinder {
  private Dialog_StoreRate target;

  private View tvSubmitView;

  private View tvCancelView;

  public Dialog_StoreRate_ViewBinding(Dialog_StoreRate target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_StoreRate_ViewBinding(final Dialog_StoreRate target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another class.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_specialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tv_specialty'", TextView.class);
    target.rb_lawyer = Utils.findRequiredViewAsType(source, R.id.rb_lawyer, "field 'rb_lawyer'", RatingBar.class);
    // tv_submit is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_StoreRate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.iv_user = null;
    target.tv_name = null;
    target.tv_specialty = null;
    target.rb_lawyer = null;
    target.tv_submit = null;
    target.pb_submit = null;

    // Listeners are cleared so these views no longer hold the activity through the anonymous
    // classes that capture target.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
