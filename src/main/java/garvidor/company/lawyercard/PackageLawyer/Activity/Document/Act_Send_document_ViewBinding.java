/*
 * ButterKnife binding for Act_Send_document. The constructor looks up each bound id in the source
 * view, stores the widgets in the activity's fields and attaches click listeners that call its
 * @OnClick methods; unbind clears them again. findRequiredView and findRequiredViewAsType throw
 * when an id is missing or has another type, so the layout must contain every id listed here.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Document;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_Send_document_ViewBinding implements Unbinder {
  private Act_Send_document target;

  /**
   * Clicked views are kept so that unbind can remove their listeners.
   */
  private View ivbackView;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  /**
   * Uses the window's decor view as the search root, so it only finds views after setContentView
   * has run.
   */
  public Act_Send_document_ViewBinding(Act_Send_document target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Send_document_ViewBinding(final Act_Send_document target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rt_type_files = Utils.findRequiredViewAsType(source, R.id.rt_type_files, "field 'rt_type_files'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'ivback'");
    ivbackView = view;
    // DebouncingOnClickListener ignores further clicks on any ButterKnife-bound view until a
    // posted main-thread message re-enables them, so rapid taps do not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivback();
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
    // tvRetry and tvAll_tryconnection both route to tvAll_tryconnection, so either retry button
    // reloads the list.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Act_Send_document target = this.target;
    // A second unbind throws instead of nulling the fields twice; target is cleared first so that
    // this check holds on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rvList = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tvNotItem = null;
    target.rt_type_files = null;
    target.pv_loadingbt = null;
    target.tv_size = null;

    ivbackView.setOnClickListener(null);
    ivbackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
