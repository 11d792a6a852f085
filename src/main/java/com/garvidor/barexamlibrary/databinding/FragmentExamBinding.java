/*
 * Wraps the fragment_exam layout in a holder for its LinearLayout root, a toolbar, two plain views
 * and a nested binding for the view found under lnExam. Inflation passes the root to bind, which
 * looks up the four IDs in a fixed order and stops at the first one that is absent.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.garvidor.barexamlibrary.R;

public final class FragmentExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutExamBinding lnExam;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private FragmentExamBinding(@NonNull LinearLayout rootView, @NonNull LayoutExamBinding lnExam,
      @NonNull Toolbar toolbar, @NonNull View viewOne, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.lnExam = lnExam;
    this.toolbar = toolbar;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent, so bind receives the
    // right view; attaching happens below, and only then is a non-null parent needed.
    View root = inflater.inflate(R.layout.fragment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // lnExam is looked up as a plain View because it is handed straight to
      // LayoutExamBinding.bind rather than stored directly.
      id = R.id.lnExam;
      View lnExam = rootView.findViewById(id);
      if (lnExam == null) {
        break missingId;
      }
      // This runs before toolbar is looked up, so any exception thrown by LayoutExamBinding.bind
      // propagates out of this method before the later IDs are checked. The field keeps the nested
      // binding, not the raw view.
      LayoutExamBinding binding_lnExam = LayoutExamBinding.bind(lnExam);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentExamBinding((LinearLayout) rootView, binding_lnExam, toolbar, viewOne,
          viewTwo);
    }
    // id still holds the ID whose lookup failed, because every lookup assigns id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
