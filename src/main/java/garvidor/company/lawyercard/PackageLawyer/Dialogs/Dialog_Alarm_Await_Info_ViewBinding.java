/*
 * Links a Dialog_Alarm_Await_Info to its layout. It stores the root view in the target's root
 * field and sends clicks on tv_cancel and tv_ok, through debouncing listeners, to the methods of
 * the same names. The one-argument constructor searches the target window's decor view. unbind
 * clears root and both listeners and throws if it is called twice.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Dialog_Alarm_Await_Info_ViewBinding implements Unbinder {
  private Dialog_Alarm_Await_Info target;

  private View view7f0a0588;

  private View view7f0a0622;

  public Dialog_Alarm_Await_Info_ViewBinding(Dialog_Alarm_Await_Info target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Alarm_Await_Info_ViewBinding(final Dialog_Alarm_Await_Info target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    view7f0a0622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ok();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local so that its root field can still be cleared after this.target is
    // set to null.
    Dialog_Alarm_Await_Info target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;

    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a0622.setOnClickListener(null);
    view7f0a0622 = null;
  }
}
