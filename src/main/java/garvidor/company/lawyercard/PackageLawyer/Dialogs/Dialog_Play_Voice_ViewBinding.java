/*
 * Connects Dialog_Play_Voice to its layout. The constructor looks up the wave view, both time
 * labels, the play container, its label and the loading indicator, and wires clicks on rl_paly to
 * rl_paly() and clicks on ivClose to close(). unbind reverses this by nulling every bound field
 * and removing both listeners, so the views no longer reference the activity.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import garvidor.company.lawyercard.R;

public class Dialog_Play_Voice_ViewBinding implements Unbinder {
  private Dialog_Play_Voice target;

  private View view7f0a043e;

  private View view7f0a029b;

  @UiThread
  public Dialog_Play_Voice_ViewBinding(Dialog_Play_Voice target) {
    // When only the activity is passed, its window decor view is the root searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Play_Voice_ViewBinding(final Dialog_Play_Voice target, View source) {
    this.target = target;

    View view;
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
    target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
    target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
    // rl_paly is both a bound field and a click target, so the view is found once, cast to
    // RelativeLayout and kept in view7f0a043e for unbind.
    view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
    target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
    view7f0a043e = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled; rl_paly adds its own setClickable(false) guard during preparation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_paly();
      }
    });
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
    view7f0a029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_Play_Voice target = this.target;
    // Nulling target right after this check makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveView = null;
    target.tvPlayeFile_finalTime = null;
    target.tvPlayeFile_firstTime = null;
    target.rl_paly = null;
    target.tv_play = null;
    target.AVLoading = null;

    view7f0a043e.setOnClickListener(null);
    view7f0a043e = null;
    view7f0a029b.setOnClickListener(null);
    view7f0a029b = null;
  }
}
