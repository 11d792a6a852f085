/*
 * Connects each view field of Adapter_DiscussSingleList.ItemViewHolderLawyer to a child of the
 * given root view, and later releases those references. The constructor finds nine ids with
 * ButterKnife's Utils.findRequiredViewAsType, which throws when an id is absent or has another
 * type, so the inflated row layout must contain every one of them. unbind clears the same nine
 * fields and may be called only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_DiscussSingleList$ItemViewHolderLawyer_ViewBinding implements Unbinder {
    private Adapter_DiscussSingleList.ItemViewHolderLawyer target;

    /**
     * Lookups run top to bottom, so if one id fails, the fields assigned before it stay set on the
     * holder when the exception leaves the constructor.
     */
    public Adapter_DiscussSingleList$ItemViewHolderLawyer_ViewBinding(Adapter_DiscussSingleList.ItemViewHolderLawyer target, View source) {
        this.target = target;

        // The quoted field name is only used in the error message that describes which binding
        // failed.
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
        Adapter_DiscussSingleList.ItemViewHolderLawyer target = this.target;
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
