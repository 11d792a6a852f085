/*
 * Connects each view field of an Adapter_MyRequest.ViewHolder to its view inside an inflated row,
 * and later drops those references. The constructor looks up every id under the row's root view
 * and casts the view to the field's type. unbind clears the stored holder and then every field,
 * and it can succeed only once for each binding object.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

/**
 * Implements Unbinder, so whoever holds this object can release the holder's views by calling
 * unbind.
 */
public class Adapter_MyRequest$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; unbind sets it to null, and that null is how a
   * second call is detected.
   */
  private Adapter_MyRequest.ViewHolder target;

  @UiThread
  public Adapter_MyRequest$ViewHolder_ViewBinding(Adapter_MyRequest.ViewHolder target, View source) {
    // Stored before the lookups so that unbind can later find the holder whose fields it must
    // clear.
    this.target = target;

    // The ViewHolder fields have package access, which is what lets this class, in the same
    // package, assign them directly.
    target.rl_remaining = Utils.findRequiredViewAsType(source, R.id.rl_remaining, "field 'rl_remaining'", RelativeLayout.class);
    target.rl_edit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rl_edit'", RelativeLayout.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_time_remaining = Utils.findRequiredViewAsType(source, R.id.tv_time_remaining, "field 'tv_time_remaining'", TextView.class);
    target.rl_date_time = Utils.findRequiredViewAsType(source, R.id.rl_date_time, "field 'rl_date_time'", RelativeLayout.class);
    target.rl_cancel = Utils.findRequiredViewAsType(source, R.id.rl_cancel, "field 'rl_cancel'", RelativeLayout.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_kind_type = Utils.findRequiredViewAsType(source, R.id.tv_kind_type, "field 'tv_kind_type'", TextView.class);
    target.rl_number = Utils.findRequiredViewAsType(source, R.id.rl_number, "field 'rl_number'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_request_date = Utils.findRequiredViewAsType(source, R.id.tv_request_date, "field 'tv_request_date'", TextView.class);
    target.rl_meeting_date = Utils.findRequiredViewAsType(source, R.id.rl_meeting_date, "field 'rl_meeting_date'", RelativeLayout.class);
    target.tv_meeting_date = Utils.findRequiredViewAsType(source, R.id.tv_meeting_date, "field 'tv_meeting_date'", TextView.class);
    target.tv_submit_date = Utils.findRequiredViewAsType(source, R.id.tv_submit_date, "field 'tv_submit_date'", TextView.class);
    target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.pb_cancel = Utils.findRequiredViewAsType(source, R.id.pb_cancel, "field 'pb_cancel'", AVLoadingIndicatorView.class);
    // RichText is the project's own view class, so the view with this id in the layout must be a
    // RichText or the cast check throws.
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.ll_More = Utils.findRequiredViewAsType(source, R.id.ll_More, "field 'll_More'", LinearLayout.class);
    target.tv_more_detail = Utils.findRequiredViewAsType(source, R.id.tv_more_detail, "field 'tv_more_detail'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.rl_archive = Utils.findRequiredViewAsType(source, R.id.rl_archive, "field 'rl_archive'", RelativeLayout.class);
    target.tvArchive = Utils.findRequiredViewAsType(source, R.id.tvArchive, "field 'tvArchive'", TextView.class);
    target.pb_archive = Utils.findRequiredViewAsType(source, R.id.pb_archive, "field 'pb_archive'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_MyRequest.ViewHolder target = this.target;
    // A second unbind on the same binding throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails at the check above even though the
    // fields below are still being nulled.
    this.target = null;

    // Each of the 28 fields bound in the constructor is set back to null, so the holder keeps no
    // reference to the row's views.
    target.rl_remaining = null;
    target.rl_edit = null;
    target.tv_edit = null;
    target.tv_time_remaining = null;
    target.rl_date_time = null;
    target.rl_cancel = null;
    target.iv_user = null;
    target.tv_name = null;
    target.tv_subject = null;
    target.tv_number = null;
    target.tv_kind_type = null;
    target.rl_number = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_request_date = null;
    target.rl_meeting_date = null;
    target.tv_meeting_date = null;
    target.tv_submit_date = null;
    target.rv_docs = null;
    target.tvCancel = null;
    target.pb_cancel = null;
    target.rt_desc = null;
    target.ll_More = null;
    target.tv_more_detail = null;
    target.tv_status = null;
    target.rl_archive = null;
    target.tvArchive = null;
    target.pb_archive = null;
  }
}
