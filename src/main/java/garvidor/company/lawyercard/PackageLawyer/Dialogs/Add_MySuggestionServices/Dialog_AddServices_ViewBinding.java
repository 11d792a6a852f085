/*
 * Binds Dialog_AddServices's fields to views found by id in a source view and wires debounced
 * clicks on the submit text and the back icon to the activity's handler methods. Each lookup is
 * required, so a missing or mistyped view throws while binding. unbind clears those fields and
 * listeners and throws if called a second time.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_AddServices_ViewBinding implements Unbinder {
  private Dialog_AddServices target;

  private View tvSubmitServicesView;
  private View ivBackView;

  public Dialog_AddServices_ViewBinding(Dialog_AddServices target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife.bind(this) in Dialog_AddServices.onCreate reaches this constructor, passing the
   * activity's window decor view as source.
   */
  public Dialog_AddServices_ViewBinding(final Dialog_AddServices target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.et_title_services = Utils.findRequiredViewAsType(source, R.id.et_title_services, "field 'et_title_services'", EditText.class);
    target.et_dec_services = Utils.findRequiredViewAsType(source, R.id.et_dec_services, "field 'et_dec_services'", EditText.class);
    // tv_submit_services is both a field and a click target, so the single found view is cast for
    // the field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit_services, "field 'tv_submit_services' and method 'tv_submit_services'");
    target.tv_submit_services = Utils.castView(view, R.id.tv_submit_services, "field 'tv_submit_services'", TextView.class);
    tvSubmitServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_services();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'avLoading'", AVLoadingIndicatorView.class);
    // iv_back has no field in the activity; the view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_AddServices target = this.target;
    // A second unbind throws here because the first cleared target before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.et_title_services = null;
    target.et_dec_services = null;
    target.tv_submit_services = null;
    target.tv_title = null;
    target.avLoading = null;

    tvSubmitServicesView.setOnClickListener(null);
    tvSubmitServicesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
