/*
 * Butter Knife binding for Act_SelectType that installs click handlers only and assigns no
 * activity fields. The constructor finds five required views: the four content-type rows and the
 * back icon. Each gets a debouncing listener that calls the matching no-argument method on the
 * activity. The views are kept so unbind can remove those listeners. unbind may run once; a second
 * call throws IllegalStateException.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Act_SelectType_ViewBinding implements Unbinder {
  private Act_SelectType target;

  private View rlTextView;
  private View rlImgView;
  private View rlVoiceView;
  private View rlVideoView;
  private View ivBackView;

  public Act_SelectType_ViewBinding(Act_SelectType target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, so a layout missing any of the five ids fails here with a message
   * naming the method that needed it.
   */
  public Act_SelectType_ViewBinding(final Act_SelectType target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_text, "method 'rl_text'");
    rlTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_text();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'rl_img'");
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_img();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice, "method 'rl_voice'");
    rlVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'rl_video'");
    rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
  }

  @Override
  public void unbind() {
    // With no activity fields to clear, target is nulled directly and there is no local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their captured reference to the activity.
    rlTextView.setOnClickListener(null);
    rlTextView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlVoiceView.setOnClickListener(null);
    rlVoiceView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
