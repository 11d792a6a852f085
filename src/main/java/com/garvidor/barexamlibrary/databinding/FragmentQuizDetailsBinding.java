/*
 * Wraps the fragment_quiz_details layout in a holder for its CoordinatorLayout root and seventeen
 * child views: an image, layout containers, a toolbar and text views. Either inflate overload
 * creates the view tree and hands its root to bind. bind resolves every child by ID in a fixed
 * order and builds the holder through the private constructor only when none are missing.
 * Otherwise it throws, naming the first absent ID. Because the fields are final and non-null, code
 * using the holder can reach any of these views without null checks.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.barexamlibrary.R;

public final class FragmentQuizDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnDots;

  /**
   * lnParent is a ConstraintLayout found by ID inside the tree; it is not the CoordinatorLayout
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout lnParent;

  @NonNull
  public final LinearLayout lnPayment;

  @NonNull
  public final LinearLayout lnProgressStartTest;

  @NonNull
  public final LinearLayout lnProgressTheResultOfTheLastTest;

  @NonNull
  public final LinearLayout lnStartTest;

  @NonNull
  public final LinearLayout lnUserAlreadyTakenQuiz;

  /**
   * progressBar is typed as a LinearLayout, so only LinearLayout and View methods are reachable
   * through it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCategoryTitle;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtRetest;

  @NonNull
  public final TextView txtTheResultOfTheLastTest;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores its arguments. bind is its sole caller, and it has already checked every view for
   * null.
   */
  private FragmentQuizDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ShapeableImageView image, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout lnDots, @NonNull ConstraintLayout lnParent,
      @NonNull LinearLayout lnPayment, @NonNull LinearLayout lnProgressStartTest,
      @NonNull LinearLayout lnProgressTheResultOfTheLastTest, @NonNull LinearLayout lnStartTest,
      @NonNull LinearLayout lnUserAlreadyTakenQuiz, @NonNull LinearLayout progressBar,
      @NonNull Toolbar toolbar, @NonNull TextView txtAmount, @NonNull TextView txtCategoryTitle,
      @NonNull TextView txtDescription, @NonNull TextView txtRetest,
      @NonNull TextView txtTheResultOfTheLastTest, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.image = image;
    this.linearLayout = linearLayout;
    this.lnDots = lnDots;
    this.lnParent = lnParent;
    this.lnPayment = lnPayment;
    this.lnProgressStartTest = lnProgressStartTest;
    this.lnProgressTheResultOfTheLastTest = lnProgressTheResultOfTheLastTest;
    this.lnStartTest = lnStartTest;
    this.lnUserAlreadyTakenQuiz = lnUserAlreadyTakenQuiz;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtDescription = txtDescription;
    this.txtRetest = txtRetest;
    this.txtTheResultOfTheLastTest = txtTheResultOfTheLastTest;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The holder returned here is not attached to any parent; the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout's root and
    // not parent; parent serves only to build layout params.
    View root = inflater.inflate(R.layout.fragment_quiz_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seventeen lookups sets id just before searching rootView and its descendants, so
    // when one returns null, the break leaves id naming that view and every later lookup is
    // skipped. For example, if the first four are found but lnPayment is not, the exception names
    // lnPayment and lnProgressStartTest onward are never checked. Only the first missing view is
    // reported, even if several are absent.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lnDots;
      LinearLayout lnDots = rootView.findViewById(id);
      if (lnDots == null) {
        break missingId;
      }

      id = R.id.lnParent;
      // Declared as ConstraintLayout, unlike the fragment_category and fragment_result_quiz views
      // with the same name; the view under this ID must be a ConstraintLayout, or the assignment
      // throws a ClassCastException.
      ConstraintLayout lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.lnPayment;
      LinearLayout lnPayment = rootView.findViewById(id);
      if (lnPayment == null) {
        break missingId;
      }

      id = R.id.lnProgressStartTest;
      LinearLayout lnProgressStartTest = rootView.findViewById(id);
      if (lnProgressStartTest == null) {
        break missingId;
      }

      id = R.id.lnProgressTheResultOfTheLastTest;
      LinearLayout lnProgressTheResultOfTheLastTest = rootView.findViewById(id);
      if (lnProgressTheResultOfTheLastTest == null) {
        break missingId;
      }

      id = R.id.lnStartTest;
      LinearLayout lnStartTest = rootView.findViewById(id);
      if (lnStartTest == null) {
        break missingId;
      }

      id = R.id.lnUserAlreadyTakenQuiz;
      LinearLayout lnUserAlreadyTakenQuiz = rootView.findViewById(id);
      if (lnUserAlreadyTakenQuiz == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitle;
      TextView txtCategoryTitle = rootView.findViewById(id);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtRetest;
      TextView txtRetest = rootView.findViewById(id);
      if (txtRetest == null) {
        break missingId;
      }

      id = R.id.txtTheResultOfTheLastTest;
      TextView txtTheResultOfTheLastTest = rootView.findViewById(id);
      if (txtTheResultOfTheLastTest == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, which matches the lookup order above.
      // The root must be a CoordinatorLayout or this cast throws.
      return new FragmentQuizDetailsBinding((CoordinatorLayout) rootView, image, linearLayout,
          lnDots, lnParent, lnPayment, lnProgressStartTest, lnProgressTheResultOfTheLastTest,
          lnStartTest, lnUserAlreadyTakenQuiz, progressBar, toolbar, txtAmount, txtCategoryTitle,
          txtDescription, txtRetest, txtTheResultOfTheLastTest, txtTitle);
    }
    // Reached only by a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
