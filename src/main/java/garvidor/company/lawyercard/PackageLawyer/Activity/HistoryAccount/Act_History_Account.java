/*
 * Shows the user's account charge history as a paged list, requesting page 1 on open and further
 * pages as the list scrolls to its end. onCreate binds the views, injects the API interface and
 * builds the adapter; initi_list then creates the presenter and starts the first request. The
 * presenter calls back into the wait, response and failure methods here. current_paging, listinfo
 * and mHaveMoreDataToLoad carry the paging state between those callbacks. A 203 reply ends in
 * SetLogOut, which clears the stored session and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_History_Account;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Charge_list;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_chargeList;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_History_Account extends BaseActivitys implements HistoryAccountView, UnauthorizedView {
    private Context contInst;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private HistoryAccountPresenter historyAccountPresenter;
    private Adapter_History_Account adapter;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    /**
     * Equals 1 while the first page loads; showWait uses it to choose the full-screen loader over
     * the bottom spinner.
     */
    private int current_paging;
    /**
     * Accumulates every page received so far; the adapter is handed this whole list after each
     * page.
     */
    private List<Obj_Charge_list> listinfo;
    /**
     * True when the last page came back full, which is taken as the sign that another page may
     * exist.
     */
    private boolean mHaveMoreDataToLoad=false;
    private boolean first_loading = true;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.cl_title_table)
    LinearLayout cl_title_table;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so its inflation interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_history);
        // Binding has to come before createAdapter, which calls a method on rvList.
        ButterKnife.bind(this);
        contInst=this;
        ((Global)getApplication()).getApplicationComponent().inject_history_account(this);
        sharedPreference=new ClsSharedPreference(contInst);
        createAdapter();
        initi_list();
    }
    private void createAdapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_History_Account(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }
    /**
     * Resets paging to page 1, drops loaded items and requests the first page. Retries also come
     * here, so a fresh presenter and scroll listener replace the old ones. Without a connection,
     * it only reveals the no-network panel.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            historyAccountPresenter=new HistoryAccountPresenter(retrofitApiInterface,this,this);
            current_paging = 1;
            listinfo.clear();
            mHaveMoreDataToLoad = false;
            first_loading = true;
            historyAccountPresenter.Responce(sharedPreference.get_api_token(),sharedPreference.get_uuid(),current_paging);
            // Removing earlier listeners keeps a retry from stacking a second listener that would
            // fire its own page loads.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging rises on every load-more event, even when no request follows.
                    // After the first such event it is no longer 1, so showWait picks the small
                    // spinner rather than the full-screen loader.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        historyAccountPresenter.Responce(sharedPreference.get_api_token(),sharedPreference.get_uuid(),current_page);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Both the no-network button and the retry button restart the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show pv_loadingbt instead.
        if(current_paging==1) {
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
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_chargeList ser_myEarns) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the page to listinfo; the empty message appears only when no items have been loaded
     * at all.
     */
    @Override
    public void Response(Ser_chargeList ser_myEarns) {
        listinfo.addAll(ser_myEarns.getData());
        adapter.setData(listinfo);
        if(listinfo.size()==0) {
            tvNotItem.setVisibility(View.VISIBLE);
            cl_title_table.setVisibility(View.GONE);
        }
        else {
            tvNotItem.setVisibility(View.GONE);
            cl_title_table.setVisibility(View.VISIBLE);
        }
        // While mHaveMoreDataToLoad is false, as it is for page 1 after initi_list, the adapter is
        // attached to the list; otherwise the attached adapter is only told its data changed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A page counts as full when its size equals the server's per-page value. With per-page
        // 20, a 20-item page enables the next load and a 12-item page stops further loads.
        if (ser_myEarns.getData().size() == ser_myEarns.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }
    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }

    /**
     * Clears the stored login and starts the splash screen in a new task, with the task cleared so
     * the back button cannot return here.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_History_Account.this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
