/*
 * Looks up the four views of a client row (the container, the avatar, the name and the mobile) and
 * stores them in Adapter_MyClient_Client.ViewHolder; unbind sets the same fields back to null.
 * This class is reached through ButterKnife.bind in that holder's constructor.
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
 * Binding for Adapter_MyClient_Client.ViewHolder over item_myclient_client.
 */
public class Adapter_MyClient_Client$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_MyClient_Client.ViewHolder target;

  public Adapter_MyClient_Client$ViewHolder_ViewBinding(Adapter_MyClient_Client.ViewHolder target, View source) {
    this.target = target;

    // If the row layout lacks one of these ids or holds another view class there, the lookup
    // throws an exception whose text names the field.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_MyClient_Client.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.iv_user = null;
    target.tv_name = null;
    target.tv_mobile = null;
  }
}
