/*
 * Binds the nine view fields of a request-row holder to the views with matching ids in the given
 * row, and nulls them on unbind. Each lookup throws an exception naming the field when its id is
 * missing or the view has another type. The holder reference is cleared first, so unbind works
 * once and a second call throws IllegalStateException.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Adapter_Call_list$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Call_list.ViewHolder target;

  public Adapter_Call_list$ViewHolder_ViewBinding(Adapter_Call_list.ViewHolder target, View source) {
    this.target = target;

    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Here the field name tvCancel and the id tv_cancel differ. Renaming either one means this
    // pair must still be kept matched by hand.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    target.pb_call = Utils.findRequiredViewAsType(source, R.id.pb_call, "field 'pb_call'", AVLoadingIndicatorView.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", RelativeLayout.class);
    target.rb_lawyer = Utils.findRequiredViewAsType(source, R.id.rb_lawyer, "field 'rb_lawyer'", RatingBar.class);
    target.tvSpecilatiesName = Utils.findRequiredViewAsType(source, R.id.tvSpecilatiesName, "field 'tvSpecilatiesName'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_Call_list.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.tv_name = null;
    target.tvCancel = null;
    target.tv_type = null;
    target.tvCall = null;
    target.pb_call = null;
    target.ll_call = null;
    target.rb_lawyer = null;
    target.tvSpecilatiesName = null;
  }
}
