/*
 * Shows one discussion's messages in a reversed, paged list and lets the user send a text, pass
 * voice or file attachments on to Dialog_Upload_Discuss, or close the discussion. The activity
 * passes itself to DiscussSinglePresenter (list and close) and UploadQuestionPresenter (text), and
 * their results return through the view callbacks implemented here. The paging state is
 * obj_messages, current_paging and mHaveMoreDataToLoad: InitList resets it and asks for page 1,
 * the scroll listener asks for later pages, and onResponse appends each page and decides whether
 * more exist. The order in onCreate matters: inject, then bind, then build the presenters, then
 * run CreateAdapter before InitList, because InitList reads the list that CreateAdapter creates.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_Record_Voice_New;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.UploadQuestionPresenter;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.UploadQuestionView;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_DiscussSingleList;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Upload_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_DiscussSingle extends BaseActivitys implements DiscussSingleView, UnauthorizedView, UploadQuestionView {

    private Context context;
    private Dialog_Custom Dialog_CustomeInst;

    @BindView(R.id.cl_main) ConstraintLayout cl_main;
    @BindView(R.id.cl_send) ConstraintLayout cl_send;
    @BindView(R.id.rv_discuss) RecyclerView rv_dates;
    @BindView(R.id.rlLoading) RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi) RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry) RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem) TextView tvNotItem;
    @BindView(R.id.tvAll_tryconnection) TextView tvAll_tryconnection;
    @BindView(R.id.pv_loadingbt) ProgressView pv_loadingbt;
    @BindView(R.id.et_textmsg) EditText et_textmsg;
    @BindView(R.id.iv_send) ImageView iv_send;
    @BindView(R.id.pb_send) ProgressBar pb_send;
    @BindView(R.id.tv_close_discuss) TextView tv_close_discuss;
    @BindView(R.id.pb_close_discuss) AVLoadingIndicatorView pb_close_discuss;

    private final static int FILE_SELECT_CODE = 0;
    /**
     * Request code for the voice recorder; onActivityResult acts only on results that carry this
     * code.
     */
    private static int FILE_voice = 5;
    private ClsSharedPreference sharedPreference;
    private Uri uriFile = null, uriVoice;
    private String message_uuid;
    private List<Obj_Message> obj_messages;
    private Adapter_DiscussSingleList adapter_discussList;
    private LinearLayoutManager mLayoutManager;
    private DiscussSinglePresenter discussPresenter;
    private UploadQuestionPresenter questionPresenter;
    /**
     * True when the last page came back full, meaning more may follow. onResponse also reads the
     * old value: false means the first page is arriving and the adapter must be attached.
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * current_paging is 1 for a fresh load and grows with each scroll to the end; showWait uses it
     * to pick between the full-screen loader and the small bottom spinner.
     */
    private int current_paging, status;

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the latest created instance for getInstance; onCreate sets it and onDestroy clears it.
     */
    private static Act_DiscussSingle act_discuss_single;

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        InitList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.tv_close_discuss)
    public void tv_close_discuss() {
        showdialog_stop();
    }

    @OnClick(R.id.iv_send)
    public void iv_send() {
        // The length must exceed 1, so a one-character message such as "a" is rejected with a
        // toast; spaces count toward the length.
        if (et_textmsg.getText().toString().length() > 1) {
            if (Global.NetworkConnection())
                questionPresenter.CreateMsgText(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        et_textmsg.getText().toString(), message_uuid);
            else
                Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(context, "پیام خود را بررسی کنید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_voice)
    public void iv_voice() {
        // The recorder's result comes back in onActivityResult under FILE_voice.
        startActivityForResult(new Intent(context, Act_Record_Voice_New.class), FILE_voice);
    }

    @OnClick(R.id.iv_file)
    public void iv_file() {
        // Started without a request code, so this activity gets no result from the file flow; the
        // list refreshes only through onResume's reload flag or an explicit reload.
        Intent intent = new Intent(Act_DiscussSingle.this, Dialog_Upload_Discuss.class);
        intent.putExtra("message_uuid", message_uuid);
        intent.putExtra("type_user", "lawyer");
        startActivity(intent);
    }

    public static Act_DiscussSingle getInstance() {
        return act_discuss_single;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_single);
        ((Global) getApplication()).getApplicationComponent().inject_discuss_single(this);
        // Binding must precede CreateAdapter, which configures rv_dates.
        ButterKnife.bind(this);

        context = this;
        sharedPreference = new ClsSharedPreference(this);
        discussPresenter = new DiscussSinglePresenter(retrofitApiInterface, this, this);
        questionPresenter = new UploadQuestionPresenter(retrofitApiInterface, this, this, this);
        // Identifies the discussion; every list, send, close and upload request carries it.
        message_uuid = getIntent().getStringExtra("message_uuid");
        act_discuss_single = this;
        CreateAdapter();
        InitList();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sets up the adapter, an empty message list and a reversed vertical layout, so item 0 sits at
     * the bottom. The adapter is not attached here; onResponse attaches it when the first page
     * arrives.
     */
    public void CreateAdapter() {
        adapter_discussList = new Adapter_DiscussSingleList(context);
        obj_messages = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setReverseLayout(true);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);
    }

    /**
     * Offline, it only shows the no-connection panel and keeps the current list. Online, it
     * empties the list, resets the paging state, requests page 1 with 16 items, and installs a
     * fresh scroll listener.
     */
    public void InitList() {
        if (Global.NetworkConnection()) {
            if (!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_discussList.notifyDataSetChanged();
            }
            current_paging = 1;
            // Setting this false makes the coming onResponse treat the page as the first one and
            // attach the adapter.
            mHaveMoreDataToLoad = false;
            discussPresenter.Get_Discuss_Single_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, 1, 16);

            // Removing old listeners first stops each reload from stacking another listener, which
            // would fire duplicate page requests.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances even when no request is sent, so showWait shows the
                    // bottom spinner for later pages. The request itself uses the listener's
                    // current_page, not this counter.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        discussPresenter.Get_Discuss_Single_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, current_page, 16);
                    }
                }
            });
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    private String size_voice;
    private long sizeFile;

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored. For an accepted result, data is
        // read without a null check.
        if (resultCode == RESULT_OK && requestCode == FILE_voice) {
            size_voice = data.getStringExtra("size_voice");
            // The size falls back to 0 if the extra is missing.
            sizeFile = data.getLongExtra("size", 0);
            uriVoice = Uri.parse(data.getStringExtra("myUriVoice"));
            // Forwards the recording's details to Dialog_Upload_Discuss together with the
            // discussion id and user type, as iv_file does.
            Intent intent = new Intent(Act_DiscussSingle.this, Dialog_Upload_Discuss.class);
            intent.putExtra("size_voice", size_voice);
            intent.putExtra("sizeFile", sizeFile);
            intent.putExtra("uriVoice", uriVoice.toString());
            intent.putExtra("message_uuid", message_uuid);
            intent.putExtra("type_user", "lawyer");
            startActivity(intent);
        }
    }

    /**
     * Builds a confirm dialog. OK dismisses it and, when a network is available, asks the
     * presenter to close the discussion; cancel only dismisses it.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            if (Global.NetworkConnection())
                discussPresenter.Close_Discuss(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid);
            else
                Toast.makeText(context, R.string.no_connection, Toast.LENGTH_SHORT).show();
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("آیا از بستن گفتگو اطمینان دارید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن گفتگو");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    @Override
    public void showWaitSendMsg() {
        pb_send.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space, so the input bar does not shift
        // while the progress bar shows.
        iv_send.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitSendMsg() {
        pb_send.setVisibility(View.GONE);
        iv_send.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureSendMsg(String str_Error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureSendMsg(Ser_Message_Store ser_successStore) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * On success, it reloads the whole list from page 1 so the new message appears, then clears
     * the input. A false status does nothing.
     */
    @Override
    public void Upload_Question(Ser_Message_Store serStatus) {
        if (serStatus.isStatus()) {
            InitList();
            et_textmsg.setText("");
            Toast.makeText(context, "پیام شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWaitUploadMedia() {

    }

    @Override
    public void onFailureUploadMedia(String str_Error) {

    }

    @Override
    public void onServerFailureUploadMedia(Ser_Upload_File ser_successStore) {

    }

    @Override
    public void removeWaitUploadMedia() {

    }

    @Override
    public void Upload_Media(Ser_Upload_File obj_uploadFile) {

    }

    @Override
    public void showWait_percent(int percent) {

    }

    /**
     * First page: hides the content and shows the full-screen loader. Later pages (current_paging
     * above 1): keep the list visible and show only the bottom spinner.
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

    @Override
    public void onFailure(String str_Error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's buttons call InitList, which restarts from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message msgServer) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Message response) {
        // Clearing the reload flag stops onResume from loading the list again.
        sharedPreference.setReload(false);
        sharedPreference.set_max_size_upload(response.getMax_size());
        status = response.getUser().getStatus();
        if (status == 0) {
            cl_send.setVisibility(View.GONE);
            tv_close_discuss.setVisibility(View.GONE);
        }
        // The input bar and close button follow the discussion's open state
        if (response.getMessage_title().getMessage_title_status() == 1) {
            cl_send.setVisibility(View.VISIBLE);
            tv_close_discuss.setVisibility(View.VISIBLE);
        } else {
            cl_send.setVisibility(View.GONE);
            tv_close_discuss.setVisibility(View.GONE);
        }

        // Pages accumulate, so each response is appended to the earlier ones.
        obj_messages.addAll(response.getData());
        adapter_discussList.setData(obj_messages);

        if (obj_messages.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // The flag still holds its value from before this response. False means page 1 and
        // attaches the adapter; true means a later page and only notifies the adapter.
        if (!mHaveMoreDataToLoad)
            rv_dates.setAdapter(adapter_discussList);
        else
            adapter_discussList.notifyDataSetChanged();

        // A full page suggests more exist. For example, 16 items with a per-page value of 16 gives
        // true; 7 items gives false, and later scrolls send no request.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void showWaitClose() {
        pb_close_discuss.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the close button's space while the indicator shows.
        tv_close_discuss.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitClose() {
        pb_close_discuss.setVisibility(View.GONE);
        tv_close_discuss.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureClose(String str_Error) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureClose(Ser_Message_Store ser_successStore) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponseClose(Ser_Message_Store response) {
        // On success, it sets the list_discuss_detail_load flag in shared preferences and closes
        // the screen. A false status leaves the screen open.
        if (response.isStatus()) {
            Toast.makeText(context, "گفتگو با موفقیت بسته شد", Toast.LENGTH_SHORT).show();
            sharedPreference.set_list_discuss_detail_load(true);
            finish();
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Act_Splash.class);
        // Starts the splash in a new task and clears the existing one, so Back cannot return to
        // screens of the logged-out session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the reload flag is set; onResponse clears the flag after
        // the next successful load.
        if (sharedPreference.getReload())
            InitList();
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points here, so a newer instance that
        // replaced it stays reachable.
        if (act_discuss_single == this)
            act_discuss_single = null;
        super.onDestroy();
    }
}
