/*
 * Binds the item_answer layout to typed fields: a ShapeableImageView, a LinearLayout, a TextView,
 * and the ConstraintLayout root, which is exposed twice, through getRoot and as lnParent. inflate
 * builds the tree and passes it to bind. bind finds each child by id and throws with the resource
 * name of the first one missing.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.barexamlibrary.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCircle;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout lnParent;

  @NonNull
  public final TextView txtTitle;

  private ItemAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCircle, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout lnParent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.linearLayout2 = linearLayout2;
    this.lnParent = lnParent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get layout params. When attachToParent is true the view is
    // added with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.imgCircle;
      ShapeableImageView imgCircle = (ShapeableImageView) rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The root itself serves as lnParent, so there is no lookup and no null check. A root that
      // is not a ConstraintLayout throws ClassCastException here, before txtTitle is looked up.
      ConstraintLayout lnParent = (ConstraintLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemAnswerBinding((ConstraintLayout) rootView, imgCircle, linearLayout2, lnParent,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
