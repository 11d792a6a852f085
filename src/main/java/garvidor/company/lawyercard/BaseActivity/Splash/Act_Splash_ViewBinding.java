/*
 * Binds the splash layout's views and click handlers onto an Act_Splash instance and releases them
 * on unbind. The constructor looks up five views by id into the activity's fields. It also
 * attaches click listeners to two views, both calling clicktvAll_tryconnection. unbind clears
 * those fields and listeners and may run only once.
 */
package garvidor.company.lawyercard.BaseActivity.Splash;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_Splash_ViewBinding implements Unbinder {
  private Act_Splash target;

  private View viewTryConnection;

  private View viewRetry;

  /**
   * Uses the window's decor view as the lookup root, so it has to run after setContentView has
   * inflated the layout.
   */
  public Act_Splash_ViewBinding(Act_Splash target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Splash_ViewBinding(final Act_Splash target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.pb_splash = Utils.findRequiredViewAsType(source, R.id.pb_splash, "field 'pb_splash'", AVLoadingIndicatorView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    // The clickable views are kept so unbind can detach their listeners later.
    viewTryConnection = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two
    // overlapping active checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Splash target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_splash = null;
    target.rlNoWifi = null;
    target.tv_version = null;
    target.rlRetry = null;
    target.video_player = null;

    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
