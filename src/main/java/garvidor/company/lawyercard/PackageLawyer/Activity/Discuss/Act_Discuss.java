/*
 * Shows a paged list of discussion messages fetched by DiscussPresenter and appends later pages as
 * the user scrolls. onResume builds a fresh adapter, list and layout manager, then InitList
 * restarts at page 1 and installs an endless-scroll listener. current_paging and
 * mHaveMoreDataToLoad are shared between that listener and the DiscussView callbacks. Together
 * they decide which loader shows, whether results replace or append, and whether another page may
 * be requested. A 203 reply reaches SetLogOut, which clears the session and restarts at the splash
 * screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Discuss;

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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_DiscussList;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Discuss extends BaseActivitys implements DiscussView, UnauthorizedView {
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;

    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;

    private Context continst;

    /**
     * True only after a page came back full; the scroll listener sends the next request only while
     * it is set.
     */
    private boolean mHaveMoreDataToLoad ;
    private Adapter_DiscussList adapter_discussList;

    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;

    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;

    @BindView(R.id.rv_discuss)
    RecyclerView rv_dates;

    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;

    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;

    /**
     * InitList sets this to 1 and each load-more event raises it. showWait and onResponse treat 1
     * as a fresh first load.
     */
    private int current_paging;

    private DiscussPresenter discussPresenter;

    private List<Obj_Message> obj_messages;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private ClsSharedPreference sharedPreference;


    @OnClick({R.id.tvAll_tryconnection ,R.id.tvRetry})
    public void tvAll_tryconnection(View view)
    {
        InitList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back()
    {
      finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss);
        ((Global) getApplication()).getApplicationComponent().inject_discuss(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this,this);
    }

    /**
     * Called from onResume before InitList, which depends on the obj_messages list and
     * mLayoutManager created here.
     */
    public void CreateAdapter()
    {
        adapter_discussList = new Adapter_DiscussList(continst, Global.getSizeScreen(continst));
        obj_messages = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);

        rv_dates.setLayoutManager(mLayoutManager);

    }

    public void   InitList()
    {
        // if internet connection ...
        if (Global.NetworkConnection()) {
            // Clears old items so a retry or resume starts from an empty list instead of showing
            // stale rows above page 1.
            if(!obj_messages.isEmpty())
            {
                obj_messages.clear();
                adapter_discussList.notifyDataSetChanged();
            }
            current_paging = 1;
            // Reset to false so the first onResponse attaches the adapter with setAdapter instead
            // of only notifying it.
            mHaveMoreDataToLoad = false ;
            discussPresenter.Get_Discuss_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                    1);

            // Dropping earlier listeners keeps repeated InitList calls from stacking scroll
            // listeners that would each request pages.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging = current_paging+1;

                    // The request uses the listener's own current_page argument. Nothing is sent
                    // once a short page has cleared mHaveMoreDataToLoad.
                    if(mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                                current_page);
                    }
                }
            });
        } else {
            // When offline, only the no-connection panel is shown and no request is made; its
            // tvAll_tryconnection button calls InitList again.
            rlNoWifi.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 hides the content behind the full-screen loader. Later pages keep the list
        // visible and show only the small footer spinner.
        if (current_paging==1) {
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
    public void removeWait()
    {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's tvRetry button re-runs InitList, which restarts from page 1.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_Message serListProduct) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onResponse(Ser_Message ser_remain) {

        if (current_paging == 1) {
            if(!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_discussList.notifyDataSetChanged();
            }
        }

        obj_messages.addAll(ser_remain.getData());

        adapter_discussList.setData(obj_messages);

        if (obj_messages.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);

        } else {
            tvNotItem.setVisibility(View.GONE);

        }

        // On the first page mHaveMoreDataToLoad is still false, so the adapter is attached here.
        // Later pages only refresh the adapter already attached.
        if (!mHaveMoreDataToLoad) {
            rv_dates.setAdapter(adapter_discussList);

        } else {

            adapter_discussList.notifyDataSetChanged();

        }

        // A full page means more may follow. With per_page 10, a 10-item reply enables the next
        // page and a 7-item reply stops loading.
        if(ser_remain.getData().size()==ser_remain.getMeta().getPerPage())
            mHaveMoreDataToLoad = true ;
        else
            mHaveMoreDataToLoad = false ;


    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst , Act_Splash.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so no logged-in screen can be reached
        // back from the splash screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_FROM_BACKGROUND);
        // to clear all history of Activities
        startActivity(intent);
        finish();
    }





    @Override
    protected void onResume()
    {
        super.onResume();

        // Rebuilding on each resume reloads the list from page 1 whenever the screen returns to
        // the foreground.
        CreateAdapter();
        InitList();

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors act on this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
