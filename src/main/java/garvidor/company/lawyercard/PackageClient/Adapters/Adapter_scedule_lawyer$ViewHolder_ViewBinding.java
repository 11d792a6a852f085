/*
 * Binds the day and time text views of one item_scedule_lawyer row to its ViewHolder, and clears
 * them on unbind.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_scedule_lawyer$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_scedule_lawyer.ViewHolder target;

  public Adapter_scedule_lawyer$ViewHolder_ViewBinding(Adapter_scedule_lawyer.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when either id is missing from the row layout or is not a TextView.
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_scedule_lawyer.ViewHolder target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day = null;
    target.tv_time = null;
  }
}
