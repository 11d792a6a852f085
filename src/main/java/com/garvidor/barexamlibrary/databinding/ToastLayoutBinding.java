/*
 * Binds the R.layout.toast_layout tree to three typed fields: the LinearLayout root, a CardView
 * and a TextView. inflate builds the tree and passes its root to bind, which uses the root itself
 * for customToastLayoutId, looks up the other two by ID, and throws if either is missing.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvidor.barexamlibrary.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind assigns it from the root rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout customToastLayoutId;

  @NonNull
  public final CardView lytCard;

  @NonNull
  public final TextView text;

  private ToastLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastLayoutId, @NonNull CardView lytCard, @NonNull TextView text) {
    this.rootView = rootView;
    this.customToastLayoutId = customToastLayoutId;
    this.lytCard = lytCard;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the layout_exam binding, attachToRoot is false so the returned view is the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup or null check is made here; the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException before either ID is checked.
      LinearLayout customToastLayoutId = (LinearLayout) rootView;

      id = R.id.lyt_card;
      CardView lytCard = rootView.findViewById(id);
      if (lytCard == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, customToastLayoutId, lytCard, text);
    }
    // id holds R.id.lyt_card or R.id.text, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
