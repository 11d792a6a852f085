/*
 * Binds Act_Discuss_Client's annotated fields and click methods to views in its layout, and undoes
 * that on unbind. The two-argument constructor finds each required id and casts it to the field
 * type, failing if the view is missing or of another type. Clickable views are kept in fields so
 * unbind can clear their listeners. Both the try-connection text and the retry button call the
 * same tvAll_tryconnection handler.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_Discuss_Client_ViewBinding implements Unbinder {
  private Act_Discuss_Client target;

  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View ivBackView;

  private View tvAddConversationView;

  /**
   * Searches the whole window, so setContentView must already have run; onCreate calls
   * ButterKnife.bind after it.
   */
  public Act_Discuss_Client_ViewBinding(Act_Discuss_Client target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Discuss_Client_ViewBinding(final Act_Discuss_Client target, View source) {
    this.target = target;

    target.rv_dates = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rv_dates'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    View view;
    // Looked up once and used for both the field and the click listener, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    // The debouncing listener drops repeat taps until the main thread has handled the first, so a
    // quick double tap does not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
    // tvRetry has only a click handler and no field, so it is stored here just for unbinding.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    tvAddConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Discuss_Client target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dates = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.cl_main = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.cl_add_conversation = null;

    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;
  }
}
