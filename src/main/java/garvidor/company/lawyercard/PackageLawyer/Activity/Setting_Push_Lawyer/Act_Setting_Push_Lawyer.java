/*
 * Screen where a lawyer switches individual push notifications on or off and picks an app-wide
 * font size. onCreate binds views, gets the Retrofit client through the application component and
 * builds SettingPushLawyerPresenter with this activity as its callback targets. It then loads the
 * notification list if the network is up. Toggling a row goes through Onclick, which remembers the
 * row, switch and spinner so the presenter's Submit callback can update them. Choosing a font size
 * stores it in shared preferences and relaunches the app.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer;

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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_Push_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Change_Push_Status;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_PushSetting_List;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Setting_Push_Lawyer extends BaseActivitys implements
        SettingPushLawyerView,
        UnauthorizedView,
        Adapter_Push_Lawyer.OnclickListener{
    /**
     * Supplies the api token, uuid and stored font size, and is cleared on logout.
     */
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private SettingPushLawyerPresenter settingPushLawyerPresenter;

    @Inject
    RetrofitApiInterface retrofitInterface;

    private LinearLayoutManager mLayoutManager;
    private Adapter_Push_Lawyer adapter;
    /**
     * Starts empty in create_adapter. Onclick later replaces it with the list the adapter passes
     * back.
     */
    private List<Ser_PushSetting_List.Obj_Push> listinfo;
    /**
     * Assigned only in Onclick, so showWaitDone and removeWaitDone rely on a row having been
     * tapped first.
     */
    private AVLoadingIndicatorView AVLLoading;

    @BindView(R.id.rb_small)
    RadioButton rb_small;
    @BindView(R.id.rb_medium)
    RadioButton rb_medium;
    @BindView(R.id.rb_large)
    RadioButton rb_large;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_Main)
    RelativeLayout ll_Main;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    /**
     * Together with swType and status, this remembers the last tapped row until the Submit
     * callback arrives.
     */
    private int position;
    private Switch swType;
    private int status;

    @OnClick(R.id.backarrow)
    public void back(){
        finish();
    }
    /**
     * Tapping a size label checks the matching radio button, just as tapping the button would.
     */
    @OnClick(R.id.tv_large)
    public void tv_large(){
        rb_large.setChecked(true);
    }
    @OnClick(R.id.tv_small)
    public void tv_small(){
        rb_small.setChecked(true);
    }
    @OnClick(R.id.tv_medium)
    public void tv_medium(){
        rb_medium.setChecked(true);
    }
    @OnClick(R.id.tv_submit)
    public void tv_submit(){
        // The size is written to preferences before the relaunch so the choice persists.
        changeFontSize();
        // Relaunch the app so the chosen font size is applied everywhere
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage( getBaseContext().getPackageName() );
        // CLEAR_TOP drops any activities stacked above an existing launch activity, and finish
        // removes this screen, so back navigation does not return here.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_push);
        ButterKnife.bind(this);
        contInst =this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_push_Lawyer(this);
        settingPushLawyerPresenter = new SettingPushLawyerPresenter(retrofitInterface,this,this,this);
        // create_adapter must run before initi_list, because the Response callback adds into
        // listinfo and attaches the adapter to rvList.
        create_adapter();
        initi_list();
        changeDefaultFont(sharedPreference.get_font_size());

    }

    /**
     * Each check is independent. If none is checked nothing is stored, and if several were, Large
     * wins because it is written last.
     */
    private void changeFontSize()
    {

        if(rb_small.isChecked()){
            sharedPreference.set_font_size("Small");
        }

        if(rb_medium.isChecked()){
            sharedPreference.set_font_size("Medium");
        }
        if(rb_large.isChecked()){
            sharedPreference.set_font_size("Large");
        }
    }
    private void changeDefaultFont(String font)
    {
        // Example: a stored "Large" checks rb_large, while any value outside the three names, such
        // as "Huge", falls back to Medium.
        if(font.equals("Small")){
            rb_small.setChecked(true);
        }
        else if(font.equals("Medium")){
            rb_medium.setChecked(true);
        }
        else if(font.equals("Large")){
            rb_large.setChecked(true);
        }else{
            rb_medium.setChecked(true);
        }

    }
    private void create_adapter()
    {
        adapter=new Adapter_Push_Lawyer(contInst);
        listinfo =new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(false);


    }

    public void initi_list() {
        // Without a connection no request is made and only the no-wifi panel shows. The retry
        // labels call back into this method.
        if (Global.NetworkConnection()) {
            settingPushLawyerPresenter.get_lawyer_list(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        }
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View v){
        initi_list();
    }
    /**
     * Loading hides the main content and both error panels. removeWaitData reverses this, and the
     * failure callbacks then reveal the retry panel.
     */
    @Override
    public void showWaitData() {
        rlLoading.setVisibility(View.VISIBLE);
        ll_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitData() {
        rlLoading.setVisibility(View.GONE);
        ll_Main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void onFailureData(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailureData(Ser_PushSetting_List ser_pushSetting_list) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void Response(Ser_PushSetting_List ser_pushSetting_list) {
        adapter.setListener(this);
        // Items are appended to whatever listinfo already holds before the adapter receives it.
        // tvNotItem shows only when the combined list is empty.
        listinfo.addAll(ser_pushSetting_list.getData());
        adapter.setData(listinfo);

        if(listinfo.size()==0)tvNotItem.setVisibility(View.VISIBLE);
        else tvNotItem.setVisibility(View.GONE);

        rvList.setAdapter(adapter);


    }

    @Override
    public void showWaitDone() {
        AVLLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitDone() {
        AVLLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailureDone(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureDone(Ser_Change_Push_Status ser_change_push_status) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Submit(Ser_Change_Push_Status ser_change_push_status) {
        // On success the tapped row takes the requested status and the switch mirrors it: status 1
        // checks it, and any other value unchecks it. A false status leaves the row unchanged and
        // shows an error toast.
        if (ser_change_push_status.isStatus()) {
            listinfo.get(position).setStatus(status);
            if(listinfo.get(position).getStatus()==1) {
                swType.setChecked(true);
            }
            else
            {
                swType.setChecked(false);
            }

            adapter.notifyDataSetChanged();

        }
        else{
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors process the views inflated
        // for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // CLEAR_TASK with NEW_TASK empties the task, so after logout back navigation cannot reach
        // this screen.
        intent.setFlags(Intent.FLAG_FROM_BACKGROUND |  Intent.FLAG_ACTIVITY_CLEAR_TASK |  Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void Onclick(int Position, List<Ser_PushSetting_List.Obj_Push> item, Switch swType, AVLoadingIndicatorView AVLLoading, int status) {
        this.swType=swType;
        this.AVLLoading=AVLLoading;
        this.position=Position;
        this.listinfo=item;
        this.status=status;
        // The request sends the requested status and the tapped item's uuid. The view state stored
        // above is only read back in Submit.
        settingPushLawyerPresenter.get_lawyer_edit(sharedPreference.get_api_token(),sharedPreference.get_uuid(),status,item.get(Position).getUuid());
    }
}
