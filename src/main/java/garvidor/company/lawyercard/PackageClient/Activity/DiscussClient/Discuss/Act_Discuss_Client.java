/*
 * Shows a paged list of discussion messages between the signed-in client and one lawyer, and lets
 * the client start a new conversation with that lawyer. The lawyer's uuid, name and cost, plus a
 * create-request status and message, arrive as intent extras in onCreate. Each onResume builds a
 * new list and layout manager, then reloads page 1 through DiscussClientPresenter. The presenter
 * calls back showWait, removeWait, onResponse, onFailure, onServerFailure or SetLogOut on this
 * activity. Further pages are requested while scrolling, as long as the last response filled a
 * whole page.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss;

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
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation.Act_Create_Conversation;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_DiscussList_Client;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Discuss_Client extends BaseActivitys implements DiscussClientView, UnauthorizedView {
    /**
     * Page counter where 1 marks a fresh load; showWait and onResponse use it to pick the
     * full-screen loader and to clear old rows.
     */
    private int current_paging;
    /**
     * Set by onResponse when the last page came back full, meaning its size equals the per-page
     * value from meta. It gates scroll-triggered loads and decides whether onResponse attaches the
     * adapter or only notifies it.
     */
    private boolean mHaveMoreDataToLoad;
    private Context continst;

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private DiscussClientPresenter discussClientPresenter;
    private ClsSharedPreference sharedPreference;
    private Adapter_DiscussList_Client adapter_discussList;
    private List<Obj_Message> obj_messages;
    private LinearLayoutManager mLayoutManager;
    private String lawyer_uuid, lawyer_name, lawyer_cost;
    /**
     * Zero, which is also the default when the extra is missing, blocks opening the create screen
     * and shows messageCreateRequest instead.
     */
    private int statusCreateRequest;
    private String messageCreateRequest = "";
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

    @BindView(R.id.cl_add_conversation)
    ConstraintLayout cl_add_conversation;


    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v2) {
        InitList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Any nonzero status opens the create screen, and the lawyer details from this screen's
        // intent are passed on under the same keys they arrived with.
        if (statusCreateRequest == 0) {
            Toast.makeText(continst, messageCreateRequest, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(continst, Act_Create_Conversation.class);
            intent.putExtra("lawyer_name", lawyer_name);
            intent.putExtra("lawyer_cost", lawyer_cost);
            intent.putExtra("lawyer_uuid", lawyer_uuid);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        ((Global) this.getApplication()).getApplicationComponent().inject_discussclient(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);

        // This activity is passed twice: once as the list view and once as the handler for
        // unauthorized responses.
        discussClientPresenter = new DiscussClientPresenter(retrofitApiInterface, this,this);

        lawyer_uuid = getIntent().getStringExtra("lawyer_uuid");
        lawyer_cost = getIntent().getStringExtra("lawyer_cost");
        lawyer_name = getIntent().getStringExtra("lawyer_name");
        statusCreateRequest = getIntent().getExtras().getInt("statusCreateRequest", 0);
        messageCreateRequest = getIntent().getExtras().getString("messageCreateRequest", "");

        cl_add_conversation.setVisibility(View.VISIBLE);

    }

    /**
     * Called from onResume before InitList, so each resume starts with an empty list and a new
     * adapter; the adapter is attached to the RecyclerView only later, in onResponse.
     */
    public void CreateAdapter() {
        adapter_discussList = new Adapter_DiscussList_Client(continst, 0);
        obj_messages = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);

    }

    /**
     * Without a connection, only the no-network panel is shown and no request is sent. With a
     * connection, page 1 is requested and the old scroll listener is replaced, so repeated calls
     * from resume or retry never stack listeners.
     */
    public void InitList() {

        if (Global.NetworkConnection()) {
            current_paging = 1;
            // Reset so that the first response of this load attaches the adapter with setAdapter
            // instead of only notifying it.
            mHaveMoreDataToLoad = false;
            discussClientPresenter.Get_Discuss_List(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), lawyer_uuid, 1);

            rv_dates.clearOnScrollListeners();
            // The page number sent is the listener's own count, not current_paging. current_paging
            // only needs to pass 1 so that later showWait calls pick the inline spinner.
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussClientPresenter.Get_Discuss_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lawyer_uuid, current_page);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }

    /**
     * On page 1 it hides the list and shows the full-screen loader; on later pages it keeps the
     * list visible and shows the small progress view instead.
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

    /**
     * Hides every loading and error panel and shows the list. The presenter calls it before any
     * result handler, which is why onFailure and onServerFailure show the retry panel again
     * afterwards.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message serListProduct) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Example: page 1 returns 10 items with a per-page value of 10, so the list is cleared, 10
     * rows are added, the adapter is set and mHaveMoreDataToLoad becomes true. Page 2 then returns
     * 4 items, giving 14 rows; the adapter is only notified, and the flag turns false so scrolling
     * stops requesting.
     */
    @Override
    public void onResponse(Ser_Message ser_remain) {
        // The list can still hold rows here when a retry reloads page 1 without a resume, since
        // only CreateAdapter replaces the list.
        if (current_paging == 1) {
            if (!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_discussList.notifyDataSetChanged();
            }
        }
        obj_messages.addAll(ser_remain.getData());
        adapter_discussList.setData(obj_messages);

        if (obj_messages.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // Reads the flag as left by the previous response, or as reset in InitList, so the first
        // response of a load always attaches the adapter.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_discussList);

        } else {
            adapter_discussList.notifyDataSetChanged();
        }
        // A full page means more rows may exist, while a short or empty page ends paging. If the
        // last page is exactly full, one more request runs and comes back empty.
        if ((ser_remain.getData().size()) == (ser_remain.getMeta().getPerPage())) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    /**
     * Reached when the server answers 203. It clears the stored session and restarts at the splash
     * screen in a fresh task, so Back cannot return here.
     */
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
        // Reloading on every resume also refreshes the list after returning from the
        // create-conversation screen.
        super.onResume();

        CreateAdapter();
        InitList();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
