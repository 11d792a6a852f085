/*
 * Looks up the eleven views of a document-image card in the source view and assigns them to the
 * Adapter_Img_Document ItemViewHolder. These include the image, the delete and edit icons, the
 * AVLoadingIndicatorView pb_del, and the add, delete and status areas. unbind sets all eleven back
 * to null and works only once per instance, since it clears target first and throws if it finds
 * target already null.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Adapter_Img_Document$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_Img_Document.ItemViewHolder target;

  public Adapter_Img_Document$ItemViewHolder_ViewBinding(
      Adapter_Img_Document.ItemViewHolder target, View source) {
    // Kept so unbind clears the same holder that the constructor filled.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    // pb_del is requested as AVLoadingIndicatorView, so the layout must use that class for this id
    // or the lookup throws.
    target.pb_del = Utils.findRequiredViewAsType(source, R.id.pb_del, "field 'pb_del'", AVLoadingIndicatorView.class);
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RelativeLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.rlstatus = Utils.findRequiredViewAsType(source, R.id.rlstatus, "field 'rlstatus'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Adapter_Img_Document.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_status = null;
    target.tv_add = null;
    target.iv_img = null;
    target.iv_del = null;
    target.iv_edit = null;
    target.pb_del = null;
    target.rl_pic = null;
    target.rl_add = null;
    target.rl_delete = null;
    target.rlstatus = null;
  }
}
