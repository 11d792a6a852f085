/*
 * Binds the activity_quiz layout, a ConstraintLayout whose only tracked child is the
 * FragmentContainerView that hosts the quiz fragments. Both inflate variants end in bind. bind
 * returns an instance only when that container is found and otherwise throws with its resource
 * name.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garvidor.barexamlibrary.R;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView myNavFragment;

  private ActivityQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView myNavFragment) {
    this.rootView = rootView;
    this.myNavFragment = myNavFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so attaching happens in one place and the
    // root is always returned.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // There is a single lookup, so on failure id can only be my_nav_fragment.
    missingId: {
      id = R.id.my_nav_fragment;
      FragmentContainerView myNavFragment = rootView.findViewById(id);
      if (myNavFragment == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which must match the layout's top element.
      return new ActivityQuizBinding((ConstraintLayout) rootView, myNavFragment);
    }
    // The message carries the readable resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
