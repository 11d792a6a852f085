/*
 * Binds the bottom_sheet_pay layout: a LinearLayout root holding two LinearLayout rows, one for
 * online payment and one for wallet payment. Callers either inflate the layout or pass an already
 * inflated view to bind. bind resolves both rows by id before building the instance, so a caller
 * that gets an instance holds both rows.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvidor.barexamlibrary.R;

public final class BottomSheetPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnOnline;

  @NonNull
  public final LinearLayout lnWallet;

  private BottomSheetPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnOnline,
      @NonNull LinearLayout lnWallet) {
    this.rootView = rootView;
    this.lnOnline = lnOnline;
    this.lnWallet = lnWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only on request. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Lookups run in order, lnOnline first, so if both rows are missing the exception names
    // lnOnline.
    missingId: {
      id = R.id.lnOnline;
      LinearLayout lnOnline = rootView.findViewById(id);
      if (lnOnline == null) {
        break missingId;
      }

      id = R.id.lnWallet;
      LinearLayout lnWallet = rootView.findViewById(id);
      if (lnWallet == null) {
        break missingId;
      }

      // Here the root itself is a LinearLayout, and the cast fails if the layout's top element
      // changes type.
      return new BottomSheetPayBinding((LinearLayout) rootView, lnOnline, lnWallet);
    }
    // The id left by the last attempted lookup is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
