/*
 * Binds the container and the title and link texts of an Adapter_Links row to the holder's fields,
 * and unbind sets them back to null, allowing one call only.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_Links$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Links.ViewHolder target;

  public Adapter_Links$ViewHolder_ViewBinding(Adapter_Links.ViewHolder target, View source) {
    this.target = target;

    // Lookups are required, so a layout missing one of these ids fails when the holder is created.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_Links.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.tv_title = null;
    target.tv_link = null;
  }
}
