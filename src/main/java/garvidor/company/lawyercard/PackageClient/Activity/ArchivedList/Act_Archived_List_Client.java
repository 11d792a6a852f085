/*
 * Shows the signed-in client's archived requests as a paged list and lets the user delete entries.
 * onCreate injects the API, binds views and builds the presenter and layout manager, then InitList
 * requests page 1 and installs an endless-scroll listener for later pages. The presenter calls
 * back into the ArchivedListView methods to switch between the loading, retry, no-network and list
 * states. Each list reply is appended to obj_messages, which the adapter displays. A delete tap
 * from the adapter records the row and its status views, and the delete reply removes that row.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ArchivedList;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_ArchivedList_Client;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Request_List;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Archived_List_Client extends BaseActivitys implements ArchivedListView, UnauthorizedView, Adapter_ArchivedList_Client.OnclickListener {

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_archive)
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


    private Adapter_ArchivedList_Client adapter_archivedList_client;
    private LinearLayoutManager mLayoutManager;
    private ArchivedListPresenter archivedListPresenter;
    /**
     * Starts false until the first page arrives, so onResponseArchiveList also uses it to choose
     * between attaching the adapter and only refreshing it; it is true only when the last page
     * came back full.
     */
    private boolean mHaveMoreDataToLoad;
    private Context continst;
    private ClsSharedPreference sharedPreference;
    /**
     * Set to 1 by InitList and raised on each scroll to the end; showWaitArchiveList reads it to
     * choose the full-screen loader (page 1) or the bottom spinner.
     */
    private int current_paging;
    private List<Obj_Request_List> obj_messages;
    /**
     * These belong to the row being deleted and are handed in by OnclickDelete, so they are null
     * until the first delete tap and the delete wait callbacks rely on OnclickDelete running
     * first.
     */
    private TextView tv_status;
    private AVLoadingIndicatorView pb_status;
    /**
     * Index of the row a delete request targets, read back in onResponseDelete.
     */
    private int mPosition;

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // The retry and try-connection buttons both restart loading from page one.
        InitList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archived_list);

        ((Global) getApplication()).getApplicationComponent().inject_archived_list_client(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        archivedListPresenter = new ArchivedListPresenter(retrofitApiInterface, this, this);

        CreateAdapter();
        // CreateAdapter must run first because InitList uses obj_messages, the adapter and
        // mLayoutManager.
        InitList();
    }

    public void CreateAdapter() {
        adapter_archivedList_client = new Adapter_ArchivedList_Client(continst);
        obj_messages = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);
    }

    public void InitList() {
        // With no network only the no-network panel is shown; nothing is requested and the scroll
        // listener is left as it was.
        if (Global.NetworkConnection()) {
            // Clears rows from an earlier load so that a retry does not append page 1 after stale
            // items.
            if (!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_archivedList_client.notifyDataSetChanged();
            }
            current_paging = 1;
            // Resetting to false makes the first reply attach the adapter and keeps scroll loads
            // from firing before page 1 shows whether more rows exist.
            mHaveMoreDataToLoad = false;
            archivedListPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1);

            // Drops the listener from any earlier InitList so a scroll does not request pages
            // twice.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Raised before the check so that showWaitArchiveList, called inside Responce,
                    // sees a value above 1 and shows the bottom spinner.
                    current_paging = current_paging + 1;
                    if (mHaveMoreDataToLoad) {
                        // The page number sent comes from the listener's own counter, not from
                        // current_paging.
                        archivedListPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back cannot
        // return to this screen after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWaitArchiveList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show the small bottom spinner.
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
    public void removeWaitArchiveList() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void onFailureArchiveList(String message) {
        // The toast uses a fixed resource text, and the retry panel lets the user run InitList
        // again.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureArchiveList(Ser_Request_List ser_request_list) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseArchiveList(Ser_Request_List ser_request_list) {
        sharedPreference.set_FrgLawyerAdvice(true);
        // Rows are appended rather than replaced, so pages add up: two full pages of 10 give 20
        // rows.
        obj_messages.addAll(ser_request_list.getObj_request_list());
        adapter_archivedList_client.setData(obj_messages);
        // The listener is set again on every reply; it routes each row's delete tap to
        // OnclickDelete.
        adapter_archivedList_client.setListener(this);

        if (obj_messages.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // A flag that is still false means this is the first reply since InitList, so the adapter
        // is attached; after that a refresh is enough.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_archivedList_client);
        } else {
            adapter_archivedList_client.notifyDataSetChanged();
        }

        // A full page means more may follow. With perPage 10, a reply of 10 rows sets true and a
        // reply of 4 sets false, which stops onLoadMore from requesting.
        if (ser_request_list.getObj_request_list().size() == ser_request_list.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void showWaitDelete() {
        // INVISIBLE rather than GONE keeps the status text's space, so the row does not shift
        // while the spinner shows.
        tv_status.setVisibility(View.INVISIBLE);
        pb_status.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitDelete() {
        tv_status.setVisibility(View.VISIBLE);
        pb_status.setVisibility(View.GONE);
    }

    @Override
    public void onFailureDelete(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureDelete(Ser_Status_Change ser_status_change) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponseDelete(Ser_Status_Change ser_status_change) {
        if (ser_status_change.isStatus()) {
            Toast.makeText(continst, "مشاوره با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
            // Removes the row whose position OnclickDelete recorded.
            adapter_archivedList_client.notifyItemRemoved(mPosition);
            obj_messages.remove(mPosition);
            adapter_archivedList_client.notifyDataSetChanged();

        } else {
            // When the status is false, the server's own message is shown for longer and the list
            // is left unchanged.
            Toast.makeText(continst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void OnclickDelete(int position, List<Obj_Request_List> obj_data_lawyer_dates, TextView tv_status, AVLoadingIndicatorView pb_status) {
        // One at a time: the reply acts on the row kept below, so a tap while its spinner shows is let go.
        if (this.pb_status != null && this.pb_status.getVisibility() == View.VISIBLE) return;
        this.tv_status = tv_status;
        this.pb_status = pb_status;
        mPosition = position;
        // Adopts the adapter's list as obj_messages so that onResponseDelete removes from the same
        // list the adapter shows.
        obj_messages = obj_data_lawyer_dates;
        // The server identifies the item by its uuid; the position is used only to update the
        // local list.
        archivedListPresenter.Delete(sharedPreference.get_api_token(), sharedPreference.get_uuid(), obj_data_lawyer_dates.get(position).getUuid());
    }
}
