/*
 * ButterKnife-style binder for Adapter_Accunt_Extend.ViewHolder. The constructor looks up each
 * view of the item layout by ID and stores it in the matching holder field. unbind() sets those
 * fields back to null and detaches the holder, so a binder can be unbound only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Adapter_Accunt_Extend$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which marks the bindings as cleared.
   */
  private Adapter_Accunt_Extend.ViewHolder target;

  @UiThread
  public Adapter_Accunt_Extend$ViewHolder_ViewBinding(Adapter_Accunt_Extend.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from source or the view is not of the
    // given class; the string names the field in that error.
    target.tv_number_price = Utils.findRequiredViewAsType(source, R.id.tv_number_price, "field 'tv_number_price'", TextView.class);
    target.tv_accunt_extend = Utils.findRequiredViewAsType(source, R.id.tv_accunt_extend, "field 'tv_accunt_extend'", TextView.class);
    target.iv_accunt_extend = Utils.findRequiredViewAsType(source, R.id.iv_accunt_extend, "field 'iv_accunt_extend'", ImageView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.pb_payment = Utils.findRequiredViewAsType(source, R.id.pb_payment, "field 'pb_payment'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Accunt_Extend.ViewHolder target = this.target;
    // A second unbind() finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the holder is detached even if a
    // later step fails.
    this.target = null;

    target.tv_number_price = null;
    target.tv_accunt_extend = null;
    target.iv_accunt_extend = null;
    target.tv_payment = null;
    target.pb_payment = null;
  }
}
