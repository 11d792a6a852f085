/*
 * Puts the container, icon and title of an Adapter_RecyclerReserveTab tab into its holder; unbind
 * then clears them and marks the binding as used.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_RecyclerReserveTab$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind.
   */
  private Adapter_RecyclerReserveTab.ViewHolder target;

  public Adapter_RecyclerReserveTab$ViewHolder_ViewBinding(Adapter_RecyclerReserveTab.ViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required: the tab layout must have each id with this view class, or
    // holder creation throws.
    target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
    target.iv_tab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'iv_tab'", ImageView.class);
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_RecyclerReserveTab.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tab = null;
    target.iv_tab = null;
    target.tv_tab = null;
  }
}
