/*
 * Connects Dialog_Upload_Discuss's eight annotated view fields and four click handlers to views
 * under a root view. Each lookup fails if the id is absent or the view has the wrong type, and the
 * error names the field or method. The click views are kept in fields so unbind can detach their
 * listeners. unbind may run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Dialog_Upload_Discuss_ViewBinding implements Unbinder {
  private Dialog_Upload_Discuss target;

  private View clFileView;

  private View ivCloseView;

  private View ivCancelUploadView;

  private View tvSubmitView;

  public Dialog_Upload_Discuss_ViewBinding(Dialog_Upload_Discuss target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Upload_Discuss_ViewBinding(final Dialog_Upload_Discuss target, View source) {
    this.target = target;

    // Fields are looked up before any listener is attached, so a missing view throws before any
    // handler is wired.
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.iv_file = Utils.findRequiredViewAsType(source, R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
    target.tv_file_desc = Utils.findRequiredViewAsType(source, R.id.tv_file_desc, "field 'tv_file_desc'", TextView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_file, "method 'cl_file'");
    clFileView = view;
    // Each handler uses a debouncing listener, so rapid repeated taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_file();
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
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view, matching the View parameter of
        // onClickIvCancel_upload.
        target.onClickIvCancel_upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Upload_Discuss target = this.target;
    // Because target is cleared on the first call, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_desc = null;
    target.iv_file = null;
    target.tv_file = null;
    target.tv_file_desc = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.rl_upload = null;
    target.rlBgUpload = null;

    // Removing the listeners means these views no longer call into the activity.
    clFileView.setOnClickListener(null);
    clFileView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
