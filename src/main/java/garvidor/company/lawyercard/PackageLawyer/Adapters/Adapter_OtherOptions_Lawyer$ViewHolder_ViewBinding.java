/*
 * Links Adapter_OtherOptions_Lawyer.ViewHolder to the four views of a dashboard tile: the layout
 * whose width the adapter sets, the icon, the name and the count badge. The constructor fills the
 * holder's fields from the tile view and unbind nulls them; any later unbind call throws.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Binding for Adapter_OtherOptions_Lawyer.ViewHolder over item_other_options_lawyer.
 */
public class Adapter_OtherOptions_Lawyer$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_OtherOptions_Lawyer.ViewHolder target;

  public Adapter_OtherOptions_Lawyer$ViewHolder_ViewBinding(Adapter_OtherOptions_Lawyer.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the tile layout has no view with that id
    // or the view is of another class.
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.iv_option = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'iv_option'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_OtherOptions_Lawyer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.iv_option = null;
    target.tv_name = null;
    target.tv_count = null;
  }
}
