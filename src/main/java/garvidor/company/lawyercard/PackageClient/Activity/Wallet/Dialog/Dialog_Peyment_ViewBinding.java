/*
 * ButterKnife binding for Dialog_Peyment. It looks up the activity's five views, stores them in
 * its fields, and sends clicks on llWallet and llPay to the methods of the same names. unbind
 * undoes all of this.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Dialog_Peyment_ViewBinding implements Unbinder {
  private Dialog_Peyment target;

  private View llWalletClickView;
  private View llPayClickView;

  public Dialog_Peyment_ViewBinding(Dialog_Peyment target) {
    // With no explicit root, the views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Peyment_ViewBinding(final Dialog_Peyment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field in the
    // message.
    target.avlWallet = Utils.findRequiredView(source, R.id.avlWallet, "field 'avlWallet'");
    view = Utils.findRequiredView(source, R.id.llWallet, "field 'llWallet' and method 'llWallet'");
    target.llWallet = view;
    llWalletClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llWallet(p0);
      }
    });
    target.avlPay = Utils.findRequiredView(source, R.id.avlPay, "field 'avlPay'");
    view = Utils.findRequiredView(source, R.id.llPay, "field 'llPay' and method 'llPay'");
    target.llPay = view;
    llPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llPay(p0);
      }
    });
    target.CvPay = Utils.findRequiredView(source, R.id.CvPay, "field 'CvPay'");
  }

  @Override
  public void unbind() {
    Dialog_Peyment target = this.target;
    // A second call to unbind fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avlWallet = null;
    target.llWallet = null;
    target.avlPay = null;
    target.llPay = null;
    target.CvPay = null;

    // Removes the listeners so the views no longer refer to the activity.
    llWalletClickView.setOnClickListener(null);
    llWalletClickView = null;
    llPayClickView.setOnClickListener(null);
    llPayClickView = null;
  }
}
