/*
 * A ButterKnife-style binding helper for Dialog_Custom_one. It resolves the two buttons as Button
 * and the two text views as TextView from the dialog's window, assigns them to the dialog's
 * fields, and unbind() nulls them. A plain TextView at a button id fails here, unlike in
 * Dialog_Custom's binding.
 */
package garvidor.company.lawyercard.Component;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Dialog_Custom_one_ViewBinding implements Unbinder {
  private Dialog_Custom_one target;

  @UiThread
  public Dialog_Custom_one_ViewBinding(Dialog_Custom_one target) {
    // The decor view is the search root, so this is valid only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Custom_one_ViewBinding(Dialog_Custom_one target, View source) {
    this.target = target;

    // A missing id, or a view that is not a Button, throws at bind time with the field named in
    // the message.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_dialog_ok, "field 'btnOk'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_dialog_cancel, "field 'btnCancel'", Button.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvDialogc_desc, "field 'tvMessage'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogc_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Custom_one target = this.target;
    // Unbinding twice throws. Once unbound, the dialog's text setters can no longer be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.btnCancel = null;
    target.tvMessage = null;
    target.tvTitle = null;
  }
}
