/*
 * Binds the item_slider layout: a RelativeLayout root, which also serves as lnParent, and one
 * ShapeableImageView. inflate builds the tree and passes it to bind. bind finds the image by id
 * and throws with its resource name if it is absent.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.barexamlibrary.R;

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageSlider;

  /**
   * Same object as rootView, taken from the root by a cast rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout lnParent;

  private ItemSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageSlider, @NonNull RelativeLayout lnParent) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.lnParent = lnParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.imageSlider;
      ShapeableImageView imageSlider = (ShapeableImageView) rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      RelativeLayout lnParent = (RelativeLayout) rootView;

      return new ItemSliderBinding((RelativeLayout) rootView, imageSlider, lnParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
