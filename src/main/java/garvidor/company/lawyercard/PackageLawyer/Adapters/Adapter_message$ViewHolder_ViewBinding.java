/*
 * Looks up the six views of an item_message_lawyer row and stores them in
 * Adapter_message.ViewHolder's fields. unbind() clears those fields and the stored target, after
 * which a second unbind() throws.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Binding for Adapter_message.ViewHolder over item_message_lawyer.
 */
public class Adapter_message$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_message.ViewHolder target;

  public Adapter_message$ViewHolder_ViewBinding(Adapter_message.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another view class, and the error names the
    // field.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the member is cleared, so the fields can still be
    // nulled after the binding is marked cleared.
    Adapter_message.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_date = null;
    target.tv_time = null;
    target.iv_delete = null;
  }
}
