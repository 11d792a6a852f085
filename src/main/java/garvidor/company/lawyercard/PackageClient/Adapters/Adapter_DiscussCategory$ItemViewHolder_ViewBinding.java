/*
 * Binds the two view fields of a category row holder to views by id in the given row, and nulls
 * them on unbind. A missing id or a wrong view type throws. A second unbind throws
 * IllegalStateException because the holder reference is cleared first.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_DiscussCategory$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_DiscussCategory.ItemViewHolder target;

  public Adapter_DiscussCategory$ItemViewHolder_ViewBinding(
      Adapter_DiscussCategory.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_namecategory = Utils.findRequiredViewAsType(source, R.id.tv_namecategory, "field 'tv_namecategory'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Adapter_DiscussCategory.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_namecategory = null;
    target.cl_item = null;
  }
}
