/*
 * Binds the sixteen view fields of an Adapter_MySingleCase.ItemViewHolder to the views of an
 * inflated item layout, then clears them again on unbind. The constructor looks up each id in
 * source with Utils.findRequiredViewAsType, which throws with the quoted field name when a view is
 * missing or has the wrong type. unbind nulls the same fields and may run only once for each
 * binding object.
 */
package garvidor.company.lawyercard.PackageLawyer.Adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Adapter_MySingleCase$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private Adapter_MySingleCase.ItemViewHolder target;

  /**
   * Must run on an already inflated item view, since every lookup searches source for an id the
   * holder requires; binding stops at the first id that is absent.
   */
  public Adapter_MySingleCase$ItemViewHolder_ViewBinding(Adapter_MySingleCase.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_date_request = Utils.findRequiredViewAsType(source, R.id.tv_date_request, "field 'tv_date_request'", TextView.class);
    target.tv_kind_type = Utils.findRequiredViewAsType(source, R.id.tv_kind_type, "field 'tv_kind_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_result_click = Utils.findRequiredViewAsType(source, R.id.tv_result_click, "field 'tv_result_click'", TextView.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.ll_More = Utils.findRequiredViewAsType(source, R.id.ll_More, "field 'll_More'", LinearLayout.class);
    target.tv_more_detail = Utils.findRequiredViewAsType(source, R.id.tv_more_detail, "field 'tv_more_detail'", TextView.class);
    target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
    target.rl_result_list = Utils.findRequiredViewAsType(source, R.id.rl_result_list, "field 'rl_result_list'", RelativeLayout.class);
    target.rl_result = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rl_result'", RelativeLayout.class);
    target.rl_date_time_request = Utils.findRequiredViewAsType(source, R.id.rl_date_time_request, "field 'rl_date_time_request'", RelativeLayout.class);
    target.rl_date_time = Utils.findRequiredViewAsType(source, R.id.rl_date_time, "field 'rl_date_time'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the instance field can be cleared first while the holder's fields are
    // still reachable for nulling.
    Adapter_MySingleCase.ItemViewHolder target = this.target;
    // A second unbind fails loudly instead of doing nothing, because target was already cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets a holder that outlives its item view stop keeping those
    // views reachable.
    target.tv_date_request = null;
    target.tv_kind_type = null;
    target.tv_time = null;
    target.tv_date = null;
    target.tv_status = null;
    target.tv_result = null;
    target.tv_price = null;
    target.tv_result_click = null;
    target.rt_desc = null;
    target.ll_More = null;
    target.tv_more_detail = null;
    target.rv_docs = null;
    target.rl_result_list = null;
    target.rl_result = null;
    target.rl_date_time_request = null;
    target.rl_date_time = null;
  }
}
