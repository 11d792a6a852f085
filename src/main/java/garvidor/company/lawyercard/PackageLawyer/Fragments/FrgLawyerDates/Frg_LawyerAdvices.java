/*
 * Shows a paged list of the lawyer's advice entries fetched through LawyerDatesPresenter, lets the
 * user delete an entry, and opens Dialog_AddAdvice to add one. onCreateView injects the API
 * interface, binds the views and builds the presenter, then calls setUserVisibleHint, which runs
 * CreateAdapter and then InitList. The presenter reports back through showWait, removeWait,
 * onResponse, the failure callbacks and the delete callbacks. ClsSharedPreference flags decide
 * when a reload happens: a loaded flag suppresses refetching on visibility changes, and a change
 * flag checked in onResume forces a rebuild. Paging state is shared by InitList, the scroll
 * listener, showWait and onResponse.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;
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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_LawyerAdvice;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice.Dialog_AddAdvice;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Acts as the presenter's view for both list loading and deletion, and as the adapter's
 * delete-click listener.
 */
public class Frg_LawyerAdvices extends Fragment implements LawyerDatesView, UnauthorizedView, Adapter_LawyerAdvice.OnclickListener {


    @BindView (R.id.rv_dates)
    RecyclerView rv_dates;

    @BindView (R.id.rlNoWifi)
    RelativeLayout rlNoWifi;

    @BindView (R.id.rlLoading)
    RelativeLayout rlLoading;

    @BindView (R.id.cl_main)
    ConstraintLayout cl_main;

    @BindView (R.id.pv_loadingbt)
    ProgressView pv_loadingbt;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @BindView (R.id.tvNotItem)
    TextView tvNotItem;

    @BindView (R.id.rlRetry)
    RelativeLayout rlRetry;

