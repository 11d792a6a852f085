/*
 * Wires an Act_VideoPlayer's player and waiting-text fields to views found by id under a root
 * view, and nulls them again on unbind; a missing or mistyped view makes construction fail.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import garvidor.company.lawyercard.R;

public class Act_VideoPlayer_ViewBinding implements Unbinder {
  private Act_VideoPlayer target;

  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    // The root is the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target, View source) {
    this.target = target;

    target.videoplay = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoplay'", BetterVideoPlayer.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
  }

  @Override
  public void unbind() {
    Act_VideoPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.videoplay = null;
    target.tvWait = null;
  }
}
