/*
 * ButterKnife binding that finds each bound view by id under a root view and assigns it to the
 * activity's fields. It also wires four click targets to the activity's handler methods through
 * DebouncingOnClickListener, and keeps those views in fields. unbind clears the view fields and
 * the click listeners, and a second unbind throws.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Search;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.company.lawyercard.R;

public class Act_Search_Lawyer_ViewBinding implements Unbinder {
  private Act_Search_Lawyer target;

  private View viewTryConnection;

  private View viewRetry;

  private View viewBack;

  private View viewSearch;

  public Act_Search_Lawyer_ViewBinding(Act_Search_Lawyer target) {
    // Uses the window's decor view as the search root, so it is valid only after setContentView
    // has set the layout.
    this(target, target.getWindow().getDecorView());
  }

  public Act_Search_Lawyer_ViewBinding(final Act_Search_Lawyer target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.rv_searchlist = Utils.findRequiredViewAsType(source, R.id.rv_searchlist, "field 'rv_searchlist'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTryConnection = view;
    // ButterKnife's debouncing listener drops a click that follows another before its reset is
    // posted, so double taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry is wired to the same handler as tvAll_tryconnection, so both rerun InitList.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'iv_search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_search();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Search_Lawyer target = this.target;
    // Clearing target first makes any later unbind fail here rather than act on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_searchlist = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlMain = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.edt_search = null;

    // Removing the listeners stops these views from calling into an activity that has been
    // unbound.
    viewTryConnection.setOnClickListener(null);
    viewTryConnection = null;
    viewRetry.setOnClickListener(null);
    viewRetry = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
