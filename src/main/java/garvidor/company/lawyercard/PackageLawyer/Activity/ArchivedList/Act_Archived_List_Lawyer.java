/*
 * Shows the lawyer's archived cases in a paged, scrolling list. onCreate injects the network
 * interface, binds the views, and builds a presenter that takes this activity as both its list
 * view and its unauthorized view. It then prepares the adapter and requests page one. The
 * ArchivedListLawyerView callbacks switch between the loading, retry and list layers and append
 * incoming rows. Paging state lives in current_paging and mHaveMoreDataToLoad: InitList resets
 * both, and the scroll listener and the response handler update them.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList;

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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_Archived_List_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Lawyer_Case_Detail;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_My_Request;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Archived_List_Lawyer extends BaseActivitys implements ArchivedListLawyerView, UnauthorizedView {

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_archive)
    RecyclerView rv_dates;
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
     * The page counter. It is 1 after InitList and grows each time the scroll listener asks for
     * more. showWaitArchiveList uses it to choose between full-screen loading and footer loading.
     */
    private int current_paging;
    /**
     * True only when the last response filled a whole page. It also decides whether a response
     * attaches the adapter or just refreshes it.
     */
    private boolean mHaveMoreDataToLoad;
    private Context continst;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Archived_List_Lawyer adapter_archived_list_lawyer;
    /**
     * The rows handed to the adapter through setData. InitList clears it, and each response
     * appends to it.
     */
    private List<Obj_List_Lawyer_Case_Detail> obj_messages;
    private ClsSharedPreference sharedPreference;
    private ArchivedListLawyerPresenter archivedListPresenter;

    /**
     * Both the no-connection view and the retry view restart loading from page one.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        InitList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archived_list);
        ((Global) getApplication()).getApplicationComponent().inject_archived_list_lawyer(this);
        // Binds after setContentView so the annotated views already exist in the inflated layout.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        archivedListPresenter = new ArchivedListLawyerPresenter(retrofitApiInterface, this, this);

        // Must come before InitList, which uses obj_messages, the adapter and mLayoutManager.
        CreateAdapter();

        InitList();
    }

    /**
     * Only prepares the adapter, the list and the layout manager. The adapter is attached to the
     * RecyclerView later, when the first page arrives.
     */
    public void CreateAdapter() {
        adapter_archived_list_lawyer = new Adapter_Archived_List_Lawyer(continst);
        obj_messages = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);
    }

    public void InitList() {
        if (Global.NetworkConnection()) {
            // On a reload, the old rows are cleared and the adapter is notified before new data is
            // requested.
            if (!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_archived_list_lawyer.notifyDataSetChanged();
            }
            current_paging = 1;
            // Set false here so the first response attaches the adapter instead of only notifying
            // it.
            mHaveMoreDataToLoad = false;
            archivedListPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1);
            // Clearing first keeps repeated retries from stacking several scroll listeners, each
            // of which would request pages.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        archivedListPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);
                    }
                }
            });
        } else {
            // Without a connection, only the no-network layer is shown and no request is made.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation on this screen passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWaitArchiveList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Example: after InitList, current_paging is 1, so the list is hidden behind the
        // full-screen loader. After one scroll load it is 2, so the list stays visible with the
        // footer progress view.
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
    public void removeWaitArchiveList() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailureArchiveList(String message) {
        // Shows a fixed server-error text and the retry layer; tapping retry calls InitList.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailureArchiveList(Ser_My_Request ser_request_list) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResponseArchiveList(Ser_My_Request ser_request_list) {
        sharedPreference.set_FrgLawyerAdvice(true);
        // Each page's rows are appended, so the list grows across pages until InitList clears it.
        obj_messages.addAll(ser_request_list.getData());
        adapter_archived_list_lawyer.setData(obj_messages);
        // tvNotItem appears only when no rows have arrived across all pages loaded so far.
        if (obj_messages.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else
            tvNotItem.setVisibility(View.GONE);
        // mHaveMoreDataToLoad still holds the previous page's result here. It is false for the
        // first page, so the adapter is attached; it is true for later pages, so only a refresh is
        // needed.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_archived_list_lawyer);
        } else {
            adapter_archived_list_lawyer.notifyDataSetChanged();
        }

        // A full page means more may follow. With perPage 10, a response of 10 rows enables the
        // next request, and a response of 7 rows stops paging.
        if (ser_request_list.getData().size() == ser_request_list.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }
}
