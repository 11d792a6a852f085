/*
 * ButterKnife binding for Act_Create_Message. The constructor looks up each @BindView field's view
 * in source, assigns it to the activity, and wires the four @OnClick views to their methods
 * through DebouncingOnClickListener. unbind reverses all of it. The one-argument constructor uses
 * the window's decor view as source. Because lookups use findRequiredView, a layout lacking any of
 * these ids fails at bind time with a message naming the field or method.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_Create_Message_ViewBinding implements Unbinder {
  private Act_Create_Message target;

  private View tvAddQuestionView;

  private View ivBackView;

  private View clAddfileView;

  private View ivCancelUploadView;

  public Act_Create_Message_ViewBinding(Act_Create_Message target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Create_Message_ViewBinding(final Act_Create_Message target, View source) {
    this.target = target;

    View view;
    target.cl_category = Utils.findRequiredViewAsType(source, R.id.cl_category, "field 'cl_category'", ConstraintLayout.class);
    target.s_selector = Utils.findRequiredViewAsType(source, R.id.s_selector, "field 's_selector'", Spinner.class);
    target.Avl_category = Utils.findRequiredViewAsType(source, R.id.Avl_category, "field 'Avl_category'", AVLoadingIndicatorView.class);
    target.Avl_submit = Utils.findRequiredViewAsType(source, R.id.Avl_submit, "field 'Avl_submit'", AVLoadingIndicatorView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // tv_add_question is both a bound field and a click target, so its view is looked up once,
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_add_question, "field 'tv_add_question' and method 'tv_add_question'");
    target.tv_add_question = Utils.castView(view, R.id.tv_add_question, "field 'tv_add_question'", TextView.class);
    tvAddQuestionView = view;
    // After one click, the debounced listener ignores further clicks on every debounced view until
    // a re-enable it posts to the main thread has run, which damps double taps on submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_question();
      }
    });
    // iv_back, cl_addfile and ivCancel_upload have click methods but no fields, so only the view
    // is kept, for detaching in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_addfile, "method 'cl_addfile'");
    clAddfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_addfile();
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
    Act_Create_Message target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_category = null;
    target.s_selector = null;
    target.Avl_category = null;
    target.Avl_submit = null;
    target.tv_warn_upload = null;
    target.iv_media = null;
    target.et_question = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.tv_add_question = null;

    // Each listener is removed before its view reference is dropped, so the views stop holding
    // anonymous listeners that capture the activity.
    tvAddQuestionView.setOnClickListener(null);
    tvAddQuestionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clAddfileView.setOnClickListener(null);
    clAddfileView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
  }
}
