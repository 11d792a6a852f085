/*
 * Shows a lawyer one client's profile header and a paged list of that client's cases, fetched
 * through MyListCasePresenter with the client uuid taken from the launching intent. onCreate
 * injects the API, builds the presenter and the layout manager, then Initlist requests page 1 and
 * attaches an endless-scroll listener that asks for later pages. The presenter calls back
 * showwait, RemoveWait, Ressponse or a failure method. These share current_paging,
 * mHaveMoreDataToLoad and listinfo to choose between the full-screen and bottom loaders, and
 * between replacing and appending rows. A 203 reply from the server leads to SetLogOut.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MyClient_Case;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_MyListCase extends BaseActivitys implements MyListCaseView, UnauthorizedView {
    /**
     * Set true by Ressponse only when the last page came back full. While it is false the scroll
     * listener requests nothing, and Ressponse reads it to choose between attaching the adapter
     * and notifying it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    private String clientuuid;
    /**
     * Page counter that showwait and Ressponse use to tell the first page (1) from later ones.
     * Initlist resets it to 1 and every load-more callback increments it.
     */
    private int current_paging;

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    private MyListCasePresenter myListCasePresenter;
    private Adapter_MyClient_Case adapter_myClientCase;
    private ClsSharedPreference sharedPreference;
    private List<Ser_List_Client.Obj_data> listinfo;

    @BindView(R.id.rv_client)
    RecyclerView rv_client;

    @BindView(R.id.iv_profile)
    ImageView iv_profile;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_number_file)
    TextView tv_number_file;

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
    Context continst;

    /**
     * Both the no-connection button and the retry button restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        Initlist();
    }

    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myclient_listcase);
        // Views must be bound before getadapter and Initlist touch rv_client and the status
        // panels.
        ButterKnife.bind(this);

        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        clientuuid = getIntent().getStringExtra("client_uuid");

        ((Global) getApplication()).getApplicationComponent().inject_List_File_Client(this);
        myListCasePresenter = new MyListCasePresenter(this, retrofitApiInterface, this);

        // getadapter must run before Initlist because the scroll listener is built around
        // mLayoutManager.
        getadapter();

        Initlist();
    }

    /**
     * Creates the empty backing list, the adapter and the layout manager. The adapter is attached
     * to rv_client only when a response arrives in Ressponse.
     */
    private void getadapter() {
        listinfo = new ArrayList<>();
        adapter_myClientCase = new Adapter_MyClient_Case(continst, "lawyer");
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_client.setNestedScrollingEnabled(true);
        rv_client.setLayoutManager(mLayoutManager);
    }

    private void Initlist() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            myListCasePresenter.UserClient(sharedPreference.get_uuid(), sharedPreference.get_api_token(), clientuuid, current_paging);

            // Removing the previous listener keeps a single listener attached when Initlist runs
            // again from a retry.
            if (scrollListener != null)
                rv_client.removeOnScrollListener(scrollListener);
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Incremented on every callback, even when no request follows, so showwait
                    // after page 1 shows the bottom spinner. The request itself uses the
                    // listener's own current_page.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        myListCasePresenter.UserClient(sharedPreference.get_uuid(), sharedPreference.get_api_token(), clientuuid, current_page);
                }
            };
            rv_client.addOnScrollListener(scrollListener);
        } else {
            // Without a connection no request is made, and the no-wifi panel stays up until the
            // user taps retry.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showwait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the content behind the full-screen loader. Later pages keep the list
        // visible and show the small bottom ProgressView.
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
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_List_Client ser_list_client) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Ressponse(Ser_List_Client ser_list_client) {

        tv_name.setText(ser_list_client.getUser().getName() + " " + ser_list_client.getUser().getFamily());
        tv_number_file.setText("" + ser_list_client.getUser().getCase_count());

        Glide.with(continst)
                .load("http://media-host.example/" + ser_list_client.getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_user)
                .circleCrop()
                .dontAnimate()
                .into(iv_profile);

        // A fresh page-1 load replaces the rows so a reload does not duplicate earlier items.
        // Later pages append.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }
        listinfo.addAll(ser_list_client.getData());
        adapter_myClientCase.setData(listinfo);

        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // While no more data was expected (the first response, or after the last page), the
        // adapter is attached again. Otherwise only a refresh is signalled.
        if (!mHaveMoreDataToLoad) {
            rv_client.setAdapter(adapter_myClientCase);
        } else {
            adapter_myClientCase.notifyDataSetChanged();
        }
        // A full page means more may follow. With per_page 10, a page of 10 rows enables the next
        // load-more, while 7 rows end paging.
        if (ser_list_client.getData().size() == ser_list_client.getMeta().getPer_page()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Act_Splash.class);
        // The stored session is wiped before this point, and clearing the task leaves the splash
        // screen as the only activity, so back cannot return here.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }
}
