/*
 * Binds the three views of one item_select_case row to an Adapter_Select_Case.ItemViewHolder when
 * the holder is built, and clears them again on unbind.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Fills the case row holder's fields from item_select_case.
 */
public class Adapter_Select_Case$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private Adapter_Select_Case.ItemViewHolder target;

  /**
   * Each lookup throws if item_select_case lacks the id or the view there is not of the stated
   * class, so a layout change that drops or retypes a view fails when the row is created.
   */
  public Adapter_Select_Case$ItemViewHolder_ViewBinding(final Adapter_Select_Case.ItemViewHolder target, View source) {
    this.target = target;

    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_case_number = Utils.findRequiredViewAsType(source, R.id.tv_case_number, "field 'tv_case_number'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_Select_Case.ItemViewHolder target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the holder's view fields so the holder no longer keeps references to the row's views.
    target.cl_item = null;
    target.tv_subject = null;
    target.tv_case_number = null;
  }
}
