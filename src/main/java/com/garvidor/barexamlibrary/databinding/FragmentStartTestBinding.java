/*
 * Holds typed references to the views of the fragment_start_test layout: a ConstraintLayout root
 * with three LinearLayouts, a ViewPager and a Toolbar. Callers either inflate the layout here,
 * which passes the new root to bind, or call bind on a root they already have. bind looks up every
 * required child by id and builds the holder only when all of them are found. Once built, each
 * field points at one view for the life of the holder, and getRoot returns the root to hand back
 * to the fragment.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garvidor.barexamlibrary.R;

public final class FragmentStartTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnDots;

  @NonNull
  public final LinearLayout lnStartTest;

  @NonNull
  public final ViewPager pagerSlider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private FragmentStartTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lnDots,
      @NonNull LinearLayout lnStartTest, @NonNull ViewPager pagerSlider,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.lnDots = lnDots;
    this.lnStartTest = lnStartTest;
    this.pagerSlider = pagerSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view. Attaching, when asked, is done by the explicit addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_start_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartTestBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id and is reported below.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lnDots;
      LinearLayout lnDots = (LinearLayout) rootView.findViewById(id);
      if (lnDots == null) {
        break missingId;
      }

      id = R.id.lnStartTest;
      LinearLayout lnStartTest = (LinearLayout) rootView.findViewById(id);
      if (lnStartTest == null) {
        break missingId;
      }

      id = R.id.pagerSlider;
      ViewPager pagerSlider = (ViewPager) rootView.findViewById(id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentStartTestBinding((ConstraintLayout) rootView, linearLayout, lnDots,
          lnStartTest, pagerSlider, toolbar);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
