/*
 * Connects the views of an ActAdvicePhone activity to its fields and click handlers, and releases
 * them again. Besides the fields bound on the person screen, it binds tv_advice_price and the
 * s_selector Spinner. The constructor resolves every view by id under the source view and wires
 * six clicks to activity methods, keeping those clickable views in the view7f0a... fields. unbind
 * may run once; it nulls the activity's view fields and detaches every listener.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class ActAdvicePhone_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ActAdvicePhone target;

  /**
   * Held only so unbind can call setOnClickListener(null) on the same view objects, including
   * iv_back, ivCancel_upload, tv_selectCase and tv_add_charge, which the activity has no fields
   * for.
   */
  private View view7f0a067e;

  private View view7f0a02bb;

  private View view7f0a02ad;

  private View view7f0a029a;

  private View view7f0a0658;

  private View view7f0a056b;

  /**
   * Roots the lookup at the decor view, so it must run after setContentView, once the layout's
   * views exist.
   */
  public ActAdvicePhone_ViewBinding(ActAdvicePhone target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public ActAdvicePhone_ViewBinding(final ActAdvicePhone target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the id is missing from the layout or
    // the view is not the requested class, and the exception message includes the quoted
    // description.
    target.tv_request_phone = Utils.findRequiredViewAsType(source, R.id.tv_request_phone, "field 'tv_request_phone'", TextView.class);
    target.tv_price_Advice_phone = Utils.findRequiredViewAsType(source, R.id.tv_price_Advice_phone, "field 'tv_price_Advice_phone'", TextView.class);
    target.tv_advice_price = Utils.findRequiredViewAsType(source, R.id.tv_advice_price, "field 'tv_advice_price'", TextView.class);
    target.et_subject = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'et_subject'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // Bound as a Spinner, so a layout that declares s_selector as another widget type fails this
    // cast at bind time.
    target.s_selector = Utils.findRequiredViewAsType(source, R.id.s_selector, "field 's_selector'", Spinner.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rvDocument, "field 'rvDocument'", RecyclerView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    // Looked up once with findRequiredView, then cast for the field and reused for the listener,
    // so both refer to one view.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'iv_delete'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view7f0a02bb = view;
    // Clicks are debounced before they reach iv_delete, so a quick burst of taps is filtered
    // rather than each tap being delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete();
      }
    });
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_selectCase, "method 'tv_selectCase'");
    view7f0a0658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_selectCase();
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
  }

  @Override
  public void unbind() {
    ActAdvicePhone target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_request_phone = null;
    target.tv_price_Advice_phone = null;
    target.tv_advice_price = null;
    target.et_subject = null;
    target.et_number = null;
    target.et_content = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.s_selector = null;
    target.rvDocument = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.rl_upload = null;
    target.iv_delete = null;
    target.rlBgUpload = null;

    // The listeners capture the activity, so clearing them stops views that outlive it from
    // keeping it reachable.
    view7f0a067e.setOnClickListener(null);
    view7f0a067e = null;
    view7f0a02bb.setOnClickListener(null);
    view7f0a02bb = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a029a.setOnClickListener(null);
    view7f0a029a = null;
    view7f0a0658.setOnClickListener(null);
    view7f0a0658 = null;
    view7f0a056b.setOnClickListener(null);
    view7f0a056b = null;
  }
}
