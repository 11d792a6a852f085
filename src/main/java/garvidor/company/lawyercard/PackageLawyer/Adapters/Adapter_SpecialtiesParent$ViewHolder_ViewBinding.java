/*
 * Looks up the four row views of Adapter_SpecialtiesParent.ViewHolder in the inflated row and
 * stores them in the holder's fields. unbind() nulls those fields again, and it may run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Binding for Adapter_SpecialtiesParent.ViewHolder over item_specialties_parent.
 */
public class Adapter_SpecialtiesParent$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that is how a second unbind() is caught.
   */
  private Adapter_SpecialtiesParent.ViewHolder target;

  public Adapter_SpecialtiesParent$ViewHolder_ViewBinding(Adapter_SpecialtiesParent.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row or the view has another class. A
    // layout change therefore fails when the row is bound, not when the field is first used.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.cb_select = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cb_select'", CheckBox.class);
  }

  @Override
  public void unbind() {
    Adapter_SpecialtiesParent.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_title = null;
    target.iv_arrow = null;
    target.cb_select = null;
  }
}
