/*
 * onCreate injects, binds the views, builds WalletPresenter with this activity as both its
 * WalletView and its UnauthorizedView, shows the stored balance and minimum, chooses the store or
 * gateway UI, and then loads the first history page. Gateway charges run from tv_payment through
 * WalletPresenter.Charge to Ressponse. History pages run from initi_list and the endless scroll
 * listener to RessponseListHistoryWallet. Store charges run from OnclickProduct through IabHelper
 * and onPurchaseFinished to submitCharge, and end in submitView. Two anonymous TView objects
 * receive the product list and the purchase confirmation apart from the WalletView callbacks.
 * current_paging and mHaveMoreDataToLoad are shared by initi_list, the scroll listener and the
 * history callbacks.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.cafebazaar.iab.IabHelper;
import ir.cafebazaar.iab.IabResult;
import ir.cafebazaar.iab.Purchase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Component.TView;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_History_Wallet;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Wallet_Product;
import garvidor.company.lawyercard.PackageClient.Models.Obj_History_Wallet;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Pay_Cafebazaar;
import garvidor.company.lawyercard.PackageClient.Models.Ser_History_Wallet;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Peyment_cafebazar;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet_Product;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Wallet screen: balance, charge and the wallet history. The Cafebazaar build ("product") charges by
 * the store's in-app products; the other builds charge an amount through the bank gateway, whose
 * URL the server returns and the browser opens. The optional "type" extra ("pay_direct") marks a
 * charge made in the middle of a payment, so a successful store charge returns to that screen.
 */
