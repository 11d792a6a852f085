/*
 * Shows the signed-in client's paged list of consultation requests and lets the user act on a row.
 * onResume calls initi_list, which builds a Call_listPresenter and requests page 1. The presenter
 * reports back through the Call_listView and UnauthorizedView callbacks, and Response appends each
 * page to list_info and decides whether the endless scroll listener may fetch the next page. A row
 * click arrives through OnclickRequest, which records the row and its status widgets in fields and
 * then asks the presenter for a status check whose answer opens the phone dialer. Start_Call and
 * the archive and delete callbacks read those same recorded fields, so they rely on OnclickRequest
 * having run first.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Call_list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.BaseModel.Ser_Call;
import garvidor.company.lawyercard.Call.CallActivity;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Call_list;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Request_List;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_CalllistClient extends BaseActivitys implements Call_listView, UnauthorizedView, Adapter_Call_list.OnclickListener {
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

    private LinearLayoutManager mLayoutManager;
    private Adapter_Call_list adapter;
    /**
     * Backing list of loaded rows; after a row click it points to the list the adapter handed
     * over, so mPosition indexes the same entries.
     */
    private List<Obj_Request_List> list_info;
    private Context contInst;
    private Call_listPresenter myRequestPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Page most recently requested; 1 means a fresh load, which showWait and Response use to
     * choose the full-screen loader and to clear old rows.
     */
    private int current_paging;
    /**
     * Set by Response when the last page came back full; the scroll listener only requests another
     * page while it is true, and Response uses it to tell a first page from a later one.
     */
    private boolean mHaveMoreDataToLoad = false;
    private int rate;
    private String lawyername,lawyeruuid,requestuuid,specialty,lawyerpic;

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    /**
     * Status text and spinner of the clicked row, handed over by the adapter in OnclickRequest;
     * null until a row is clicked.
     */
    private AVLoadingIndicatorView pb_status;
    private TextView tv_status;
    private int status_type;
    /**
     * Index of the clicked row, used by Start_Call and by the archive and delete callbacks to pick
     * the entry.
     */
    private int mPosition;

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation in this activity passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both the no-connection and retry buttons restart the load from page 1.
        initi_list();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrequest_client);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_calllist_client(this);
        sharedPreference = new ClsSharedPreference(contInst);
        createAdapter();

    }

    private void createAdapter() {
        list_info = new ArrayList<>();
        list_info.clear();
        // The adapter is only attached to the RecyclerView when the first page arrives in
        // Response.
        adapter = new Adapter_Call_list(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {
        // Drops old rows at once so a reload does not show stale entries while waiting.
        if (!list_info.isEmpty()) {
            list_info.clear();
            adapter.notifyDataSetChanged();
        }
        if (Global.NetworkConnection()) {
            // A new presenter for each load, wired to this activity as both list view and logout
            // handler.
            myRequestPresenter = new Call_listPresenter(retrofitApiInterface, this, this);
            // current_paging must be 1 before Responce runs, because Responce calls showWait
            // synchronously and showWait reads it to show the full-screen loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 1);
            // Removes the listener left by any earlier load so only one listener advances
            // current_paging.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Example: after a full page 1, reaching the end raises current_paging to 2
                    // and requests page 2; when the last page was short, the counter still rises
                    // but no request is sent.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, 1);
                    }

                }
            });
        } else {
            // Without a connection no presenter is made and only the no-connection panel is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    Retrofit provideRetrofit() {
        // Separate client for call setup: 60-second read and connect timeouts and a lenient Gson,
        // against the base URL stored as the call URL in preferences instead of the injected API.
        OkHttpClient.Builder gsonb = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS);
        final Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder().baseUrl(sharedPreference.get_callurl()).addConverterFactory(GsonConverterFactory.create(gson)).client(gsonb.build()).build();
    }

    /**
     * Requests call credentials for the given lawyer and the appointment at mPosition, then opens
     * CallActivity with the call id, access token and the lawyer details saved by OnclickRequest.
     * Needs tv_status, pb_status and mPosition set by OnclickRequest; does nothing offline.
     */
    public void Start_Call(String lawyeruuid) {
        if (Global.NetworkConnection()) {
            tv_status.setVisibility(View.INVISIBLE);
            pb_status.setVisibility(View.VISIBLE);
            RetrofitApiInterface retrofitApiInterface = provideRetrofit().create(RetrofitApiInterface.class);
            retrofitApiInterface.call(sharedPreference.get_uuid(), sharedPreference.get_api_token(), lawyeruuid, list_info.get(mPosition).getUuid()).enqueue(new Callback<Ser_Call>() {
                @Override
                public void onResponse(Call<Ser_Call> call, Response<Ser_Call> response) {
                    if (response.code() == 200) {
                        String call_id = response.body().getCallId();
                        String token = response.body().getAccessToken();
                        // A 200 reply carries the call id and access token; finish then removes
                        // this screen from the back stack once the call screen has started.
                        Intent intent = new Intent(contInst, CallActivity.class);
                        intent.putExtra("call_id", call_id);
                        intent.putExtra("accessToken", token);
                        intent.putExtra("lawyer_uuid", lawyeruuid);
                        intent.putExtra("lawyername", lawyername);
                        intent.putExtra("lawyerpic", lawyerpic);
                        intent.putExtra("specialty", specialty);
                        intent.putExtra("rate", rate);
                        startActivity(intent);
                        finish();
                        tv_status.setVisibility(View.VISIBLE);
                        pb_status.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        tv_status.setVisibility(View.VISIBLE);
                        pb_status.setVisibility(View.GONE);

                    }
                    tv_status.setVisibility(View.VISIBLE);
                    pb_status.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Ser_Call> call, Throwable t) {
                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    tv_status.setVisibility(View.VISIBLE);
                    pb_status.setVisibility(View.GONE);
                }
            });

        }

    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind a full-screen loader; later pages keep the list visible and
        // show the small bottom spinner.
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
    public void OnServerFailure(Ser_Request_List ser_my_request) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void Response(Ser_Request_List ser_my_request) {
        // A first page replaces whatever rows were shown.
        if (current_paging == 1) {
            if (!list_info.isEmpty()) {
                list_info.clear();
                adapter.notifyDataSetChanged();
            }

        }
        list_info.addAll(ser_my_request.getObj_request_list());
        // The adapter receives the whole accumulated list plus the hour and penalty percent values
        // from this reply; its click listener is set again on each page.
        adapter.setData(list_info,ser_my_request.getHour(),ser_my_request.getPenalty_percent());
        adapter.setListener(this);

        if (list_info.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad still holds the previous page's result here: false means a first
        // page, so the adapter is attached; true means a later page, so it is only notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A page exactly as long as the server's per-page size suggests another may follow.
        // Example: per-page 10 with 10 rows returned sets true; 7 rows sets false and stops
        // paging.
        if (ser_my_request.getObj_request_list().size() == ser_my_request.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void showWaitStatus() {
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
        // A true status lets the call go ahead: the dialer opens with the mobile number from the
        // reply and the user still places the call. Otherwise the server message is shown.
        if (ser_status_change.isStatus()) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + ser_status_change.getMobile()));
            startActivity(intent);
        } else {
            Toast.makeText(contInst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();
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
        // On success the entry at mPosition, the row last clicked, is removed from list_info and
        // the adapter is refreshed; on failure the server message is shown.
        if (ser_status_change.isStatus()) {
            Toast.makeText(contInst, "مشاوره با موفقیت آرشیو شد", Toast.LENGTH_SHORT).show();
            adapter.notifyItemRemoved(mPosition);
            list_info.remove(mPosition);
            adapter.notifyDataSetChanged();

        } else {
            Toast.makeText(contInst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResponseDelete(Ser_Status_Change ser_status_change) {
        if (ser_status_change.isStatus()) {
            Toast.makeText(contInst, "مشاوره با موفقیت حذف شد", Toast.LENGTH_SHORT).show();

            adapter.notifyItemRemoved(mPosition);
            list_info.remove(mPosition);
            adapter.notifyDataSetChanged();

        } else {
            Toast.makeText(contInst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session, then starts the splash screen in a new task; CLEAR_TASK
        // empties the back stack so no signed-in screen remains behind it.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void OnclickRequest(int position, List<Obj_Request_List> obj_data_lawyer_dates, TextView tv_status_ch, AVLoadingIndicatorView pb_load_status, String lawyerspecialty, int lawyerrate) {
        tv_status = tv_status_ch;
        pb_status = pb_load_status;
        mPosition = position;
        lawyeruuid = obj_data_lawyer_dates.get(position).getUser().getUuid();
        lawyername = obj_data_lawyer_dates.get(position).getUser().getName() + " " + obj_data_lawyer_dates.get(position).getUser().getFamily();
        lawyerpic = obj_data_lawyer_dates.get(position).getUser().getAvatar();
        specialty = lawyerspecialty;
        rate = lawyerrate;
        list_info = obj_data_lawyer_dates;
        myRequestPresenter.StatusChange(sharedPreference.get_api_token(), sharedPreference.get_uuid(), obj_data_lawyer_dates.get(position).getUuid());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads the list from page 1.
        if (!list_info.isEmpty()) {
            list_info.clear();
            adapter.notifyDataSetChanged();
        }
        initi_list();
    }

}
