/*
 * Drives a paged list through MySingleCasePresenter. onCreate builds the adapter and layout
 * manager, then InitList requests page 1 and installs an endless-scroll listener for later pages.
 * Results return through the MySingleCaseView callbacks, which toggle the loading, retry and empty
 * panels and append rows. SetLogOut, from UnauthorizedView, ends the session. The callbacks and
 * the scroll listener share obj_list_case, current_paging and mHaveMoreDataToLoad.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase;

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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MySingleCase;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Lawyer_Case_Detail;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Case_Single;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * A client case's timeline for the lawyer, identified by the "case_uuid" extra, loading further
 * pages as the list scrolls. A row's result link opens Dialog_AddResult, which sets the reload
 * flag so the timeline reloads on return.
 */
public class Act_MySingleCase extends BaseActivitys implements MySingleCaseView, UnauthorizedView {

    /**
     * Activity context used for the adapter, the layout manager and toasts. It is assigned in
     * onCreate before CreateAdapter reads it.
     */
    private Context continst;
    private String case_uuid;
    private ClsSharedPreference sharedPreference;
    private MySingleCasePresenter mySingleCasePresenter;
    private Adapter_MySingleCase adapter_mySingleCase;
    /**
     * Rows from every page loaded so far. onResponseList appends to this list, and InitList clears
     * it.
     */
    private List<Obj_List_Lawyer_Case_Detail> obj_list_case;
    private LinearLayoutManager mLayoutManager;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_files_detail)
    RecyclerView rv_files_detail;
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
    /**
     * Read by showWaitList: a value of 1 selects the full-screen loader, and any higher value
     * selects the small bottom spinner.
     */
    private int current_paging;
    /**
     * Set by onResponseList when the last page came back full. It gates further page requests and
     * decides whether the next response attaches the adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_myclient_singlecase);
        ((Global) getApplication()).getApplicationComponent().inject_case_single(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        case_uuid = getIntent().getStringExtra("case_uuid");
        // The presenter takes the injected interface, so the Dagger injection above must run
        // first.
        mySingleCasePresenter = new MySingleCasePresenter(retrofitApiInterface, this, this);
        // CreateAdapter must run before InitList, because InitList uses obj_list_case and
        // mLayoutManager.
        CreateAdapter();
        InitList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is stored in shared preferences, so another screen can request a reload. It is
        // reset first so that each request triggers one reload.
        if (sharedPreference.getReload()) {
            sharedPreference.setReload(false);
            InitList();
        }
    }

    public void CreateAdapter() {
        // The adapter is not attached here. onResponseList attaches it when the first page
        // arrives.
        adapter_mySingleCase = new Adapter_MySingleCase(continst, Global.getSizeScreen(continst));
        obj_list_case = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_files_detail.setHasFixedSize(true);
        rv_files_detail.setNestedScrollingEnabled(true);
        rv_files_detail.setLayoutManager(mLayoutManager);
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        InitList();
    }

    /**
     * Starts again from page 1. Offline it only shows the no-connection panel.
     */
    public void InitList() {
        if (Global.NetworkConnection()) {
            // Old rows are dropped so page 1 does not land after stale entries.
            if (!obj_list_case.isEmpty()) {
                obj_list_case.clear();
                adapter_mySingleCase.notifyDataSetChanged();
            }
            current_paging = 1;
            // Reset to false so the first response attaches the adapter instead of only notifying
            // it.
            mHaveMoreDataToLoad = false;
            mySingleCasePresenter.GetCases(sharedPreference.get_api_token(), sharedPreference.get_uuid(), case_uuid, 1);
            // Without this, each InitList call would add one more listener, and a single scroll
            // could send duplicate requests.
            rv_files_detail.clearOnScrollListeners();
            rv_files_detail.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Bumped on every load-more event so that showWaitList picks the bottom
                    // spinner. The page number sent to the server comes from the listener's
                    // current_page.
                    current_paging += 1;
                    // After a short page no request is made, so loading stops there.
                    if (mHaveMoreDataToLoad) {
                        mySingleCasePresenter.GetCases(sharedPreference.get_api_token(), sharedPreference.get_uuid(), case_uuid, current_page);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWaitList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Example: after InitList, current_paging is 1, so the content hides behind rlLoading.
        // After one load-more event it is 2, and the list stays visible with pv_loadingbt below
        // it.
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
    public void removeWaitList() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailureList(String message) {
        // The message argument is not displayed. The toast uses a fixed string resource, and the
        // retry panel is shown.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureList(Ser_Case_Single ser_case_single) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseList(Ser_Case_Single ser_case_single) {
        // getList() must not be null here, or addAll throws. Each page's rows are appended to the
        // same list.
        obj_list_case.addAll(ser_case_single.getList());
        adapter_mySingleCase.setData(obj_list_case);
        // Based on the total row count, so a short later page never brings the empty message back
        // while earlier rows exist.
        if (obj_list_case.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // This still holds the previous page's verdict. It is false for the first page, so the
        // adapter is attached, and true for follow-up pages, so notifying is enough.
        if (!mHaveMoreDataToLoad) {
            rv_files_detail.setAdapter(adapter_mySingleCase);
        } else {
            adapter_mySingleCase.notifyDataSetChanged();
        }
        // Example with perPage 10: a page of 10 rows allows the next request, and a page of 7
        // stops loading. A last page of exactly 10 costs one more request, which comes back short
        // and ends it. getMeta() must be non-null.
        if (ser_case_single.getList().size() == ser_case_single.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before super.onDestroy, while this activity's fields are still
        // set.
        mySingleCasePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK starts Act_Splash in a fresh task and removes every activity of
        // the old one, so Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
