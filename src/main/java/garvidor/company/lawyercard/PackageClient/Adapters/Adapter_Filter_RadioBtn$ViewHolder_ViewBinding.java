/*
 * Looks up the radio button of an Adapter_Filter_RadioBtn row by id and stores it on the row
 * holder; ButterKnife.bind in the holder's constructor runs this constructor, and unbind releases
 * the field.
 */
package garvidor.company.lawyercard.PackageClient.Adapters;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Adapter_Filter_RadioBtn$ViewHolder_ViewBinding implements Unbinder {
  private Adapter_Filter_RadioBtn.ViewHolder target;

  public Adapter_Filter_RadioBtn$ViewHolder_ViewBinding(Adapter_Filter_RadioBtn.ViewHolder target,
      View source) {
    this.target = target;

    target.rb_specialty = Utils.findRequiredViewAsType(source, R.id.rb_specialty, "field 'rb_specialty'", RadioButton.class);
  }

  @Override
  public void unbind() {
    Adapter_Filter_RadioBtn.ViewHolder target = this.target;
    // target doubles as a used flag: after the first unbind it is null, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_specialty = null;
  }
}
