/*
 * Fills the five view fields of Adapter_Work.ViewHolder from one item_work row and empties them on
 * unbind. The constructor resolves and type-checks each id in the source view, and unbind nulls
 * those same fields and can run only once per instance.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_Work$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Work.ViewHolder target;

  public Adapter_Work$ViewHolder_ViewBinding(Adapter_Work.ViewHolder target, View source) {
    this.target = target;

    target.tv_title_work = Utils.findRequiredViewAsType(source, R.id.tv_title_work, "field 'tv_title_work'", TextView.class);
    target.tv_dec_work = Utils.findRequiredViewAsType(source, R.id.tv_dec_work, "field 'tv_dec_work'", TextView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.cl_edit = Utils.findRequiredViewAsType(source, R.id.cl_edit, "field 'cl_edit'", ConstraintLayout.class);
    // If any of these ids is absent from item_work, or its view is not the declared type, holder
    // construction fails at this point.
    target.cl_delete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'cl_delete'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Adapter_Work.ViewHolder target = this.target;
    // Because the first unbind nulled target, a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_work = null;
    target.tv_dec_work = null;
    target.cl_main = null;
    target.cl_edit = null;
    target.cl_delete = null;
  }
}
