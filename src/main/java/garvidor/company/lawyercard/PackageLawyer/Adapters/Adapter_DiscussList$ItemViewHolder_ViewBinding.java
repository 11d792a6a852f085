/*
 * Looks up six views of one discussion row into the holder's fields when the holder is built, and
 * sets them back to null on unbind.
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
 * Binding for Adapter_DiscussList.ItemViewHolder over item_discuss_list.
 */
public class Adapter_DiscussList$ItemViewHolder_ViewBinding implements Unbinder {
  private Adapter_DiscussList.ItemViewHolder target;

  public Adapter_DiscussList$ItemViewHolder_ViewBinding(Adapter_DiscussList.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type differs, so a layout mismatch fails
    // as soon as the holder is bound.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_DiscussList.ItemViewHolder target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.ll_item = null;
    target.iv_user = null;
    target.tv_name = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_date = null;
  }
}
