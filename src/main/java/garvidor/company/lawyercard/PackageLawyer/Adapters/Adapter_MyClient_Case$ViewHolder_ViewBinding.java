/*
 * Looks up the three views of a case row and stores them in Adapter_MyClient_Case.ViewHolder, and
 * unbind later sets those fields back to null. ButterKnife.bind in the holder's constructor
 * reaches this class, so every id must exist in the row layout.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

/**
 * Binding for Adapter_MyClient_Case.ViewHolder over item_myclient_case.
 */
public class Adapter_MyClient_Case$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_MyClient_Case.ViewHolder target;

  public Adapter_MyClient_Case$ViewHolder_ViewBinding(Adapter_MyClient_Case.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row has no view with that id or the
    // view is of another class.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_case_number = Utils.findRequiredViewAsType(source, R.id.tv_case_number, "field 'tv_case_number'", TextView.class);
  }

  @Override
  public void unbind() {
    Adapter_MyClient_Case.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item = null;
    target.tv_subject = null;
    target.tv_case_number = null;
  }
}
