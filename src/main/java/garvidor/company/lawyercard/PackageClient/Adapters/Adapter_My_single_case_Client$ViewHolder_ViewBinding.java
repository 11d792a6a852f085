/*
 * Binds the row views of Adapter_My_single_case_Client.ViewHolder and later releases them. The
 * constructor looks up each child of the row view by resource id and stores it in the matching
 * holder field. unbind sets every one of those fields back to null. The holder is kept in target
 * between the two calls, so unbind works only once.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Adapter_My_single_case_Client$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private Adapter_My_single_case_Client.ViewHolder target;

  @UiThread
  public Adapter_My_single_case_Client$ViewHolder_ViewBinding(
      Adapter_My_single_case_Client.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id, or if that view is not of
    // the given class. The row layout must therefore hold every id below with a matching type. The
    // quoted text names the field in that error.
    target.tv_kind_type = Utils.findRequiredViewAsType(source, R.id.tv_kind_type, "field 'tv_kind_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_retquest = Utils.findRequiredViewAsType(source, R.id.tv_retquest, "field 'tv_retquest'", TextView.class);
    // tv_desc must be the RichText class, not a plain TextView, because the adapter calls its
    // expand, collapse and interpolator methods.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", RichText.class);
    target.tv_more_detail = Utils.findRequiredViewAsType(source, R.id.tv_more_detail, "field 'tv_more_detail'", TextView.class);
    target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_date_request = Utils.findRequiredViewAsType(source, R.id.tv_date_request, "field 'tv_date_request'", TextView.class);
    target.ll_lawyer_retquest = Utils.findRequiredViewAsType(source, R.id.ll_lawyer_retquest, "field 'll_lawyer_retquest'", RelativeLayout.class);
    target.rl_date_time = Utils.findRequiredViewAsType(source, R.id.rl_date_time, "field 'rl_date_time'", RelativeLayout.class);
    target.rl_date_time_request = Utils.findRequiredViewAsType(source, R.id.rl_date_time_request, "field 'rl_date_time_request'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_My_single_case_Client.ViewHolder target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_kind_type = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_status = null;
    target.tv_retquest = null;
    target.tv_desc = null;
    target.tv_more_detail = null;
    target.rv_docs = null;
    target.tv_date = null;
    target.tv_date_request = null;
    target.ll_lawyer_retquest = null;
    target.rl_date_time = null;
    target.rl_date_time_request = null;
  }
}
