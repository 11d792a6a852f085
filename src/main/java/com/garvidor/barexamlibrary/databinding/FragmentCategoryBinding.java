/*
 * Wraps the fragment_category layout in one holder with typed references to its root and ten child
 * views. Either inflate overload builds the view tree from the layout resource and hands its root
 * to bind. bind looks up each child by ID and builds the holder only when all ten are found.
 * Callers then reach the root through getRoot and the children through the public final fields,
 * which cannot be null because bind throws rather than return a partly filled holder.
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
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvidor.barexamlibrary.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageFilterButton imgReset;

  @NonNull
  public final LinearLayout lnNoResult;

  @NonNull
  public final NestedScrollView lnParent;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RecyclerView rcCategory;

  @NonNull
  public final RecyclerView rcTest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtQuestionList;

  @NonNull
  public final View vMargin27;

  @NonNull
  public final View vMargin32;

  private FragmentCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageFilterButton imgReset, @NonNull LinearLayout lnNoResult,
      @NonNull NestedScrollView lnParent, @NonNull LinearLayout progressBar,
      @NonNull RecyclerView rcCategory, @NonNull RecyclerView rcTest, @NonNull Toolbar toolbar,
      @NonNull TextView txtQuestionList, @NonNull View vMargin27, @NonNull View vMargin32) {
    this.rootView = rootView;
    this.imgReset = imgReset;
    this.lnNoResult = lnNoResult;
    this.lnParent = lnParent;
    this.progressBar = progressBar;
    this.rcCategory = rcCategory;
    this.rcTest = rcTest;
    this.toolbar = toolbar;
    this.txtQuestionList = txtQuestionList;
    this.vMargin27 = vMargin27;
    this.vMargin32 = vMargin32;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree has no layout params from a parent and
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the
    // layout's own root rather than parent, which is what bind expects. The parent still lets the
    // inflater build layout params for that root.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before the lookup, and findViewById searches rootView and
    // its descendants. A break therefore leaves id naming the first view that was not found. For
    // example, if imgReset is found but lnNoResult is not, the error names lnNoResult and the
    // eight later IDs are never checked.
    missingId: {
      id = R.id.imgReset;
      ImageFilterButton imgReset = rootView.findViewById(id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.lnNoResult;
      LinearLayout lnNoResult = rootView.findViewById(id);
      if (lnNoResult == null) {
        break missingId;
      }

      id = R.id.lnParent;
      NestedScrollView lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcCategory;
      RecyclerView rcCategory = rootView.findViewById(id);
      if (rcCategory == null) {
        break missingId;
      }

      id = R.id.rcTest;
      RecyclerView rcTest = rootView.findViewById(id);
      if (rcTest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtQuestionList;
      TextView txtQuestionList = rootView.findViewById(id);
      if (txtQuestionList == null) {
        break missingId;
      }

      id = R.id.vMargin_27;
      View vMargin27 = rootView.findViewById(id);
      if (vMargin27 == null) {
        break missingId;
      }

      id = R.id.vMargin_32;
      View vMargin32 = rootView.findViewById(id);
      if (vMargin32 == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; any other root type fails here with a
      // ClassCastException instead of the missing-ID error.
      return new FragmentCategoryBinding((CoordinatorLayout) rootView, imgReset, lnNoResult,
          lnParent, progressBar, rcCategory, rcTest, toolbar, txtQuestionList, vMargin27, vMargin32);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
