/*
 * Looks up the title, switch and loading indicator of an Adapter_Push_Client row and stores them
 * on its holder; unbind nulls the same fields and can run only once.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Adapter_Push_Client$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Push_Client.ViewHolder target;

  public Adapter_Push_Client$ViewHolder_ViewBinding(Adapter_Push_Client.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.sw_push = Utils.findRequiredViewAsType(source, R.id.sw_push, "field 'sw_push'", Switch.class);
    // The indicator comes from the AVLoadingIndicatorView library; like the others it must be
    // present in the row layout with this id and class.
    target.avl_push = Utils.findRequiredViewAsType(source, R.id.avl_push, "field 'avl_push'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    Adapter_Push_Client.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind throws.
    this.target = null;

    target.tv_title = null;
    target.sw_push = null;
    target.avl_push = null;
  }
}
