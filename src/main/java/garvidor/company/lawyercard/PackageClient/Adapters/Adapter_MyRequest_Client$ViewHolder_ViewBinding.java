/*
 * Binds each view field of Adapter_MyRequest_Client.ViewHolder to its child view in an inflated
 * row, and later releases those references. The constructor looks up every id under the given
 * source view and assigns the typed result to the matching holder field. unbind nulls the same
 * fields and detaches the holder. The constructor must run first, and unbind may run only once,
 * because a second call finds no target and throws.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

/**
 * Implements ButterKnife's Unbinder, so whoever created the binding can later release the row's
 * views through this object.
 */
public class Adapter_MyRequest_Client$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set in the constructor and cleared by unbind, so
   * null here means the bindings were already released.
   */
  private Adapter_MyRequest_Client.ViewHolder target;

  /**
   * source is the row's root view. Each lookup searches it for the id and checks the result
   * against the given class. The quoted field description is used in the error thrown when a
   * required view is missing or has another type.
   */
  public Adapter_MyRequest_Client$ViewHolder_ViewBinding(Adapter_MyRequest_Client.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_kind_type = Utils.findRequiredViewAsType(source, R.id.tv_kind_type, "field 'tv_kind_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_retquest = Utils.findRequiredViewAsType(source, R.id.tv_retquest, "field 'tv_retquest'", TextView.class);
    target.tv_request_date = Utils.findRequiredViewAsType(source, R.id.tv_request_date, "field 'tv_request_date'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tvCall, "field 'tvCall'", TextView.class);
    // tv_desc is bound as the custom RichText type, so the view with this id in the row layout
    // must be a RichText or the type check fails.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", RichText.class);
    target.tv_more_detail = Utils.findRequiredViewAsType(source, R.id.tv_more_detail, "field 'tv_more_detail'", TextView.class);
    // The docs list and the three loading indicators are bound by their concrete library types
    // rather than as plain View.
    target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    target.pb_call = Utils.findRequiredViewAsType(source, R.id.pb_call, "field 'pb_call'", AVLoadingIndicatorView.class);
    target.ll_lawyer_retquest = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_retquest, "field 'll_lawyer_retquest'", RelativeLayout.class);
    target.ll_call = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'll_call'", RelativeLayout.class);
    target.tv_number_title = Utils.findRequiredViewAsType(source, R.id.tv_number_title, "field 'tv_number_title'", TextView.class);
    target.rl_remaining = Utils.findRequiredViewAsType(source, R.id.rl_remaining, "field 'rl_remaining'", RelativeLayout.class);
    target.tv_time_remaining = Utils.findRequiredViewAsType(source, R.id.tv_time_remaining, "field 'tv_time_remaining'", TextView.class);
    target.rl_archive = Utils.findRequiredViewAsType(source, R.id.rl_archive, "field 'rl_archive'", RelativeLayout.class);
    target.tvArchive = Utils.findRequiredViewAsType(source, R.id.tvArchive, "field 'tvArchive'", TextView.class);
    target.pb_archive = Utils.findRequiredViewAsType(source, R.id.pb_archive, "field 'pb_archive'", AVLoadingIndicatorView.class);
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.pb_delete = Utils.findRequiredViewAsType(source, R.id.pb_delete, "field 'pb_delete'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the view fields can still be
    // nulled after this.target is reset.
    Adapter_MyRequest_Client.ViewHolder target = this.target;
    // Guards against a second unbind: after the first call the field is null, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor set, so the holder no longer keeps the row's
    // views reachable.
    target.iv_user = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_status = null;
    target.tv_kind_type = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_subject = null;
    target.tv_number = null;
    target.tv_retquest = null;
    target.tv_request_date = null;
    target.tvCancel = null;
    target.tvCall = null;
    target.tv_desc = null;
    target.tv_more_detail = null;
    target.rv_docs = null;
    target.pb_call = null;
    target.ll_lawyer_retquest = null;
    target.ll_call = null;
    target.tv_number_title = null;
    target.rl_remaining = null;
    target.tv_time_remaining = null;
    target.rl_archive = null;
    target.tvArchive = null;
    target.pb_archive = null;
    target.rl_delete = null;
    target.tvDelete = null;
    target.pb_delete = null;
  }
}
