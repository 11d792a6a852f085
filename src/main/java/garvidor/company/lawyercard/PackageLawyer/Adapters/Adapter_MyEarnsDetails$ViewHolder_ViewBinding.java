/*
 * Binds the four TextViews of Adapter_MyEarnsDetails.ViewHolder from a row view by id, and clears
 * them again on unbind.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_MyEarnsDetails$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_MyEarnsDetails.ViewHolder target;

  public Adapter_MyEarnsDetails$ViewHolder_ViewBinding(Adapter_MyEarnsDetails.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or its view is not a TextView, and
    // names the field in the message.
    target.tv_price_item = Utils.findRequiredViewAsType(source, R.id.tv_price_item, "field 'tv_price_item'", TextView.class);
    target.tv_time_item = Utils.findRequiredViewAsType(source, R.id.tv_time_item, "field 'tv_time_item'", TextView.class);
    target.tv_title_item = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tv_title_item'", TextView.class);
    target.tv_row_item = Utils.findRequiredViewAsType(source, R.id.tv_row_item, "field 'tv_row_item'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_MyEarnsDetails.ViewHolder target = this.target;
    // Allowed only once, because a repeated call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price_item = null;
    target.tv_time_item = null;
    target.tv_title_item = null;
    target.tv_row_item = null;
  }
}
