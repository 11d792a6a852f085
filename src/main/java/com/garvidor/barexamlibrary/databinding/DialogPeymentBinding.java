/*
 * Binds the dialog_peyment layout, a RelativeLayout root holding two payment choices, pay and
 * wallet. Each choice has a CardView, an image and an AVLoadingIndicatorView progress view, and
 * the layout also holds three LinearLayout containers. bind resolves the nine children by id in a
 * fixed order and throws on the first one missing, so a returned binding always has every field
 * set. inflate delegates to bind after optionally attaching the root to a parent.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.garvidor.barexamlibrary.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogPeymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field names mirror the ids CvPay and CvWallet exactly, because generated names
   * follow the layout ids.
   */
  @NonNull
  public final CardView CvPay;

  @NonNull
  public final CardView CvWallet;

  @NonNull
  public final AVLoadingIndicatorView avlPay;

  @NonNull
  public final AVLoadingIndicatorView avlWallet;

  @NonNull
  public final ImageView imgpay;

  @NonNull
  public final ImageView imgwallet;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llWallet;

  /**
   * The constructor is private, so bind is the only path that creates a binding, and it passes
   * only views it found.
   */
  private DialogPeymentBinding(@NonNull RelativeLayout rootView, @NonNull CardView CvPay,
      @NonNull CardView CvWallet, @NonNull AVLoadingIndicatorView avlPay,
      @NonNull AVLoadingIndicatorView avlWallet, @NonNull ImageView imgpay,
      @NonNull ImageView imgwallet, @NonNull LinearLayout llMain, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llWallet) {
    this.rootView = rootView;
    this.CvPay = CvPay;
    this.CvWallet = CvWallet;
    this.avlPay = avlPay;
    this.avlWallet = avlWallet;
    this.imgpay = imgpay;
    this.imgwallet = imgwallet;
    this.llMain = llMain;
    this.llPay = llPay;
    this.llWallet = llWallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout_ attributes are ignored, as with any
    // parentless inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. That is done just below, only when asked, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_peyment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // The loading views are looked up like any other child and must be declared with the
    // AVLoadingIndicatorView type, or the assignment fails with a ClassCastException.
    missingId: {
      id = R.id.CvPay;
      CardView CvPay = rootView.findViewById(id);
      if (CvPay == null) {
        break missingId;
      }

      id = R.id.CvWallet;
      CardView CvWallet = rootView.findViewById(id);
      if (CvWallet == null) {
        break missingId;
      }

      id = R.id.avlPay;
      AVLoadingIndicatorView avlPay = rootView.findViewById(id);
      if (avlPay == null) {
        break missingId;
      }

      id = R.id.avlWallet;
      AVLoadingIndicatorView avlWallet = rootView.findViewById(id);
      if (avlWallet == null) {
        break missingId;
      }

      id = R.id.imgpay;
      ImageView imgpay = rootView.findViewById(id);
      if (imgpay == null) {
        break missingId;
      }

      id = R.id.imgwallet;
      ImageView imgwallet = rootView.findViewById(id);
      if (imgwallet == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = rootView.findViewById(id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = rootView.findViewById(id);
      if (llWallet == null) {
        break missingId;
      }

      // A RelativeLayout root is assumed. Changing the layout's top element breaks this cast.
      return new DialogPeymentBinding((RelativeLayout) rootView, CvPay, CvWallet, avlPay, avlWallet,
          imgpay, imgwallet, llMain, llPay, llWallet);
    }
    // The id still set from the last lookup, for example R.id.llPay when only that row is absent,
    // is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
