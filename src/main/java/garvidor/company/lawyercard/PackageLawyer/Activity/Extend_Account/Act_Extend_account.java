/*
 * Shows a paged list of account-extension options and lets the user extend their account, either
 * directly when the option is free or through a payment screen. onCreate injects the network
 * interface, builds the presenter with this activity as both result view and logout handler, then
 * Initlist asks for page 1 and installs an endless-scroll listener. Presenter callbacks switch
 * between the loading, retry, no-network and content panels, and append each page's rows. For a
 * payment, the returned URL is opened in a browser. When the user comes back from the payment
 * screen, onResume rebuilds the list.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog.Dialog_Peyment;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;
import garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount.Act_History_Account;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_Accunt_Extend;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Accunt_Extend;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Extend_account extends BaseActivitys implements ExtendAccountView, UnauthorizedView {


    /**
     * Must be in place before the presenter is built in onCreate; it is not private so the
     * injector can assign it directly.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_extend_accunt)
    RecyclerView rv_extend_accunt;
    @BindView(R.id.tv_accunt)
    TextView tv_accunt;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.cl_Main)
    ConstraintLayout cl_Main;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    /**
     * The activity itself, used as the Context for toasts, intents, the adapter and the layout
     * manager.
     */
    Context continst;
    /**
     * Spinner and label of the row whose free extension is in progress; they are set only in the
     * free branch of PayButtonItermClicked and read by the pay wait callbacks, which therefore
     * rely on that branch having run.
     */
    private AVLoadingIndicatorView loadingCast;
    private TextView tvPaymentCast;
    private int price, current_paging;
    private String urlPayment;
    private ClsSharedPreference sharedPreference;
    private ExtendaccountPresenter extendaccountPresenter;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Accunt_Extend adapter_accunt_extend;
    /**
     * Rows collected across every loaded page; each response is appended, and the whole list is
     * handed to the adapter.
     */
    private List<Ser_Accunt_Extend.Obj_data> listinfo;
    /**
     * Set when the payment screen is opened; onResume uses it once to reload the list.
     */
    private boolean refreshPage = false;
    /**
     * True only when the last page came back full; it gates further page requests and decides
     * whether the adapter is attached or only notified.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;


    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        Initlist();
    }

    @OnClick(R.id.tv_history_account)
    public void tv_history_account() {
        startActivity(new Intent(continst, Act_History_Account.class));
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend_accunt);
        ButterKnife.bind(this);
        // Assigned before createadapter, which passes it to the adapter and the layout manager.
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_Extend_accunt(this);
        extendaccountPresenter = new ExtendaccountPresenter(retrofitApiInterface, this, this);
        createadapter();
        Initlist();
    }

    /**
     * Creates a fresh adapter and an empty row list, so calling it again drops earlier rows; the
     * adapter is attached to the RecyclerView only in ResponseGetExtendsAccounts.
     */
    private void createadapter() {
        adapter_accunt_extend = new Adapter_Accunt_Extend(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_extend_accunt.setLayoutManager(mLayoutManager);
        rv_extend_accunt.setHasFixedSize(true);
        rv_extend_accunt.setNestedScrollingEnabled(true);

    }

    /**
     * With a network, resets the paging state and requests page 1. Old scroll listeners are
     * cleared first, so repeated calls from the retry button or onResume don't stack loaders.
     * Without a network, only the no-network panel is shown and no request is made.
     */
    private void Initlist() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            extendaccountPresenter.get_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1);
            rv_extend_accunt.clearOnScrollListeners();
            rv_extend_accunt.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        // Requests the page number the scroll listener supplies, and only if the
                        // previous page was full.
                        extendaccountPresenter.get_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), current_page);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so layout inflation passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The presenter calls this before each list request; every panel except the loading one is
     * hidden.
     */
    @Override
    public void showWaitGetExtendsAccounts() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        cl_Main.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitGetExtendsAccounts() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_Main.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureGetExtendsAccounts(String message) {
        // The message argument is not shown; a fixed string resource is used, and the retry panel
        // offers another attempt.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureGetExtendsAccounts(Ser_Accunt_Extend ser_accunt_extend) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseGetExtendsAccounts(Ser_Accunt_Extend ser_accunt_extend) {
        // The remaining-day count from the response is placed between two fixed text fragments.
        tv_accunt.setText("از اکانت کاربری شما " + String.valueOf(ser_accunt_extend.getRemaining_count() + " روز باقی مانده است"));
        listinfo.addAll(ser_accunt_extend.getData());
        adapter_accunt_extend.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // On the first page, Initlist has reset the flag to false, so the adapter is attached.
        // Later pages are requested only while the flag is true, so they only notify the adapter.
        if (!mHaveMoreDataToLoad) {
            rv_extend_accunt.setAdapter(adapter_accunt_extend);
        } else {
            adapter_accunt_extend.notifyDataSetChanged();
        }
        // Example: if perPage is 10 and a page returns 10 rows, the flag becomes true and the next
        // scroll fetches more. If a page returns 4 rows, it becomes false and loading stops.
        if (ser_accunt_extend.getData().size() == ser_accunt_extend.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void OnFailureGetExtendsAccounts(Ser_Accunt_Extend ser_accunt_extend) {

    }

    @Override
    public void showWaitPayExtendsAccount() {
        // Uses the row views cached by PayButtonItermClicked.
        loadingCast.setVisibility(View.VISIBLE);
        tvPaymentCast.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitPayExtendsAccount() {
        loadingCast.setVisibility(View.INVISIBLE);
        tvPaymentCast.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailurePayExtendsAccount(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailurePayExtendsAccount(Ser_Wallet ser_wallet) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponsePayExtendsAccount(Ser_Wallet ser_wallet) {
        // When status is false, the server's message is shown as a toast; when it is true, the
        // payment URL is opened.
        if (ser_wallet.isStatus()) {
            urlPayment = ser_wallet.getUrl();
            if (!urlPayment.startsWith("www.") && !urlPayment.startsWith("http://") && !urlPayment.startsWith("https://"))
                urlPayment = "www." + urlPayment;
            if (!urlPayment.startsWith("http://") && !urlPayment.startsWith("https://"))
                urlPayment = "https://" + urlPayment;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(urlPayment));
            startActivity(browserIntent);
        } else
            Toast.makeText(continst, ser_wallet.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponsePayExtendsAccountFree() {
        Toast.makeText(continst, "اکانت شما با موفقیت تمدید شد", Toast.LENGTH_SHORT).show();
        // A free extension closes the screen right after the confirmation toast.
        finish();
    }

    @Override
    public void SetLogOut() {
        // Clears the stored user and starts the splash screen in a new task; CLEAR_TASK removes
        // this activity and the rest of its task.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag was set when the payment screen opened. On return, the list is rebuilt from
        // page 1 with a new adapter, so the remaining days and rows reflect the payment.
        if (refreshPage) {
            refreshPage = false;
            createadapter();
            Initlist();
        }
    }

    /**
     * The price is compared as a string, so only exactly "0" takes the free path; "00" or "0.0" go
     * to payment. The free path caches this row's views and sends the row uuid with duration 0 and
     * an empty code. The paid path passes the row uuid to the payment dialog under the "uuid"
     * extra.
     */
    public void PayButtonItermClicked(String uuid, String price, TextView tvPayment, AVLoadingIndicatorView loading) {
        if (price.equals("0")) {
            loadingCast = loading;
            tvPaymentCast = tvPayment;
            this.price = Integer.parseInt(price);
            extendaccountPresenter.ExtendsAccount(sharedPreference.get_uuid(), sharedPreference.get_api_token(), uuid, 0, "");
        } else {
            refreshPage = true;
            Intent intent = new Intent(continst, Dialog_Peyment.class);
            intent.putExtra("uuid", uuid);
            startActivity(intent);
        }

    }


}
