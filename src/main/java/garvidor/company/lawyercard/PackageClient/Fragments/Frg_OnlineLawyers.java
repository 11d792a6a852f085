/*
 * Shows a vertical list of reservation entries built from Fake_Work data and switches between its
 * loading, retry, no-connection and main panels. onCreateView inflates the layout, has the
 * application's component inject the Retrofit interface, binds the views through ButterKnife and
 * then fills the list. showWait, removeWait and the failure callbacks are the Frg_ReserveView side
 * of ReserveFragmentPresenter. That presenter calls removeWait before onResponse, onServerFailure
 * or onFailure, so the retry panel a failure reveals stays visible. Both retry controls lead to
 * InitList, and the binder is released in onDestroyView.
 */
package garvidor.company.lawyercard.PackageClient.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rey.material.widget.ProgressView;

import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Data_Fake.Fake_Work;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Reserve;
import garvidor.company.lawyercard.PackageClient.Models.Obj_reserve;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Frg_OnlineLawyers extends Fragment implements  Frg_ReserveView, UnauthorizedView {

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rv_reserve)
    RecyclerView rv_reserve;
    private LinearLayoutManager mLayoutManager;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    private View view;
    private int current_paging;
    private List<Obj_reserve> obj_data_lawyer_dates;
    private FragmentActivity continst;
    private Adapter_Reserve adapter_reserve;
    private boolean mHaveMoreDataToLoad;
    private ReserveFragmentPresenter lawyerDatesPresenter;
    private ClsSharedPreference sharedPreference;
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_lawyers_in_conversition, container, false);
        ((Global)getActivity().getApplication()).getApplicationComponent().inject_online_lawyers(this);
        unbinder = ButterKnife.bind(this,view);
        // continst must be set before CreateAdapter, which passes it to the adapter, to Fake_Work
        // and to the LinearLayoutManager.
        continst = getActivity();
        rv_reserve.setFocusable(true);
        CreateAdapter();

        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Needs bound views and a set continst. Two layout managers are applied in turn; the
     * StaggeredGridLayoutManager set last is the one the RecyclerView keeps, and with one span it
     * lays rows out as a single vertical column.
     */
    public void CreateAdapter() {

        adapter_reserve = new Adapter_Reserve(continst,Fake_Work.getData(continst));
        rv_reserve.setAdapter(adapter_reserve);
        rv_reserve.setLayoutManager(new LinearLayoutManager(continst, RecyclerView.VERTICAL,true));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.scrollToPosition(0);
        rv_reserve.setLayoutManager(staggeredGridLayoutManager);


    }

    public void InitList() {

    }

    /**
     * On page 1 the full-screen loading panel replaces the main content; on any other page the
     * list stays visible and only the small progress view appears, so loading a later page does
     * not blank what is shown. Both error panels are hidden first so a new request never shows a
     * stale error.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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
     * Called for transport errors passed on from the presenter's onError; the retry panel is made
     * visible after removeWait has already hidden it.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_Lawyer_Dates response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {

    }

    @Override
    public void onResponse(Ser_Lawyer_Dates response) {
    }

    /**
     * Clicks on both tvAll_tryconnection and tvRetry reach this method through the view binding,
     * each one debounced.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view){
        InitList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unbinding clears every bound view field and both click listeners; the reference is set to
     * null because a second unbind call throws IllegalStateException.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
