/*
 * Copies the seven view fields of an Adapter_LawyerMeeting.ViewHolder out of a row view: four
 * texts, the edit and delete icons and a loading indicator. unbind clears those fields again.
 * ButterKnife.bind in that holder's constructor is what creates it.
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
 * Binding for Adapter_LawyerMeeting.ViewHolder over item_lawyer_meeting.
 */
public class Adapter_LawyerMeeting$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_LawyerMeeting.ViewHolder target;

  public Adapter_LawyerMeeting$ViewHolder_ViewBinding(Adapter_LawyerMeeting.ViewHolder target, View source) {
    this.target = target;

    // Each id has to exist in the row and match the class given, or findRequiredViewAsType throws
    // with the quoted field name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // The loading indicator is bound next to the delete icon, so the listener can receive both
    // views of one row.
    target.pb_delete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pb_delete'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    Adapter_LawyerMeeting.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets go of the row's views held by the holder.
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_date = null;
    target.tv_time = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.pb_delete = null;
  }
}
