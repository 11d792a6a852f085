/*
 * Looks up the six views of a favourite-client row in the source view and stores them in the
 * matching ViewHolder fields; unbind sets those fields back to null. The constructor has to run
 * before the adapter touches the holder's views. Each instance can be unbound only once: unbind
 * clears target before the fields, so a second call fails.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_FavoriteClient_Client$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_FavoriteClient_Client.ViewHolder target;

  public Adapter_FavoriteClient_Client$ViewHolder_ViewBinding(
      Adapter_FavoriteClient_Client.ViewHolder target, View source) {
    // target is kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent from the row
    // layout or the view has another type, so a layout mismatch shows up as soon as the row is
    // created.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number_client = Utils.findRequiredViewAsType(source, R.id.tv_number_client, "field 'tv_number_client'", TextView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete_client = Utils.findRequiredViewAsType(source, R.id.iv_delete_client, "field 'iv_delete_client'", ImageView.class);
  }

  @Override
  public void unbind() {
    Adapter_FavoriteClient_Client.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number_client = null;
    target.cl_main = null;
    target.iv_call = null;
    target.iv_edit = null;
    target.iv_delete_client = null;
  }
}
