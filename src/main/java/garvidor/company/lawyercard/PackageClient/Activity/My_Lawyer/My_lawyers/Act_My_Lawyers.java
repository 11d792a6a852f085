/*
 * Shows the client's lawyers page by page, with MyLawyersPresenter filling an Adapter_My_Lawyers.
 * initi_list replaces the presenter, empties the list, asks for page 1 and installs an
 * endless-scroll listener for later pages. The presenter answers through showWait, RemoveWait,
 * Response and the failure callbacks. current_paging picks the full-screen or bottom loader, and
 * mHaveMoreDataToLoad, set from each response, gates further loads and decides whether the adapter
 * is attached or refreshed. onDestroy releases the current presenter.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers;

import android.content.Context;
import android.content.Intent;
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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_My_Lawyers;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Ser_My_Lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Paged list of the lawyers the client has had requests with. A row opens that lawyer's cases
 * (Act_My_Case with "lawyer_uuid").
 */
public class Act_My_Lawyers extends BaseActivitys implements MyLawyersView, UnauthorizedView {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    private List<Ser_List_Lawyer.Obj_data> list_lawyer;
    private Adapter_My_Lawyers adapter;
    private Context contInst;
    private MyLawyersPresenter myLawyersPresenter;
    private boolean mHaveMoreDataToLoad = false;
    private LinearLayoutManager mLayoutManager;
    /**
     * Stays 0 until initi_list runs while online. initi_list sets it to 1, each load-more callback
     * raises it, and it is also the page number sent.
     */
    private int current_paging;
    private ClsSharedPreference sharedPreference;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        // Goes through onBackPressed rather than finish, so the activity's normal back handling
        // applies.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lawyers);
        ButterKnife.bind(this);

        contInst = this;
        tv_title.setText("وکلای من");

        ((Global) getApplication()).getApplicationComponent().inject_mylawyers(this);
        sharedPreference = new ClsSharedPreference(contInst);
        createAdapter();
        // Runs after injection and createAdapter because it builds the presenter from
        // retrofitApiInterface and uses list_lawyer and mLayoutManager.
        initi_list();
    }

    private void createAdapter() {
        list_lawyer = new ArrayList<>();
        adapter = new Adapter_My_Lawyers(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        // No adapter is set here; the first Response attaches it.
        rvList.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {
        if (Global.NetworkConnection()) {
            // A retry builds a new presenter, so the old one gets onDestroy first; the null check
            // covers the first call.
            if (myLawyersPresenter != null) {
                myLawyersPresenter.onDestroy();
            }
            myLawyersPresenter = new MyLawyersPresenter(retrofitApiInterface, Act_My_Lawyers.this, Act_My_Lawyers.this);
            if (!list_lawyer.isEmpty()) {
                list_lawyer.clear();
                adapter.notifyDataSetChanged();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            myLawyersPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Clearing first keeps a retry from stacking listeners that would each request pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Raised on every callback, even when there is nothing to load, so showWait
                    // shows the bottom spinner; the same counter is the page requested.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myLawyersPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void RemoveWait() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's button reruns initi_list from page 1, not the failed page.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_My_Lawyer ser_my_lawyer) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_My_Lawyer ser_my_lawyer) {
        // No clearing is needed here: initi_list empties the list before asking for page 1, so
        // each response only appends.
        list_lawyer.addAll(ser_my_lawyer.getData());
        adapter.setData(list_lawyer);
        if (list_lawyer.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // For page 1 the flag is still false from initi_list, so the adapter gets attached. Later
        // pages load only while it is true, so they just refresh.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more may exist; a short page ends paging.
        if (ser_my_lawyer.getData().size() == ser_my_lawyer.getMeta().getPerPage()) {
            // With a per-page of 10, 10 rows keep paging on and 7 rows stop it.
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session and opens Act_Splash in a fresh task, so back cannot reach
        // this user's screens.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    protected void onDestroy() {
        // The presenter is null when the activity started offline, because initi_list creates it
        // only when connected.
        if (myLawyersPresenter != null) {
            myLawyersPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
