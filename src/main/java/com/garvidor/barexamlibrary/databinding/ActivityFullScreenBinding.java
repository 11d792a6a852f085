/*
 * Binds the activity_full_screen layout, a video player with its controls. The views are a
 * VideoView, a seek bar, start and end time labels, play, pause and exit-full-screen images, and
 * the controller row. inflate always routes through bind, which looks up each child by id once and
 * stores it in a final field, so callers never search the view tree again. bind either returns a
 * fully populated instance or throws, so no field is ever null.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvidor.barexamlibrary.R;

public final class ActivityFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imgExitFullScreen;

  @NonNull
  public final ImageFilterButton imgPause;

  @NonNull
  public final ShapeableImageView imgPlay;

  @NonNull
  public final LinearLayout lnController;

  @NonNull
  public final SeekBar seekBarTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final VideoView video;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private ActivityFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView imgExitFullScreen, @NonNull ImageFilterButton imgPause,
      @NonNull ShapeableImageView imgPlay, @NonNull LinearLayout lnController,
      @NonNull SeekBar seekBarTime, @NonNull TextView txtEndTime, @NonNull TextView txtStartTime,
      @NonNull VideoView video) {
    this.rootView = rootView;
    this.imgExitFullScreen = imgExitFullScreen;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.lnController = lnController;
    this.seekBarTime = seekBarTime;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to hand to setContentView or to attach elsewhere.
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found. A complete set of views returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.imgExitFullScreen;
      ImageFilterView imgExitFullScreen = rootView.findViewById(id);
      if (imgExitFullScreen == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageFilterButton imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ShapeableImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.lnController;
      LinearLayout lnController = rootView.findViewById(id);
      if (lnController == null) {
        break missingId;
      }

      id = R.id.seekBarTime;
      SeekBar seekBarTime = rootView.findViewById(id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityFullScreenBinding((ConstraintLayout) rootView, imgExitFullScreen, imgPause,
          imgPlay, lnController, seekBarTime, txtEndTime, txtStartTime, video);
    }
    // The numeric id is turned into its package:type/name resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
