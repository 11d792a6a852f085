/*
 * Finds the four text views of a charge-history row in the source view and assigns them to the
 * Adapter_History_Account ViewHolder; unbind nulls them again. The constructor has to run before
 * onBindViewHolder writes to those fields. unbind works once per instance and throws on a repeat
 * call.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_History_Account$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_History_Account.ViewHolder target;

  public Adapter_History_Account$ViewHolder_ViewBinding(Adapter_History_Account.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not a TextView.
    target.tv_price_item = Utils.findRequiredViewAsType(source, R.id.tv_price_item, "field 'tv_price_item'", TextView.class);
    target.tv_time_item = Utils.findRequiredViewAsType(source, R.id.tv_time_item, "field 'tv_time_item'", TextView.class);
    target.tv_title_item = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tv_title_item'", TextView.class);
    target.tv_row_item = Utils.findRequiredViewAsType(source, R.id.tv_row_item, "field 'tv_row_item'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_History_Account.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind fails at the check above.
    this.target = null;

    target.tv_price_item = null;
    target.tv_time_item = null;
    target.tv_title_item = null;
    target.tv_row_item = null;
  }
}
