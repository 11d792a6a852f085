/*
 * Shows a paged list of payment detail rows from the server, with full-screen loading, no-network,
 * retry and empty states. initi_list resets paging and the list, builds a
 * MoreInfoPayDetailsPresenter and asks it for page 1. An endless scroll listener asks for more
 * pages while the last page came back full. The presenter answers through this activity's view and
 * logout callbacks, which switch layout panels and append rows to listinfo. current_paging and
 * mHaveMoreDataToLoad are shared between the scroll listener and those callbacks.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MoreInfoPayDetails;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Pay_Detail;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_MoreInfoPayDetails extends BaseActivitys implements MoreInfoPayDetailsView, UnauthorizedView {
    private MoreInfoPayDetailsPresenter moreInfoPayDetailsPresenter;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_more_info_pay_details)
    RecyclerView rv_more_info_pay_details;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_root)
    RelativeLayout cl_root;
    @BindView(R.id.ll_title_table)
    LinearLayout ll_title_table;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    private Adapter_MoreInfoPayDetails adapterMoreInfoPayDetails;
    private LinearLayoutManager mLayoutManager;
    /**
     * True once the latest page had exactly getPerPage() rows; the scroll listener checks it
     * before requesting, and Response uses it to choose setAdapter or notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Context contInst;
    private List<Ser_Pay_Detail.obj_detail> listinfo;
    /**
     * Equals 1 for the request from initi_list and grows on each onLoadMore call; showWait reads
     * it to pick the full-screen or bottom loader.
     */
    private int current_paging;
    private boolean first_loading = true;
    ClsSharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info_pay_details);
        ((Global) (getApplication())).getApplicationComponent().inject_moreInfo_paydetail(this);
        ButterKnife.bind(this);
        contInst = this;
        rv_more_info_pay_details.setFocusable(false);
        sharedPreference = new ClsSharedPreference(contInst);

        // Must run before initi_list, which needs mLayoutManager for its scroll listener and the
        // adapter for Response.
        createAdapter();
        initi_list();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show the small progress view.
        if (current_paging == 1) {
            cl_root.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        } else {
            cl_root.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);

        }
    }

    @Override
    public void RemoveWait() {
        rlNoWifi.setVisibility(View.GONE);
        cl_root.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        // This hides the retry panel too, so the presenter calls RemoveWait before OnFailure or
        // OnServerFailure, which show it again.
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_Pay_Detail ser_job) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Pay_Detail ser_job) {
        listinfo.addAll(ser_job.getData());
        adapterMoreInfoPayDetails.setData(listinfo);
        if (listinfo.size() == 0) {
            ll_title_table.setVisibility(View.GONE);
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            ll_title_table.setVisibility(View.VISIBLE);
            tvNotItem.setVisibility(View.GONE);

        }
        // mHaveMoreDataToLoad still holds the previous page's result: false on page 1, so the
        // adapter is attached once; true afterwards, so a refresh is enough.
        if (!mHaveMoreDataToLoad) {
            rv_more_info_pay_details.setAdapter(adapterMoreInfoPayDetails);
        } else {
            adapterMoreInfoPayDetails.notifyDataSetChanged();
        }
        // With getPerPage() of 10, a page of 10 rows allows another request, while a page of 7
        // stops paging.
        if (ser_job.getData().size() == ser_job.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    private void createAdapter() {
        listinfo = new ArrayList<>();
        adapterMoreInfoPayDetails = new Adapter_MoreInfoPayDetails(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_more_info_pay_details.setLayoutManager(mLayoutManager);

    }

    public void initi_list() {
        if (Global.NetworkConnection()) {
            moreInfoPayDetailsPresenter = new MoreInfoPayDetailsPresenter(retrofitApiInterface, this, this);
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo = new ArrayList<>();
            moreInfoPayDetailsPresenter.Response(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1);
            // Without this, each retry would stack another listener, and each of them would
            // request pages.
            rv_more_info_pay_details.clearOnScrollListeners();
            rv_more_info_pay_details.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {

                @Override
                public void onLoadMore(final int current_page) {
                    // Incremented before the request so that showWait, called synchronously by the
                    // presenter, sees a value above 1; the page sent is the listener's
                    // current_page.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        moreInfoPayDetailsPresenter.Response(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests so a late reply cannot touch this destroyed activity's views.
        if (moreInfoPayDetailsPresenter != null) moreInfoPayDetailsPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return here after the
        // stored session is dropped.
        intent.setFlags(Intent.FLAG_FROM_BACKGROUND |
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
