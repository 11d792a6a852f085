/*
 * Connects the camera and gallery rows inside a given source view to the Camera and Gallery
 * methods of a BottomSheet_Import_Loader, and removes that connection on unbind. The constructor
 * finds each row by id, keeps the view in a field and installs a debouncing click listener on it.
 * unbind clears the target and both listeners, and it may run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class BottomSheet_Import_Loader_ViewBinding implements Unbinder {
  private BottomSheet_Import_Loader target;

  private View view7f0a0315;

  private View view7f0a0322;

  public BottomSheet_Import_Loader_ViewBinding(final BottomSheet_Import_Loader target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_camera, "method 'Camera'");
    view7f0a0315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Camera();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gallery, "method 'Gallery'");
    view7f0a0322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Gallery();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0315.setOnClickListener(null);
    view7f0a0315 = null;
    view7f0a0322.setOnClickListener(null);
    view7f0a0322 = null;
  }
}
