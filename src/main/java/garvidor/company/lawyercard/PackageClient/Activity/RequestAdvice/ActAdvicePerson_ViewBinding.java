/*
 * Connects the views of an ActAdvicePerson activity to its fields and click handlers, and later
 * releases them. The constructor looks up each view by id under the source view and stores it in
 * the activity's field. For six clickable views it also installs a listener that forwards to an
 * activity method, and keeps those views in the view7f0a... fields. unbind may run only once; it
 * nulls the activity's view fields and detaches the listeners so the views no longer reference the
 * activity.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class ActAdvicePerson_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already released.
   */
  private ActAdvicePerson target;

  /**
   * These six references are kept only so unbind can detach the listeners, including from views
   * such as iv_back that the activity has no field for.
   */
  private View view7f0a067e;

  private View view7f0a02bb;

  private View view7f0a02ad;

  private View view7f0a029a;

  private View view7f0a056b;

  private View view7f0a0658;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required-view lookups below fail.
   */
  public ActAdvicePerson_ViewBinding(ActAdvicePerson target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActAdvicePerson_ViewBinding(final ActAdvicePerson target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field description,
    // when the id is absent or the view is of another type, so a layout missing any of these views
    // fails here rather than later.
    target.tv_request_phone = Utils.findRequiredViewAsType(source, R.id.tv_request_phone, "field 'tv_request_phone'", TextView.class);
    target.tv_price_Advice_phone = Utils.findRequiredViewAsType(source, R.id.tv_price_Advice_phone, "field 'tv_price_Advice_phone'", TextView.class);
    target.et_subject = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'et_subject'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // A view bound to both a field and a method is looked up once, cast for the field, then kept
    // and given a listener, so both refer to the same view.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a067e = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it forwards to
    // tv_submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rvDocument, "field 'rvDocument'", RecyclerView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'iv_delete'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view7f0a02bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete();
      }
    });
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    // From here on, views are bound to handlers only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'ivCancel_upload'");
    view7f0a029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCancel_upload();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_charge, "method 'tv_add_charge'");
    view7f0a056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_charge();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectCase, "method 'tv_selectCase'");
    view7f0a0658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_selectCase();
      }
    });
  }

  @Override
  public void unbind() {
    ActAdvicePerson target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.tv_request_phone = null;
    target.tv_price_Advice_phone = null;
    target.et_subject = null;
    target.et_number = null;
    target.et_content = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.rvDocument = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.rl_upload = null;
    target.iv_delete = null;
    target.rlBgUpload = null;

    // Each listener captures the activity, so removing it keeps a view that outlives the activity
    // from holding it reachable.
    view7f0a067e.setOnClickListener(null);
    view7f0a067e = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
    view7f0a056b.setOnClickListener(null);
    view7f0a056b = null;
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
  }
}
