/*
 * Shows the cases with one lawyer, named by the lawyer_uuid intent extra, as an endlessly
 * scrolling list loaded page by page through MyCasePresenter. The activity serves as both the
 * presenter's view and its logout handler: the wait, result and failure callbacks switch between a
 * full-screen loader, a bottom progress view, a retry panel and the list, and SetLogOut returns to
 * the splash screen. initi_list resets the paging state in current_paging and mHaveMoreDataToLoad,
 * and Response updates it.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case;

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
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_case;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MyClient_Case;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_My_Case extends BaseActivitys implements MyCaseView , UnauthorizedView {

    /**
     * True only when the last received page was full; it lets onLoadMore ask for another page and
     * tells Response to refresh the attached adapter instead of attaching it.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * One-based page number; showWait treats 1 as the first load.
     */
    private int current_paging;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private MyCasePresenter myRequestPresenter;
    @Inject RetrofitApiInterface retrofitApiInterface;
    private List<Ser_List_Client.Obj_data> list_lawyer;
    private Adapter_MyClient_Case adapter;
    @BindView(R.id.rlLoading)RelativeLayout rlLoading;
    @BindView(R.id.rvList) RecyclerView rvList;
    @BindView(R.id.rlNoWifi)RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)RelativeLayout rlRetry;
    @BindView(R.id.cl_main)ConstraintLayout cl_main;
    @BindView(R.id.tvNotItem)TextView tvNotItem;
    @BindView(R.id.pv_loadingbt) ProgressView pv_loadingbt;
    String lawyer_uuid;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_case);
        // Binding must come before createAdapter, which uses rvList, and injection before
        // initi_list, which hands retrofitApiInterface to the presenter.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_myCase(this);
        sharedPreference = new ClsSharedPreference(contInst);
        lawyer_uuid  = getIntent().getStringExtra("lawyer_uuid");
createAdapter();
        initi_list();
    }

    private void createAdapter() {
        list_lawyer = new ArrayList<>();
        list_lawyer.clear();
        adapter = new Adapter_MyClient_Case(contInst,"client");
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        finish();
    }
    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        initi_list();
    }
    /**
     * Starts over from page 1 with a fresh presenter and an empty list, and the retry button runs
     * it again; with no connection it only shows the no-network panel.
     */
    public void initi_list(){
        if (Global.NetworkConnection()) {
            myRequestPresenter = new MyCasePresenter(retrofitApiInterface,this,this);
            current_paging = 1;
            list_lawyer.clear();
            mHaveMoreDataToLoad = false;
            myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(),lawyer_uuid,current_paging);
            // Clearing first keeps retries from stacking scroll listeners that would each advance
            // current_paging.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // A request goes out only if the previous page was full, so after a short page
                    // scrolling fetches nothing more.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(),lawyer_uuid, current_paging);
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the content behind the full-screen loader; later pages keep the
        // list visible and show only the small bottom progress view.
        if (current_paging==1) {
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
    public void OnFailure(String Message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void OnServerFailure(Ser_List_case ser_my_request) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void Response(Ser_List_case ser_my_request) {
        // Appends because pages arrive in order and initi_list emptied the list before page 1.
        list_lawyer.addAll(ser_my_request.getData());
        adapter.setData(list_lawyer);
        if (list_lawyer.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
        // The flag still holds the previous page's result here: false means this is the first
        // page, so the adapter is attached now; true means it is already attached and only needs a
        // refresh.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A page as long as the server's per-page size means more may follow: with perPage 10, a
        // page of 10 items sets the flag and a page of 7 clears it.
        if (ser_my_request.getData().size()==ser_my_request.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;
    }
    @Override
    public void SetLogOut() {
        // Clears the stored login, then opens the splash screen in a new task with the old one
        // cleared, so back cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
