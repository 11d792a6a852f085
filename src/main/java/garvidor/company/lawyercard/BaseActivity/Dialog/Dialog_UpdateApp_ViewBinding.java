/*
 * Binds Dialog_UpdateApp's views and click handlers to the ids in its layout. The constructor
 * looks up each required view, stores it in the target's fields and attaches debouncing click
 * listeners that call tvGetApp, tvGetApp_explorer and tvNotdl. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView. unbind clears the fields
 * and listeners and may be called only once.
 */
package garvidor.company.lawyercard.BaseActivity.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Dialog_UpdateApp_ViewBinding implements Unbinder {
  private Dialog_UpdateApp target;

  /**
   * These clicked views are kept only so that unbind can remove their listeners.
   */
  private View tvGetAppView;

  private View tvGetAppExplorerView;

  private View tvNotdlView;

  @UiThread
  public Dialog_UpdateApp_ViewBinding(Dialog_UpdateApp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_UpdateApp_ViewBinding(final Dialog_UpdateApp target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout, and the description string is
    // used in that error message.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvGetApp, "field 'tvGetApp' and method 'tvGetApp'");
    target.tvGetApp = view;
    tvGetAppView = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled, so a double tap does not start two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "field 'tvGetApp_explorer' and method 'tvGetApp_explorer'");
    target.tvGetApp_explorer = view;
    tvGetAppExplorerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvGetApp_explorer();
      }
    });
    // The cafebazaar view is bound as a field only, with no click listener.
    target.tvGetApp_cafebazaar = Utils.findRequiredView(source, R.id.tvGetApp_cafebazaar, "field 'tvGetApp_cafebazaar'");
    // tvNotdl has a handler but no field on the target.
    view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
    tvNotdlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvNotdl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_UpdateApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other fields makes a second unbind hit the IllegalStateException
    // above.
    this.target = null;

    target.tvUpdate = null;
    target.tvGetApp = null;
    target.tvGetApp_explorer = null;
    target.tvGetApp_cafebazaar = null;

    tvGetAppView.setOnClickListener(null);
    tvGetAppView = null;
    tvGetAppExplorerView.setOnClickListener(null);
    tvGetAppExplorerView = null;
    tvNotdlView.setOnClickListener(null);
    tvNotdlView = null;
  }
}
