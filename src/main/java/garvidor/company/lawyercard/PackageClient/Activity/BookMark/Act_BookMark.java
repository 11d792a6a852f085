/*
 * Shows a paged list of bookmarked lawyers and experts. onCreate injects the API, binds the views
 * and builds the presenter, then InitList resets paging and asks BookMarkPresenter for page 1. The
 * presenter calls back ShowWait and RemoveWait, then Response or one of the failure methods.
 * Response appends each page to list_info and records whether another page may exist, and the
 * scroll listener checks that before asking for more. current_paging, mHaveMoreDataToLoad and
 * list_info are the state these callbacks share.
 */
package garvidor.company.lawyercard.PackageClient.Activity.BookMark;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_BookMarkList;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public  class Act_BookMark extends BaseActivitys implements BookMarkView , UnauthorizedView {

    /**
     * Response sets this when the last page came back full. onLoadMore only requests another page
     * while it is true, and Response uses it to choose between setAdapter and
     * notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * A value of 1 means the first page is loading, which makes ShowWait show the full-screen
     * loader and makes Response drop the old rows.
     */
    private int current_paging=1;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private BookMarkPresenter bookMarkPresenter;

    //butterKnife...........................................................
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
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Both the retry button and the try-connection text reload the list from page 1.
     */
    @OnClick({R.id.tvRetry,R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        InitList();
    }
    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    private Context continst;
    private ClsSharedPreference sharedPreference;

    private Adapter_BookMarkList adapter_bookMarkList;
    private List<Ser_List_Lawyer.Obj_data> list_info;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discusspublic);
        //init dependency injection...........................................................
        ((Global)getApplication()).getApplicationComponent().inject_bookmarklist(this);
        //inject..............................
        ButterKnife.bind(this);
        continst = this;
        sharedPreference=new ClsSharedPreference(this);
        // retrofitApiInterface is only filled by the injection call above, so the presenter must
        // be built after it. The activity is passed twice, once as the list view and once as the
        // logout handler.
        bookMarkPresenter=new BookMarkPresenter(this,retrofitApiInterface,this);
         tv_title.setText("لیست وکلا و کارشناسان منتخب");
        // CreateAdapter must run before InitList, because InitList reads list_info and
        // mLayoutManager.
        CreateAdapter();
        InitList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload flag kept in preferences triggers a fresh first page, and InitList clears the
        // flag again.
        if (sharedPreference.getReload()) {
            InitList();
        }

    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's subscriptions stops callbacks from reaching the views of a
        // finished activity.
        bookMarkPresenter.onDestroy();
        super.onDestroy();
    }
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void CreateAdapter() {
        adapter_bookMarkList =new Adapter_BookMarkList(continst);
        list_info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);

    }

    /**
     * Restarts the list from page 1. When offline it only shows the no-connection panel and leaves
     * the existing rows in place.
     */
    public void InitList() {
        if (Global.NetworkConnection()) {
            sharedPreference.setReload(false);
            if (!list_info.isEmpty()) {
                list_info.clear();
                adapter_bookMarkList.notifyDataSetChanged();
            }
            current_paging = 1;
            // Cleared so that no scroll can request page 2 before page 1 has answered; Response
            // sets it again.
            mHaveMoreDataToLoad = false;
            bookMarkPresenter.GetBookMarkList(sharedPreference.get_api_token(),sharedPreference.get_uuid(),1);

            // Removing the old listeners stops repeated reloads from stacking up listeners that
            // would each fire onLoadMore.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Raised before the check so that ShowWait sees a value above 1 and shows the
                    // small bottom spinner instead of hiding the list. The request itself uses the
                    // page number supplied by the listener, not current_paging.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        bookMarkPresenter.GetBookMarkList(sharedPreference.get_api_token(),sharedPreference.get_uuid(),current_page);
                    }

                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void ShowWait() {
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
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_List_Lawyer ser_client_show) {
        if (current_paging == 1) {
            if (!list_info.isEmpty()) {
                list_info.clear();
                adapter_bookMarkList.notifyDataSetChanged();
            }
        }
        list_info.addAll(ser_client_show.getData());
        adapter_bookMarkList.setData(list_info);
        // An empty list after appending means there are no bookmarks at all, so the empty-state
        // text is shown.
        if (list_info.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // This is false for the first page because InitList cleared it, so the adapter gets
        // attached. For later pages the adapter is already attached and only needs a refresh.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_bookMarkList);
        } else {
            adapter_bookMarkList.notifyDataSetChanged();
        }
        // A full page suggests more may follow. With per_page 10, a page of 10 rows sets it true,
        // while a page of 7 rows sets it false and ends further loading.
        if (ser_client_show.getData().size() == ser_client_show.getMeta().getPer_page()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }
    @Override
    public void OnServerFailur(Ser_List_Lawyer ser_client_show) {
        // The body passed in is not read; the only effects are a toast and the retry panel.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }
}
