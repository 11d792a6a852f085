/*
 * Binds the single image view of a request-document thumbnail to
 * Adapter_Docs_MyRequest_List.ViewHolder and clears it on unbind, which throws if called twice.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_Docs_MyRequest_List$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Docs_MyRequest_List.ViewHolder target;

  public Adapter_Docs_MyRequest_List$ViewHolder_ViewBinding(Adapter_Docs_MyRequest_List.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error naming iv_doc if the row layout lacks that id or the view is not an
    // ImageView.
    target.iv_doc = Utils.findRequiredViewAsType(source, R.id.iv_doc, "field 'iv_doc'", ImageView.class);
  }

  @Override
  public void unbind() {
    Adapter_Docs_MyRequest_List.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_doc = null;
  }
}
