/*
 * Binds the container, title and price views of one item_wallet_product row to an
 * Adapter_Wallet_Product.ViewHolder, and clears them on unbind.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Fills the product row holder's fields from item_wallet_product.
 */
public class Adapter_Wallet_Product$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Wallet_Product.ViewHolder target;

  public Adapter_Wallet_Product$ViewHolder_ViewBinding(final Adapter_Wallet_Product.ViewHolder target, View source) {
    // Kept so unbind can null the same holder's fields later.
    this.target = target;

    // Each required lookup throws if its id is missing from the row layout or the view has a
    // different class, so layout mistakes show up as soon as a row is created.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_Wallet_Product.ViewHolder target = this.target;
    // After the first unbind, target is null and any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.tv_title = null;
    target.tv_price = null;
  }
}
