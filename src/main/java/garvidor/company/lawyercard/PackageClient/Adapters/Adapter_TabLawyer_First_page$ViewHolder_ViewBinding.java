/*
 * Binds the single tv_tab text view of a tab row in item_tab_first_page to its ViewHolder, and
 * clears it on unbind.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_TabLawyer_First_page$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_TabLawyer_First_page.ViewHolder target;

  public Adapter_TabLawyer_First_page$ViewHolder_ViewBinding(Adapter_TabLawyer_First_page.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no tv_tab or the view there is not a TextView.
    target.tv_tab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tv_tab'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_TabLawyer_First_page.ViewHolder target = this.target;
    // Clearing twice throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab = null;
  }
}
