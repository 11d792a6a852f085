/*
 * Shows a paged list of discussion categories for a client. onCreate hands the injected Retrofit
 * service to a DiscussCategoryPresenter, builds the list widgets and requests page 1. The
 * presenter calls back into this activity's DiscussCategoryView methods to switch the loading,
 * retry and no-network panels and to append each page's items; a 203 reply goes to SetLogOut
 * instead. Paging state lives in current_paging, mHaveMoreDataToLoad and obj_messages, which
 * InitList resets and onResponseCategory updates. CreateAdapter must run before InitList, because
 * InitList uses the list, the adapter and the layout manager it creates.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_DiscussCategory;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Discuss_Category extends BaseActivitys implements DiscussCategoryView, UnauthorizedView {
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.rv_discuss)
    RecyclerView rv_dates;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    private DiscussCategoryPresenter discussCategoryPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Page counter used by showWaitCategory to choose the full-screen loader (value 1) or the
     * inline progress bar (greater than 1); onLoadMore raises it on every scroll-triggered call,
     * whether or not a request follows.
     */
    private int current_paging;
    /**
     * True when the last page came back full; onResponseCategory also reads it to tell whether the
     * adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * Accumulates items across pages; the adapter is given this same list on every response.
     */
    private List<Obj_Message> obj_messages;
    private Context continst;
    private Adapter_DiscussCategory adapter_discussCategory;
    private LinearLayoutManager mLayoutManager;

    /**
     * Both the no-network panel and the retry panel restart the list from page 1.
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
        setContentView(R.layout.activity_discusspublic);
        ((Global) getApplication()).getApplicationComponent().inject_discusscategoryclient(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        discussCategoryPresenter = new DiscussCategoryPresenter(retrofitApiInterface, this, this);
        CreateAdapter();
        InitList();
    }

    /**
     * Creates a fresh adapter and an empty item list and attaches a vertical layout manager; the
     * adapter is attached to the RecyclerView only when the first page arrives in
     * onResponseCategory.
     */
    public void CreateAdapter() {
        adapter_discussCategory = new Adapter_DiscussCategory(continst);
        obj_messages = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);
    }

    /**
     * Restarts loading from page 1 when a network is available; otherwise it only shows the
     * no-network panel.
     */
    public void InitList() {
        if (Global.NetworkConnection()) {
            // Clears items left from an earlier load, so the fresh first page is not appended
            // after them.
            if (!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_discussCategory.notifyDataSetChanged();
            }
            current_paging = 1;
            // Reset to false so the first response attaches the adapter instead of only notifying
            // it, and so scroll events are ignored until a full page is confirmed.
            mHaveMoreDataToLoad = false;
            discussCategoryPresenter.Get_Category_List(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), 1);
            // Removes the listener from a previous InitList, so one scroll cannot trigger several
            // page requests.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    // Does nothing once a short page has been received.
                    if (mHaveMoreDataToLoad) {
                        discussCategoryPresenter.Get_Category_List(sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(), current_page);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWaitCategory() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the whole content behind the full-screen loader; later pages keep
        // the list visible and show the small progress bar.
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
    public void removeWaitCategory() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailureCategory(String message) {
        // The message argument is not shown; a fixed error string is used.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCategory(Ser_Message response_body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseCategory(Ser_Message ser_remain) {
        sharedPreference.set_FrgLawyerAdvice(true);
        obj_messages.addAll(ser_remain.getData());
        adapter_discussCategory.setData(obj_messages);
        // The check uses the accumulated list, so the empty label appears only when no page so far
        // has returned any items.
        if (obj_messages.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
        // This is false only for the first page since InitList, so the adapter is attached once
        // and later pages refresh it in place.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_discussCategory);
        } else {
            adapter_discussCategory.notifyDataSetChanged();
        }
        // A full page means more may follow: with perPage 10, receiving 10 items enables the next
        // scroll load, while receiving 7 stops paging.
        if (ser_remain.getData().size() == ser_remain.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        // Clearing the task removes this activity and everything beneath it, so back navigation
        // cannot return to screens of the logged-out session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the stored reload flag is true, the list and adapter are rebuilt and page 1 is
        // fetched again; clearing the flag afterwards keeps later resumes from reloading.
        if (sharedPreference.get_list_discuss_detail_load()) {
            CreateAdapter();
            InitList();
            sharedPreference.set_list_discuss_detail_load(false);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
