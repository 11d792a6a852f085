/*
 * Connects Dialog_Wallet_Low to its layout. The constructor finds root and the two buttons and
 * attaches click listeners that call tv_add_wallet_charge and tv_cancel_wallet. unbind removes the
 * listeners and references, and it can run only once.
 */
package garvidor.company.lawyercard.PackageClient.Dialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Dialog_Wallet_Low_ViewBinding implements Unbinder {
  private Dialog_Wallet_Low target;

  private View tvAddWalletChargeView;
  private View tvCancelWalletView;

  public Dialog_Wallet_Low_ViewBinding(Dialog_Wallet_Low target) {
    // Uses the window's decor view as the lookup source, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Wallet_Low_ViewBinding(final Dialog_Wallet_Low target, View source) {
    this.target = target;

    // Throws if the layout has no root view of type ConstraintLayout, so a layout change shows up
    // at bind time.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_wallet_charge, "method 'tv_add_wallet_charge'");
    tvAddWalletChargeView = view;
    // The debounced listener ignores a rapid second tap, so the charge screen is not started
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_wallet_charge();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_wallet, "method 'tv_cancel_wallet'");
    tvCancelWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel_wallet();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Wallet_Low target = this.target;
    // A second unbind call throws because target was already cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;

    tvAddWalletChargeView.setOnClickListener(null);
    tvAddWalletChargeView = null;
    tvCancelWalletView.setOnClickListener(null);
    tvCancelWalletView = null;
  }
}
