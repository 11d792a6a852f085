/*
 * ButterKnife binding for the contact fragment. The constructor looks up each annotated view in
 * the inflated layout, assigns it to the fragment's fields and attaches click listeners that call
 * the fragment's @OnClick methods. unbind reverses all of this.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Frg_LawyerContact_ViewBinding implements Unbinder {
  private Frg_LawyerContact target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners. Each
   * field is named after its resource id value.
   */
  private View view7f0a0558;

  private View view7f0a053d;

  private View view7f0a067e;

  public Frg_LawyerContact_ViewBinding(final Frg_LawyerContact target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so a layout change that drops a view fails here at bind time.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.ll_Main = Utils.findRequiredViewAsType(source, R.id.ll_Main, "field 'll_Main'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // This view is both a field and a click target, so it is looked up once and then cast, and the
    // message names both uses for the error text.
    view7f0a053d = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view7f0a053d, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    // The debouncing listener ignores rapid repeated taps, so a double tap does not start two
    // loads.
    view7f0a053d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });

    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_telegram = Utils.findRequiredViewAsType(source, R.id.et_telegram, "field 'et_telegram'", EditText.class);
    target.et_instagram = Utils.findRequiredViewAsType(source, R.id.et_instagram, "field 'et_instagram'", EditText.class);
    target.et_website = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'et_website'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    view7f0a067e = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view7f0a067e, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // The same debouncing applies to submit, which helps keep a double tap from sending two update
    // requests.
    view7f0a067e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });

    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);

    // tvRetry has no field, only a listener, and calls the same method as the try-connection
    // button.
    view7f0a0558 = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0a0558.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frg_LawyerContact target = this.target;
    // A second unbind call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.ll_Main = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.et_address = null;
    target.et_mobile = null;
    target.et_phone = null;
    target.et_telegram = null;
    target.et_instagram = null;
    target.et_website = null;
    target.et_email = null;
    target.tv_submit = null;
    target.pb_submit = null;
    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view7f0a053d.setOnClickListener(null);
    view7f0a053d = null;
    view7f0a067e.setOnClickListener(null);
    view7f0a067e = null;
    view7f0a0558.setOnClickListener(null);
    view7f0a0558 = null;
  }
}
