/*
 * Shows a paged list of lawyers from ListLawyersPresenter, filling an Adapter_Lawyer as pages
 * arrive. InitList resets state, asks for page 1 and installs an endless-scroll listener that asks
 * for later pages. The presenter answers through showWait, removeWait, onResponse and the failure
 * callbacks. current_paging decides which loader shows and whether onResponse clears first, while
 * mHaveMoreDataToLoad, set from each response, gates further loads. The retry and no-connection
 * buttons both run InitList again.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ListLawyer;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Lawyer;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.ListLawyersPresenter;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.ListLawyersView;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * All lawyers and experts, opened from the home page's "more". Loads list type 4 (the country-wide
 * list of the home tab) page by page through ListLawyersPresenter.
 */
public class LawyerList extends BaseActivitys implements ListLawyersView, UnauthorizedView {

    /**
     * False until a full page arrives; onResponse also reads it to choose between attaching the
     * adapter and only refreshing it.
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * Starts at 1 so the first showWait uses the full-screen loader; InitList resets it and each
     * load-more callback raises it.
     */
    private int current_paging = 1;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private ListLawyersPresenter listLawyersPresenter;

    @BindView(R.id.rv_discuss)
    RecyclerView rv_lawyers;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        InitList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    private Context continst;
    private ClsSharedPreference sharedPreference;
    private Adapter_Lawyer adapter_lawyer;
    private List<Ser_List_Lawyer.Obj_data> list_info;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discusspublic);
        ((Global) getApplication()).getApplicationComponent().inject_LawyerList(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Needs the injection just above, or retrofitApiInterface is still null when handed to the
        // presenter.
        listLawyersPresenter = new ListLawyersPresenter(retrofitApiInterface, this, this);
        tv_title.setText("وکلا و کارشناسان کشور");
        CreateAdapter();
        // InitList reads list_info and mLayoutManager, so CreateAdapter must run first.
        InitList();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes inflation of this activity's views through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void CreateAdapter() {
        adapter_lawyer = new Adapter_Lawyer(continst);
        list_info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        // Tells the RecyclerView that adapter changes never change its own size, which spares it a
        // relayout.
        rv_lawyers.setHasFixedSize(true);
        rv_lawyers.setNestedScrollingEnabled(true);
        rv_lawyers.setLayoutManager(mLayoutManager);
    }

    /**
     * Restarts from page 1; offline it only shows the no-connection panel.
     */
    public void InitList() {
        if (Global.NetworkConnection()) {
            if (!list_info.isEmpty()) {
                list_info.clear();
                adapter_lawyer.notifyDataSetChanged();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            listLawyersPresenter.get_List_lawyer(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 4, 1);
            // Clearing first keeps repeated InitList calls, such as retries, from stacking
            // listeners that would each request pages.
            rv_lawyers.clearOnScrollListeners();
            rv_lawyers.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Raised on every callback, even when nothing is requested, so showWait shows
                    // the bottom spinner instead of the full-screen loader; the request itself
                    // sends the listener's current_page.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        listLawyersPresenter.get_List_lawyer(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 4, current_page);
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
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's button runs InitList, which restarts from page 1 instead of repeating
        // the failed page.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_List_Lawyer ser_list_lawyer) {
        // On page 1 the list is emptied again, so a response after a restart does not append to
        // earlier rows.
        if (current_paging == 1) {
            if (!list_info.isEmpty()) {
                list_info.clear();
                adapter_lawyer.notifyDataSetChanged();
            }
        }
        list_info.addAll(ser_list_lawyer.getData());
        adapter_lawyer.setData(list_info);
        if (list_info.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // For a first page the flag is still false from InitList, so the adapter is attached here.
        // Later pages are requested only while it is true, so they just refresh.
        if (!mHaveMoreDataToLoad) {
            rv_lawyers.setAdapter(adapter_lawyer);
        } else {
            adapter_lawyer.notifyDataSetChanged();
        }
        // A full page means another may follow.
        if (ser_list_lawyer.getData().size() == ser_list_lawyer.getMeta().getPer_page()) {
            // With per_page 10, a page of 10 rows keeps paging on; a page of 7 sets false, and
            // onLoadMore then requests nothing.
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onServerFailure(Ser_List_Lawyer ser_list_lawyer) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session, then opens Act_Splash in a new task with the old task
        // cleared, so back cannot return to the logged-out user's screens.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
