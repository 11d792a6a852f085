/*
 * Wires Act_Login's views and click handlers in ButterKnife's way. The constructor looks up each
 * required view in a source view, stores it in the activity's field and attaches debouncing
 * listeners that call the matching activity method. It keeps its own reference to every clicked
 * view so unbind can detach those listeners and clear the fields. unbind may run only once.
 */
package garvidor.company.lawyercard.BaseActivity.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_Login_ViewBinding implements Unbinder {
  private Act_Login target;

  /**
   * References held only so unbind can remove the click listeners later.
   */
  private View viewSubmitButton;
  private View viewSubmitUserButton;
  private View viewSiteRegisterButton;
  private View viewRulesButton;
  private View viewLoginLawyerButton;
  private View viewLoginUserButton;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run.
   */
  public Act_Login_ViewBinding(Act_Login target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Login_ViewBinding(final Act_Login target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout change that breaks a binding therefore fails here, at
    // bind time.
    target.ed_phone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'ed_phone'", EditText.class);
    target.edtMobileNum_user = Utils.findRequiredViewAsType(source, R.id.edtMobileNum_user, "field 'edtMobileNum_user'", EditText.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.state_selector, "field 'spinner'", Spinner.class);
    target.state_selector_user = Utils.findRequiredViewAsType(source, R.id.state_selector_user, "field 'state_selector_user'", Spinner.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvCode_user = Utils.findRequiredViewAsType(source, R.id.tvCode_user, "field 'tvCode_user'", TextView.class);
    // Clickable views are looked up once, cast for the activity's field and kept in a private
    // field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewSubmitButton = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_user, "field 'tv_submit_user' and method 'tv_submit_user'");
    target.tv_submit_user = Utils.castView(view, R.id.tv_submit_user, "field 'tv_submit_user'", TextView.class);
    viewSubmitUserButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_user();
      }
    });
    target.tv_alert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tv_alert'", TextView.class);
    target.tv_alert_user = Utils.findRequiredViewAsType(source, R.id.tv_alert_user, "field 'tv_alert_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_site_register, "field 'tv_site_register' and method 'tv_site_register'");
    target.tv_site_register = Utils.castView(view, R.id.tv_site_register, "field 'tv_site_register'", TextView.class);
    viewSiteRegisterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_site_register();
      }
    });
    target.cl_site_register = Utils.findRequiredViewAsType(source, R.id.cl_site_register, "field 'cl_site_register'", ConstraintLayout.class);
    target.tv_login_user = Utils.findRequiredViewAsType(source, R.id.tv_login_user, "field 'tv_login_user'", TextView.class);
    target.tv_login_lawyer = Utils.findRequiredViewAsType(source, R.id.tv_login_lawyer, "field 'tv_login_lawyer'", TextView.class);
    target.cw_login_lawyer_detail = Utils.findRequiredViewAsType(source, R.id.cw_login_lawyer_detail, "field 'cw_login_lawyer_detail'", CardView.class);
    target.cw_login_user_detail = Utils.findRequiredViewAsType(source, R.id.cw_login_user_detail, "field 'cw_login_user_detail'", CardView.class);
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.pb_submit_user = Utils.findRequiredViewAsType(source, R.id.pb_submit_user, "field 'pb_submit_user'", AVLoadingIndicatorView.class);
    target.pb_site = Utils.findRequiredViewAsType(source, R.id.pb_site, "field 'pb_site'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'tvRules'");
    target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", TextView.class);
    viewRulesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRules();
      }
    });
    // These two containers have a click method but no activity field, so only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.cl_login_lawyer, "method 'cl_login_lawyer'");
    viewLoginLawyerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_login_lawyer();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_login_user, "method 'cl_login_user'");
    viewLoginUserButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_login_user();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second call throw. Then every bound field is nulled and each
    // listener detached, so the views stop referencing the activity.
    Act_Login target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_phone = null;
    target.edtMobileNum_user = null;
    target.spinner = null;
    target.state_selector_user = null;
    target.tvCode = null;
    target.tvCode_user = null;
    target.tv_submit = null;
    target.tv_submit_user = null;
    target.tv_alert = null;
    target.tv_alert_user = null;
    target.tv_site_register = null;
    target.cl_site_register = null;
    target.tv_login_user = null;
    target.tv_login_lawyer = null;
    target.cw_login_lawyer_detail = null;
    target.cw_login_user_detail = null;
    target.pb_submit = null;
    target.pb_submit_user = null;
    target.pb_site = null;
    target.tvRules = null;

    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewSubmitUserButton.setOnClickListener(null);
    viewSubmitUserButton = null;
    viewSiteRegisterButton.setOnClickListener(null);
    viewSiteRegisterButton = null;
    viewRulesButton.setOnClickListener(null);
    viewRulesButton = null;
    viewLoginLawyerButton.setOnClickListener(null);
    viewLoginLawyerButton = null;
    viewLoginUserButton.setOnClickListener(null);
    viewLoginUserButton = null;
  }
}
