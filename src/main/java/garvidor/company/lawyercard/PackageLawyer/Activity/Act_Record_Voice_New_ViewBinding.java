/*
 * Binds the voice-recording activity's views to its fields and click handlers under Butter Knife's
 * Unbinder contract. The constructor looks up each id in the source view and assigns the typed
 * fields. For eight clickable views it installs a debouncing listener that calls the matching
 * activity method. It keeps its own reference to each of those eight views so that unbind can
 * detach the listeners later. unbind must run once, after construction; a second call throws
 * IllegalStateException.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_Record_Voice_New_ViewBinding implements Unbinder {
  private Act_Record_Voice_New target;

  /**
   * These eight references are kept only for unbind; ivCancelUploadView and ivBackView have no
   * activity field, so these are the only handles on those two views.
   */
  private View rlSendVoiceView;
  private View rlRepeatView;
  private View rlRecordView;
  private View rlPauseView;
  private View rlBgUploadView;
  private View rlPlayView;
  private View ivCancelUploadView;
  private View ivBackView;

  public Act_Record_Voice_New_ViewBinding(Act_Record_Voice_New target) {
    // With the decor view as source, every id is searched across the whole window hierarchy, so
    // the layout must already be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Record_Voice_New_ViewBinding(final Act_Record_Voice_New target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description string becomes the error
    // message. It names both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_send_voice, "field 'rl_send_voice' and method 'rl_send_voice'");
    // castView fails with a similar message if the layout declares this id with a class other than
    // RelativeLayout.
    target.rl_send_voice = Utils.castView(view, R.id.rl_send_voice, "field 'rl_send_voice'", RelativeLayout.class);
    rlSendVoiceView = view;
    // The debouncing listener ignores further clicks until its reset has been posted back to the
    // main thread, so a rapid double tap runs rl_send_voice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_send_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repeat, "field 'rl_repeat' and method 'rl_repeat'");
    target.rl_repeat = Utils.castView(view, R.id.rl_repeat, "field 'rl_repeat'", RelativeLayout.class);
    rlRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_repeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'rl_record'");
    target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_record();
      }
    });
    // iv_play only gets a field and no handler; taps are handled by the surrounding rl_play.
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_pause, "field 'rl_pause' and method 'rl_pause'");
    target.rl_pause = Utils.castView(view, R.id.rl_pause, "field 'rl_pause'", RelativeLayout.class);
    rlPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_pause();
      }
    });
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlBgUpload, "field 'rlBgUpload' and method 'rlBgUpload'");
    target.rlBgUpload = Utils.castView(view, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    rlBgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rlBgUpload, onClickIvCancel_upload and back receive the clicked view; the other handlers
        // take no argument.
        target.rlBgUpload(p0);
      }
    });
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_size_voice = Utils.findRequiredViewAsType(source, R.id.tv_size_voice, "field 'tv_size_voice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'rl_play'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_play();
      }
    });
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tvchronometer = Utils.findRequiredViewAsType(source, R.id.tvchronometer, "field 'tvchronometer'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tv_title'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    // This id is looked up only for its click handler, so the error message names just the method.
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Record_Voice_New target = this.target;
    // target doubles as the "still bound" flag; it is read into a local first so the fields can
    // still be cleared after the member is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases the activity's references to the view tree once
    // it unbinds.
    target.rl_send_voice = null;
    target.rl_repeat = null;
    target.rl_record = null;
    target.iv_play = null;
    target.rl_pause = null;
    target.ll_play = null;
    target.rlBgUpload = null;
    target.rl_upload = null;
    target.pv_uploadImage = null;
    target.tv_size_voice = null;
    target.rl_play = null;
    target.tv_progress_percentage = null;
    target.tv_play = null;
    target.tvchronometer = null;
    target.tv_title = null;
    target.chronometer = null;

    // The anonymous listeners capture target, so they are removed here as well as dropping the
    // stored view references.
    rlSendVoiceView.setOnClickListener(null);
    rlSendVoiceView = null;
    rlRepeatView.setOnClickListener(null);
    rlRepeatView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    rlPauseView.setOnClickListener(null);
    rlPauseView = null;
    rlBgUploadView.setOnClickListener(null);
    rlBgUploadView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
