/*
 * Connects Dialog_SelectTypeFileConversation to its layout. The constructor finds root and the
 * four clickable views in the source view and attaches click listeners that call the matching
 * target methods. unbind detaches them, and it can run only once.
 */
package garvidor.company.lawyercard.PackageClient.Dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Dialog_SelectTypeFileConversation_ViewBinding implements Unbinder {
  private Dialog_SelectTypeFileConversation target;

  private View rlImgView;
  private View rlVoiceView;
  private View rlVideoView;
  private View ivbackView;

  public Dialog_SelectTypeFileConversation_ViewBinding(Dialog_SelectTypeFileConversation target) {
    // The one-argument form uses the window's decor view as the source, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_SelectTypeFileConversation_ViewBinding(final Dialog_SelectTypeFileConversation target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has the wrong type, rather than
    // leaving root null.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_img, "method 'rl_img'");
    rlImgView = view;
    // The debouncing listener drops a click that follows another too quickly, which keeps a double
    // tap from starting two pickers.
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
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_SelectTypeFileConversation target = this.target;
    // target is cleared before the views are released, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlVoiceView.setOnClickListener(null);
    rlVoiceView = null;
    rlVideoView.setOnClickListener(null);
    rlVideoView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
