/*
 * Shows the lawyer's requests as a paged list and lets each row change its status or be archived.
 * onCreate binds the views, injects the API, builds the adapter and calls initi_list. initi_list
 * makes a MyRequestPresenter and asks for page 1. The presenter reports back through the
 * MyRequestView methods here, and Response appends each page to listinfo and records whether
 * another page may follow. Row clicks from Adapter_MyRequest store that row's status widgets and
 * position, then start a status change or an archive through the same presenter. A successful
 * status change reloads from page 1, while a successful archive only removes the row locally.
 * ClsSharedPreference supplies the token and uuid and holds a reload flag that onResume checks.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest;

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
import com.wang.avi.AVLoadingIndicatorView;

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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MyRequest;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Lawyer_Case_Detail;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_My_Request;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_MyRequest extends BaseActivitys implements MyRequestView ,UnauthorizedView, Adapter_MyRequest.OnclickListener {
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    /**
     * Set by Act_MyRequest_MembersInjector during the inject_my_request call in onCreate, and null
     * before that call.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private LinearLayoutManager mLayoutManager;
    private MyRequestPresenter myRequestPresenter;
    /**
     * Response sets this to true only when the last page came back full. It also decides whether
     * the adapter is attached anew (false) or only notified (true); initi_list resets it so that a
     * reload reattaches the adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page counter that only showWait reads: 1 selects the full-screen loader and higher values
     * the bottom spinner. initi_list resets it to 1 and every load-more event increments it.
     */
    private int current_paging;

    private Adapter_MyRequest adapter;

    private ClsSharedPreference sharedPreference;
    private int status_type;
    /**
     * Status label and spinner of the row last clicked, handed over by OnclickRequest or
     * OnclickArchive. The status and archive wait callbacks toggle these widgets, so they stay
     * null until a row is clicked.
     */
    private TextView tv_status;
    private AVLoadingIndicatorView pb_status;
    private List<Obj_List_Lawyer_Case_Detail> listinfo;
    /**
     * status is the user status from the last page response and is passed to the adapter;
     * mPosition is the row index of the last click and is used to remove that row after archiving.
     */
    private int status, mPosition;
    private Context contInst;

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrequest);
        // Binding has to follow setContentView, and injection has to come before initi_list,
        // because the presenter is built with retrofitApiInterface.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_my_request(this);

        sharedPreference = new ClsSharedPreference(contInst);


        createAdapter();
        // Clearing the reload flag keeps the onResume that follows creation from starting a second
        // load.
        sharedPreference.setReload(false);
        initi_list();

    }


    /**
     * Prepares the list and the layout manager; the adapter is attached to rvList on the first
     * Response, not here.
     */
    private void createAdapter() {
        listinfo = new ArrayList<>();
        listinfo.clear();
        adapter = new Adapter_MyRequest(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);

        rvList.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {
        // Without a connection, only the no-wifi panel is shown and nothing is requested;
        // tvAll_tryconnection calls this method again.
        if (Global.NetworkConnection()) {
            // A new presenter is made on every load, so later row actions use the presenter from
            // the latest reload.
            myRequestPresenter = new MyRequestPresenter(retrofitApiInterface, this , this);
            current_paging = 1;
            listinfo.clear();
            mHaveMoreDataToLoad = false;
            first_loading = true;
            myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1);

            // Removing the old listeners leaves a single pagination listener, so a reload does not
            // start duplicate load-more requests.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    // Requests the page number the listener supplies, and only when the previous
                    // page was full.
                    if (mHaveMoreDataToLoad) {
                        myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Example: on the first load current_paging is 1, so the content is hidden behind
        // rlLoading. After one load-more it is 2, so the list stays visible and only pv_loadingbt
        // shows.
        if(current_paging==1){
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }
        else{
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    @Override
    public void RemoveWait() {
        // The presenter calls this before every outcome, including failures, so the loaders are
        // always hidden again.
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        // On failure, only a toast and the retry panel appear, and the items collected so far stay
        // in the list.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_My_Request ser_my_request) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_My_Request body) {
        sharedPreference.setReload(false);
        status = body.getUser().getStatus();
        // The page is appended rather than replacing the list, so page 1 relies on initi_list
        // clearing listinfo first.
        listinfo.addAll(body.getData());
        adapter.setData(listinfo,status);
        adapter.setListener(this);
        // tvNotItem appears only when no page since the last clear has returned any items.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // The first page after a load or reload attaches the adapter; later pages only refresh it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more pages may follow
        if (body.getData().size() == body.getMeta().getPerPage()) {
            // Example: with a perPage of 10, a page of 10 items sets this flag and allows the next
            // load-more, while a page of 7 leaves it false and paging stops.
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void showWaitStatus() {
        // Toggles the clicked row's own status widgets, not a screen-wide loader.
        tv_status.setVisibility(View.INVISIBLE);
        pb_status.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitStatus() {
        tv_status.setVisibility(View.VISIBLE);
        pb_status.setVisibility(View.GONE);

    }

    @Override
    public void onFailureStatus(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureStatus(Ser_Status_Change ser_status_change) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponseStatus(Ser_Status_Change ser_status_change) {
        // Only a true status counts as success; otherwise nothing is shown and the list is left
        // unchanged.
        if(ser_status_change.isStatus()){
            adapter.notifyDataSetChanged();
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            Toast.makeText(contInst, "در خواست با موفقیت رد شد", Toast.LENGTH_SHORT).show();
            // Lowers the stored advice request count by one and sets the request-count flag in
            // preferences.
            sharedPreference.set_adviceRequestCount(sharedPreference.get_adviceRequestCount()-1);
            sharedPreference.setRequest_Count(true);
            // The list is then reloaded from page 1, so the changed request's new state comes from
            // the server.
            listinfo.clear();
            initi_list();
        }
    }

    @Override
    public void showWaitArchive() {
        tv_status.setVisibility(View.INVISIBLE);
        pb_status.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitArchive() {
        tv_status.setVisibility(View.VISIBLE);
        pb_status.setVisibility(View.GONE);
    }

    @Override
    public void onFailureArchive(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureArchive(Ser_Status_Change ser_status_change) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponseArchive(Ser_Status_Change ser_status_change) {
        if(ser_status_change.isStatus()){
            Toast.makeText(contInst, "مشاوره با موفقیت آرشیو شد", Toast.LENGTH_SHORT).show();
            // The archived row is removed locally instead of reloading; mPosition comes from
            // OnclickArchive and indexes the adapter's list.
            adapter.notifyItemRemoved(mPosition);
            listinfo.remove(mPosition);
            adapter.notifyDataSetChanged();

        }
        else{
            // On a false status, the server's own message is shown.
            Toast.makeText(contInst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 when the reload flag was set while this screen was in the
        // background.
        if(sharedPreference.getReload()){
        sharedPreference.setReload(false);
        listinfo.clear();
        initi_list();
        }
    }


    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK drops the current activity stack, so back cannot
        // return here after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void OnclickRequest(int type, int position, List<Obj_List_Lawyer_Case_Detail> obj_data_lawyer_dates, TextView tv_status, AVLoadingIndicatorView pb_status) {
        // Keeps the row's widgets and position for the status callbacks, and adopts the adapter's
        // list as listinfo so that later clears and size checks act on it.
        this.status_type=type;
        this.tv_status=tv_status;
        this.pb_status=pb_status;
        this.mPosition=position;
        this.listinfo=obj_data_lawyer_dates;

        // Sends the clicked item's uuid with the requested type, using the presenter from the
        // latest initi_list.
        myRequestPresenter.StatusChange(sharedPreference.get_api_token(),sharedPreference.get_uuid(),obj_data_lawyer_dates.get(position).getUuid(),this.status_type);
    }

    @Override
    public void OnclickArchive(int position, List<Obj_List_Lawyer_Case_Detail> list, TextView tv_status, AVLoadingIndicatorView pb_status) {
        this.tv_status=tv_status;
        this.pb_status=pb_status;
        this.mPosition=position;
        this.listinfo=list;

        // This screen always sends an archive flag of 1.
        myRequestPresenter.Archive(sharedPreference.get_api_token(),sharedPreference.get_uuid(),list.get(position).getUuid(),1);
    }

}
