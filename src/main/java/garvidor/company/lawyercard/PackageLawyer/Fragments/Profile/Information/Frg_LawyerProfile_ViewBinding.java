/*
 * Binds views from the lawyer profile layout to fields of a Frg_LawyerProfile, wires their clicks
 * to the fragment's handler methods, and later undoes both. The constructor looks up each required
 * view by id in source, casts it to the expected widget type, and assigns it to the target. For
 * every clickable view it keeps a separate reference so unbind can detach the listener. unbind
 * nulls the target's view fields and removes all seven listeners, and it may run only once per
 * binding.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information;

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

public class Frg_LawyerProfile_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private Frg_LawyerProfile target;

  /**
   * Each *ClickView field holds the view that received a listener. ivCancel_upload and tvRetry
   * have no field on the target, so these references are the only way unbind can reach them.
   */
  private View tvAllTryconnectionClickView;

  private View tvSubmitClickView;

  private View ivDelClickView;

  private View ivUserClickView;

  private View ivAddImageClickView;

  private View ivCancelUploadClickView;

  private View tvRetryClickView;

  public Frg_LawyerProfile_ViewBinding(final Frg_LawyerProfile target, View source) {
    this.target = target;

    // A view that is missing from source or has the wrong type makes the lookup throw; the quoted
    // text names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // The field is cl_main, but it is looked up by the id cl_main_profile.
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main_profile, "field 'cl_main'", ConstraintLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    View view;
    // Looked up once and used for both the field and the listener; the description names both, so
    // an error points at either use.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionClickView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
    target.et_father_name = Utils.findRequiredViewAsType(source, R.id.et_father_name, "field 'et_father_name'", EditText.class);
    target.et_city = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'et_city'", EditText.class);
    target.et_province = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'et_province'", EditText.class);
    target.aboutus = Utils.findRequiredViewAsType(source, R.id.aboutus, "field 'aboutus'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, tv_submit takes no View argument.
        target.tv_submit();
      }
    });
    target.education_selector = Utils.findRequiredViewAsType(source, R.id.education_selector, "field 'education_selector'", Spinner.class);
    // The field pb_submit is bound to the id pb_submit_profile.
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit_profile, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_Del, "field 'iv_Del' and method 'delete_photo'");
    target.iv_Del = Utils.castView(view, R.id.iv_Del, "field 'iv_Del'", ImageView.class);
    ivDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete_photo();
      }
    });
    // Both iv_user and iv_add_image call photo_profile and pass the clicked view. The handler can
    // use that view to tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.iv_user, "field 'iv_user' and method 'photo_profile'");
    target.iv_user = Utils.castView(view, R.id.iv_user, "field 'iv_user'", ImageView.class);
    ivUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_profile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'iv_add_image' and method 'photo_profile'");
    target.iv_add_image = Utils.castView(view, R.id.iv_add_image, "field 'iv_add_image'", ImageView.class);
    ivAddImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo_profile(p0);
      }
    });
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    // Only a method is bound here, not a field, so the view survives only in
    // ivCancelUploadClickView.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    // tvRetry and tvAll_tryconnection share the handler tvAll_tryconnection, so both retry actions
    // behave the same.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frg_LawyerProfile target = this.target;
    // A null target means unbind already ran; calling it twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the fragment does not hold on to a destroyed view hierarchy.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.et_name = null;
    target.et_family = null;
    target.et_father_name = null;
    target.et_city = null;
    target.et_province = null;
    target.aboutus = null;
    target.tv_submit = null;
    target.education_selector = null;
    target.pb_submit = null;
    target.pv_uploadImage = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.iv_Del = null;
    target.iv_user = null;
    target.iv_add_image = null;
    target.tv_progress_percentage = null;

    // Each anonymous listener captures target. Removing the listeners drops the views' references
    // to the fragment, and nulling the fields drops this binding's references to the views.
    tvAllTryconnectionClickView.setOnClickListener(null);
    tvAllTryconnectionClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    ivDelClickView.setOnClickListener(null);
    ivDelClickView = null;
    ivUserClickView.setOnClickListener(null);
    ivUserClickView = null;
    ivAddImageClickView.setOnClickListener(null);
    ivAddImageClickView = null;
    ivCancelUploadClickView.setOnClickListener(null);
    ivCancelUploadClickView = null;
    tvRetryClickView.setOnClickListener(null);
    tvRetryClickView = null;
  }
}
