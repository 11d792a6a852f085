/*
 * Binds the ten views of a main-screen lawyer card to the holder's fields, including the status
 * strip, status dot and online label, and clears them on unbind. It runs once per holder in the
 * constructor, and unbind is allowed only once afterwards.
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

public class Adapter_List_Lawyers_Main_Client$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_List_Lawyers_Main_Client.ItemViewHolder target;

  public Adapter_List_Lawyers_Main_Client$ItemViewHolder_ViewBinding(
      Adapter_List_Lawyers_Main_Client.ItemViewHolder target, View source) {
    this.target = target;

    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // v_status is fetched with findRequiredView and no type check because the holder declares it
    // as a plain View. Every other field is checked against its declared widget class.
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
    Adapter_List_Lawyers_Main_Client.ItemViewHolder target = this.target;
    // A cleared target marks bindings as already released, so calling unbind again throws.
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
