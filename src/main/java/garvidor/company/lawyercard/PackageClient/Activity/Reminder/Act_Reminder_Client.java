/*
 * Shows the client's reminders in a paged RecyclerView and lets the user delete them. onCreate
 * injects the Retrofit interface, binds views and builds the presenter and adapter, then InitList
 * asks for page 1. The presenter answers through the ReminderClientView callbacks, where
 * onResponse appends rows and decides whether scrolling may fetch another page. A delete starts in
 * the adapter's OnclickDelete, which records the tapped row, its icon and its spinner so the
 * delete callbacks can toggle them and remove the row on success. CreateAdapter must run before
 * InitList, because InitList uses the list, adapter and layout manager it creates.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reminder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_ClientReminder;
import garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient.Dialog_AddAdviceClient;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Reminder_Client extends BaseActivitys implements ReminderClientView, UnauthorizedView, Adapter_ClientReminder.OnclickListener {

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private Adapter_ClientReminder adapter_clientReminder;
    /**
     * Spinner and icon of the row whose delete is in flight. Only OnclickDelete sets them, so the
     * delete callbacks depend on a tap having come first.
     */
    private AVLoadingIndicatorView pb_delete;
    private ImageView iv_delete;
    private Context continst;
    /**
     * True only when the last page came back with exactly per-page rows. InitList resets it, and
     * onResponse reads its old value to choose between setAdapter and notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener mScrollListener;
    /**
     * Page number of the current request. When it is 1, showWait uses the full-screen loader; when
     * it is higher, showWait uses the small bottom progress bar.
     */
    private int current_paging;
    /**
     * Row index saved by OnclickDelete and removed by submit_delete once the server confirms.
     */
    private int mPosition;
    /**
     * Backing list for the adapter. onResponse appends to it, and OnclickDelete swaps in the list
     * the adapter passes.
     */
    private List<Obj_Data_Lawyer_Dates> obj_data_lawyer_dates;
    private String lawyer_uuid;
    //Presenter
    private ReminderClientPresenter reminderClientPresenter;
    //SharedPreference
    private ClsSharedPreference sharedPreference;

    //region Bind
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.rv_reminder)
    RecyclerView rv_reminder;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;

    //endregion
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both the no-connection button and the retry button restart from page 1, dropping any
        // rows already shown.
        InitList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.fab_add_date)
    public void fab_add_date() {
        startActivity(new Intent(this, Dialog_AddAdviceClient.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_client);
        ((Global) getApplication()).getApplicationComponent().inject_reminder_client(this);
        ButterKnife.bind(this);
        //Initialize
        continst = this;
        sharedPreference = new ClsSharedPreference(this);

        // The activity is passed twice, once as the list view and once as the view that handles a
        // 203 logout.
        reminderClientPresenter = new ReminderClientPresenter(retrofitApiInterface, this, this);
        lawyer_uuid = getIntent().getStringExtra("lawyer_uuid");
        //CreateRecyclerView
        CreateAdapter();
        //Call ServerTo List
        InitList();
    }

    public void CreateAdapter() {
        // A fresh adapter and an empty list are made here. The adapter is attached to the
        // RecyclerView only when the first page arrives in onResponse.
        adapter_clientReminder = new Adapter_ClientReminder(continst, Global.getSizeScreen(continst));
        obj_data_lawyer_dates = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_reminder.setHasFixedSize(true);
        rv_reminder.setNestedScrollingEnabled(true);
        rv_reminder.setLayoutManager(mLayoutManager);
    }

    public void InitList() {
        if (Global.NetworkConnection()) {
            // The list is cleared before the page is reset, so a retry or reload starts over
            // instead of appending duplicate rows.
            if (!obj_data_lawyer_dates.isEmpty()) {
                obj_data_lawyer_dates.clear();
                adapter_clientReminder.notifyDataSetChanged();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            reminderClientPresenter.Get_Reminder_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    1,1);
            // The old listener is removed first. Otherwise repeated InitList calls would stack
            // listeners that each request pages.
            if (mScrollListener != null) {
                rv_reminder.removeOnScrollListener(mScrollListener);
            }
            mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more call, but a request goes out only if
                    // the last page was full.
                    current_paging += 1;
                    if (mHaveMoreDataToLoad) {
                        reminderClientPresenter.Get_Reminder_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                1,current_paging);
                    }
                }
            };
            rv_reminder.addOnScrollListener(mScrollListener);
        } else {
            // Without a connection, no request is made and only the no-wifi overlay appears.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    //Presenter
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the content behind the full-screen loader. Later pages keep the list
        // visible and show the bottom bar.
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

    @Override
    public void onFailure(String err) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Lawyer_Dates response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Lawyer_Dates response) {
        // Clearing the reload flag here means onResume rebuilds the list only once each time the
        // flag is set elsewhere.
        sharedPreference.setReload(false);
        obj_data_lawyer_dates.addAll(response.getData());
        adapter_clientReminder.setData(obj_data_lawyer_dates);
        adapter_clientReminder.setListener(this);
        if (obj_data_lawyer_dates.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // The first reply attaches the adapter. Later pages only refresh it, because it is already
        // set.
        if (!mHaveMoreDataToLoad) {
            rv_reminder.setAdapter(adapter_clientReminder);
        } else {
            adapter_clientReminder.notifyDataSetChanged();
        }
        // Example with 10 per page: page 1 returns 10 rows, so the flag becomes true and scrolling
        // requests page 2. If page 2 returns 4 rows, the flag becomes false and later scrolls send
        // nothing.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void showWaitdelete() {
        iv_delete.setVisibility(View.INVISIBLE);
        pb_delete.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitdelete_nonet() {
        iv_delete.setVisibility(View.VISIBLE);
        pb_delete.setVisibility(View.INVISIBLE);
        Toast.makeText(continst, "اینترنت خود را بررسی نمایید.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWaitdelete() {
        iv_delete.setVisibility(View.VISIBLE);
        pb_delete.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailuredelete(String err) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailuredelete(Ser_Status_Change response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_delete(Ser_Status_Change response) {
        // Rows are removed only when the server reports success. mPosition still indexes the row
        // tapped in OnclickDelete.
        if (response.isStatus()) {
            obj_data_lawyer_dates.remove(mPosition);
            adapter_clientReminder.notifyDataSetChanged();
            if (obj_data_lawyer_dates.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            Toast.makeText(continst, "حذف شد", Toast.LENGTH_SHORT).show();

        }
    }

    //Presenter
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        // Clearing the task leaves the splash screen as the only activity, so Back cannot return
        // to signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);

        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the reload flag is set, the adapter and list are rebuilt from scratch and page 1 is
        // requested again.
        if (sharedPreference.getReload()) {
            CreateAdapter();
            InitList();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void OnclickDelete(int position, List<Obj_Data_Lawyer_Dates> obj_appointment_client, ImageView iv_delete, AVLoadingIndicatorView pb_delete) {
        // One at a time: the reply acts on the row kept below, so a tap while its spinner shows is let go.
        if (this.pb_delete != null && this.pb_delete.getVisibility() == View.VISIBLE) return;
        // These fields tie the pending reply to this row. The delete callbacks toggle these views,
        // and submit_delete removes index position from this list.
        this.iv_delete = iv_delete;
        this.pb_delete = pb_delete;
        mPosition = position;
        obj_data_lawyer_dates = obj_appointment_client;
        reminderClientPresenter.delete_appointment(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                obj_data_lawyer_dates.get(position).getUuid());
    }
}
