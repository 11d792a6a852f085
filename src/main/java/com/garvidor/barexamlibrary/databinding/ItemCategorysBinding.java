/*
 * Binds the item_categorys layout, whose root is a LinearLayoutCompat, to typed fields for an
 * image, an inner LinearLayout and a title TextView. inflate creates the tree and hands the root
 * to bind. bind returns the holder only when all three children are found; otherwise it throws
 * with the resource name of the first missing id. Unlike the item bindings whose lnParent is the
 * root, here lnParent is a separate child found by id.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.barexamlibrary.R;

public final class ItemCategorysBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView image;

  /**
   * A child of the root found by id, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final TextView txtTitle;

  private ItemCategorysBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView image, @NonNull LinearLayout lnParent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.lnParent = lnParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_categorys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorysBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lnParent;
      LinearLayout lnParent = (LinearLayout) rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemCategorysBinding((LinearLayoutCompat) rootView, image, lnParent, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
