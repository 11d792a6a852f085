package garvidor.company.lawyercard.BaseActivity.Activation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

/**
 * Binds Act_Activation's code field, texts, indicator and the submit click.
 */
public class Act_Activation_ViewBinding implements Unbinder {
  private Act_Activation target;

  private View tvSubmitView;

  public Act_Activation_ViewBinding(Act_Activation target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Activation_ViewBinding(final Act_Activation target, View source) {
    this.target = target;

    View view;
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.tv_alert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tv_alert'", TextView.class);
  }

  @Override
  public void unbind() {
    Act_Activation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.et_code = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.tv_alert = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