    @BindView (R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;

    @BindView (R.id.fab_add_date)
    FloatingActionButton fab_add_date;

    private View view;
    private FragmentActivity continst;
    private Adapter_LawyerAdvice adapter_lawyerAdvice;
    private LawyerDatesPresenter lawyerDatesPresenter;
    private List<Obj_Data_Lawyer_Dates> obj_data_lawyer_dates;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener mScrollListener;
    /**
     * True only when the last page came back full. onResponse also reads it, before updating it,
     * to choose between attaching the adapter and just notifying it.
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * A value of 1 means the first page is loading; showWait uses it to pick the full-screen
     * loader over the bottom spinner.
     */
    private int current_paging;

    /**
     * The row views and position of the pending delete, held from OnclickDelete until the delete
     * callbacks run.
     */
    private ImageView iv_delete;
    private AVLoadingIndicatorView pb_delete;
    private int mPosition;
    /**
     * Copied from the user object in each response and defaults to 0 before any response, so
     * adding stays blocked until a list has loaded with status 1.
     */
    private int status;

    /**
     * Both the no-network and retry views restart loading from page 1.
     */
    @OnClick ({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        InitList();
    }

    @OnClick (R.id.fab_add_date)
    public void fab_add_date() {

        // Only status 1 opens the add dialog; any other value shows a short notice instead.
        if (status == 1) {
            Intent intent = new Intent(getContext(), Dialog_AddAdvice.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else {
            Toast.makeText(continst, "اکانت شما در حال بررسی است.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_lawyer_advices, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_lawyer_advice(this);
        ButterKnife.bind(this, view);

        continst = getActivity();
        sharedPreference = new ClsSharedPreference(continst);
        lawyerDatesPresenter = new LawyerDatesPresenter(retrofitApiInterface, this, this);

        fab_add_date.attachToRecyclerView(rv_dates);
        // Triggers the first load here because the hint check requires view, which has only just
        // been assigned.
        setUserVisibleHint(true);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView, view is null, so early hint calls do nothing.
        if (isVisibleToUser && view != null) {
            // The loaded flag is set by onResponse, so once a page has arrived, later visibility
            // changes do not refetch.
            if (!sharedPreference.getFrgLawyerAdvice()) {
                CreateAdapter();
                InitList();
            }
        }
    }

    /**
     * Replaces the adapter and the backing list with fresh empty ones and sets the layout manager.
     * InitList relies on both, so this must run first; the adapter is only attached to the
     * RecyclerView in onResponse.
     */
    public void CreateAdapter() {
        adapter_lawyerAdvice = new Adapter_LawyerAdvice(continst, Global.getSizeScreen(continst));
        obj_data_lawyer_dates = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);

        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);
    }

    public void InitList() {
        // When offline, only rlNoWifi is shown and the current list is left as it is.
        if (Global.NetworkConnection()) {
            if (!obj_data_lawyer_dates.isEmpty()) {
                obj_data_lawyer_dates.clear();
                adapter_lawyerAdvice.notifyDataSetChanged();
            }
            // Resets paging so the first onResponse sees mHaveMoreDataToLoad as false and attaches
            // the adapter.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            lawyerDatesPresenter.Get_Lawyer_Date(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, current_paging);
            // Removes the previous listener so that repeated InitList calls do not stack listeners
            // that each request pages.
            rv_dates.removeOnScrollListener(mScrollListener);
            mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging grows on every load-more event, even when no request is sent.
                    // The request itself uses the listener's own current_page.
                    current_paging++;
                    // Only asks for another page when the previous one was full.
                    if (mHaveMoreDataToLoad) {
                        lawyerDatesPresenter.Get_Lawyer_Date(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, current_page);
                    }
                }
            };
            rv_dates.addOnScrollListener(mScrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // For page 1 the whole content is hidden behind rlLoading. For later pages the list stays
        // visible with pv_loadingbt shown below it.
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
    public void onFailure(String appErrorMessage) {
        // The toast is paired with rlRetry, whose tvRetry calls InitList again.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Lawyer_Dates response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Lawyer_Dates ser_lawyer_dates) {
        // Clears the change flag so onResume does not rebuild, and sets the loaded flag so
        // setUserVisibleHint skips refetching.
        sharedPreference.set_ChangeLawyerAdvice(false);
        sharedPreference.set_FrgLawyerAdvice(true);
        // Appends this page to the accumulated list, and the adapter is handed that same list.
        obj_data_lawyer_dates.addAll(ser_lawyer_dates.getData());
        adapter_lawyerAdvice.setData(obj_data_lawyer_dates);
        adapter_lawyerAdvice.setListener(this);
        status = ser_lawyer_dates.getUser().getStatus();
        if (obj_data_lawyer_dates.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // The flag still holds the previous page's value here. It is false for the first page, so
        // the adapter is attached; it is true for later pages, so the adapter is only notified.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_lawyerAdvice);
        } else {
            adapter_lawyerAdvice.notifyDataSetChanged();
        }

        // For example, with perPage 10, a page of 10 items sets the flag so scrolling asks for the
        // next page, while 7 items stop further requests. A total that is an exact multiple of
        // perPage costs one extra request that returns an empty page.
        if (ser_lawyer_dates.getData().size() == ser_lawyer_dates.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        // Clears the stored user, then starts the splash screen as a new task that clears the back
        // stack, and finishes the host activity.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        continst.finish();

    }

    @Override
    public void onResume() {
        super.onResume();
        // When the stored change flag is set, rebuilds the adapter and reloads from page 1.
        if (sharedPreference.getChangeLawyerAdvice()) {
            CreateAdapter();
            InitList();
        }
    }

    @Override
    public void OnclickDelete(int position, List<Obj_Data_Lawyer_Dates> obj_data_lawyer_dates, ImageView iv_delete, AVLoadingIndicatorView pb_delete) {
        this.iv_delete=iv_delete;
        this.pb_delete=pb_delete;
        this.mPosition=position;
        this.obj_data_lawyer_dates =obj_data_lawyer_dates;
        // The server identifies the entry by its uuid, not by its position.
        lawyerDatesPresenter.delete_appointment(sharedPreference.get_api_token(),sharedPreference.get_uuid(),obj_data_lawyer_dates.get(position).getUuid());

    }

    @Override
    public void showWaitdelete() {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift while the
        // spinner shows.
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
    public void onFailuredelete(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailuredelete(Ser_Status_Change response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_delete(Ser_Status_Change ser_delete) {
        // The row is removed only when the server reports success; otherwise nothing changes and
        // no notice is shown.
        if (ser_delete.isStatus()) {
            obj_data_lawyer_dates.remove(mPosition);
            adapter_lawyerAdvice.notifyDataSetChanged();
            if (obj_data_lawyer_dates.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }

            Toast.makeText(continst, "حذف شد", Toast.LENGTH_SHORT).show();

        }
    }
}
