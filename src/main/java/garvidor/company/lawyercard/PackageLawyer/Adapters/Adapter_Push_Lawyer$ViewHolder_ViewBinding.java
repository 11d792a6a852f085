/*
 * Stores the title, the switch and the loading indicator of a push-setting row in
 * Adapter_Push_Lawyer.ViewHolder. unbind clears them, so the holder no longer refers to the row's
 * views.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

/**
 * Binding for Adapter_Push_Lawyer.ViewHolder over item_push_lawyer.
 */
public class Adapter_Push_Lawyer$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Push_Lawyer.ViewHolder target;

  public Adapter_Push_Lawyer$ViewHolder_ViewBinding(Adapter_Push_Lawyer.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sw_type = Utils.findRequiredViewAsType(source, R.id.sw_type, "field 'sw_type'", Switch.class);
    // pb_loading must be an AVLoadingIndicatorView in the layout, or the lookup throws an
    // exception naming the field.
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    Adapter_Push_Lawyer.ViewHolder target = this.target;
    // Only one unbind per binding is allowed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.sw_type = null;
    target.pb_loading = null;
  }
}
