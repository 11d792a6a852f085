/*
 * Looks up each child view of a lawyer list row by id and assigns it to the matching field of
 * Adapter_Online_Lawyers_First_Page_client.ItemViewHolder. unbind clears those fields again. The
 * holder is kept in target until unbind, which can succeed only once.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_Online_Lawyers_First_Page_client$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Online_Lawyers_First_Page_client.ItemViewHolder target;

  @UiThread
  public Adapter_Online_Lawyers_First_Page_client$ItemViewHolder_ViewBinding(
      Adapter_Online_Lawyers_First_Page_client.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id, or if that view has a different class.
    // The row layout must provide all of these views.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.iv_lawyer = Utils.findRequiredViewAsType(source, R.id.iv_lawyer, "field 'iv_lawyer'", ImageView.class);
    target.tv_lawyer_name = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_name, "field 'tv_lawyer_name'", TextView.class);
    target.tv_lawyer_description = Utils.findRequiredViewAsType(source, R.id.tv_lawyer_description, "field 'tv_lawyer_description'", TextView.class);
    target.rb_lawyer = Utils.findRequiredViewAsType(source, R.id.rb_lawyer, "field 'rb_lawyer'", RatingBar.class);
    target.tv_show_details = Utils.findRequiredViewAsType(source, R.id.tv_show_details, "field 'tv_show_details'", TextView.class);
    target.tv_online = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tv_online'", TextView.class);
    // v_status is fetched with findRequiredView and no class check, so any View satisfies it.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.tvSpecilatiesName = Utils.findRequiredViewAsType(source, R.id.tvSpecilatiesName, "field 'tvSpecilatiesName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Online_Lawyers_First_Page_client.ItemViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.iv_lawyer = null;
    target.tv_lawyer_name = null;
    target.tv_lawyer_description = null;
    target.rb_lawyer = null;
    target.tv_show_details = null;
    target.tv_online = null;
    target.v_status = null;
    target.tvSpecilatiesName = null;
  }
}
