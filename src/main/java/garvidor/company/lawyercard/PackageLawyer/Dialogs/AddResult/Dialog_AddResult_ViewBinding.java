/*
 * Finds the required views of a Dialog_AddResult and stores them in its fields, wires the submit
 * and back views to the dialog's tv_submit_result and iv_back methods, and undoes both in unbind.
 * A missing view, or one of the wrong type, makes the constructor throw with the field or method
 * name in the message.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

/**
 * Binds Dialog_AddResult's root, fields, submit with its indicator, and the back click.
 */
public class Dialog_AddResult_ViewBinding implements Unbinder {
  private Dialog_AddResult target;

  /**
   * Clicked views are kept only so unbind can detach their listeners. The back view has no field
   * on the dialog, so this binding holds its only reference.
   */
  private View tvSubmitResultView;

  private View ivBackView;

  /**
   * Searches from the window's decor view, so the dialog's content must already be set when this
   * runs, or the required lookups fail.
   */
  public Dialog_AddResult_ViewBinding(Dialog_AddResult target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_AddResult_ViewBinding(final Dialog_AddResult target, View source) {
    this.target = target;

    View view;
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.et_title_result = Utils.findRequiredViewAsType(source, R.id.et_title_result, "field 'et_title_result'", EditText.class);
    target.et_result = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'et_result'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_result, "field 'tv_submit_result' and method 'tv_submit_result'");
    target.tv_submit_result = Utils.castView(view, R.id.tv_submit_result, "field 'tv_submit_result'", TextView.class);
    tvSubmitResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_result();
      }
    });
    target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_AddResult target = this.target;
    // A second call throws, because the first call clears target. Removing the listeners drops the
    // click path from the views back to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_root = null;
    target.et_title_result = null;
    target.et_result = null;
    target.tv_submit_result = null;
    target.avLoadingIndicatorView = null;

    tvSubmitResultView.setOnClickListener(null);
    tvSubmitResultView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
