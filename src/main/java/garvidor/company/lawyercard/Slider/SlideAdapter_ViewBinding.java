/*
 * Fills a SlideAdapter's zoomable image and loading indicator fields from one inflated page and
 * sets them back to null on unbind.
 */
package garvidor.company.lawyercard.Slider;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.Component.TouchImageView;
import garvidor.company.lawyercard.R;

public class SlideAdapter_ViewBinding implements Unbinder {
  private SlideAdapter target;

  public SlideAdapter_ViewBinding(SlideAdapter target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent or the view has another
    // type.
    target.imgHelp = Utils.findRequiredViewAsType(source, R.id.image_complete, "field 'imgHelp'", TouchImageView.class);
    target.pvLoading_view = Utils.findRequiredViewAsType(source, R.id.pvLoading_view, "field 'pvLoading_view'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    SlideAdapter target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHelp = null;
    target.pvLoading_view = null;
  }
}
