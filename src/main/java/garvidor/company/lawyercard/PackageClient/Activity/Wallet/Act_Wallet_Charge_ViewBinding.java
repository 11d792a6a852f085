/*
 * Binds the wallet charge activity's layout views to its fields and wires three clicks to its
 * methods, then undoes both in unbind. The constructor looks up each view by resource id inside a
 * source view and assigns it to the activity. For each clickable view it also keeps its own
 * reference, so the listener can be removed later. unbind is meant to run once after the
 * constructor; a second call throws.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_Wallet_Charge_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private Act_Wallet_Charge target;

  /**
   * Back button view, kept only so unbind can detach its listener; the activity has no field for
   * it.
   */
  private View view2131296602;

  /**
   * Payment button view, kept so unbind can detach the listener that calls tv_payment.
   */
  private View view2131297141;

  /**
   * Retry view, kept so unbind can detach the listener that calls tvRetryWalletProduct.
   */
  private View view2131296730;

  /**
   * Searches the activity's window decor view, so the content view must already be set or every
   * required lookup below fails.
   */
  public Act_Wallet_Charge_ViewBinding(Act_Wallet_Charge target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_Wallet_Charge_ViewBinding(final Act_Wallet_Charge target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception whose message includes the quoted description if the
    // id is absent or the view has another type, so removing or retyping any of these ids in the
    // layout breaks binding.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.rv_history_wallet = Utils.findRequiredViewAsType(source, R.id.rv_history_wallet, "field 'rv_history_wallet'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.cl_payment = Utils.findRequiredViewAsType(source, R.id.cl_payment, "field 'cl_payment'", ConstraintLayout.class);
    target.cl_table = Utils.findRequiredViewAsType(source, R.id.cl_table, "field 'cl_table'", ConstraintLayout.class);
    // A view with both a field and a click method is found once, cast for the field, stored for
    // unbind, then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_payment, "field 'tv_payment' and method 'tv_payment'");
    target.tv_payment = Utils.castView(view, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    view2131297141 = view;
    // The debouncing listener ignores further clicks until it re-enables itself shortly
    // afterwards, so a fast double tap normally calls tv_payment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_payment();
      }
    });
    target.tv_min_price = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'tv_min_price'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.rvListCafebazaar = Utils.findRequiredViewAsType(source, R.id.rvListCafebazaar, "field 'rvListCafebazaar'", RecyclerView.class);
    // These three are bound as plain View with no cast, so any view type in the layout is
    // accepted.
    target.clAddPay = Utils.findRequiredView(source, R.id.clAddPay, "field 'clAddPay'");
    target.llCafebazaar = Utils.findRequiredView(source, R.id.llCafebazaar, "field 'llCafebazaar'");
    target.llTopLayoutCafebazaar = Utils.findRequiredView(source, R.id.llTopLayoutCafebazaar, "field 'llTopLayoutCafebazaar'");
    target.tvTitleWalletCafebazaar = Utils.findRequiredViewAsType(source, R.id.tvTitleWalletCafebazaar, "field 'tvTitleWalletCafebazaar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRetryWalletProduct, "field 'tvRetryWalletProduct' and method 'tvRetryWalletProduct'");
    target.tvRetryWalletProduct = Utils.castView(view, R.id.tvRetryWalletProduct, "field 'tvRetryWalletProduct'", TextView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetryWalletProduct();
      }
    });
    // The back button is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
  }

  @Override
  public void unbind() {
    Act_Wallet_Charge target = this.target;
    // target doubles as the bound flag and is cleared before anything else, so a failure later in
    // unbind still leaves it marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.rlRetry = null;
    target.et_price = null;
    target.rv_history_wallet = null;
    target.tv_price = null;
    target.cl_payment = null;
    target.cl_table = null;
    target.tv_payment = null;
    target.tv_min_price = null;
    target.AVLoading = null;
    target.rvListCafebazaar = null;
    target.clAddPay = null;
    target.llCafebazaar = null;
    target.llTopLayoutCafebazaar = null;
    target.tvTitleWalletCafebazaar = null;
    target.tvRetryWalletProduct = null;

    // Removing the listeners drops the anonymous classes, which hold the target captured in the
    // constructor, so these views no longer reach the activity.
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
