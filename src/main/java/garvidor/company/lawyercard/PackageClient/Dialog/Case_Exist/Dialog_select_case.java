/*
 * The activity fetches the client's cases for one lawyer page by page through SelectCasePresenter,
 * which reports back through the SelectCaseView callbacks. initi_list resets to page 1, sends the
 * first request and installs an endless-scroll listener that asks for more only while the last
 * page came back full. Response appends each page to list_case, which Adapter_Select_Case shares
 * by reference, and a row tap through OnclickCase ends the dialog with the chosen case. Connection
 * and server failures show the retry panel, and an unauthorized result logs the user out to the
 * splash screen.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Select_Case;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_case;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Activity shown as a dialog, started for a result with "lawyer_uuid". It lists the client's cases
 * with that lawyer; a tap returns RESULT_OK with "case_uuid", "subject" and "case_number".
 */
public class Dialog_select_case extends BaseActivitys implements SelectCaseView, UnauthorizedView, Adapter_Select_Case.OnclickListener {

    /**
     * Root container whose width setSize adjusts.
     */
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * The loading, no-network and retry panels are shown or hidden by showWait, RemoveWait, the
     * failure callbacks and initi_list.
     */
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;

    /**
     * Filled by the inject_select_case call in onCreate; it must be set before the presenter is
     * built.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private SelectCasePresenter selectCasePresenter;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private String lawyer_uuid;
    private Adapter_Select_Case adapter;
    /**
     * Shared with the adapter through setData, so clearing or appending here changes the rows once
     * the adapter is notified.
     */
    private List<Ser_List_Client.Obj_data> list_case;
    private LinearLayoutManager mLayoutManager;
    /**
     * Starts false for each fresh load. While it is false, Response attaches the adapter instead
     * of notifying, and the scroll listener sends no request.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Set to 1 on each reload and increased on every onLoadMore call.
     */
    private int current_paging;

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // A retry reloads from page 1 rather than repeating the failed page.
        initi_list();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_case);
        // Full width and wrap-content height make the window behave like a centered dialog;
        // setSize then narrows the root.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        ((Global) getApplication()).getApplicationComponent().inject_select_case(this);
        // ButterKnife.bind must run before setSize and createAdapter, because they use root and
        // rvList.
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is requested only below Android O; from O on the orientation is left to the
        // system.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        sharedPreference = new ClsSharedPreference(contInst);
        // Null if the caller did not pass the extra; it is sent to the presenter as given.
        lawyer_uuid = getIntent().getStringExtra("lawyer_uuid");
        selectCasePresenter = new SelectCasePresenter(retrofitApiInterface, this, this);
        // setSize, createAdapter and then initi_list: initi_list needs the list, adapter and
        // layout manager that createAdapter creates.
        setSize();
        createAdapter();
        initi_list();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPumpContextWrapper wraps the base context so ViewPump can intercept this activity's
        // view inflation.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void setSize() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Width is the value from Global.getSizeScreen minus 50; with a result of 1080 the root
        // becomes 1030 wide.
        params.width = Global.getSizeScreen(contInst) - 50;
        root.setLayoutParams(params);
    }

    private void createAdapter() {
        // The adapter is not attached here; the first Response does that through setAdapter.
        list_case = new ArrayList<>();
        adapter = new Adapter_Select_Case(contInst);
        adapter.setListener(this);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Old rows are cleared and the adapter notified before the new first page loads, so a
            // reload does not append to stale rows.
            if (!list_case.isEmpty()) {
                list_case.clear();
                adapter.notifyDataSetChanged();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            selectCasePresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lawyer_uuid, current_paging);
            // Removing the old listeners first keeps only one endless-scroll listener after
            // repeated reloads.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    // The request is made only if the last page was full; the page number sent is
                    // the listener's own current_page.
                    if (mHaveMoreDataToLoad)
                        selectCasePresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lawyer_uuid, current_page);
                }
            });
        } else {
            // With no connection, no request is made and only the no-network panel appears.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        // Hides the error panels as well, so a new load never shows loading and an error at once.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_List_case response) {
        // Appends rather than replaces, so pages add up until initi_list clears the list.
        list_case.addAll(response.getData());
        adapter.setData(list_case);
        // An empty first page shows the no-item text; later pages keep it hidden because the list
        // is no longer empty.
        if (list_case.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
        // The flag is still false only after the first page of a load, so the adapter is attached
        // then; later pages only notify.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // A full page means more may exist: with perPage 10, 10 items sets the flag and 7 clears
        // it. A last page that is exactly full leads to one more request, which returns fewer
        // items.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void OnFailure(String Message) {
        // The Message argument is not shown; the toast uses a fixed string resource.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_List_case response) {
        // Same retry panel as a connection failure, with a different toast text.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the chosen case to ActAdvicePhone / ActAdvicePerson (request code 5).
     */
    @Override
    public void OnclickCase(Ser_List_Client.Obj_data obj_case) {
        Intent intent = new Intent();
        intent.putExtra("case_uuid", obj_case.getUuid());
        intent.putExtra("subject", obj_case.getSubject());
        intent.putExtra("case_number", obj_case.getCase_number());
        // The result extras are read by the caller in onActivityResult, and finish returns control
        // to it right away.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before super.onDestroy runs.
        selectCasePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session before the splash screen starts, so the splash does not see
        // the old login.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, leaving only the splash
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
