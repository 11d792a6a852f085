/*
 * Assigns the views of a lawyer row (container, avatar, name, specialties text and rating bar) to
 * Adapter_My_Lawyers.ItemViewHolder. ButterKnife.bind in the holder's constructor runs this
 * constructor; unbind then releases every field so the holder no longer holds the row's views.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Fills the holder's five fields from the item view.
 */
public class Adapter_My_Lawyers$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a second unbind sees null and throws.
   */
  private Adapter_My_Lawyers.ItemViewHolder target;

  public Adapter_My_Lawyers$ItemViewHolder_ViewBinding(Adapter_My_Lawyers.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each view is required and type checked, so a row layout without one of these ids, or with
    // another view class under it, fails at holder creation.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.iv_lawyer = Utils.findRequiredViewAsType(source, R.id.iv_lawyer, "field 'iv_lawyer'", ImageView.class);
    target.tv_lawyer_name = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tv_lawyer_name'", TextView.class);
    target.tv_lawyer_description = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_description, "field 'tv_lawyer_description'", TextView.class);
    target.rb_lawyer = Utils.findRequiredViewAsType(source, R.id.rb_lawyer, "field 'rb_lawyer'", RatingBar.class);
  }

  @Override
  public void unbind() {
    Adapter_My_Lawyers.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.iv_lawyer = null;
    target.tv_lawyer_name = null;
    target.tv_lawyer_description = null;
    target.rb_lawyer = null;
  }
}
