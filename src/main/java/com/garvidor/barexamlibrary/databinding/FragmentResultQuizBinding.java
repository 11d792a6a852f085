/*
 * Wraps the fragment_result_quiz layout in a holder for its LinearLayout root and nine child
 * views: two buttons, two containers, a CircleProgressBar and four text views. inflate builds the
 * tree and passes its root to bind. bind looks each child up by ID, in the same order as the
 * fields. It either returns a holder whose fields are all non-null or throws, naming the first ID
 * it could not resolve.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvidor.barexamlibrary.R;
import com.garvidor.barexamlibrary.utils.custom_view.circle_progress.CircleProgressBar;

public final class FragmentResultQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton btnReturn;

  @NonNull
  public final LinearLayout lnGiftChargeWallet;

  @NonNull
  public final LinearLayout lnParent;

  /**
   * The static type is CircleProgressBar, so the view under progressBarPercentToPassed must be
   * that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleProgressBar progressBarPercentToPassed;

  @NonNull
  public final TextView txtGiftChargeWallet;

  @NonNull
  public final TextView txtGiftDescription;

  @NonNull
  public final TextView txtPercentToPassed;

  @NonNull
  public final TextView txtTitle;

  private FragmentResultQuizBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull MaterialButton btnReturn,
      @NonNull LinearLayout lnGiftChargeWallet, @NonNull LinearLayout lnParent,
      @NonNull CircleProgressBar progressBarPercentToPassed,
      @NonNull TextView txtGiftChargeWallet, @NonNull TextView txtGiftDescription,
      @NonNull TextView txtPercentToPassed, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnReturn = btnReturn;
    this.lnGiftChargeWallet = lnGiftChargeWallet;
    this.lnParent = lnParent;
    this.progressBarPercentToPassed = progressBarPercentToPassed;
    this.txtGiftChargeWallet = txtGiftChargeWallet;
    this.txtGiftDescription = txtGiftDescription;
    this.txtPercentToPassed = txtPercentToPassed;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind searches and
    // casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_result_quiz, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a failed lookup breaks out with id pointing at that view.
    // For example, if both buttons are found but lnGiftChargeWallet is not, the error names
    // lnGiftChargeWallet and no later view is searched.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      MaterialButton btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.lnGiftChargeWallet;
      LinearLayout lnGiftChargeWallet = rootView.findViewById(id);
      if (lnGiftChargeWallet == null) {
        break missingId;
      }

      id = R.id.lnParent;
      // Unlike fragment_fullscreen_slider_image, lnParent is looked up by ID inside the tree
      // rather than taken from the root, so it must exist as a descendant or as the root itself.
      LinearLayout lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.progressBarPercentToPassed;
      CircleProgressBar progressBarPercentToPassed = rootView.findViewById(id);
      if (progressBarPercentToPassed == null) {
        break missingId;
      }

      id = R.id.txtGiftChargeWallet;
      TextView txtGiftChargeWallet = rootView.findViewById(id);
      if (txtGiftChargeWallet == null) {
        break missingId;
      }

      id = R.id.txtGiftDescription;
      TextView txtGiftDescription = rootView.findViewById(id);
      if (txtGiftDescription == null) {
        break missingId;
      }

      id = R.id.txtPercentToPassed;
      TextView txtPercentToPassed = rootView.findViewById(id);
      if (txtPercentToPassed == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentResultQuizBinding((LinearLayout) rootView, btnRetry, btnReturn,
          lnGiftChargeWallet, lnParent, progressBarPercentToPassed, txtGiftChargeWallet,
          txtGiftDescription, txtPercentToPassed, txtTitle);
    }
    // Builds the message from the resource name of whichever ID failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
