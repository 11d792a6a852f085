/*
 * Wraps the fragment_payment layout in a holder for its ConstraintLayout root, three
 * LinearLayouts, a ViewPager and a toolbar. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves each child by ID in declaration order and either returns a fully
 * populated holder or throws, naming the first ID it could not find. All fields are final and set
 * once by the private constructor, which only bind calls.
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

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lnDots;

  @NonNull
  public final LinearLayout lnPayment;

  @NonNull
  public final ViewPager pagerSlider;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lnDots,
      @NonNull LinearLayout lnPayment, @NonNull ViewPager pagerSlider, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.lnDots = lnDots;
    this.lnPayment = lnPayment;
    this.pagerSlider = pagerSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root; returning parent
    // instead would make bind search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, each setting id first. The first null result breaks out with id
    // still naming that view. For example, if linearLayout and lnDots exist but lnPayment does
    // not, the message names lnPayment and pagerSlider and toolbar are never searched.
    missingId: {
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

      id = R.id.lnPayment;
      LinearLayout lnPayment = rootView.findViewById(id);
      if (lnPayment == null) {
        break missingId;
      }

      id = R.id.pagerSlider;
      ViewPager pagerSlider = rootView.findViewById(id);
      if (pagerSlider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, linearLayout, lnDots,
          lnPayment, pagerSlider, toolbar);
    }
    // getResourceName maps the integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
