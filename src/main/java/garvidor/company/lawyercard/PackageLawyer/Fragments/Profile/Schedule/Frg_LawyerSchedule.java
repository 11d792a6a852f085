/*
 * Shows the signed-in lawyer's schedule as a paged list. It loads lazily the first time the tab
 * becomes visible, and reloads on resume when a stored change flag is set. Requests go through
 * LawyerSchedulePresenter, which calls back into the LawyerScheduleView methods here to toggle the
 * loading, retry and no-network layouts and to deliver each page. Paging state lives in
 * current_paging and mHaveMoreDataToLoad, which InitList, the scroll listener, showWait and
 * Response all share. Row deletes come from the adapter through OnclickDelete, which stores the
 * clicked row's views and position for the delete callbacks that follow.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_Schedule;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule.Dialog_Add_Scedule;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_List_Schedule;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Schedule;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Frg_LawyerSchedule extends Fragment implements LawyerScheduleView, UnauthorizedView, Adapter_Schedule.OnclickListener {
    @BindView(R.id.rv_dates)
    RecyclerView rv_dates;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    LinearLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;
    /**
     * The page being requested; a value of 1 marks a fresh load, which showWait uses to choose the
     * full-screen loader.
     */
    private int current_paging;
    /**
     * True when the last page received was full, meaning another page may exist; it also tells
     * Response whether it is handling a first page (false) or appending (true).
     */
    private boolean mHaveMoreDataToLoad;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Schedule adapter_schedule;
    /**
     * Backing list of rows; OnclickDelete replaces it with the list the adapter passes in, and
     * submit_delete removes rows from that list.
     */
    private List<Obj_List_Schedule> obj_list_schedules;
    private LawyerSchedulePresenter lawyerDatesPresenter;
    private FragmentActivity continst;
    private AVLoadingIndicatorView pb_delete;
    /**
     * Row views and position of the most recent delete click; a later click overwrites them, so
     * the delete callbacks act on the last clicked row.
     */
    ImageView iv_delete;
    private View view;

    int position;

    public Frg_LawyerSchedule() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_scedule, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_list_presencee(this);
        // Binding must follow the inflate, since it looks up the annotated ids inside view.
        ButterKnife.bind(this, view);
        continst = getActivity();
        sharedPreference = new ClsSharedPreference(continst);
        lawyerDatesPresenter = new LawyerSchedulePresenter(retrofitApiInterface, this, this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The view null check skips visibility calls made before onCreateView has inflated the
            // layout. The stored FrgLawyerSchedule flag, set true by the first successful
            // Response, stops later visits from loading again.
            if (view != null) {
                if (!sharedPreference.getFrgLawyerSchedule()) {
                    CreateAdapter();
                    InitList();
                }
            }
        }
    }

    /**
     * Builds a fresh adapter, an empty list and a vertical layout manager; this must run before
     * InitList, which reads all three. The adapter is attached to the RecyclerView only in
     * Response, once the first page arrives.
     */
    public void CreateAdapter() {
        adapter_schedule = new Adapter_Schedule(continst, Global.getSizeScreen(continst));
        obj_list_schedules = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);
    }

    public void InitList() {
        // Without a connection only the no-network layout is shown, and no request or scroll
        // listener is set up.
        if (Global.NetworkConnection()) {
            if (!obj_list_schedules.isEmpty()) {
                obj_list_schedules.clear();
                adapter_schedule.notifyDataSetChanged();
            }
            // Resetting to page 1 with no more data makes showWait use the full-screen loader and
            // makes Response treat the next result as a first page.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            lawyerDatesPresenter.LawyerSchedule(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Removing old listeners first keeps repeated InitList calls (retry, resume) from
            // stacking several listeners that would each request pages.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    // Asks for another page only when the previous page came back full; otherwise
                    // reaching the end of the list does nothing.
                    if (mHaveMoreDataToLoad)
                        lawyerDatesPresenter.LawyerSchedule(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_page);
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
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show the small bottom progress view.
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

    /**
     * On a network error it shows a toast plus the retry layout, whose button reruns InitList from
     * page 1.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_List_Schedule serListProduct) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_List_Schedule ser_remain) {
        // On a first page, rows left from an earlier load are dropped so a reload does not
        // duplicate them.
        if (!mHaveMoreDataToLoad && !obj_list_schedules.isEmpty())
            obj_list_schedules.clear();
        // Clears the change flag so onResume does not reload again, and marks the list as loaded
        // so setUserVisibleHint skips it on later visits.
        sharedPreference.set_ChangeLawyerSCEDULE(false);
        sharedPreference.set_FrgLawyerSchedule(true);
        obj_list_schedules.addAll(ser_remain.getData());
        adapter_schedule.setData(obj_list_schedules);
        adapter_schedule.setListener(this);
        if (obj_list_schedules.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
        // The first page attaches the adapter to the RecyclerView; later pages only notify it of
        // the appended rows.
        if (!mHaveMoreDataToLoad)
            rv_dates.setAdapter(adapter_schedule);
        else
            adapter_schedule.notifyDataSetChanged();

        // A full page means more may follow. Example: with perPage 10, a page of 10 rows sets the
        // flag true and the next scroll to the end fetches more; a page of 7 sets it false and
        // paging stops.
        if (ser_remain.getData().size() == ser_remain.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack so this screen cannot be
        // returned to after logout; the current activity is finished as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        continst.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 when the stored change flag is set; Response clears the flag again
        // after a successful load.
        if (sharedPreference.getChangeLawyerSCEDULE()) {
            InitList();
        }
    }

    /**
     * Both the no-network and retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        InitList();
    }

    @OnClick(R.id.fab_add_date)
    public void fab_add_date() {
        Intent it = new Intent(getContext(), Dialog_Add_Scedule.class);
        // No result is awaited; this screen reloads only when onResume finds the stored change
        // flag set.
        it.putExtra("type", "new");
        startActivity(it);
    }

    ////////////////////////////////////////////// delete
    @Override
    public void OnclickDelete(int position, List<Obj_List_Schedule> obj_data_lawyer_dates, ImageView iv_delete, AVLoadingIndicatorView pb_delete) {
        this.iv_delete = iv_delete;
        this.pb_delete = pb_delete;
        this.position = position;
        obj_list_schedules = obj_data_lawyer_dates;
        // Sends the row's uuid to the presenter; the stored views and position are used afterwards
        // by the wait callbacks and by submit_delete.
        lawyerDatesPresenter.delete_scedule(sharedPreference.get_api_token(), sharedPreference.get_uuid(), obj_list_schedules.get(position).getUuid());

    }

    @Override
    public void showWaitdelete() {
        // INVISIBLE rather than GONE keeps the row's layout from shifting while the spinner
        // replaces the delete icon.
        iv_delete.setVisibility(View.INVISIBLE);
        pb_delete.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitdelete_nonet() {
        iv_delete.setVisibility(View.VISIBLE);
        pb_delete.setVisibility(View.INVISIBLE);
        Toast.makeText(continst, "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u0646\u0645\u0627\u06cc\u06cc\u062f.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWaitdelete() {
        iv_delete.setVisibility(View.VISIBLE);
        pb_delete.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailuredelete(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailuredelete(Ser_Status_Change deleteResponse) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_delete(Ser_Status_Change deleteResponse) {
        // Removes the row only when the server reports success; a false status leaves the list
        // unchanged and shows nothing.
        if (deleteResponse.isStatus()) {
            obj_list_schedules.remove(position);
            adapter_schedule.notifyDataSetChanged();
            if (obj_list_schedules.size() == 0)
                tvNotItem.setVisibility(View.VISIBLE);
            else
                tvNotItem.setVisibility(View.GONE);
        }
    }
}
