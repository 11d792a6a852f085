/*
 * Connects Dialog_Satus_User to its layout. It looks up root and routes clicks on tv_cancel and
 * tv_submit to the matching methods, keeping both clicked views so unbind can remove their
 * listeners and clear root.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Dialog_Satus_User_ViewBinding implements Unbinder {
  private Dialog_Satus_User target;

  private View view7f0a0588;

  private View view7f0a067e;

  @UiThread
  public Dialog_Satus_User_ViewBinding(Dialog_Satus_User target) {
    // Passing only the activity makes its window decor view the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Satus_User_ViewBinding(final Dialog_Satus_User target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no root view of type LinearLayout, so layout changes must keep that
    // id and type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    view7f0a067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Satus_User target = this.target;
    // unbind may run only once; the nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;

    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a067e.setOnClickListener(null);
    view7f0a067e = null;
  }
}
