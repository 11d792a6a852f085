/*
 * Wires Act_UploadQuestion's widgets with ButterKnife: the constructor finds each view by resource
 * id under a root, assigns it to the activity's field, and attaches debounced click listeners on
 * four views that call the activity's handlers. unbind reverses this by nulling the fields and
 * removing those listeners. The activity's layout must be inflated before binding, and unbind may
 * run only once per binding.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_UploadQuestion_ViewBinding implements Unbinder {
  private Act_UploadQuestion target;

  /**
   * Kept only so unbind can detach the listener; the four View fields hold the click targets.
   */
  private View clRootView;

  private View tvSubmitView;

  private View ivBackView;

  private View ivCancelView;

  public Act_UploadQuestion_ViewBinding(Act_UploadQuestion target) {
    // Searches from the window's decor view, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  public Act_UploadQuestion_ViewBinding(final Act_UploadQuestion target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException mentioning the quoted description if
    // the id is missing or the view has another type.
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // Field and id names differ here (tv_title_toolbar vs tv_title_toolbar_question), so renaming
    // either side must keep this pairing.
    target.tv_title_toolbar = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar_question, "field 'tv_title_toolbar'", TextView.class);
    target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
    target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
    target.tv_size_file = Utils.findRequiredViewAsType(source, R.id.tv_size_file, "field 'tv_size_file'", TextView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description'", EditText.class);
    // clRoot is both a bound field and a click target, so the view is found once and then cast,
    // and a click on the root calls IvClicked.
    View view = Utils.findRequiredView(source, R.id.clRoot, "field 'clRoot' and method 'IvClicked'");
    target.clRoot = Utils.castView(view, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
    clRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.IvClicked();
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'rlSubmit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // Debouncing drops repeat clicks that arrive before the first has been handled, so a quick
    // double tap on submit should not call rlSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSubmit();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.sw_public = Utils.findRequiredViewAsType(source, R.id.sw_public_private, "field 'sw_public'", Switch.class);
    target.ct_public_private = Utils.findRequiredViewAsType(source, R.id.ct_public_private, "field 'ct_public_private'", ConstraintLayout.class);
    // ivback and ivCancel_upload get listeners only, with no activity field, so only the local
    // View references let unbind reach them.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one receives the clicked view.
        target.onClickIvCancel_upload(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_UploadQuestion target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_progress_percentage = null;
    target.tv_title_toolbar = null;
    target.iv_media = null;
    target.tv_warn_upload = null;
    target.tv_size_file = null;
    target.et_description = null;
    target.clRoot = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_submit = null;
    target.AVLoading = null;
    target.sw_public = null;
    target.ct_public_private = null;

    // Listeners are removed because they capture the activity; leaving them would keep it
    // reachable from the views after unbinding.
    clRootView.setOnClickListener(null);
    clRootView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
  }
}
