/*
 * Shows the lawyers that match filter values passed in the Intent, with endless scrolling for
 * further pages. onCreate reads the filter extras, prepares the adapter and calls InitList, which
 * resets paging to page 1 and asks FilteredListPresenter for the first page; a scroll listener
 * then requests later pages while mHaveMoreDataToLoad is true. The presenter answers through the
 * BookMarkView callbacks, where Response appends each page and judges whether more may exist, and
 * through SetLogOut for an unauthorized reply. current_paging is shared by the scroll listener and
 * ShowWait, which uses it to pick a full-screen or an inline loader.
 */
package garvidor.company.lawyercard.PackageClient.Activity.FilteredList;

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
import garvidor.company.lawyercard.PackageClient.Activity.BookMark.BookMarkView;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_BookMarkList;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_FilteredList extends BaseActivitys implements BookMarkView, UnauthorizedView {

    private Context continst;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_discuss)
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


    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    private FilteredListPresenter filteredListPresenter;
    private Adapter_BookMarkList adapter_bookMarkList;
    private LinearLayoutManager mLayoutManager;
    /**
     * Accumulates every loaded page; it is cleared only when InitList restarts from page 1.
     */
    private List<Ser_List_Lawyer.Obj_data> list_info;
    /**
     * Page number of the latest request; the value 1 makes ShowWait hide the content behind the
     * full-screen loader.
     */
    private int current_paging;
    /**
     * Set by Response from the size of the latest page, e.g. with per_page 10 a page of 10 rows
     * sets it true and a page of 7 sets it false; it gates further page requests and tells
     * Response whether to attach or only refresh the adapter.
     */
    private boolean mHaveMoreDataToLoad ;
    private String specialities , parent_id, search_word;
    private int city_id;

    @OnClick(R.id.iv_back)
    public void iv_back() {

        finish();

    }

    /**
     * Both retry buttons restart the list from page 1 instead of re-requesting the page that
     * failed.
     */
    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {

        InitList();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discusspublic);
        ((Global) getApplication()).getApplicationComponent().inject_filtered_list(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        filteredListPresenter = new FilteredListPresenter(this , retrofitApiInterface, this);

        tv_title.setText("لیست وکیل ها");

        specialities = getIntent().getStringExtra("specialities");
        parent_id  = getIntent().getStringExtra("parent_id");
        search_word  = getIntent().getStringExtra("search_word");
        // A missing city_id becomes 0, while missing string extras become null and are sent on as
        // they are.
        city_id = getIntent().getIntExtra("city_id", 0);

        CreateAdapter();

        InitList();

    }
    /**
     * Only prepares the adapter, list and layout manager; the adapter is attached to the
     * RecyclerView later, in the first Response.
     */
    public void CreateAdapter() {

        adapter_bookMarkList = new Adapter_BookMarkList(continst);
        list_info= new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL,false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);

    }
    public void InitList() {

        // Without a connection nothing is requested and only the no-network panel is shown; rows
        // already loaded stay as they are.
        if (Global.NetworkConnection()) {

            // Old rows are cleared and the adapter told at once, so stale results do not show
            // while page 1 reloads.
            if (!list_info.isEmpty()) {
                list_info.clear();
                adapter_bookMarkList.notifyDataSetChanged();
            }

            current_paging = 1;
            // Reset before the first request so that scrolling during loading cannot fetch page 2
            // before Response has judged page 1.
            mHaveMoreDataToLoad = false ;

            filteredListPresenter.GetFilteredList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), specialities , parent_id, city_id, search_word, 1) ;

            // Removing the previous listener first keeps repeated retries from stacking listeners
            // that would each request pages.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // After a full page 1, reaching the end of the list raises current_paging to 2
                    // and requests page 2; the counter rises on every callback, even when no
                    // request follows.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        filteredListPresenter.GetFilteredList(sharedPreference.get_api_token(), sharedPreference.get_uuid(), specialities , parent_id, city_id, search_word, current_paging) ;
                }
            });

        } else
            rlNoWifi.setVisibility(View.VISIBLE);

    }

    @Override
    public void ShowWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // On page 1 the whole content is hidden behind the central loader; later pages keep the
        // list visible and show only the bottom progress view.
        if (current_paging == 1) {

            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);

        }

        else {

            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);

        }

    }
    @Override
    public void RemoveWait() {

        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void Response(Ser_List_Lawyer ser_list_lawyer) {

        // Pages are appended, so page 2's rows follow page 1's in the same list.
        list_info.addAll(ser_list_lawyer.getData());
        adapter_bookMarkList.setData(list_info);

        // Checks the accumulated list, not the latest page, so the empty message appears only when
        // nothing at all was found.
        if (list_info.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // mHaveMoreDataToLoad still holds the verdict on the previous page here: false on the
        // first page, so the adapter gets attached; true on later pages, so a refresh is enough.
        if (!mHaveMoreDataToLoad)
            rv_dates.setAdapter(adapter_bookMarkList);
        else
            adapter_bookMarkList.notifyDataSetChanged();

        // a full page suggests there may be more to load
        if (ser_list_lawyer.getData().size() == ser_list_lawyer.getMeta().getPer_page())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;

    }
    @Override
    public void OnServerFailur(Ser_List_Lawyer ser_client_show) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // The retry panel is shown over whatever is already on screen; retrying starts again from
        // page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailure(String message) {

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void SetLogOut() {

        // Stored credentials are cleared first; the clear-task flags then remove this screen and
        // its back stack so the splash screen starts a fresh task.
        sharedPreference.logoutUser();

        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);

        finish();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending page request so that no callback touches this screen's views after
        // it is destroyed.
        filteredListPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to this
        // screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
