/*
 * Binds the container, title, description, date and delete icon of one item_message_client row to
 * an Adapter_message.ViewHolder, and clears all five on unbind.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_message$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_message.ViewHolder target;

  public Adapter_message$ViewHolder_ViewBinding(Adapter_message.ViewHolder target, View source) {
    // Kept so unbind can null the same holder's fields.
    this.target = target;

    // Each of the five lookups throws if the id is missing or the view has a different class, so a
    // changed row layout fails when the holder is created.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    Adapter_message.ViewHolder target = this.target;
    // Unbinding again after target was cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the holder holds.
    target.cl_item = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_date = null;
    target.iv_delete = null;
  }
}
