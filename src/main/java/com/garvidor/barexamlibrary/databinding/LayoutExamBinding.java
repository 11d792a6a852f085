/*
 * Binds the views of the R.layout.layout_exam tree to typed, final fields, so callers can reach
 * each child without their own findViewById calls. A caller gets an instance from one of the two
 * inflate methods, which build the tree and hand its root to bind, or by calling bind directly on
 * a tree it already has. bind looks up all thirty required children by ID in a fixed order and
 * constructs the binding only when every one is found; otherwise it throws. An instance holds no
 * other state, and getRoot returns the NestedScrollView at the top of the tree.
 */
package com.garvidor.barexamlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.garvidor.barexamlibrary.R;
import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

public final class LayoutExamBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to NestedScrollView; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so none is null on a constructed binding.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageButton imgBtnFullScreen;

  @NonNull
  public final ImageFilterButton imgBtnVideoFullScreen;

  @NonNull
  public final ImageFilterButton imgPause;

  @NonNull
  public final ShapeableImageView imgPauseSound;

  @NonNull
  public final ShapeableImageView imgPlay;

  @NonNull
  public final ShapeableImageView imgPlaySound;

  @NonNull
  public final LinearLayout lnController;

  @NonNull
  public final LinearLayout lnImage;

  @NonNull
  public final LinearLayout lnNoResult;

  @NonNull
  public final LinearLayout lnParent;

  @NonNull
  public final LinearLayout lnSound;

  @NonNull
  public final LinearLayout lnText;

  /**
   * Unlike the other fields whose names start with ln, this one is typed as a CoordinatorLayout,
   * so code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final CoordinatorLayout lnVideo;

  /**
   * Despite its name, this field is typed as a LinearLayout container, not a ProgressBar, so
   * progress-bar methods are not available on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final AVLoadingIndicatorView progressBarVideo;

  @NonNull
  public final ConstraintLayout rVideo;

  @NonNull
  public final RecyclerView rcAnswers;

  @NonNull
  public final SeekBar seekBarTime;

  @NonNull
  public final MaterialTextView txtCounter;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtEndTimeSound;

  @NonNull
  public final MaterialTextView txtNextQuestionId;

  @NonNull
  public final MaterialTextView txtPreviewQuestionId;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtStartTimeSound;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final MaterialTextView txtTotal;

  @NonNull
  public final VideoView video;

  @NonNull
  public final AudioWaveView visualizer;

  /**
   * Private, so the only way to build a binding is through bind, which calls this only after every
   * lookup has succeeded.
   */
  private LayoutExamBinding(@NonNull NestedScrollView rootView, @NonNull ShapeableImageView image,
      @NonNull ImageButton imgBtnFullScreen, @NonNull ImageFilterButton imgBtnVideoFullScreen,
      @NonNull ImageFilterButton imgPause, @NonNull ShapeableImageView imgPauseSound,
      @NonNull ShapeableImageView imgPlay, @NonNull ShapeableImageView imgPlaySound,
      @NonNull LinearLayout lnController, @NonNull LinearLayout lnImage,
      @NonNull LinearLayout lnNoResult, @NonNull LinearLayout lnParent,
      @NonNull LinearLayout lnSound, @NonNull LinearLayout lnText,
      @NonNull CoordinatorLayout lnVideo, @NonNull LinearLayout progressBar,
      @NonNull AVLoadingIndicatorView progressBarVideo, @NonNull ConstraintLayout rVideo,
      @NonNull RecyclerView rcAnswers, @NonNull SeekBar seekBarTime,
      @NonNull MaterialTextView txtCounter, @NonNull TextView txtEndTime,
      @NonNull TextView txtEndTimeSound, @NonNull MaterialTextView txtNextQuestionId,
      @NonNull MaterialTextView txtPreviewQuestionId, @NonNull TextView txtStartTime,
      @NonNull TextView txtStartTimeSound, @NonNull TextView txtTitle,
      @NonNull MaterialTextView txtTotal, @NonNull VideoView video,
      @NonNull AudioWaveView visualizer) {
    this.rootView = rootView;
    this.image = image;
    this.imgBtnFullScreen = imgBtnFullScreen;
    this.imgBtnVideoFullScreen = imgBtnVideoFullScreen;
    this.imgPause = imgPause;
    this.imgPauseSound = imgPauseSound;
    this.imgPlay = imgPlay;
    this.imgPlaySound = imgPlaySound;
    this.lnController = lnController;
    this.lnImage = lnImage;
    this.lnNoResult = lnNoResult;
    this.lnParent = lnParent;
    this.lnSound = lnSound;
    this.lnText = lnText;
    this.lnVideo = lnVideo;
    this.progressBar = progressBar;
    this.progressBarVideo = progressBarVideo;
    this.rVideo = rVideo;
    this.rcAnswers = rcAnswers;
    this.seekBarTime = seekBarTime;
    this.txtCounter = txtCounter;
    this.txtEndTime = txtEndTime;
    this.txtEndTimeSound = txtEndTimeSound;
    this.txtNextQuestionId = txtNextQuestionId;
    this.txtPreviewQuestionId = txtPreviewQuestionId;
    this.txtStartTime = txtStartTime;
    this.txtStartTimeSound = txtStartTimeSound;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
    this.video = video;
    this.visualizer = visualizer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root instance on every call; the binding never swaps it.
    return rootView;
  }

  @NonNull
  public static LayoutExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach, so that
    // inflate returns the layout's own root rather than the parent; the parent, if given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_exam, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labelled block while id still holds the ID that failed,
    // which lets the code after the block name it; the return inside the block is reached only
    // when all thirty lookups succeed.
    missingId: {
      id = R.id.image;
      // findViewById searches rootView itself and its descendants; the result is cast to the
      // declared type on assignment, so a view of an unrelated class carrying this ID throws
      // ClassCastException here instead of giving null.
      ShapeableImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgBtnFullScreen;
      ImageButton imgBtnFullScreen = rootView.findViewById(id);
      if (imgBtnFullScreen == null) {
        break missingId;
      }

      id = R.id.imgBtnVideoFullScreen;
      ImageFilterButton imgBtnVideoFullScreen = rootView.findViewById(id);
      if (imgBtnVideoFullScreen == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageFilterButton imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPauseSound;
      ShapeableImageView imgPauseSound = rootView.findViewById(id);
      if (imgPauseSound == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ShapeableImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgPlaySound;
      ShapeableImageView imgPlaySound = rootView.findViewById(id);
      if (imgPlaySound == null) {
        break missingId;
      }

      id = R.id.lnController;
      LinearLayout lnController = rootView.findViewById(id);
      if (lnController == null) {
        break missingId;
      }

      id = R.id.lnImage;
      LinearLayout lnImage = rootView.findViewById(id);
      if (lnImage == null) {
        break missingId;
      }

      id = R.id.lnNoResult;
      LinearLayout lnNoResult = rootView.findViewById(id);
      if (lnNoResult == null) {
        break missingId;
      }

      id = R.id.lnParent;
      LinearLayout lnParent = rootView.findViewById(id);
      if (lnParent == null) {
        break missingId;
      }

      id = R.id.lnSound;
      LinearLayout lnSound = rootView.findViewById(id);
      if (lnSound == null) {
        break missingId;
      }

      id = R.id.lnText;
      LinearLayout lnText = rootView.findViewById(id);
      if (lnText == null) {
        break missingId;
      }

      id = R.id.lnVideo;
      CoordinatorLayout lnVideo = rootView.findViewById(id);
      if (lnVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarVideo;
      AVLoadingIndicatorView progressBarVideo = rootView.findViewById(id);
      if (progressBarVideo == null) {
        break missingId;
      }

      id = R.id.rVideo;
      ConstraintLayout rVideo = rootView.findViewById(id);
      if (rVideo == null) {
        break missingId;
      }

      id = R.id.rcAnswers;
      RecyclerView rcAnswers = rootView.findViewById(id);
      if (rcAnswers == null) {
        break missingId;
      }

      id = R.id.seekBarTime;
      SeekBar seekBarTime = rootView.findViewById(id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.txtCounter;
      MaterialTextView txtCounter = rootView.findViewById(id);
      if (txtCounter == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtEndTimeSound;
      TextView txtEndTimeSound = rootView.findViewById(id);
      if (txtEndTimeSound == null) {
        break missingId;
      }

      id = R.id.txtNextQuestionId;
      MaterialTextView txtNextQuestionId = rootView.findViewById(id);
      if (txtNextQuestionId == null) {
        break missingId;
      }

      id = R.id.txtPreviewQuestionId;
      MaterialTextView txtPreviewQuestionId = rootView.findViewById(id);
      if (txtPreviewQuestionId == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtStartTimeSound;
      TextView txtStartTimeSound = rootView.findViewById(id);
      if (txtStartTimeSound == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      MaterialTextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.video;
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.visualizer;
      AudioWaveView visualizer = rootView.findViewById(id);
      if (visualizer == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView or this cast throws ClassCastException, even
      // though every child was found.
      return new LayoutExamBinding((NestedScrollView) rootView, image, imgBtnFullScreen,
          imgBtnVideoFullScreen, imgPause, imgPauseSound, imgPlay, imgPlaySound, lnController,
          lnImage, lnNoResult, lnParent, lnSound, lnText, lnVideo, progressBar, progressBarVideo,
          rVideo, rcAnswers, seekBarTime, txtCounter, txtEndTime, txtEndTimeSound, txtNextQuestionId,
          txtPreviewQuestionId, txtStartTime, txtStartTimeSound, txtTitle, txtTotal, video,
          visualizer);
    }
    // Turns the numeric ID that failed into its full resource name of the form package:type/entry,
    // for example the name of R.id.lnSound if that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding; only the first missing
    // ID in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
