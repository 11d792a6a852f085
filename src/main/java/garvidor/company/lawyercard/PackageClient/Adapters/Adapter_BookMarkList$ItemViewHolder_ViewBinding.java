/*
 * Binds the ten view fields of a lawyer-card row holder to the views with matching ids in the
 * given row, and sets them back to null on unbind. The constructor must get the inflated row as
 * source. Each lookup throws an exception naming the field if its id is missing or the view found
 * has another type. The holder reference is cleared before the fields, so unbind works once per
 * instance and a second call throws IllegalStateException.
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

public class Adapter_BookMarkList$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private Adapter_BookMarkList.ItemViewHolder target;

  public Adapter_BookMarkList$ItemViewHolder_ViewBinding(Adapter_BookMarkList.ItemViewHolder target,
      View source) {
    this.target = target;

    // The quoted text passed to each lookup is the field name that appears in the exception when
    // that id is not found.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.iv_lawyer = Utils.findRequiredViewAsType(source, R.id.iv_lawyer, "field 'iv_lawyer'", ImageView.class);
    target.iv_state_lawyer = Utils.findRequiredViewAsType(source, R.id.iv_state_lawyer, "field 'iv_state_lawyer'", ImageView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    target.tv_lawyer_name = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tv_lawyer_name'", TextView.class);
    target.tv_lawyer_description = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_description, "field 'tv_lawyer_description'", TextView.class);
    target.rb_lawyer = Utils.findRequiredViewAsType(source, R.id.rb_lawyer, "field 'rb_lawyer'", RatingBar.class);
    target.tv_count_comment = Utils.findRequiredViewAsType(source, R.id.tv_count_comment, "field 'tv_count_comment'", TextView.class);
    target.tvSpecilatiesName = Utils.findRequiredViewAsType(source, R.id.tvSpecilatiesName, "field 'tvSpecilatiesName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable for the clearing lines below after the field
    // itself has been nulled.
    Adapter_BookMarkList.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.v_status = null;
    target.iv_lawyer = null;
    target.iv_state_lawyer = null;
    target.tv_online = null;
    target.tv_lawyer_name = null;
    target.tv_lawyer_description = null;
    target.rb_lawyer = null;
    target.tv_count_comment = null;
    target.tvSpecilatiesName = null;
  }
}
