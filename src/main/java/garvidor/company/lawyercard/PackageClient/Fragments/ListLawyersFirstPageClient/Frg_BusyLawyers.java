/*
 * Shows a paged, vertically scrolling list of lawyers loaded through ListLawyersPresenter with
 * list type 4. It switches between loading, no-network, retry, empty and content views as the
 * presenter calls back. onCreateView injects the API interface, binds views, builds the presenter
 * and prepares the RecyclerView. The first load starts in setUserVisibleHint when the page becomes
 * visible, unless a preference flag set by an earlier successful response says the list is already
 * loaded. InitList restarts at page 1 and installs a scroll listener that requests later pages
 * while onResponse reports that a full page arrived.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_List_Lawyers_Main_Client;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Frg_BusyLawyers extends Fragment implements ListLawyersView, UnauthorizedView {

    /**
     * Filled by the application component in onCreateView; this must happen before the presenter
     * is built there, since the presenter receives this value.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private FragmentActivity continst;
    View view;

    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rv_dates)
    RecyclerView rv_dates;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    private Adapter_List_Lawyers_Main_Client adapterListLawyersMainClient;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set only by onResponse when the last page came back full, and reset by InitList. It gates
     * onLoadMore requests and tells onResponse whether to attach the adapter (false) or only
     * refresh it (true).
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Starts at 0, is set to 1 by InitList and grows on each onLoadMore call; showWait and
     * onResponse treat the value 1 as a first-page load.
     */
    private int current_paging;
    /**
     * Collects lawyers across pages and is handed to the adapter after each response.
     */
    private List<Ser_List_Lawyer.Obj_data> list;
    private ListLawyersPresenter listLawyersPresenter;
    /**
     * Kept so InitList can remove the previous listener before adding a new one, so repeated
     * retries do not stack listeners.
     */
    private EndlessRecyclerOnScrollListener scrollListener;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;

    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;

    /**
     * Both the connection-retry text and the retry button restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        InitList();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the field so setUserVisibleHint can tell whether the view exists yet.
        view = inflater.inflate(R.layout.frg_online_lawyer, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_busy_lawyers_main_client(this);
        ButterKnife.bind(this, view);
        continst = getActivity();
        sharedPreference=new ClsSharedPreference(continst);
        listLawyersPresenter=new ListLawyersPresenter(retrofitApiInterface,this,this);
        CreateAdapter();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // visible
            if (view != null) {
                if(!sharedPreference.get_frg_busy_lawyer()) {
                    InitList();
                }
            }
        }
    }

    /**
     * Creates a fresh adapter and an empty list and sets a vertical layout manager; the adapter is
     * attached later, in onResponse.
     */
    public void CreateAdapter() {
        adapterListLawyersMainClient = new Adapter_List_Lawyers_Main_Client(continst);
        list = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);
    }

    /**
     * The list is cleared here only when current_paging is already 1. Otherwise, for example after
     * scrolling to page 3, the page-1 response clears it instead, because current_paging is 1
     * again by the time onResponse runs.
     */
    public void InitList() {
        if (Global.NetworkConnection()) {
            if (current_paging == 1) {
                if (!list.isEmpty()) {
                    list.clear();
                    adapterListLawyersMainClient.notifyDataSetChanged();
                }
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // Arguments are the stored token, the device id, list type 4 and page 1.
            listLawyersPresenter.get_List_lawyer(sharedPreference.get_api_token(),sharedPreference.get_uuid(),4,1);
            if (scrollListener != null) {
                rv_dates.removeOnScrollListener(scrollListener);
            }
            // The page number passed to onLoadMore comes from the listener, not from
            // current_paging. current_paging only grows so that showWait and onResponse stop
            // treating later loads as page 1.
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        listLawyersPresenter.get_List_lawyer(sharedPreference.get_api_token(),sharedPreference.get_uuid(),4,current_page);
                    }
                }
            };
            rv_dates.addOnScrollListener(scrollListener);

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A page-1 load hides the content and shows the full-screen loader; later pages keep the
     * content visible and show the small bottom progress view.
     */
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

    /**
     * Both failure callbacks show a toast and reveal the retry view, whose buttons call InitList
     * again.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_List_Lawyer ser_lawyer_dates) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_List_Lawyer ser_lawyer_dates) {
        if (current_paging == 1) {
            if (!list.isEmpty()) {
                list.clear();
                adapterListLawyersMainClient.notifyDataSetChanged();
            }
        }
        sharedPreference.set_frg_busy_lawyer(true);
        list.addAll(ser_lawyer_dates.getData());
        adapterListLawyersMainClient.setData(list,1);
        if (list.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // mHaveMoreDataToLoad is still false for the first response after InitList, so the adapter
        // is attached then; later pages only need a refresh.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapterListLawyersMainClient);
        } else {
            adapterListLawyersMainClient.notifyDataSetChanged();
        }
        // a full page means more items may follow
        if (ser_lawyer_dates.getData().size() == ser_lawyer_dates.getMeta().getPer_page()) {
            // For example, with per_page 10, a page of 10 items allows another request, and a page
            // of 7 stops further loading.
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        continst.finish();
    }


}
