/*
 * Dialog-style activity shown when the wallet balance is low. The cancel button just finishes it.
 * The charge button opens Act_Wallet_Charge, forwards the "type" extra it was started with, and
 * finishes so this dialog does not stay on the back stack. onCreate sizes the window like a
 * centered dialog before binding the layout width.
 */
package garvidor.company.lawyercard.PackageClient.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.R;

public class Dialog_Wallet_Low extends BaseActivitys {
   private Context contInst;
   /**
    * Copied from the launching intent and passed on unchanged to the charge screen.
    */
   private String type;
   @BindView(R.id.root)
   ConstraintLayout root;

   @OnClick(R.id.tv_cancel_wallet)
   public void tv_cancel_wallet() {
      finish();
   }

   @OnClick(R.id.tv_add_wallet_charge)
   public void tv_add_wallet_charge() {
      Intent intent = new Intent(contInst, Act_Wallet_Charge.class);
      intent.putExtra("type", type);
      startActivity(intent);
      finish();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.dialog_wallet_low);
      getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
      getWindow().getAttributes().gravity = Gravity.CENTER;
      type = getIntent().getStringExtra("type");
      // A missing extra becomes "", so the value forwarded to Act_Wallet_Charge is never null.
      if (type == null) type = "";
      ButterKnife.bind(this);
      // Must be set before setSize, which passes it to Global.getSizeScreen.
      contInst = this;
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
      setSize();
   }

   @Override
   protected void attachBaseContext(Context newBase) {
      super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
   }

   public void setSize() {
      ViewGroup.LayoutParams params = root.getLayoutParams();
      // Root width is 50 less than the value Global.getSizeScreen returns, which leaves a margin
      // on the sides.
      params.width = Global.getSizeScreen(contInst) - 50;
      root.setLayoutParams(params);
   }
}
