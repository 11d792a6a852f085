/*
 * Assigns the five view fields of an Adapter_MySuggestionServices.ViewHolder from an item layout
 * and nulls them on unbind. tv_title and tv_dec are looked up under
 * tv_title_my_suggestion_services and tv_content_my_suggestion_services, not under ids matching
 * their own names. A missing or wrongly typed view makes the constructor throw, and a second
 * unbind throws IllegalStateException.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_MySuggestionServices$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_MySuggestionServices.ViewHolder target;

  public Adapter_MySuggestionServices$ViewHolder_ViewBinding(Adapter_MySuggestionServices.ViewHolder target,
      View source) {
    this.target = target;

    target.cl_root_item_my_suggestion = Utils.findRequiredViewAsType(source, R.id.cl_root_item_my_suggestion, "field 'cl_root_item_my_suggestion'", ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_my_suggestion_services, "field 'tv_title'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_content_my_suggestion_services, "field 'tv_dec'", TextView.class);
    target.cl_delete = Utils.findRequiredViewAsType(source, R.id.cl_delete, "field 'cl_delete'", ConstraintLayout.class);
    target.cl_edit = Utils.findRequiredViewAsType(source, R.id.cl_edit, "field 'cl_edit'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    Adapter_MySuggestionServices.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind on this object fails the null check above.
    this.target = null;

    target.cl_root_item_my_suggestion = null;
    target.tv_title = null;
    target.tv_dec = null;
    target.cl_delete = null;
    target.cl_edit = null;
  }
}
