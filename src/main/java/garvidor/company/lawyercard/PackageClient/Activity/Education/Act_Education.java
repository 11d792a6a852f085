/*
 * Shows a paged, scrolling list of education items fetched from the API and handles the loading,
 * retry, no-network and empty states around it. onCreate binds views, injects the API, builds the
 * list and adapter, then initi_list requests page 1 through EducationPresenter, which answers
 * through the EducationView and UnauthorizedView callbacks here. Each reply is appended to
 * list_lawyer, and a full page sets mHaveMoreDataToLoad so the scroll listener asks for the next
 * page. current_paging and mHaveMoreDataToLoad are shared by the scroll listener, showWait and
 * Response, and initi_list resets both so a retry restarts from page 1.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Education;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Learn_App;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Education;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Education extends BaseActivitys implements EducationView , UnauthorizedView{

    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    /**
     * Holds the items of every loaded page; the adapter is handed this same list on each reply.
     */
    private List<Ser_List_Education.Data> list_lawyer;
    private Adapter_Learn_App adapter;
    private Context contInst;
    private EducationPresenter myRequestPresenter;
    /**
     * True only when the last reply filled a whole page; Response also reads it to tell whether
     * the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private LinearLayoutManager mLayoutManager;
    /**
     * 1-based page number of the latest request; showWait checks for 1 to choose the full-screen
     * loader.
     */
    private int current_paging;
    private ClsSharedPreference sharedPreference;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so layout inflation passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lawyers);
        // Must run before any bound view is used, such as tv_title below.
        ButterKnife.bind(this);

        contInst = this;
        tv_title.setText("آموزش اپلیکیشن");

        ((Global)getApplication()).getApplicationComponent().inject_education(this);
        sharedPreference = new ClsSharedPreference(contInst);
        createAdapter();
        // Runs last because it needs the injected API, the shared preferences and the list made by
        // createAdapter.
        initi_list();

    }

    /**
     * Makes the empty list, adapter and vertical layout manager; the adapter is attached to the
     * RecyclerView only when the first page arrives in Response.
     */
    private void createAdapter() {
        list_lawyer = new ArrayList<>();
        adapter = new Adapter_Learn_App(contInst, Global.getSizeScreen(contInst));
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }


    /**
     * Starts or restarts loading from page 1; without a network connection it only shows the
     * no-Wi-Fi panel and sends nothing.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            // A new presenter is made on each call, so every retry gets its own disposable
            // container.
            myRequestPresenter = new EducationPresenter(retrofitApiInterface,Act_Education.this,Act_Education.this);
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            list_lawyer.clear();
            myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Dropping earlier listeners keeps repeated retries from stacking several page loaders
            // on the list.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every callback, but a request is sent only when the
                    // previous reply was a full page.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(),current_paging);
                    }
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
        // First page: hide the content and show the full-screen loader. Later pages: keep the list
        // visible and show the small bottom progress view instead.
        if (current_paging==1){
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else{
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

    @Override
    public void OnFailure(String message) {
        // Shows a fixed string resource; the message argument is not displayed.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_List_Education ser_my_request) {
        // The reply argument is not read; only a fixed message and the retry panel are shown.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_List_Education ser_my_request) {
        // Appends this page to the running list before the empty check, so the empty label appears
        // only when no page has brought any item.
        list_lawyer.addAll(ser_my_request.getData());
        adapter.setData(list_lawyer);
        if (list_lawyer.size()==0){
            tvNotItem.setVisibility(View.VISIBLE);
        }else{
            tvNotItem.setVisibility(View.GONE);
        }

        // mHaveMoreDataToLoad still holds the previous page's result here: false on page 1 (reset
        // in initi_list), so the adapter is attached; true on later pages, so it is only
        // refreshed.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more may follow: with a per-page value of 10, a reply of 10 items
        // allows the next request and a reply of 7 stops further loads.
        if (ser_my_request.getData().size() == ser_my_request.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK starts the splash screen in a fresh task, removing this and all
        // earlier activities from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
    /**
     * Both the no-network retry and the error retry view lead here and restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }
}
