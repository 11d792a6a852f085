/*
 * Connects Dialog_Suggestion_Info's annotated fields and its OK handler to views under a root
 * view. The one-argument constructor uses the activity window's decor view as that root. The
 * two-argument constructor looks up each required view by id and fails, naming the field or
 * method, if a view is missing or has the wrong type. unbind reverses this exactly once, nulling
 * the fields and detaching the click listener.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Dialog_Suggestion_Info_ViewBinding implements Unbinder {
  private Dialog_Suggestion_Info target;

  /**
   * Kept so unbind can remove the listener from the same view.
   */
  private View tvOkView;

  public Dialog_Suggestion_Info_ViewBinding(Dialog_Suggestion_Info target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Suggestion_Info_ViewBinding(final Dialog_Suggestion_Info target, View source) {
    this.target = target;

    target.rl_Main = Utils.findRequiredViewAsType(source, R.id.rl_Main, "field 'rl_Main'", RelativeLayout.class);
    target.rt_description = Utils.findRequiredViewAsType(source, R.id.rt_description, "field 'rt_description'", RichText.class);
    target.iv_logo_dialog_suggestion_info = Utils.findRequiredViewAsType(source, R.id.iv_logo_dialog_suggestion_info, "field 'iv_logo_dialog_suggestion_info'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    tvOkView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not call tv_ok twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ok();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Suggestion_Info target = this.target;
    // Because the first call clears target, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_Main = null;
    target.rt_description = null;
    target.iv_logo_dialog_suggestion_info = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
