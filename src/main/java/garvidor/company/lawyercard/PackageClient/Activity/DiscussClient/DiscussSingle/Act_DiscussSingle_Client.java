/*
 * Shows one client conversation as a paged message list anchored at the bottom, and lets the
 * client send text, voice or files into it. onResume rebuilds the adapter and calls InitList,
 * which asks DiscussSingleClientPresenter for page 1 and installs a scroll listener for later
 * pages. The presenter reports back through showWait, removeWait, onResponse and the failure
 * callbacks. onResponse appends each page to obj_messages, decides whether the send panel stays
 * visible, and may hand off to a rating screen. Text goes through UploadQuestionPresenter, and
 * voice and files go to Dialog_Upload_Discuss.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_DiscussSingle_Client;
import garvidor.company.lawyercard.PackageClient.Dialog.StoreRate.Dialog_StoreRate;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_Record_Voice_New;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.UploadQuestionPresenter;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.UploadQuestionView;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Upload_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_DiscussSingle_Client extends BaseActivitys implements DiscussSingleClientView, UnauthorizedView, UploadQuestionView {

    @BindView(R.id.rv_discuss)
    RecyclerView rv_dates;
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
    @BindView(R.id.et_textmsg)
    EditText et_textmsg;
    @BindView(R.id.iv_send)
    ImageView iv_send;
    @BindView(R.id.pb_send)
    ProgressBar pb_send;
    @BindView(R.id.cl_send)
    ConstraintLayout cl_send;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    /**
     * This activity, kept as the Context for toasts, intents and the adapter.
     */
    private Context continst;
    private LinearLayoutManager mLayoutManager;
    private Adapter_DiscussSingle_Client adapter_discussList;
    /**
     * True when the last page received was full, so the scroll listener may request another page.
     * InitList resets it to false, which also tells onResponse to attach the adapter instead of
     * notifying it.
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * Reset to 1 by InitList and raised on each load-more event. showWait and onResponse only test
     * whether it equals 1, to tell the first load from later pages.
     */
    private int current_paging;
    /**
     * Messages gathered across pages in arrival order. It is created in CreateAdapter, so InitList
     * must not run before CreateAdapter.
     */
    private List<Obj_Message> obj_messages;
    private DiscussSingleClientPresenter discussPresenter;
    private UploadQuestionPresenter questionPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy. It is null
     * when no instance exists.
     */
    private static Act_DiscussSingle_Client act_discussSingle_client;
    private String specialty;
    private String message_uuid;
    /**
     * Read from the launching intent, with 0 as the default. Only 0 allows the send panel and the
     * rating hand-off.
     */
    private int type_direction;
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both the no-connection view and the retry view reload from page 1. InitList hides
        // neither view itself; showWait hides both once the request starts.
        InitList();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.iv_send)
    public void iv_send() {
        // Requires at least two characters: "a" is rejected with a toast, while "ok" is sent. This
        // activity was given to questionPresenter as its view, and Upload_Question below clears
        // the box and reloads when the returned status is true.
        if (et_textmsg.getText().toString().length() > 1) {
            if (Global.NetworkConnection()) {
                questionPresenter.CreateMsgTextClient(sharedPreference.get_api_token(), sharedPreference.get_uuid(), et_textmsg.getText().toString(), message_uuid);
            } else {
                Toast.makeText(continst, R.string.no_connection, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(continst, "پیام خود را بررسی کنید", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_voice)
    public void iv_voice() {
        // The recording screen's result comes back in onActivityResult under request code
        // FILE_voice, which is 5.
        startActivityForResult(new Intent(continst, Act_Record_Voice_New.class), FILE_voice);
    }

    private static int FILE_voice = 5;

    @OnClick(R.id.iv_file)
    public void iv_file() {
        // Files go straight to the upload dialog with only the conversation id and the user type.
        // The voice path adds size and Uri extras when it opens the same dialog.
        Intent intent = new Intent(this, Dialog_Upload_Discuss.class);
        intent.putExtra("message_uuid", message_uuid);
        intent.putExtra("type_user", "client");
        startActivity(intent);
    }


    public static Act_DiscussSingle_Client getInstance() {
        // Returns null before onCreate has run or after this instance has been destroyed.
        return act_discussSingle_client;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection and binding, and injection happens before the
        // presenters are built. Both presenters take retrofitApiInterface in their constructors,
        // so building them first would pass null.
        setContentView(R.layout.activity_discuss_single_client);
        ((Global) getApplication()).getApplicationComponent().inject_discuss_singleclient(Act_DiscussSingle_Client.this);
        ButterKnife.bind(this);
        this.continst = this;
        act_discussSingle_client = this;
        this.sharedPreference = new ClsSharedPreference(this);
        discussPresenter = new DiscussSingleClientPresenter(retrofitApiInterface, Act_DiscussSingle_Client.this, Act_DiscussSingle_Client.this);
        message_uuid = getIntent().getStringExtra("message_uuid");
        type_direction = getIntent().getIntExtra("type_direction", 0);
        questionPresenter = new UploadQuestionPresenter(retrofitApiInterface, Act_DiscussSingle_Client.this, this, Act_DiscussSingle_Client.this);
        // The send panel is shown only for direction 0, which is also the value when the extra is
        // missing. onResponse decides again once the conversation status is known.
        if (type_direction == 0) {
            cl_send.setVisibility(View.VISIBLE);
        } else {
            cl_send.setVisibility(View.GONE);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void CreateAdapter() {
        // Runs on every onResume, so each return to the screen starts with a new adapter and an
        // empty list. The adapter is attached to the RecyclerView later, in onResponse.
        adapter_discussList = new Adapter_DiscussSingle_Client(continst);
        obj_messages = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        // The reversed layout puts position 0 at the bottom. The first item of page 1 therefore
        // sits just above the input, and later pages grow upward, where scrolling triggers
        // load-more.
        mLayoutManager.setReverseLayout(true);
        rv_dates.setHasFixedSize(true);
        rv_dates.setNestedScrollingEnabled(true);
        rv_dates.setLayoutManager(mLayoutManager);
    }

    public void InitList() {
        if (Global.NetworkConnection()) {
            // Clears what is on screen before reloading. This matters for calls from the retry
            // views and from Upload_Question, which reuse the existing list.
            if (!obj_messages.isEmpty()) {
                obj_messages.clear();
                adapter_discussList.notifyDataSetChanged();
            }
            // Page 1 together with mHaveMoreDataToLoad false has three effects: showWait shows the
            // full-screen loader, onResponse attaches the adapter, and the rating hand-off becomes
            // possible.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            discussPresenter.Get_Discuss_Single_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, 1);
            // Each call replaces the previous listener. A listener requests more only when the last
            // response was a full page.
            rv_dates.clearOnScrollListeners();
            rv_dates.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page actually requested is the listener's current_page, not
                    // current_paging. current_paging only needs to be past 1, so that showWait
                    // keeps the list visible and shows just the small bottom spinner.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        discussPresenter.Get_Discuss_Single_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, current_page);

                }
            });
        } else {
            // Offline, only the no-connection view is shown. A tap on tvAll_tryconnection calls
            // InitList again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public boolean validation() {
        new Scanner(System.in);
        System.out.print("Choose letter in range [a - p]");
        if (Character.toString(et_textmsg.getText().toString().charAt(0)).matches("^[a-pA-P0-9]*$")) {
            return true;
        }
        return false;
    }

    private String size_voice;
    private long sizeFile;
    private Uri uriVoice;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for request code 5; a cancelled recording does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_voice) {
                // The recording details are stored in fields and passed unchanged to the upload
                // dialog, together with message_uuid and the client user type, as iv_file does.
                // The Uri is parsed and then turned back into a string for the extra.
                size_voice = data.getStringExtra("size_voice");
                sizeFile = data.getLongExtra("size", 0);
                uriVoice = Uri.parse(data.getStringExtra("myUriVoice"));
                Intent intent = new Intent(this, Dialog_Upload_Discuss.class);
                intent.putExtra("size_voice", size_voice);
                intent.putExtra("sizeFile", sizeFile);
                intent.putExtra("uriVoice", uriVoice.toString());
                intent.putExtra("message_uuid", message_uuid);
                intent.putExtra("type_user", "client");
                startActivity(intent);
            }
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On the first page the whole content is hidden and the full-screen loader is shown. Later
        // pages keep the list visible and show only the small bottom progress view.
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
        // The presenter calls this before every success or failure callback. That lets onFailure
        // and onServerFailure then show rlRetry over a visible list.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        this.rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        this.rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Message response) {
        // Each successful load stores a reload flag and the server's maximum upload size in shared
        // preferences.
        sharedPreference.setReload(true);
        sharedPreference.set_max_size_upload(response.getMax_size());
        // Sending stays open only while the conversation status is 1 and the direction is 0; any
        // other status closes the panel.
        if (response.getMessage_title().getMessage_title_status() == 1 && type_direction == 0) {
            cl_send.setVisibility(View.VISIBLE);
        } else {
            cl_send.setVisibility(View.GONE);
            // A closed conversation that is not yet rated (rate status 0), seen on the first load
            // in direction 0, opens Dialog_StoreRate with the lawyer's id, full name, avatar and
            // specialties, then finishes this screen. Code keeps running after finish(), so the
            // page is still appended below.
            if (response.getMessage_title().getMessage_title_rate_status() == 0 && current_paging == 1 && type_direction == 0) {
                Intent intent = new Intent(this, Dialog_StoreRate.class);
                intent.putExtra("message_uuid", response.getMessage_title().getMessage_title_uuid());
                intent.putExtra("rateFrom", 1);
                intent.putExtra("lawyer_uuid", response.getLawyer().getUuid());
                intent.putExtra("lawyername", response.getLawyer().getName() + " " + response.getLawyer().getFamily());
                intent.putExtra("lawyerpic", response.getLawyer().getAvatar());
                specialty = "";
                // Joins the specialty titles with the separator " و ". For example, ["A","B","C"]
                // gives "A و B و C", and an empty list leaves "".
                for (int i = 0; i <= response.getLawyer().getSpecialty().size() - 1; i++) {
                    if (i == 0) {
                        specialty = response.getLawyer().getSpecialty().get(i).getTitle();
                    } else
                        specialty = specialty + " و " + response.getLawyer().getSpecialty().get(i).getTitle();
                }
                intent.putExtra("specialty", specialty);
                startActivity(intent);
                finish();
            }
        }
        // Pages are appended in arrival order, so with the reversed layout each new page extends
        // above the earlier ones.
        obj_messages.addAll(response.getData());
        adapter_discussList.setData(obj_messages);
        if (obj_messages.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // At this point mHaveMoreDataToLoad still holds the previous page's result. It is false
        // after InitList, so page 1 attaches the adapter; it is true for later pages, so those
        // only notify the adapter.
        if (!mHaveMoreDataToLoad)
            rv_dates.setAdapter(adapter_discussList);
        else
            adapter_discussList.notifyDataSetChanged();

        // A full page means more may follow. With perPage 20, a page of 20 items allows the next
        // load, while a page of 7 stops it.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void SetLogOut() {
        // Clears the stored login, then opens the splash screen as a new task with the back stack
        // cleared, so Back cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume rebuilds the adapter and reloads from page 1, so content added in the
        // upload dialog shows when the client returns.
        CreateAdapter();
        InitList();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points at this instance, so destroying an older instance does
        // not drop a newer instance's reference.
        if (act_discussSingle_client == this)
            act_discussSingle_client = null;
        super.onDestroy();
    }

    @Override
    public void showWait_percent(int percent) {

    }

    @Override
    public void showWaitSendMsg() {
        pb_send.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the send icon's space, so the layout does not shift
        // while the spinner shows.
        iv_send.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitSendMsg() {
        pb_send.setVisibility(View.GONE);
        iv_send.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureSendMsg(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureSendMsg(Ser_Message_Store response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Upload_Question(Ser_Message_Store obj_uploadQuestion) {
        // Only a true status reloads the list from page 1 and clears the input; a false status
        // shows nothing.
        if (obj_uploadQuestion.isStatus()) {
            InitList();
            et_textmsg.setText("");
            Toast.makeText(continst, "پیام شما با موفقیت ارسال شد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Upload_Media(Ser_Upload_File obj_uploadFile) {

    }

    @Override
    public void onFailureUploadMedia(String appErrorMessage) {

    }

    @Override
    public void onServerFailureUploadMedia(Ser_Upload_File response) {

    }

    @Override
    public void removeWaitUploadMedia() {

    }

    @Override
    public void showWaitUploadMedia() {

    }
}
