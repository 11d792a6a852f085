/*
 * Wires the row holder of Adapter_History_Wallet to its views: ButterKnife.bind in the holder's
 * constructor runs this constructor with the inflated row, and unbind releases the same fields.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Fills the wallet history row holder's four texts from item_table_details_earn.
 */
public class Adapter_History_Wallet$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a repeated unbind fail.
   */
  private Adapter_History_Wallet.ViewHolder target;

  public Adapter_History_Wallet$ViewHolder_ViewBinding(final Adapter_History_Wallet.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a row layout without the id, or with a view that is not a TextView
    // under it, fails here when the holder is created rather than at first use.
    target.tv_title_item = Utils.findRequiredViewAsType(source, R.id.tv_title_item, "field 'tv_title_item'", TextView.class);
    target.tv_price_item = Utils.findRequiredViewAsType(source, R.id.tv_price_item, "field 'tv_price_item'", TextView.class);
    target.tv_time_item = Utils.findRequiredViewAsType(source, R.id.tv_time_item, "field 'tv_time_item'", TextView.class);
    target.tv_row_item = Utils.findRequiredViewAsType(source, R.id.tv_row_item, "field 'tv_row_item'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_History_Wallet.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_item = null;
    target.tv_price_item = null;
    target.tv_time_item = null;
    target.tv_row_item = null;
  }
}
