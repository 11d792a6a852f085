/*
 * Binds the title and description text views of one item_jobs_and_service row to its ViewHolder,
 * and clears them on unbind.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_jobs_and_service$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_jobs_and_service.ViewHolder target;

  public Adapter_jobs_and_service$ViewHolder_ViewBinding(Adapter_jobs_and_service.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw if either id is missing or the view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_jobs_and_service.ViewHolder target = this.target;
    // Unbinding a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_dec = null;
  }
}
