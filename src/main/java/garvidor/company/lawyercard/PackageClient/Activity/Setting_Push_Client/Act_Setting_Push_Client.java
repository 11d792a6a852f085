/*
 * Shows a client's push notification settings as a list fetched from the server, lets each row's
 * switch change one setting, and stores a chosen font size. onCreate binds the views, injects the
 * Retrofit interface, builds the presenter and asks it for the list. The presenter reports back
 * through the "Data" callbacks for the list and the "Done" callbacks for a status change. A row
 * tap first stores that row's switch, indicator, position and new status in fields, and Submit
 * later reads them once the server replies.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Push_Client;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Change_Push_Status;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_PushSetting_List;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Setting_Push_Client extends BaseActivitys implements SettingPushClientView, UnauthorizedView, Adapter_Push_Client.OnclickListener {

    @BindView(R.id.rvList)
    RecyclerView rvList;
    /**
     * Holds no view until Onclick stores the tapped row's switch, and Submit then sets it to match
     * the confirmed status.
     */
    private Switch swType;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_Main)
    RelativeLayout rl_Main;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rb_small)
    RadioButton rb_small;
    @BindView(R.id.rb_medium)
    RadioButton rb_medium;
    @BindView(R.id.rb_large)
    RadioButton rb_large;
    /**
     * Also comes from the tapped row in Onclick, which runs before the presenter calls
     * showWaitDone or removeWaitDone to show or hide it.
     */
    private AVLoadingIndicatorView AVLLoading;
    @Inject
    RetrofitApiInterface retrofitInterface;
    private ClsSharedPreference sharedPreference;
    private SettingPushClientPresenter settingPushClientPresenter;
    /**
     * True from showWaitDone until removeWaitDone, so it marks a status change still waiting for
     * the server.
     */
    public boolean isRequested = false;
    private Context contInst;
    /**
     * Remembered from the last Onclick because the Submit callback carries no row data; Submit
     * uses them to find the item and the value to write.
     */
    private int position,status;
    private Adapter_Push_Client adapter;
    /**
     * Starts empty in create_adapter, is appended to in Response, and is replaced by the adapter's
     * own list in Onclick.
     */
    private List<Ser_PushSetting_List.Obj_Push> listinfo;
    private LinearLayoutManager mLayoutManager;
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_large)
    public void tv_large() {
        rb_large.setChecked(true);
    }

    @OnClick(R.id.tv_small)
    public void tv_small() {
        rb_small.setChecked(true);
    }

    @OnClick(R.id.tv_medium)
    public void tv_medium() {
        rb_medium.setChecked(true);
    }

    /**
     * Saves the chosen size, then restarts the app from its launch intent with CLEAR_TOP and
     * NEW_TASK so screens are rebuilt with the new size; finish drops this screen from the back
     * stack.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        changeFontSize();
        // Relaunch the app from its launcher activity
        Intent mainIntent = getBaseContext().getPackageManager().
                getLaunchIntentForPackage(getBaseContext().getPackageName());
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_push_client(this);
        settingPushClientPresenter = new SettingPushClientPresenter(retrofitInterface, this, this, this);
        create_adapter();
        initi_list();
        // Runs after binding, because it checks one of the radio buttons to match the stored size.
        changeDefaultFont(sharedPreference.get_font_size());
    }

    /**
     * Each checked button writes in turn, so if none is checked the stored size stays as it was.
     */
    private void changeFontSize() {
        if (rb_small.isChecked()) {
            sharedPreference.set_font_size("Small");
        }

        if (rb_medium.isChecked()) {
            sharedPreference.set_font_size("Medium");
        }

        if (rb_large.isChecked()) {
            sharedPreference.set_font_size("Large");
        }
    }

    /**
     * Matching is exact and case-sensitive, so any other value, such as "small" or an empty
     * string, falls back to Medium; s must not be null, since s.equals would throw.
     */
    private void changeDefaultFont(String s) {
        if (s.equals("Small")) {
            rb_small.setChecked(true);
        } else if (s.equals("Medium")) {
            rb_medium.setChecked(true);
        } else if (s.equals("Large")) {
            rb_large.setChecked(true);
        } else {
            rb_medium.setChecked(true);
        }
    }

    /**
     * The adapter is only attached to rvList later in Response, so until the list arrives the
     * RecyclerView shows nothing.
     */
    private void create_adapter() {
        adapter = new Adapter_Push_Client(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(false);
    }

    /**
     * Also called by the retry buttons; with no network it only shows the no-connection panel and
     * sends no request.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            settingPushClientPresenter.get_client_list(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the other three panels so only the loading panel shows while the list request runs.
     */
    @Override
    public void showWaitData() {
        rlLoading.setVisibility(View.VISIBLE);
        rl_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitData() {
        rlLoading.setVisibility(View.GONE);
        rl_Main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * The exception message is not shown; the user sees a general server error and the retry
     * panel.
     */
    @Override
    public void onFailureData(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureData(Ser_PushSetting_List body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Appends the server items, shows the empty text when the list has zero items, and only then
     * attaches the adapter.
     */
    @Override
    public void Response(Ser_PushSetting_List ser_pushSetting_list) {
        adapter.setListener(this);
        listinfo.addAll(ser_pushSetting_list.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);
        rvList.setAdapter(adapter);
    }

    @Override
    public void showWaitDone() {
        isRequested = true;
        AVLLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitDone() {
        isRequested = false;
        AVLLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailureDone(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureDone(Ser_Change_Push_Status body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * The status change is kept only when the server's status flag is true. Example: row 2 is
     * turned off with status 0, the server confirms, item 2 becomes 0 and its switch is unchecked,
     * because only 1 means checked. If the flag is false, the item and switch are left as they
     * were.
     */
    @Override
    public void Submit(Ser_Change_Push_Status ser_change_push_status) {
        if (ser_change_push_status.isStatus()) {
            listinfo.get(position).setStatus(status);
            if ( listinfo.get(position).getStatus()==1){
                swType.setChecked(true);
            }else {
                swType.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * Wraps the base context with ViewPump so views inflated for this activity pass through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Called by the presenter when the server answers 203. It clears the stored session and opens
     * the splash screen in a new, cleared task.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the row's views, position, list and new status before sending the request, because
     * the presenter's callbacks pass none of them back.
     */
    @Override
    public void Onclick(int position, List<Ser_PushSetting_List.Obj_Push> listinfo, Switch switchCompat, AVLoadingIndicatorView aVLoadingIndicatorView,int status) {
        this.swType = switchCompat;
        this.AVLLoading = aVLoadingIndicatorView;
        this.position = position;
        this.listinfo = listinfo;
        this. status = status;
        settingPushClientPresenter.get_client_edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), status,listinfo.get(position).getUuid());
    }
}
