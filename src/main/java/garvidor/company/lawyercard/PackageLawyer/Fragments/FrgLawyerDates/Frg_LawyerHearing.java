/*
 * Shows the lawyer's hearing dates as a paged list. It also lets the user delete a row or open the
 * add-hearing screen. LawyerDatesPresenter makes the network calls and reports back through this
 * fragment's view callbacks. onCreateView binds the views and builds the presenter, then
 * setUserVisibleHint creates the adapter and calls InitList, which requests page 1 and installs an
 * endless-scroll listener for later pages. onResponse appends each page, records the account
 * status that gates the add button, and sets shared-preference flags that control later reloads. A
 * delete click stores the row's views and position, and the delete callbacks use them.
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
import garvidor.company.lawyercard.PackageLawyer.Activity.AddHearing.Act_AddHearing;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_LawyerHearing;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Frg_LawyerHearing extends Fragment implements LawyerDatesView, UnauthorizedView , Adapter_LawyerHearing.OnclickListener {
    private View view;
    @BindView(R.id.rv_dates)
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
    @BindView(R.id.fab_add_date)
    FloatingActionButton fab_add_date;

    private LinearLayoutManager mLayoutManager;
    private Adapter_LawyerHearing adapter_lawyerHearing;
    private LawyerDatesPresenter lawyerDatesPresenter;

    /**
     * Page counter: 1 means the first load, so showWait shows the full-screen loader. InitList
     * resets it and onLoadMore increments it.
     */
    private int current_paging;
    /**
     * True only when the last page came back full. It gates onLoadMore, and in onResponse it
     * decides between attaching the adapter and just notifying it.
     */
    private boolean mHaveMoreDataToLoad;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private FragmentActivity continst;
    private ClsSharedPreference sharedPreference;
    private List<Obj_Data_Lawyer_Dates> obj_data_lawyer_dates;
    /**
     * iv_delete, pb_delete and mPosition belong to the row whose delete is pending; OnclickDelete
     * sets them and the delete callbacks read them.
     */
    private ImageView iv_delete;
    private AVLoadingIndicatorView pb_delete;
    private int mPosition;
    /**
     * Account status from the last response; it stays 0 until the first successful load, so the
     * add button only shows a toast before then.
     */
    private int status;
    private EndlessRecyclerOnScrollListener scrollListener;

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        // Both the no-network and the retry panels restart the list from page 1.
        InitList();
    }

    @OnClick(R.id.fab_add_date)
    public void fab_add_date() {
        if (status == 1) {
            Intent intent = new Intent(getContext(), Act_AddHearing.class);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else {
            Toast.makeText(continst, "اکانت شما در حال بررسی است.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_lawyer_hearing, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_lawyer_hearing(this);
        ButterKnife.bind(this, view);


        continst = getActivity();
        sharedPreference = new ClsSharedPreference(continst);
        lawyerDatesPresenter = new LawyerDatesPresenter(retrofitApiInterface, this, this);
        fab_add_date.attachToRecyclerView(rv_dates);

        // view is already set here, so this call runs the first load when the view is created.
        setUserVisibleHint(true);

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The framework can call this before onCreateView; at that point view and sharedPreference
        // are still null.
        if (isVisibleToUser && view != null) {
            // onResponse sets this flag, so later visibility changes skip the reload; onResume
            // handles refreshes through the change flag instead.
            if (!sharedPreference.getFrgLawyerHearing()) {
                CreateAdapter();
                InitList();
            }
        }
    }

    /**
     * Must run before InitList, which uses the list, adapter and layout manager. The adapter is
     * only attached to the RecyclerView in onResponse.
     */
    public void CreateAdapter() {
        adapter_lawyerHearing = new Adapter_LawyerHearing(continst, Global.getSizeScreen(continst));

        obj_data_lawyer_dates = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);

        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);

    }

    public void InitList() {
        if (Global.NetworkConnection()) {
            // Clears visible rows right away so stale data is not shown while page 1 loads.
            if (!obj_data_lawyer_dates.isEmpty()) {
                obj_data_lawyer_dates.clear();
                adapter_lawyerHearing.notifyDataSetChanged();
            }

            current_paging = 1;
            // Being false makes the page-1 response attach the adapter, and stops onLoadMore from
            // requesting pages until a full page arrives.
            mHaveMoreDataToLoad = false;
            lawyerDatesPresenter.Get_Lawyer_Date(sharedPreference.get_api_token(),sharedPreference.get_uuid(),2, 1);

            // The previous scroll listener is replaced on every call to this method.
            if (scrollListener != null) {
                rv_dates.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Incremented before the check, so a later showWait treats the load as a
                    // follow-up page and shows the bottom spinner.
                    current_paging = current_paging + 1;

                    if (mHaveMoreDataToLoad) {
                        // Requests the listener's own page number, not current_paging.
                        lawyerDatesPresenter.Get_Lawyer_Date(sharedPreference.get_api_token(),sharedPreference.get_uuid(),2, current_page);
                    }
                }
            };
            rv_dates.addOnScrollListener(scrollListener);
        } else {
            // Without a network nothing is requested; only the no-Wi-Fi panel appears.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the content behind a full-screen loader, while later pages keep the
        // list visible with a small spinner.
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
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel leads back to InitList through the click handlers.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Lawyer_Dates ser_lawyer_dates) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Lawyer_Dates ser_lawyer_dates) {
        // Clearing the change flag stops onResume from reloading; setting the loaded flag stops
        // setUserVisibleHint from reloading.
        sharedPreference.set_ChangeLawyerHearing(false);
        sharedPreference.set_FrgLawyerHearing(true);

        // Page 1 replaces earlier rows, and later pages are appended.
        if (current_paging == 1) {
            if (!obj_data_lawyer_dates.isEmpty()) {
                obj_data_lawyer_dates.clear();
            }
        }

        obj_data_lawyer_dates.addAll(ser_lawyer_dates.getData());
        adapter_lawyerHearing.setData(obj_data_lawyer_dates);
        // Registered so delete clicks from the adapter reach OnclickDelete.
        adapter_lawyerHearing.setListener(this);
        status=ser_lawyer_dates.getUser().getStatus();
        if (obj_data_lawyer_dates.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // On page 1, InitList has left this false, so the adapter is attached; for later pages it
        // is true, because a request is only sent after a full page, so a notify is enough.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_lawyerHearing);
        } else {
            adapter_lawyerHearing.notifyDataSetChanged();
        }
        // Example: perPage 10 and 10 rows gives true, so the next scroll fetches more; 7 rows
        // gives false, and onLoadMore sends nothing.
        if (ser_lawyer_dates.getData().size() == ser_lawyer_dates.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        // The flags clear the task so that the splash screen is left as the only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        continst.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 when the shared change flag is set; onResponse clears it.
        if (sharedPreference.getChangeLawyerHearing()) {
            InitList();
        }
    }


    @Override
    public void OnclickDelete(int position, List<Obj_Data_Lawyer_Dates> obj_data_lawyer_dates, ImageView iv_delete, AVLoadingIndicatorView pb_delete) {
        this.iv_delete = iv_delete;
        this.pb_delete = pb_delete;
        mPosition = position;
        // Replaces the fragment's list with the adapter's, so submit_delete removes the row from
        // the list the adapter received.
        this.obj_data_lawyer_dates = obj_data_lawyer_dates;
        // The server identifies the row by its uuid; the position is kept only for the local
        // removal.
        lawyerDatesPresenter.delete_appointment(sharedPreference.get_api_token(),sharedPreference.get_uuid(), obj_data_lawyer_dates.get(position).getUuid());

    }

    @Override
    public void showWaitdelete() {
        // INVISIBLE rather than GONE keeps the icon's space, so the spinner takes its place
        // without a layout shift.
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
    public void onServerFailuredelete(Ser_Status_Change deleteResponse) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void submit_delete(Ser_Status_Change ser_delete) {
        // Only a true status removes the row. Example: 3 rows and position 1 deleted leaves 2
        // rows, and the empty text stays hidden.
        if (ser_delete.isStatus()) {
            obj_data_lawyer_dates.remove(mPosition);
            adapter_lawyerHearing.notifyDataSetChanged();
            if (obj_data_lawyer_dates.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            Toast.makeText(continst, "حذف شد", Toast.LENGTH_SHORT).show();
        }
    }


}
