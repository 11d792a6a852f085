/*
 * Shows a lawyer's meetings in a paged list and lets each row be deleted. onCreateView injects the
 * API client, binds the views and builds LawyerDatesPresenter with this fragment as both its view
 * and its logout handler, then loads page one. The presenter calls back into showWait, removeWait,
 * onResponse and the failure methods for the list, and into the matching delete methods for
 * deletes. InitList, the scroll listener and onResponse share paging state through current_paging
 * and mHaveMoreDataToLoad. obj_data_lawyer_dates must exist before InitList reads it, so
 * CreateAdapter runs before the first InitList.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_LawyerMeeting;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddMeeting.Dialog_AddMeeting;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implements the adapter's OnclickListener so rows report delete taps here; onResponse registers
 * this fragment with setListener.
 */
public class Frg_LawyerMeetings extends Fragment implements LawyerDatesView, UnauthorizedView, Adapter_LawyerMeeting.OnclickListener {

    private View view;
    @BindView(R.id.rv_dates)
    RecyclerView rv_dates;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private LawyerDatesPresenter lawyerDatesPresenter;
    /**
     * Host activity captured in onCreateView; used for toasts, preferences, intents and finish()
     * on logout.
     */
    private FragmentActivity continst;
    private Adapter_LawyerMeeting adapter_lawyerMeeting;
    private ClsSharedPreference sharedPreference;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    /**
     * Both the no-network text and the retry text reload the list from page one.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v){
        InitList();
    }
    private List<Obj_Data_Lawyer_Dates> obj_data_lawyer_dates;
    /**
     * True only when the last page came back full. It also tells onResponse whether to attach the
     * adapter (false) or just refresh it (true).
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * Set to 1 on a fresh load and incremented on each scroll-triggered load; showWait reads it to
     * choose the full-screen loader or the bottom spinner.
     */
    private int current_paging;
    private EndlessRecyclerOnScrollListener mScrollListener;
    @BindView(R.id.fab_add_date)
    FloatingActionButton fab_add_date;
    /**
     * Position of the row whose delete is pending; with iv_delete and pb_delete it holds the state
     * of the single in-flight delete.
     */
    private int mPosition;
    private ImageView iv_delete;
    private AVLoadingIndicatorView pb_delete;
    /**
     * Account status from the last list response. It is 0 until a response arrives, so the add
     * button shows the message toast until then.
     */
    private int status;
    @OnClick(R.id.fab_add_date)
    public void fab_add_date() {
        // Only status 1 opens the add-meeting screen with type 0; any other value shows a fixed
        // message toast.
        if (status==1){
            Intent go_add_date=new Intent(getContext(), Dialog_AddMeeting.class);
            go_add_date.putExtra("type",0);
            startActivity(go_add_date);
        }else {
            Toast toast;
            toast=Toast.makeText(continst,"اکانت شما در حال بررسی است.",Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_lawyer_meetings, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_lawyer_meeting(Frg_LawyerMeetings.this);
        ButterKnife.bind(this, view);
        continst = getActivity();
        sharedPreference = new ClsSharedPreference(continst);
        lawyerDatesPresenter = new LawyerDatesPresenter(retrofitApiInterface, this,this);
        // Needs rv_dates, so it must follow ButterKnife.bind.
        fab_add_date.attachToRecyclerView(rv_dates);
        CreateAdapter();
        InitList();

        return view;
    }
    /**
     * Makes a new adapter sized from Global.getSizeScreen and a fresh empty list. The adapter is
     * not set on the RecyclerView here; onResponse attaches it once page one arrives.
     */
    public void CreateAdapter(){
        adapter_lawyerMeeting = new Adapter_LawyerMeeting(continst, Global.getSizeScreen(continst));
        obj_data_lawyer_dates = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);

    }
    public void InitList() {
        if (Global.NetworkConnection()) {
            // Drops the old rows and notifies the adapter, so stale rows are gone before page one
            // is requested.
            if (!obj_data_lawyer_dates.isEmpty()){
                obj_data_lawyer_dates.clear();
                adapter_lawyerMeeting.notifyDataSetChanged();
            }
            current_paging = 1;
            // False here makes the first onResponse attach the adapter instead of only notifying
            // it.
            mHaveMoreDataToLoad = false;
            lawyerDatesPresenter.Get_Lawyer_Date(sharedPreference.get_api_token(), sharedPreference.get_uuid(),0,1);
            // Removes the previous listener; otherwise each reload (retry, onResume) would stack
            // another listener that fires its own page requests.
            if (mScrollListener != null) {
                rv_dates.removeOnScrollListener(mScrollListener);
            }
            mScrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page sent is the listener's own current_page; current_paging only counts
                    // loads for showWait. For example, the first scroll load raises current_paging
                    // to 2, so showWait shows the bottom spinner and keeps the list visible.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        lawyerDatesPresenter.Get_Lawyer_Date(sharedPreference.get_api_token(), sharedPreference.get_uuid(),0,current_page);
                    }
                }
            };
            rv_dates.addOnScrollListener(mScrollListener);

        } else {
            // When offline, only the no-network panel is shown; its retry text re-enters InitList.
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page one hides the content behind the full-screen loader; later pages keep the content
        // visible and show the bottom spinner.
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
        Toast toast;
        toast=Toast.makeText(continst,R.string.errorserver,Toast.LENGTH_SHORT);
        toast.show();
        // The presenter has already called removeWait, which hid rlRetry, so showing it here
        // leaves the retry panel visible after a failure.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Lawyer_Dates body) {
        Toast toast;
        toast=Toast.makeText(continst,R.string.error_server_Failure,Toast.LENGTH_SHORT);
        toast.show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Lawyer_Dates body) {
        // Clears the change flag so onResume does not reload again until the flag is set once
        // more.
        sharedPreference.set_ChangeLawyerMeeting(false);
        sharedPreference.set_FrgLawyerMeeting(true);
        // Appends rather than replaces, so paged rows accumulate; InitList empties the list before
        // page one.
        obj_data_lawyer_dates.addAll(body.getData());
        adapter_lawyerMeeting.setData(obj_data_lawyer_dates);
        adapter_lawyerMeeting.setListener(this);
        status = body.getUser().getStatus();
        if (obj_data_lawyer_dates.size()==0){
            tvNotItem.setVisibility(View.VISIBLE);
        }else {
            tvNotItem.setVisibility(View.GONE);
        }
        // On the first page the flag is still false from InitList, so the adapter is attached; on
        // later pages it is true from the previous full page, so only a refresh is needed.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_lawyerMeeting);
        } else {
            adapter_lawyerMeeting.notifyDataSetChanged();
        }
        // For example, with perPage 10, a page of 10 rows sets the flag and the next scroll
        // fetches more. A page of 7 clears it, so later scrolls only bump current_paging.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent go_splash = new Intent(continst, Act_Splash.class);
        // CLEAR_TASK together with NEW_TASK drops the whole back stack, so Back cannot return to
        // screens of the signed-out session.
        go_splash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(go_splash);
        continst.finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the change flag is set: a new adapter and list are built, then page
        // one is fetched.
        if (sharedPreference.getChangeLawyerMeeting()){
            CreateAdapter();
            InitList();
        }
    }
    @Override
    public void OnclickDelete(int pos, List<Obj_Data_Lawyer_Dates> obj_data, ImageView imageView, AVLoadingIndicatorView avLoadingIndicatorView) {
        // One at a time: the reply acts on the row kept below, so a tap while its spinner shows is let go.
        if (pb_delete != null && pb_delete.getVisibility() == View.VISIBLE) return;
        // Keeps the row's icon, spinner and index for the delete callbacks that follow.
        iv_delete=imageView;
        pb_delete=avLoadingIndicatorView;
        mPosition = pos;
        // Adopts the adapter's list, so submit_delete removes the row from the same list the
        // adapter displays.
        obj_data_lawyer_dates = obj_data;
        lawyerDatesPresenter.delete_appointment(sharedPreference.get_api_token(), sharedPreference.get_uuid(),obj_data.get(pos).getUuid());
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
        Toast toast;
        toast=Toast.makeText(continst,"اینترنت خود را بررسی نمایید.",Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void removeWaitdelete() {
        iv_delete.setVisibility(View.VISIBLE);
        pb_delete.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailuredelete(String appErrorMessage) {
        Toast toast;
        toast=Toast.makeText(continst,R.string.errorserver,Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onServerFailuredelete(Ser_Status_Change body) {
        Toast toast;
        toast=Toast.makeText(continst,R.string.error_server_Failure,Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void submit_delete(Ser_Status_Change body) {
        // The row is removed only when the server reports success; a false status leaves the row,
        // and its spinner has already been cleared.
        if (body.isStatus()){
            obj_data_lawyer_dates.remove(mPosition);
            adapter_lawyerMeeting.notifyDataSetChanged();
            if (obj_data_lawyer_dates.size()==0){
                tvNotItem.setVisibility(View.VISIBLE);
            }else {
                tvNotItem.setVisibility(View.GONE);
            }
            Toast toast;
            toast=Toast.makeText(continst,"حذف شد",Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
