/*
 * Fills an ImageSlideAdapter's image, video badge and click area fields from one inflated page,
 * and sets them back to null on unbind.
 */
package garvidor.company.lawyercard.Slider;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class ImageSlideAdapter_ViewBinding implements Unbinder {
  private ImageSlideAdapter target;

  public ImageSlideAdapter_ViewBinding(ImageSlideAdapter target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent from the page or the view
    // has another type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_display_sa, "field 'mImageView'", ImageView.class);
    target.rlVideoView = Utils.findRequiredViewAsType(source, R.id.rlVideoView, "field 'rlVideoView'", RelativeLayout.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rlClick, "field 'rlClick'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageSlideAdapter target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.rlVideoView = null;
    target.rlClick = null;
  }
}
