/*
 * Shows a paged, vertically scrolling list of links from the server, with full-screen panels for
 * no network, retry and first-page loading. initi_list resets to page 1 and asks
 * Linked_linkPresenter for a page. The presenter answers through the Linked_linkView and
 * UnauthorizedView callbacks, and Response appends each page to list_lawyer, the list shared with
 * Adapter_Links. An endless scroll listener requests the next page only while the last page came
 * back full.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Linked_links;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Links;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Link;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Linked_link extends BaseActivitys implements Linked_linkView, UnauthorizedView {


    /**
     * Filled by the application component in onCreate and null until then, so the presenter must
     * not be built earlier.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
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
    private LinearLayoutManager mLayoutManager;

    private Adapter_Links adapter;
    private Context contInst;
    private List<Ser_List_Link.Data> list_lawyer;

    /**
     * Both the no-network and the retry buttons restart loading from page 1, which clears the list
     * and replaces the scroll listener.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    private Linked_linkPresenter myRequestPresenter;
    /**
     * Page number sent with each request; showWait reads it to choose between the full-screen
     * loader for page 1 and the inline progress view for later pages.
     */
    private int current_paging;
    private ClsSharedPreference sharedPreference;
    /**
     * True only while the latest page was full, so the server may have more; Response also reads
     * it to decide whether the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();

    }

    @BindView(R.id.tvNotItem)
    TextView tvNotItem;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;

    /**
     * Views are bound before the title is set, and injection and the preference store come before
     * initi_list, which needs retrofitApiInterface, the token and the uuid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lawyers);
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText("لینک کانال های مرتبط");


        ((Global) getApplication()).getApplicationComponent().inject_linked_link(Act_Linked_link.this);
        sharedPreference = new ClsSharedPreference(contInst);
        createAdapter();
        initi_list();

    }


    /**
     * The adapter is not attached here; Response attaches it when the first page arrives.
     */
    private void createAdapter() {
        list_lawyer = new ArrayList<>();
        list_lawyer.clear();
        adapter = new Adapter_Links(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);

    }
    /**
     * Without a connection it only shows the no-network panel and sends no request. Otherwise it
     * builds a fresh presenter, resets paging and the list, requests page 1 and installs the
     * scroll listener.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            myRequestPresenter = new Linked_linkPresenter(retrofitApiInterface, Act_Linked_link.this, this);

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            list_lawyer.clear();
            myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);

            // Removing earlier listeners keeps repeated retries from stacking listeners that would
            // each request pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);

                    }


                }
            });

        }else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Example: with current_paging 1 the content hides behind the full-screen loader; with
     * current_paging 3 the list stays visible and pv_loadingbt shows.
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
    public void RemoveWait() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    /**
     * Runs when no HTTP response arrived; the message is not shown, only a generic error toast and
     * the retry panel.
     */
    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_List_Link ser_my_request) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    /**
     * The flag is read before it is updated. On the first page it was reset to false, so the
     * adapter is attached; on later pages the attached adapter is only notified.
     */
    @Override
    public void Response(Ser_List_Link ser_my_request) {
        list_lawyer.addAll(ser_my_request.getData());

        adapter.setData(list_lawyer);
        if (list_lawyer.size() == 0){
            tvNotItem.setVisibility(View.VISIBLE);
        }else {
            tvNotItem.setVisibility(View.GONE);
        }

        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // Example: with perPage 10, a page of 10 items enables the next scroll request, and a page
        // of 7 ends paging.
        if (ser_my_request.getData().size() == ser_my_request.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;

        }

    }

    /**
     * Clears the stored session and restarts at the splash screen in a new task that replaces this
     * one, so back navigation cannot return here.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent i = new Intent(Act_Linked_link.this, Act_Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();

    }
}
