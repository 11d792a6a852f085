/*
 * Connects the row holder of Adapter_Learn_App to the clickable container, icon and two texts of
 * its inflated row; the holder's ButterKnife.bind call runs this constructor, and unbind clears
 * all of them.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_Learn_App$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Learn_App.ViewHolder target;

  public Adapter_Learn_App$ViewHolder_ViewBinding(Adapter_Learn_App.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another class stops holder creation with an
    // exception naming the field.
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.iv_learn = Utils.findRequiredViewAsType(source, R.id.iv_learn, "field 'iv_learn'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_Learn_App.ViewHolder target = this.target;
    // Because target is set to null just below, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.iv_learn = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}
