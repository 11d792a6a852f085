/*
 * Dialog-styled activity that offers two ways to extend the account named by the "uuid" intent
 * extra: a payment that opens a URL in the browser, or a purchase from the wallet. A tap on either
 * row calls DialogPaymentPresenter with the uuid and API token stored in preferences. The
 * presenter then calls back into the view methods here, which swap each row for its loading
 * indicator and show toasts. A successful or free outcome closes the dialog, and a successful
 * payment launches the browser first.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;
import garvidor.company.lawyercard.R;

public class Dialog_Peyment extends BaseActivitys implements DialogPaymentView {
    @BindView(R.id.avlWallet)
    View avlWallet;
    @BindView(R.id.llWallet)
    View llWallet;
    @BindView(R.id.avlPay)
    View avlPay;
    @BindView(R.id.llPay)
    View llPay;
    @BindView(R.id.CvPay)
    View CvPay;

    private Context contInst;
    private DialogPaymentPresenter dialogPaymentPresenter;
    @Inject
    RetrofitApiInterface retrofitInterface;
    private ClsSharedPreference sharedPreference;
    private String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the window to full width and content height and centres it, so the activity sits
        // on screen like a dialog.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

        setContentView(R.layout.dialog_peyment);
        ((Global) getApplication()).getApplicationComponent().inject_dialog_peyment(this);
        // A tap outside the window finishes the activity.
        setFinishOnTouchOutside(true);
        ButterKnife.bind(this);

        contInst = this;

        // retrofitInterface is filled by the injection call above, so the presenter must be
        // created after it.
        dialogPaymentPresenter = new DialogPaymentPresenter(retrofitInterface, this);
        sharedPreference = new ClsSharedPreference(contInst);

        // Identifies the account being extended; the caller's own uuid and token are read from
        // preferences on each tap instead.
        uuid = getIntent().getStringExtra("uuid");

        // Hides CvPay when Global.cafebazaar equals "product"; calling equals on the literal also
        // handles a null value.
        if ("product".equals(Global.cafebazaar))
            CvPay.setVisibility(View.GONE);

    }

    @OnClick(R.id.llPay)
    public void llPay(View view) {
        dialogPaymentPresenter.ExtendsAccount(sharedPreference.get_uuid(), sharedPreference.get_api_token(), uuid);
    }

    @OnClick(R.id.llWallet)
    public void llWallet(View view) {
        dialogPaymentPresenter.walletBuy(sharedPreference.get_uuid(), sharedPreference.get_api_token(), uuid);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void showWaitPayExtendsAccount() {
        // Hides the row and shows its indicator while the request runs;
        // removeWaitPayExtendsAccount reverses this.
        llPay.setVisibility(View.INVISIBLE);
        avlPay.setVisibility(View.VISIBLE);
    }


    @Override
    public void removeWaitPayExtendsAccount() {
        avlPay.setVisibility(View.INVISIBLE);
        llPay.setVisibility(View.VISIBLE);
    }


    @Override
    public void onFailurePayExtendsAccount(String message) {
        // Shows a fixed error string; the message passed in is not displayed.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailurePayExtendsAccount(Ser_Wallet ser_messageResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponsePayExtendsAccount(Ser_Wallet ser_wallet) {
        if (ser_wallet.isStatus()) {


            String url = ser_wallet.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "www." + url;
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;


            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
            // The dialog closes once the browser has been launched.
            finish();
        } else {
            // With status false, the server's own message is shown and the dialog stays open.
            Toast.makeText(contInst, ser_wallet.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void ResponsePayExtendsAccountFree() {
        // In the free case a fixed confirmation text is shown and the dialog closes.
        Toast.makeText(contInst, "اکانت شما با موفقیت تمدید شد", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showWaitWalletBuy() {
        llWallet.setVisibility(View.INVISIBLE);
        avlWallet.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitWalletBuy() {
        avlWallet.setVisibility(View.INVISIBLE);
        llWallet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureWalletBuy(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureWalletBuy(Ser_Wallet ser_messageResponse) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponseWalletBuy(Ser_Wallet ser_wallet) {
        // Shows the server message whether or not the purchase succeeded; the dialog closes only
        // when status is true.
        Toast.makeText(contInst, ser_wallet.getMessage(), Toast.LENGTH_LONG).show();
        if (ser_wallet.isStatus()) {
            Dialog_Peyment.this.finish();
        }
    }

    @Override
    public void ResponseWalletBuyFree() {
        Toast.makeText(contInst, "اکانت شما با موفقیت تمدید شد", Toast.LENGTH_LONG).show();
        finish();
    }
}
