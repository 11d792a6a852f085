/*
 * Finds the activity's views by id inside a source view, stores them in its fields, and attaches
 * click listeners that call its handler methods; unbind undoes all of this. The one-argument
 * constructor uses the window's decor view as the source. The listeners are
 * DebouncingOnClickListener instances, which drop rapid repeated clicks, so a quick double tap on
 * submit starts one request.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_EditProfileClient_ViewBinding implements Unbinder {
  private Act_EditProfileClient target;

  /**
   * These five fields hold the clickable views only so unbind can detach their listeners later.
   */
  private View view7f0a0581;

  private View view7f0a02d7;

  private View view7f0a02c8;

  private View view7f0a067e;

  private View view7f0a02ad;

  public Act_EditProfileClient_ViewBinding(Act_EditProfileClient target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field or method given in its description string if
   * the layout lacks that id.
   */
  public Act_EditProfileClient_ViewBinding(final Act_EditProfileClient target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
    target.et_father_name = Utils.findRequiredViewAsType(source, R.id.et_father_name, "field 'et_father_name'", EditText.class);
    target.et_national_code = Utils.findRequiredViewAsType(source, R.id.et_national_code, "field 'et_national_code'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    // The birth date label is both a field and a click target, so it is found once as a View, cast
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_born_date, "field 'tv_born_date' and method 'tv_born_date'");
    target.tv_born_date = Utils.castView(view, R.id.tv_born_date, "field 'tv_born_date'", TextView.class);
    view7f0a0581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_born_date();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_male, "field 'iv_male' and method 'iv_male_clicked'");
    target.iv_male = Utils.castView(view, R.id.iv_male, "field 'iv_male'", ImageView.class);
    view7f0a02d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_male_clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_female, "field 'iv_female' and method 'iv_female'");
    target.iv_female = Utils.castView(view, R.id.iv_female, "field 'iv_female'", ImageView.class);
    view7f0a02c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_female();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'Submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f0a067e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Submit();
      }
    });
    // The back button has a click handler but no field, so it is found without a cast and kept
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_EditProfileClient target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_family = null;
    target.et_father_name = null;
    target.et_national_code = null;
    target.et_address = null;
    target.et_email = null;
    target.tv_born_date = null;
    target.iv_male = null;
    target.iv_female = null;
    target.pb_submit = null;
    target.tv_submit = null;

    view7f0a0581.setOnClickListener(null);
    view7f0a0581 = null;
    view7f0a02d7.setOnClickListener(null);
    view7f0a02d7 = null;
    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
    view7f0a067e.setOnClickListener(null);
    view7f0a067e = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
  }
}
