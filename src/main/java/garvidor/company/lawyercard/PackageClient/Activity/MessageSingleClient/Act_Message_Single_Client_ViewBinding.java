/*
 * Connects the activity's annotated fields and click handlers to views in the layout. The
 * constructor looks up each view by id, casts it to the field's declared type, and attaches
 * debounced listeners that forward to onClickBack and tvAll_tryconnection. unbind undoes all of
 * this by nulling the fields and removing the listeners. A null target marks the bindings as
 * already cleared.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Act_Message_Single_Client_ViewBinding implements Unbinder {
  private Act_Message_Single_Client target;

  private View ivBackView;

  private View tvAllTryconnectionView;

  public Act_Message_Single_Client_ViewBinding(Act_Message_Single_Client target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Message_Single_Client_ViewBinding(final Act_Message_Single_Client target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type. The quoted text names the field
    // in that exception's message.
    target.tvTitle_Message = Utils.findRequiredViewAsType(source, R.id.tvTitle_Message, "field 'tvTitle_Message'", TextView.class);
    target.rtContent = Utils.findRequiredViewAsType(source, R.id.rtContent, "field 'rtContent'", RichText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.clMain = Utils.findRequiredViewAsType(source, R.id.clMain, "field 'clMain'", ConstraintLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickBack'");
    ivBackView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap on back calls
    // onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Message_Single_Client target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared right after the check, so a second call to unbind throws instead of touching
    // released views.
    this.target = null;

    target.tvTitle_Message = null;
    target.rtContent = null;
    target.tvDate = null;
    target.rlNoWifi = null;
    target.clMain = null;
    target.rlRetry = null;
    target.rlLoading = null;

    // The listeners capture target, so they are removed to drop that reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
  }
}
