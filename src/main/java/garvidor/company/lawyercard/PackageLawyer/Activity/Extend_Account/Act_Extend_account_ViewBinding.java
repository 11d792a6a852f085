/*
 * Connects the extension activity's fields and click handlers to views in its layout. The
 * constructor looks up each required view under the given root, assigns the activity's fields and
 * attaches debouncing click listeners that call its handler methods; unbind undoes all of this.
 * The one-argument constructor uses the window's decor view as the root, so setContentView must
 * already have run, as onCreate does before ButterKnife.bind.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Act_Extend_account_ViewBinding implements Unbinder {
  private Act_Extend_account target;

  private View tvAllTryconnectionView;

  private View tvHistoryAccountView;

  private View ivBackView;

  public Act_Extend_account_ViewBinding(Act_Extend_account target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Extend_account_ViewBinding(final Act_Extend_account target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, using the quoted description in the message.
    target.rv_extend_accunt = Utils.findRequiredViewAsType(source, R.id.rv_extend_accunt, "field 'rv_extend_accunt'", RecyclerView.class);
    target.tv_accunt = Utils.findRequiredViewAsType(source, R.id.tv_accunt, "field 'tv_accunt'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", ConstraintLayout.class);
    // This view is both a field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // After one click is dispatched, further clicks are ignored until the next frame, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    // The history and back views are kept only so that unbind can remove their listeners; they are
    // not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_history_account, "method 'tv_history_account'");
    tvHistoryAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_history_account();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Extend_account target = this.target;
    // Calling unbind a second time fails here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_extend_accunt = null;
    target.tv_accunt = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.cl_Main = null;
    target.tvAll_tryconnection = null;

    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvHistoryAccountView.setOnClickListener(null);
    tvHistoryAccountView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
