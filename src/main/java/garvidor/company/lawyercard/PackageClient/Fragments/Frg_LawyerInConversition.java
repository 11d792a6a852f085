/*
 * Shows the reservation list in a RecyclerView, first from Fake_Work data and then through paged
 * requests to ReserveFragmentPresenter. It swaps the loading, no-connection, retry and content
 * panels as the overridden view methods are called. InitList, run by the retry clicks, checks the
 * connection, empties the list, resets paging and requests page 1. It then installs an endless
 * scroll listener that requests further pages while mHaveMoreDataToLoad is true. current_paging is
 * shared between that listener and showWait, which uses it to choose a full-screen loader for the
 * first page and a bottom spinner after it.
 */
package garvidor.company.lawyercard.PackageClient.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Data_Fake.Fake_Work;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Reserve;
import garvidor.company.lawyercard.PackageClient.Models.Obj_reserve;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Frg_LawyerInConversition extends Fragment implements Frg_ReserveView, UnauthorizedView {
    /**
     * Package-private so Frg_LawyerInConversition_MembersInjector, in the same package, can assign
     * it directly.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    /**
     * Assigned by Frg_LawyerInConversition_ViewBinding during ButterKnife.bind and nulled by its
     * unbind.
     */
    @BindView(R.id.rv_reserve)
    RecyclerView rv_reserve;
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


    private LinearLayoutManager mLayoutManager;
    private boolean mHaveMoreDataToLoad;
    private Adapter_Reserve adapter_reserve;
    private FragmentActivity continst;
    private ReserveFragmentPresenter lawyerDatesPresenter;
    private List<Obj_reserve> obj_data_lawyer_dates;
    private int current_paging;
    private View view;
    private ClsSharedPreference sharedPreference;

    /**
     * The generated binding wires both the tvAll_tryconnection text and the tvRetry view here, so
     * either click reloads from the first page through InitList.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        InitList();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view; the
        // layout is shared with Frg_AllLawyers.
        view = inflater.inflate(R.layout.frg_lawyers_in_conversition, container, false);
        // Must run before CreateAdapter, which reads rv_reserve.
        ButterKnife.bind(this, view);
        continst = getActivity();
        rv_reserve.setFocusable(true);
        CreateAdapter();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void CreateAdapter() {
        // The adapter starts on Fake_Work data; InitList later notifies this same adapter after
        // clearing obj_data_lawyer_dates.
        adapter_reserve = new Adapter_Reserve(continst, Fake_Work.getData(continst));
        rv_reserve.setAdapter(adapter_reserve);

        rv_reserve.setLayoutManager(new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, true));
        // The last layout manager set is the one that counts: a non-reversed vertical list, so
        // items stack like a plain vertical list starting at position 0.
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.scrollToPosition(0);
        // The instance stays in mLayoutManager because InitList builds the
        // EndlessRecyclerOnScrollListener from this same manager.
        rv_reserve.setLayoutManager(mLayoutManager);
    }

    public void InitList() {
        // Without a connection nothing is reset or requested, and the else branch shows the
        // no-connection panel.
        if (Global.NetworkConnection()) {
            // An empty list skips both the clear and the adapter refresh.
            if (!obj_data_lawyer_dates.isEmpty()) {
                obj_data_lawyer_dates.clear();
                adapter_reserve.notifyDataSetChanged();
            }
            // Paging restarts at 1, so showWait shows the full-screen loader for this request.
            // mHaveMoreDataToLoad is false, so the scroll listener requests nothing more until it
            // becomes true.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            lawyerDatesPresenter.GetReserves(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 1);
            // Removing earlier listeners first keeps repeated InitList calls, such as several
            // retry taps, from stacking listeners that would each request the next page.
            rv_reserve.clearOnScrollListeners();
            rv_reserve.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // current_paging advances on every load-more event, even when no request
                    // follows. For example, after InitList it goes from 1 to 2, so the next
                    // showWait shows the bottom spinner. The page actually requested is the
                    // listener's current_page.
                    current_paging += 1;
                    if (mHaveMoreDataToLoad)
                        lawyerDatesPresenter.GetReserves(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, current_page);

                }
            });
        } else {
            // The retry click handlers call InitList again to repeat this check.
            rlNoWifi.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Worked case: right after InitList current_paging is 1, so the content hides behind
        // rlLoading; once a scroll has raised it to 2, the content stays visible and pv_loadingbt
        // shows below it.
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
        // Resets to the plain content state whichever branch showWait took.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(String strErr) {
        // Shows a fixed error string and reveals the retry panel, whose tvRetry click restarts
        // from page 1 through InitList.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Lawyer_Dates serListProduct) {
        // Same handling as onFailure, with a different message string.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Lawyer_Dates lawyerDates) {

    }

    @Override
    public void SetLogOut() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
