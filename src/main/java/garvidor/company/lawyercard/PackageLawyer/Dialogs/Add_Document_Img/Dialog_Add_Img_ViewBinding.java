/*
 * Binds a Dialog_Add_Img's views and click handlers by looking up layout ids in a source view,
 * writing the found views into the target's fields, and attaching debounced click listeners that
 * call the target's handler methods. The constructor does every lookup at once, so a required id
 * that is missing or has the wrong widget type throws during binding rather than on first use.
 * unbind later clears the fields and detaches the listeners, and may run only once per binding.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_Add_Img_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind, which sets it to null and so also uses it as the marker
   * that bindings were already cleared.
   */
  private Dialog_Add_Img target;

  /**
   * Views that received click listeners, kept so unbind can detach them; ivClose, tv_new_document
   * and ivCancel_upload have no field in the target and are reachable only through these.
   */
  private View tvSubmitView;
  private View rlAddImgView;
  private View ivCloseView;
  private View tvNewDocumentView;
  private View ivCancelUploadView;

  public Dialog_Add_Img_ViewBinding(Dialog_Add_Img target) {
    // Lookups run over the target's window decor view, so this constructor needs the target's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Add_Img_ViewBinding(final Dialog_Add_Img target, View source) {
    this.target = target;

    View view;
    // tv_submit is both a field and a click target, so it is found once, cast for the field, and
    // that same view gets the listener; the description text only feeds the error message if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores rapid repeat taps, so one tap reaches tv_submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_add_img = Utils.findRequiredViewAsType(source, R.id.tv_add_img, "field 'tv_add_img'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_img, "field 'rl_add_img' and method 'rl_add_img'");
    target.rl_add_img = Utils.castView(view, R.id.rl_add_img, "field 'rl_add_img'", RelativeLayout.class);
    rlAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_add_img();
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.rl_submit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'rl_submit'", RelativeLayout.class);
    target.rl_new_docment = Utils.findRequiredViewAsType(source, R.id.rl_new_docment, "field 'rl_new_docment'", RelativeLayout.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    // The ivClose listener calls both overloads in turn, the no-argument one first and then the
    // one taking the clicked view.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'ivClose' and method 'ivClose'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivClose();
        target.ivClose(p0);
      }
    });
    // tv_new_document shares rl_add_img's handler, so tapping either view starts the same action.
    view = Utils.findRequiredView(source, R.id.tv_new_document, "method 'rl_add_img'");
    tvNewDocumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_add_img();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'ivCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCancel_upload();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Add_Img target = this.target;
    // A second unbind finds target already null and throws here, before any field or listener is
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.AVLoading = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.tv_add_img = null;
    target.iv_img = null;
    target.rl_add_img = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.rl_submit = null;
    target.rl_new_docment = null;
    target.edt_title = null;

    // Detaching each listener drops the anonymous class's reference to the target, so these views
    // no longer keep it reachable.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlAddImgView.setOnClickListener(null);
    rlAddImgView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvNewDocumentView.setOnClickListener(null);
    tvNewDocumentView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
  }
}
