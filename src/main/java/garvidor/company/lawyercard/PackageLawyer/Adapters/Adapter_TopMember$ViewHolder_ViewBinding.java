/*
 * Connects the five view fields of Adapter_TopMember.ViewHolder to the views of one
 * item_my_services row, and clears them again on unbind. The constructor looks up and type-checks
 * each id in the source view, and unbind nulls the same fields, so one instance serves one holder.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_TopMember$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_TopMember.ViewHolder target;

  public Adapter_TopMember$ViewHolder_ViewBinding(Adapter_TopMember.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row or its view has
    // another type, so the layout and the holder's field types must agree.
    target.cl_root_item_my_suggestion = Utils.findRequiredViewAsType(source, R.id.cl_root_item_my_suggestion, "field 'cl_root_item_my_suggestion'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_my_suggestion_services, "field 'tv_title'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_content_my_suggestion_services, "field 'tv_dec'", TextView.class);
    target.cl_edit = Utils.findRequiredViewAsType(source, R.id.cl_edit, "field 'cl_edit'", ConstraintLayout.class);
    target.cl_delete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'cl_delete'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Adapter_TopMember.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_root_item_my_suggestion = null;
    target.tv_title = null;
    target.tv_dec = null;
    target.cl_edit = null;
    target.cl_delete = null;
  }
}
