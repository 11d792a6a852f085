/*
 * Wires the row views of Adapter_MoreInfoPayDetails.ViewHolder to its fields for ButterKnife. The
 * constructor finds each view by id in the row and stores it, and unbind releases them.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_MoreInfoPayDetails$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_MoreInfoPayDetails.ViewHolder target;

  /**
   * findRequiredViewAsType throws if no view has the id or the view is of another type, and names
   * the field in its message.
   */
  public Adapter_MoreInfoPayDetails$ViewHolder_ViewBinding(Adapter_MoreInfoPayDetails.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_row_item = Utils.findRequiredViewAsType(source, R.id.tv_row_item, "field 'tv_row_item'", TextView.class);
    target.tv_time_item = Utils.findRequiredViewAsType(source, R.id.tv_time_item, "field 'tv_time_item'", TextView.class);
    target.tv_price_item = Utils.findRequiredViewAsType(source, R.id.tv_price_item, "field 'tv_price_item'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.ll_show_factor = Utils.findRequiredViewAsType(source, R.id.ll_show_factor, "field 'll_show_factor'", LinearLayout.class);
    target.tv_show_factor = Utils.findRequiredViewAsType(source, R.id.tv_show_factor, "field 'tv_show_factor'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_MoreInfoPayDetails.ViewHolder target = this.target;
    // Allowed only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_item = null;
    target.tv_time_item = null;
    target.tv_price_item = null;
    target.tv_status = null;
    target.ll_show_factor = null;
    target.tv_show_factor = null;
  }
}
