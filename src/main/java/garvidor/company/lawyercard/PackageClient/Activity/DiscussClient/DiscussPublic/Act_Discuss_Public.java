/*
 * Shows a paged list of public discussion messages for the category named in the launching intent.
 * Each onResume rebuilds the adapter and list, then InitList requests page 1 through
 * DiscussPublicPresenter and attaches an endless-scroll listener that asks for later pages while
 * the last response was a full page. The presenter calls back into showWait, removeWait,
 * onResponse and the failure methods, which switch between the full-screen loader, small spinner,
 * no-connection, retry and content views. A 203 from the server reaches SetLogOut, which wipes the
 * session and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_DiscussList_Client;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Discuss_Public extends BaseActivitys implements DiscussPublicView, UnauthorizedView {

    /**
     * Set to this activity in onCreate and used wherever a Context is needed.
     */
    private Context continst;
    /**
     * Filled by the component injection in onCreate, which must run before the presenter is built
     * from it.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_discuss)
    RecyclerView rv_dates;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    private Adapter_DiscussList_Client adapter_discussList;
    private ClsSharedPreference sharedPreference;
    /**
     * Page 1 is the first page; any higher value makes showWait use the small spinner instead of
     * the full-screen loader.
     */
    private int current_paging;
    private DiscussPublicPresenter discussPublicPresenter;
    private LinearLayoutManager mLayoutManager;
    private String category_uuid;
    private List<Obj_Message> obj_messages;
    /**
     * True only after a full page; gates further requests and picks between setAdapter and
     * notifyDataSetChanged in onResponse.
     */
    private boolean mHaveMoreDataToLoad;
    private EndlessRecyclerOnScrollListener mScrollListener;

    /**
     * Both the no-connection and the retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View view){

        InitList();

    }
    @OnClick(R.id.iv_back)public void iv_back(){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discusspublic);
        ((Global)getApplication()).getApplicationComponent().inject_discusspublicclient(this);
        ButterKnife.bind(this);

        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        discussPublicPresenter = new DiscussPublicPresenter(retrofitApiInterface,this,this);
        // Loading does not start here; onResume does it, so the list is reloaded each time the
        // screen returns to the foreground.
        category_uuid = getIntent().getStringExtra("category_uuid");

    }

    /**
     * Must run before InitList, which reads obj_messages and adapter_discussList; the recycler
     * gets the adapter only when the first page arrives.
     */
    public void CreateAdapter(){
      adapter_discussList = new Adapter_DiscussList_Client(continst,1);

        obj_messages = new ArrayList<Obj_Message>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);

    }

    public void InitList(){
        if (Global.NetworkConnection()) {
            // Clearing first keeps stale rows from showing while page 1 reloads.
            if (!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_discussList.notifyDataSetChanged();

            }
            current_paging = 1;
            // Reset so no scroll-triggered request runs before page 1 answers, and so onResponse
            // attaches the adapter with setAdapter.
            mHaveMoreDataToLoad = false;
            discussPublicPresenter.Get_DiscussPublic_List(sharedPreference.get_api_token(),sharedPreference.get_uuid(),category_uuid, 1);
            // The old listener is removed so that only one endless-scroll listener fires requests.
            if (mScrollListener != null) {
                rv_dates.removeOnScrollListener(mScrollListener);
            }
            mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging only steers which loader showWait shows; the request sends
                    // the listener's own current_page, and the counter rises even when no request
                    // is sent.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPublicPresenter.Get_DiscussPublic_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, current_page);

                    }
                }
            };
            rv_dates.addOnScrollListener(mScrollListener);
        }else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the content behind the full-screen loader; later pages keep the list
        // visible and show the small spinner.
        if (current_paging==1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else{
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
        // The error text is not shown; the user sees a generic message and the retry panel.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message serListProduct) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Message ser_remain) {
        // A page-1 response replaces whatever the list held, for example after a retry.
        if (current_paging == 1) {
            if (!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_discussList.notifyDataSetChanged();
            }
        }
        sharedPreference.set_FrgLawyerAdvice(true);

        obj_messages.addAll(ser_remain.getData());
        adapter_discussList.setData(obj_messages);
        if (obj_messages.size()==0)
           tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // With perPage 10, page 1 returns 10 rows while the flag is still false, so the adapter is
        // attached; page 2 then finds the flag true and only notifies.
        if (mHaveMoreDataToLoad == false) {
            rv_dates.setAdapter(adapter_discussList);
        } else {
            adapter_discussList.notifyDataSetChanged();
        }

        // a full page means more pages may follow
        if (ser_remain.getData().size() == ser_remain.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so the user cannot return to this
        // screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CreateAdapter();
        InitList();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
