/*
 * Binds the one CheckBox of a specialty row to Adapter_Filter_List_CheckBx.ViewHolder. unbind
 * nulls it and throws if the binding was already cleared.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_Filter_List_CheckBx$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Filter_List_CheckBx.ViewHolder target;

  public Adapter_Filter_List_CheckBx$ViewHolder_ViewBinding(Adapter_Filter_List_CheckBx.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming cb_specialty if the id is missing or the view is not a CheckBox.
    target.cb_specialty = Utils.findRequiredViewAsType(source, R.id.cb_specialty, "field 'cb_specialty'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Adapter_Filter_List_CheckBx.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_specialty = null;
  }
}
