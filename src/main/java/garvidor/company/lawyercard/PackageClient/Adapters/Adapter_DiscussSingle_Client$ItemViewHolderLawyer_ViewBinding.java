/*
 * Fills the nine view fields of the adapter's lawyer-message holder with views found by id under a
 * row's root view, and releases them again. ButterKnife.bind, called from the holder's
 * constructor, finds this class by the holder's class name and runs its constructor. unbind is the
 * matching teardown and may run only once for each binding.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_DiscussSingle_Client$ItemViewHolderLawyer_ViewBinding implements Unbinder {
  private Adapter_DiscussSingle_Client.ItemViewHolderLawyer target;

  /**
   * Each lookup throws an exception naming the quoted field when the id is absent or the view has
   * another type, so the inflated layout must contain all nine ids with these view types.
   */
  public Adapter_DiscussSingle_Client$ItemViewHolderLawyer_ViewBinding(
      Adapter_DiscussSingle_Client.ItemViewHolderLawyer target, View source) {
    this.target = target;

    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.cl_play_file = Utils.findRequiredViewAsType(source, R.id.cl_play_file, "field 'cl_play_file'", ConstraintLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_play_file = Utils.findRequiredViewAsType(source, R.id.tv_play_file, "field 'tv_play_file'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvTitleImage = Utils.findRequiredViewAsType(source, R.id.tvTitleImage, "field 'tvTitleImage'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.ivBgImage = Utils.findRequiredViewAsType(source, R.id.ivBgImage, "field 'ivBgImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    Adapter_DiscussSingle_Client.ItemViewHolderLawyer target = this.target;
    // A second unbind throws here because the first one nulled target; clearing this.target before
    // the fields is what makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.cl_play_file = null;
    target.tv_desc = null;
    target.tv_play_file = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tvTitleImage = null;
    target.iv_user = null;
    target.ivBgImage = null;
  }
}
