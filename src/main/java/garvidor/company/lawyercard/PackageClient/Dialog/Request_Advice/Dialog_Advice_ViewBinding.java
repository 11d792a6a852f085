/*
 * Connects Dialog_Advice to its layout by looking up the required views, storing them in the
 * activity's fields, and attaching debounced click listeners that call cl_person, cl_phone and
 * iv_close. unbind reverses this and may run only once. The one-argument form searches the
 * activity's decor view, so setContentView must have run first.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Request_Advice;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Binds Dialog_Advice's root, price texts and the phone, in-person and close clicks.
 */
public class Dialog_Advice_ViewBinding implements Unbinder {
  private Dialog_Advice target;

  /**
   * Views that carry listeners are held here so unbind can detach them after the activity's fields
   * are nulled.
   */
  private View clPhoneView;

  private View clPersonView;

  private View ivCloseView;

  public Dialog_Advice_ViewBinding(Dialog_Advice target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Advice_ViewBinding(final Dialog_Advice target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.tv_price_phone = Utils.findRequiredViewAsType(source, R.id.tv_price_phone, "field 'tv_price_phone'", TextView.class);
    target.tv_price_person = Utils.findRequiredViewAsType(source, R.id.tv_price_person, "field 'tv_price_person'", TextView.class);
    // cl_person is both a field and a click target, so the view is found once, cast for the field,
    // and given the listener. The cast throws IllegalStateException if the layout's view is not a
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.cl_person, "field 'cl_person' and method 'cl_person'");
    target.cl_person = Utils.castView(view, R.id.cl_person, "field 'cl_person'", ConstraintLayout.class);
    clPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_person();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_phone, "method 'cl_phone'");
    clPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_phone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Advice target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tv_price_phone = null;
    target.tv_price_person = null;
    target.cl_person = null;

    clPhoneView.setOnClickListener(null);
    clPhoneView = null;
    clPersonView.setOnClickListener(null);
    clPersonView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
