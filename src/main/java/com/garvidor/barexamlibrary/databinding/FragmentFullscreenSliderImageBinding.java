/*
 * Wraps the fragment_fullscreen_slider_image layout in a holder for its LinearLayout root, a close
 * button and a ZoomageView. inflate hands the inflated root to bind, which finds the button and
 * the zoom view by ID. It reuses the root itself as lnParent and throws, naming the first absent
 * ID, when either lookup fails.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.garvidor.barexamlibrary.R;
import com.garvidor.barexamlibrary.utils.zoomage.ZoomageView;

public final class FragmentFullscreenSliderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBtnClose;

  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final ZoomageView zoomView;

  private FragmentFullscreenSliderImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imgBtnClose, @NonNull LinearLayout lnParent,
      @NonNull ZoomageView zoomView) {
    this.rootView = rootView;
    this.imgBtnClose = imgBtnClose;
    this.lnParent = lnParent;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own top view; attachment, when
    // requested, is done by the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fullscreen_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenSliderImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgBtnClose;
      AppCompatImageButton imgBtnClose = rootView.findViewById(id);
      if (imgBtnClose == null) {
        break missingId;
      }

      // lnParent is the root itself, not a child lookup, so it cannot be missing and does not
      // change id. The root must be a LinearLayout or this cast throws a ClassCastException.
      LinearLayout lnParent = (LinearLayout) rootView;

      id = R.id.zoomView;
      ZoomageView zoomView = rootView.findViewById(id);
      if (zoomView == null) {
        break missingId;
      }

      // rootView and lnParent are the same object, so getRoot and the lnParent field return one
      // view.
      return new FragmentFullscreenSliderImageBinding((LinearLayout) rootView, imgBtnClose,
          lnParent, zoomView);
    }
    // id holds either imgBtnClose or zoomView here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