public class Act_Wallet_Charge extends BaseActivitys implements WalletView, UnauthorizedView, Adapter_Wallet_Product.OnclickListener {
    /**
     * ButterKnife assigns these fields from outside the class, so they stay non-private;
     * ButterKnife.bind in onCreate fills them, and they are null before that call.
     */
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.rv_history_wallet)
    RecyclerView rv_history_wallet;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.cl_payment)
    ConstraintLayout cl_payment;
    @BindView(R.id.cl_table)
    ConstraintLayout cl_table;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_min_price)
    TextView tv_min_price;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rvListCafebazaar)
    RecyclerView rvListCafebazaar;
    @BindView(R.id.clAddPay)
    View clAddPay;
    @BindView(R.id.llCafebazaar)
    View llCafebazaar;
    @BindView(R.id.llTopLayoutCafebazaar)
    View llTopLayoutCafebazaar;
    @BindView(R.id.tvTitleWalletCafebazaar)
    TextView tvTitleWalletCafebazaar;
    @BindView(R.id.tvRetryWalletProduct)
    TextView tvRetryWalletProduct;

    /**
     * Filled by inject_wallet_charge in onCreate; it must be set before WalletPresenter is
     * constructed with it.
     */
    @Inject
    RetrofitApiInterface retrofitInterface;

    /**
     * Passed to launchPurchaseFlow; IabHelper recognises the purchase result in onActivityResult
     * by this request code.
     */
    private static final int RC_BAZAAR = 10001;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private WalletPresenter walletPresenter;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Set to "" in onCreate when the extra is missing, so type.equals in submitView never runs on
     * null.
     */
    private String type;
    private Adapter_History_Wallet adapter_history_wallet;
    private List<Obj_History_Wallet> list_history;
    private LinearLayoutManager mLayoutManager;
    /**
     * When false, the next history response attaches the adapter instead of notifying it; it is
     * set from whether the last page came back full.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Equals 1 during the first load, which makes showwaitList show the full-screen loader instead
     * of the bottom spinner.
     */
    private int current_paging;
    private Adapter_Wallet_Product adapter_wallet_product;
    private IabHelper iabHelper;
    /**
     * Becomes true only when the setup callback reports success; until then OnclickProduct refuses
     * to start a purchase.
     */
    private boolean iabReady = false;

    @OnClick(R.id.iv_back)
    public void iv_back() {
        // finish leaves any running request to be disposed by onDestroy.
        finish();
    }

    /**
     * Gateway charge: the amount must be at least the minimum the first page stored.
     */
    @OnClick(R.id.tv_payment)
    public void tv_payment() {
        String price = et_price.getText().toString();
        if (price.isEmpty()) {
            Toast.makeText(contInst, "مبلغ را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (Long.parseLong(price) < sharedPreference.get_walletChargeMinimum()) {
            Toast.makeText(contInst, "حداقل مبلغ شارژ " + number_formater_aln.GetMoneyFormat("" + sharedPreference.get_walletChargeMinimum()) + " تومان می باشد", Toast.LENGTH_SHORT).show();
        } else if (Global.NetworkConnection()) {
            // Charge takes the uuid before the token, the reverse of the history and product
            // calls.
            walletPresenter.Charge(sharedPreference.get_uuid(), sharedPreference.get_api_token(), price);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tvRetryWalletProduct)
    public void tvRetryWalletProduct() {
        // Reloads only the product list; the history list is left as it is.
        getProducts();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.activity_wallet_charge);
        ((Global) getApplication()).getApplicationComponent().inject_wallet_charge(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        // The activity serves as both callbacks: WalletView for results and UnauthorizedView for
        // the logout on 203.
        walletPresenter = new WalletPresenter(retrofitInterface, this, this);
        type = getIntent().getStringExtra("type");
        if (type == null) type = "";

        // The balance shown here is the stored one; it changes only after a successful store
        // charge writes a new value.
        tv_price.setText(number_formater_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان");
        tv_min_price.setText("حداقل مبلغ شارژ " + number_formater_aln.GetMoneyFormat("" + sharedPreference.get_walletChargeMinimum()) + " تومان");

        // Must run before getProducts and initi_list, which use the adapters and list_history it
        // creates.
        createAdapter();
        if ("product".equals(Global.cafebazaar)) {
            clAddPay.setVisibility(View.GONE);
            llCafebazaar.setVisibility(View.VISIBLE);
            // The store's public key is not part of the source.
            iabHelper = new IabHelper(contInst, "");
            // Setup completes asynchronously; a product tapped before the callback arrives is
            // refused by the iabReady check.
            iabHelper.startSetup(result -> iabReady = result.isSuccess());
            // The product list loads without waiting for the store setup; only a purchase needs
            // it.
            getProducts();
        } else {
            clAddPay.setVisibility(View.VISIBLE);
            llCafebazaar.setVisibility(View.GONE);
        }
        // History loads in both branches, the store build included.
        initi_list();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the inflation of this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The history adapter is not attached here; the first page's response attaches it. The product
     * adapter is attached in productView.Response.
     */
    private void createAdapter() {
        list_history = new ArrayList<>();
        adapter_history_wallet = new Adapter_History_Wallet(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_history_wallet.setLayoutManager(mLayoutManager);

        adapter_wallet_product = new Adapter_Wallet_Product(contInst);
        adapter_wallet_product.setListener(this);
        rvListCafebazaar.setLayoutManager(new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false));
    }

    /**
     * Restarts history from page 1; it is also called after a successful store charge, when the
     * purchase was not made from the middle of a payment.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Empties the old rows first, so a reload replaces the list instead of appending to
            // it.
            if (!list_history.isEmpty()) {
                list_history.clear();
                adapter_history_wallet.notifyDataSetChanged();
            }
            current_paging = 1;
            // Reset to false so the first response attaches the adapter again.
            mHaveMoreDataToLoad = false;
            walletPresenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Removing the previous listener keeps repeated calls from stacking several load-more
            // listeners on the list.
            rv_history_wallet.clearOnScrollListeners();
            rv_history_wallet.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging rises on every load-more, even when the request is skipped;
                    // the request sends the listener's own current_page.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        walletPresenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);
                }
            });
        } else {
            // When offline, no request is made and no scroll listener is attached; only the
            // no-network panel is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void getProducts() {
        if (Global.NetworkConnection()) {
            // Results go to productView rather than to the WalletView callbacks; the page argument
            // is 0.
            walletPresenter.GetProductCafebazaar(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, productView);
        } else {
            tvRetryWalletProduct.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    //----------------------------------------------------------------------------------------------charge
    @Override
    public void showwait() {
        // The pay button is hidden while the charge runs, so it cannot be tapped again.
        tv_payment.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_payment.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    /**
     * A true status carries the gateway page, which opens in the browser; the bank returns to the app
     * through Act_Callback_Peyment.
     */
    @Override
    public void Ressponse(Ser_Wallet response) {
        if (response.isStatus()) {
            String url = response.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "www." + url;
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } else {
            Toast.makeText(contInst, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnFailure(String message) {
        // The message argument is not shown; the user always sees the fixed server-error string.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailure(Ser_Wallet response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    //----------------------------------------------------------------------------------------------history
    @Override
    public void showwaitList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the table behind the full-screen loader; later pages keep the table
        // and show the small spinner.
        if (current_paging == 1) {
            cl_table.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_table.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void RemoveWaitList() {
        rlNoWifi.setVisibility(View.GONE);
        cl_table.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet response) {
        // New rows are appended, and the adapter receives the same list object each time.
        list_history.addAll(response.getData());
        adapter_history_wallet.setData(list_history);
        if (list_history.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
        // False at this point means this is the first page of a load, so the adapter is attached;
        // later pages only notify it.
        if (!mHaveMoreDataToLoad)
            rv_history_wallet.setAdapter(adapter_history_wallet);
        else
            adapter_history_wallet.notifyDataSetChanged();
        // Example: with perPage 10, a page of 10 rows allows the next load-more and a page of 7
        // stops it; a last page of exactly 10 rows allows one more request, which comes back
        // empty.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void OnFailureList(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel is shown on both failure paths; the loaders are hidden here only because
        // RemoveWaitList ran first.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    //----------------------------------------------------------------------------------------------cafebazaar
    private final TView<Ser_Wallet_Product> productView = new TView<Ser_Wallet_Product>() {
        @Override
        public void Response(Ser_Wallet_Product result) {
            // Each response replaces the product list and attaches the adapter again.
            adapter_wallet_product.setData(result.getData());
            rvListCafebazaar.setAdapter(adapter_wallet_product);
        }

        @Override
        public void onFailure(String error) {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
            tvRetryWalletProduct.setVisibility(View.VISIBLE);
        }

        @Override
        public void onServerFailure(Ser_Wallet_Product response) {
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
            tvRetryWalletProduct.setVisibility(View.VISIBLE);
        }

        @Override
        public void showWait() {
            // A new attempt hides the retry text, which the failure callbacks show again if the
            // load fails.
            tvRetryWalletProduct.setVisibility(View.GONE);
            AVLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void removeWait() {
            AVLoading.setVisibility(View.GONE);
        }
    };

    /**
     * Receives the server's answer to a finished store purchase.
     */
    private final TView<Ser_Peyment_cafebazar> submitView = new TView<Ser_Peyment_cafebazar>() {
        @Override
        public void Response(Ser_Peyment_cafebazar result) {
            // The server's message is shown whether or not the charge succeeded.
            Toast.makeText(contInst, result.getMessage(), Toast.LENGTH_SHORT).show();
            if (result.isStatus()) {
                // The wallet value from the response is stored first, so the balance text reads
                // the new value.
                sharedPreference.setWallet(result.getWallet());
                tv_price.setText(number_formater_aln.GetMoneyFormat(sharedPreference.getwallet()) + " تومان");
                // Inside a payment ("pay_direct") the screen closes; otherwise history reloads to
                // show the new entry.
                if (type.equals("pay_direct"))
                    finish();
                else
                    initi_list();
            }
        }

        @Override
        public void onFailure(String error) {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onServerFailure(Ser_Peyment_cafebazar response) {
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showWait() {
            AVLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void removeWait() {
            AVLoading.setVisibility(View.GONE);
        }
    };

    /**
     * Starts the store purchase of the tapped product. A paid purchase is sent to the server, which
     * charges the wallet.
     */
    @Override
    public void OnclickProduct(Obj_Pay_Cafebazaar product) {
        if (!iabReady) {
            Toast.makeText(contInst, "اتصال به کافه بازار برقرار نشد", Toast.LENGTH_SHORT).show();
            // Covers both a setup that is still running and one that failed.
            return;
        }
        // The uuid goes to the store as the purchase's extra data string; the result comes to
        // onPurchaseFinished.
        iabHelper.launchPurchaseFlow(this, product.getSku(), RC_BAZAAR, this::onPurchaseFinished, sharedPreference.get_uuid());
    }

    private void onPurchaseFinished(IabResult result, Purchase purchase) {
        // Any failed result, from the store or from the user, ends here with a toast and no server
        // call.
        if (result.isFailure()) {
            Toast.makeText(contInst, "پرداخت انجام نشد", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends the purchase's original JSON, token, order id, SKU and time, so the server can
        // charge the wallet for it.
        walletPresenter.submitCharge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), purchase.getOriginalJson(),
                purchase.getToken(), purchase.getOrderId(), purchase.getSku(), purchase.getPurchaseTime(), submitView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // iabHelper is null outside the store build; results that the helper does not claim fall
        // through to super.
        if (iabHelper == null || !iabHelper.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        walletPresenter.onDestroy();
        // dispose runs only when setup was started, that is, only in the store build.
        if (iabHelper != null) iabHelper.dispose();
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Act_Splash.class);
        // Clearing the task drops this and every earlier screen, so back cannot return to them
        // after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
