/*
 * Puts the six views of a schedule row into Adapter_Schedule.ViewHolder: the day, from and to
 * texts, the edit and delete icons, and the delete progress indicator. The constructor runs the
 * lookups against the row view in field order. unbind nulls the same fields and marks the binding
 * as spent by clearing target.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

/**
 * Binding for Adapter_Schedule.ViewHolder over item_scedule.
 */
public class Adapter_Schedule$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Schedule.ViewHolder target;

  public Adapter_Schedule$ViewHolder_ViewBinding(Adapter_Schedule.ViewHolder target, View source) {
    this.target = target;

    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
    // The adapter resizes both icons and sets their click listeners on every bind, so both ids
    // must be present, or the lookup throws here.
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.pb_delete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pb_delete'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    Adapter_Schedule.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.tv_day = null;
    target.tv_from = null;
    target.tv_to = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.pb_delete = null;
  }
}
