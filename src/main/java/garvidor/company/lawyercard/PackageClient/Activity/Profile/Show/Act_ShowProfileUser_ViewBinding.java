/*
 * Looks up every view of the profile screen under the given root, stores them in
 * Act_ShowProfileUser's fields and attaches debounced click listeners that forward to the
 * activity's methods. Six clickable views are also fields, and three (tvRetry, iv_back,
 * iv_cancel_upload) are click targets only. The binding keeps its own references to all nine
 * clicked views, so unbind can detach their listeners after it has nulled the activity's fields.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Show;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

/**
 * Binds the profile screen's views to Act_ShowProfileUser and wires its click handlers; unbind()
 * undoes both. The avatar and the add icon both open the picker, and the retry panel and its text
 * both fetch again.
 */
public class Act_ShowProfileUser_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private Act_ShowProfileUser target;

  /**
   * These references are needed because three clicked views have no activity field, and the
   * activity's fields are already null when unbind detaches the listeners.
   */
  private View ivDeletePhotoProfileShowView;
  private View ivAddPhotoClientProfileShowView;
  private View ivClientProfileShowView;
  private View rlRetryView;
  private View tvSubmitView;
  private View llCopyView;
  private View tvRetryView;
  private View ivBackView;
  private View ivCancelUploadView;

  public Act_ShowProfileUser_ViewBinding(Act_ShowProfileUser target) {
    // Uses the window's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all the ids below; the single-argument constructor passes
   * the decor view.
   */
  public Act_ShowProfileUser_ViewBinding(final Act_ShowProfileUser target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent under source; the description string is used only in that
    // exception's message.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // A view that is both a field and a click target is found once and then cast with castView, so
    // the same instance gets the field and the listener; castView throws if the view has another
    // type.
    view = Utils.findRequiredView(source, R.id.iv_delete_photo_profile_show, "field 'iv_Del' and method 'delete_photo'");
    target.iv_Del = Utils.castView(view, R.id.iv_delete_photo_profile_show, "field 'iv_Del'", ImageView.class);
    ivDeletePhotoProfileShowView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // delete_photo takes no argument, so the clicked view is not passed on.
        target.delete_photo();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_photo_client_profile_show, "field 'iv_add_image' and method 'photo_profile'");
    target.iv_add_image = Utils.castView(view, R.id.iv_add_photo_client_profile_show, "field 'iv_add_image'", ImageView.class);
    ivAddPhotoClientProfileShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on, so photo_profile receives either the add icon or the
        // avatar image, depending on which was tapped.
        target.photo_profile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_client_profile_show, "field 'iv_user' and method 'photo_profile'");
    target.iv_user = Utils.castView(view, R.id.iv_client_profile_show, "field 'iv_user'", ImageView.class);
    ivClientProfileShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the add icon above; the two differ only in the view they pass.
        target.photo_profile(p0);
      }
    });
    target.tv_show_address_client = Utils.findRequiredViewAsType(source, R.id.tv_show_address_client, "field 'tv_show_address_client'", TextView.class);
    target.tv_show_birthday_client = Utils.findRequiredViewAsType(source, R.id.tv_show_birthday_client, "field 'tv_show_birthday_client'", TextView.class);
    target.tv_show_call_number_client = Utils.findRequiredViewAsType(source, R.id.tv_show_call_number_client, "field 'tv_show_call_number_client'", TextView.class);
    target.tv_show_email_client = Utils.findRequiredViewAsType(source, R.id.tv_show_email_client, "field 'tv_show_email_client'", TextView.class);
    target.tv_show_family_client = Utils.findRequiredViewAsType(source, R.id.tv_show_family_client, "field 'tv_show_family_client'", TextView.class);
    target.tv_show_father_name_client = Utils.findRequiredViewAsType(source, R.id.tv_show_father_name_client, "field 'tv_show_father_name_client'", TextView.class);
    target.tv_show_gender_client = Utils.findRequiredViewAsType(source, R.id.tv_show_gender_client, "field 'tv_show_gender_client'", TextView.class);
    target.tv_show_name_client = Utils.findRequiredViewAsType(source, R.id.tv_show_name_client, "field 'tv_show_name_client'", TextView.class);
    target.tv_show_national_code_client = Utils.findRequiredViewAsType(source, R.id.tv_show_national_code_client, "field 'tv_show_national_code_client'", TextView.class);
    // The id does not follow the field's name: the layout must define tv_reagent_code, and
    // renaming either side means changing this lookup.
    target.tv_show_reagent_code_client = Utils.findRequiredViewAsType(source, R.id.tv_reagent_code, "field 'tv_show_reagent_code_client'", TextView.class);
    // The retry panel is a field, because the activity toggles its visibility, and it is also a
    // click target for tvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'tvAll_tryconnection'");
    target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    rlRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // The submit spinner is an AVLoadingIndicatorView, while the upload progress below is a
    // ProgressView; the cast types must match the layout's classes.
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // The submit text is kept as a field as well, so the activity can change it while the submit
    // handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    // onClick takes no view, so it cannot tell which view triggered it; only ll_copy is wired to
    // it.
    view = Utils.findRequiredView(source, R.id.ll_copy, "field 'll_copy' and method 'onClick'");
    target.ll_copy = Utils.castView(view, R.id.ll_copy, "field 'll_copy'", LinearLayout.class);
    llCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // No field is kept for this view; only tvRetryView holds it, so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    // Found only as a click target; the upload views it relates to (rlBgUpload, pv_uploadImage,
    // rl_upload) are bound separately above as fields.
    view = Utils.findRequiredView(source, R.id.iv_cancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_ShowProfileUser target = this.target;
    // A second call fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call is rejected even if something below
    // throws.
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.rlLoading = null;
    target.iv_Del = null;
    target.iv_add_image = null;
    target.iv_user = null;
    target.tv_show_address_client = null;
    target.tv_show_birthday_client = null;
    target.tv_show_call_number_client = null;
    target.tv_show_email_client = null;
    target.tv_show_family_client = null;
    target.tv_show_father_name_client = null;
    target.tv_show_gender_client = null;
    target.tv_show_name_client = null;
    target.tv_show_national_code_client = null;
    target.tv_show_reagent_code_client = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.pb_submit = null;
    target.tv_submit = null;
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.rl_upload = null;
    target.tv_copy = null;
    target.ll_copy = null;

    // Listeners are removed through the binding's own references, because the activity fields were
    // nulled above and three of these views never had one.
    ivDeletePhotoProfileShowView.setOnClickListener(null);
    ivDeletePhotoProfileShowView = null;
    ivAddPhotoClientProfileShowView.setOnClickListener(null);
    ivAddPhotoClientProfileShowView = null;
    ivClientProfileShowView.setOnClickListener(null);
    ivClientProfileShowView = null;
    rlRetryView.setOnClickListener(null);
    rlRetryView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llCopyView.setOnClickListener(null);
    llCopyView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
  }
}
