/*
 * Shows an earnings screen: remaining, paid and total sums, the last payment, and a paged list of
 * detail rows fetched through MyEarnsPresenter. initi_list resets paging and asks the presenter
 * for page 1. The presenter calls back showWait, RemoveWait, Response or a failure method, and
 * Response appends to the shared listinfo that the adapter displays. An endless-scroll listener
 * asks for further pages while mHaveMoreDataToLoad is true. Values copied in Response decide what
 * the pay-request button does, and onCreate must inject the API interface and bind views before
 * initi_list runs.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails.Act_MoreInfoPayDetails;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MyEarnsDetails;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift.Dialog_Request_Gift;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Detail;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_myEarns;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Serves as both the presenter's MyEarnsView and its UnauthorizedView, so data, errors and the 203
 * logout all come back to this activity.
 */
public class Act_MyEarns extends BaseActivitys implements MyEarnsView, UnauthorizedView {

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tv_request_for_pay)
    TextView tv_request_for_pay;
    @BindView(R.id.root_coord)
    CoordinatorLayout root_coord;
    @BindView(R.id.rv_details_earn)
    RecyclerView rv_details_earn;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.cl_remaind)
    View v_remaind;
    @BindView(R.id.cl_payed)
    View v_payed;
    @BindView(R.id.cl_total)
    View v_total;
    @BindView(R.id.tv_remaining_earned)
    TextView tv_remaining_earned;
    @BindView(R.id.tv_payed_earned)
    TextView tv_payed_earned;
    @BindView(R.id.tv_total_earned)
    TextView tv_total_earned;
    @BindView(R.id.tv_last_date_payed)
    TextView tv_last_date_payed;
    @BindView(R.id.tv_last_mount_payed)
    TextView tv_last_mount_payed;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.cl_root_top3_item)
    ConstraintLayout cl_root;
    @BindView(R.id.cl_request_for_pay)
    ConstraintLayout cl_request_for_pay;
    @BindView(R.id.cl_title_table)
    LinearLayout cl_title_table;


    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Detail> listinfo;
    private MyEarnsPresenter presenter;
    /**
     * True only after a page arrived holding exactly perPage rows; it gates scroll loading and
     * decides whether Response re-attaches the adapter or just notifies it.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Page counter in which 1 means the first load; showWait uses it to choose the full-screen
     * loader over the small bottom spinner.
     */
    private int current_paging;
    private ClsSharedPreference sharedPreference;
    private Adapter_MyEarnsDetails adapterMyEarnsDetails;
    private boolean first_loading = true;
    private Number_Formater_Aln number_aln;
    /**
     * This and the next four fields are overwritten by every Response and read only when the
     * pay-request button is tapped.
     */
    private String sheba_number;
    private String gift_price;
    private int status_request;
    private String message_request;
    private String minimum_request;


    /**
     * Both the retry panel and the no-connection panel restart from page 1 through initi_list.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_show_details)
    public void tv_show_details() {
        startActivity(new Intent(contInst, Act_MoreInfoPayDetails.class));
    }

    @OnClick(R.id.tv_request_for_pay)
    public void tv_request_for_pay() {
        // Status 1 from the server opens the gift-request screen with sheba_number, the remaining
        // amount and the minimum; any other status shows the server's message instead. Before the
        // first response status_request is still 0, so the message branch runs.
        if (status_request==1){
            Intent intent = new Intent(contInst, Dialog_Request_Gift.class);
            intent.putExtra("sheba_number",sheba_number);
            intent.putExtra("gift_price",gift_price);
            intent.putExtra("minimum_request",minimum_request);
            startActivity(intent);
        }else {
            Toast.makeText(contInst, message_request, Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_earns);
        ((Global) getApplication()).getApplicationComponent().inject_my_earns(this);
        ButterKnife.bind(this);
        // createAdapter and the click handlers use contInst, so it must be set before
        // createAdapter runs.
        contInst = this;

        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        rv_details_earn.setFocusable(false);
        // Cleared at start, so the onResume that follows onCreate does not start a second load
        // alongside the one below.
        sharedPreference.setgift_mine(false);

        createAdapter();
        initi_list();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true flag forces a fresh load from page 1; Response clears it again, so each setting
        // causes one reload.
        if (sharedPreference.getgift_mine()){
            initi_list();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * The adapter wraps listinfo itself, so later clear or addAll on that list is what the
     * RecyclerView shows after a notify.
     */
    private void createAdapter() {
        listinfo = new ArrayList<>();
        adapterMyEarnsDetails = new Adapter_MyEarnsDetails(contInst, listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rv_details_earn.setLayoutManager(mLayoutManager);
        rv_details_earn.setAdapter(adapterMyEarnsDetails);
        rv_details_earn.setNestedScrollingEnabled(true);
        rv_details_earn.setHasFixedSize(false);

    }

    public void initi_list() {
        // Emptying and notifying first keeps old rows from showing during a reload or a retry.
        if (listinfo.size() > 0) {
            listinfo.clear();
            adapterMyEarnsDetails.notifyDataSetChanged();
        }

        if (Global.NetworkConnection()) {
            // A fresh presenter is built for each load; paging and loading flags are reset before
            // page 1 is requested.
            presenter = new MyEarnsPresenter(retrofitApiInterface, this,this);
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            presenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Dropping earlier listeners keeps repeated retries from stacking several scroll
            // listeners that would each request pages.
            rv_details_earn.clearOnScrollListeners();
            rv_details_earn.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Counts scroll-triggered loads so showWait treats them as later pages; the
                    // request itself uses the listener's current_page.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        presenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 hides all content behind rlLoading; later pages keep the content visible and show
        // only pv_loadingbt.
        if (current_paging == 1) {
            root_coord.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            root_coord.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter calls this before every result or failure callback, so each outcome starts
     * with content visible and all loaders hidden.
     */
    @Override
    public void RemoveWait() {
        rlNoWifi.setVisibility(View.GONE);
        root_coord.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_myEarns ser_myEarns) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_myEarns myEarns) {
        // Clearing the flag here means a reload requested through it happens once.
        sharedPreference.setgift_mine(false);
        sheba_number = myEarns.getSheba_number();
        gift_price = myEarns.getObj_amounts().getRemaining();
        status_request = myEarns.getStatus_request();
        message_request = myEarns.getMessage_request();
        minimum_request = myEarns.getMinimum_request();

        // Status 1 styles the request button as active; any other status gives it the disabled
        // background and gray text.
        if (status_request == 1) {
            cl_request_for_pay.setBackground(getResources().getDrawable(R.drawable.bg_btn_profile_green));
            tv_request_for_pay.setTextColor(getResources().getColor(R.color.white));
        } else {
            cl_request_for_pay.setBackground(getResources().getDrawable(R.drawable.bg_request_nopay));
            tv_request_for_pay.setBackground(getResources().getDrawable(R.drawable.bg_request_nopay));
            tv_request_for_pay.setTextColor(getResources().getColor(R.color.gray_959595));
        }


        // Only the exact string "0" for the remaining amount hides the request row; any other text
        // leaves it visible.
        if (gift_price.equals("0")) {
            cl_request_for_pay.setVisibility(View.GONE);
        } else {
            cl_request_for_pay.setVisibility(View.VISIBLE);
        }

        tv_remaining_earned.setText(number_aln.GetMoneyFormat(myEarns.getObj_amounts().getRemaining()));
        tv_payed_earned.setText(number_aln.GetMoneyFormat(myEarns.getObj_amounts().getPaid()));
        tv_total_earned.setText(number_aln.GetMoneyFormat(myEarns.getObj_amounts().getTotal()));

        tv_last_date_payed.setText(myEarns.getObj_last_paid().getDate());
        tv_last_mount_payed.setText(number_aln.GetMoneyFormat(myEarns.getObj_last_paid().getAmount()));

        // Rows are appended, so page 2 follows page 1; the empty-state text shows only when the
        // whole list is empty, not just this page.
        listinfo.addAll(myEarns.getObj_details());
        if (listinfo.size() == 0) {
            cl_title_table.setVisibility(View.GONE);
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            cl_title_table.setVisibility(View.VISIBLE);
            tvNotItem.setVisibility(View.GONE);
        }


        // On page 1 the flag is still false because initi_list reset it, so the adapter is
        // re-attached; on a later page the previous full page left it true, so only a notify is
        // needed.
        if (!mHaveMoreDataToLoad) {
            rv_details_earn.setAdapter(adapterMyEarnsDetails);
        } else {
            adapterMyEarnsDetails.notifyDataSetChanged();
        }

        // A full page means more may follow: with perPage 10, a page of 10 rows keeps scroll
        // loading on and a page of 7 turns it off.
        if (myEarns.getObj_details().size() == myEarns.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();

        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


}
