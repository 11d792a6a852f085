/*
 * Binds Dialog_Add_Work's views to its fields and wires the submit and close clicks to its
 * tv_submit and iv_close methods. The constructor looks up each view by id under the given root
 * and fails if a view is missing or of the wrong type. It keeps the two clicked views so that
 * unbind can detach their listeners. unbind nulls the fields and clears both listeners, and it may
 * run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_Add_Work_ViewBinding implements Unbinder {
  private Dialog_Add_Work target;

  private View view7f0a067e;

  private View view7f0a02b8;

  @UiThread
  public Dialog_Add_Work_ViewBinding(Dialog_Add_Work target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Add_Work_ViewBinding(final Dialog_Add_Work target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.et_title_work = Utils.findRequiredViewAsType(source, R.id.et_title_work, "field 'et_title_work'", EditText.class);
    target.et_dec_work = Utils.findRequiredViewAsType(source, R.id.et_dec_work, "field 'et_dec_work'", EditText.class);
    View view;
    // tv_submit is looked up once as a View and then cast, because it serves both as a bound field
    // and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a067e = view;
    // The debouncing listener briefly ignores repeat clicks, so a quick double tap calls tv_submit
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'avLoading'", AVLoadingIndicatorView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_close has only a method binding and no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    view7f0a02b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Add_Work target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.et_title_work = null;
    target.et_dec_work = null;
    target.tv_submit = null;
    target.avLoading = null;
    target.tv_title = null;

    view7f0a067e.setOnClickListener(null);
    view7f0a067e = null;
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
  }
}
