/*
 * Shows the signed-in lawyer's message inbox as a paged list and lets the user delete one message
 * after a confirmation dialog. The activity binds its views and receives the Retrofit interface by
 * injection. It hands both to MessagePreseterLawyer, which reports loading, success and failure
 * through MessageLawyerView and logout through UnauthorizedView. Pages are fetched on first load
 * and on scroll, and each result is appended to listinfo. mHaveMoreDataToLoad records whether the
 * last page came back full; it decides whether more pages are requested and whether the adapter is
 * re-attached or only notified. A successful delete clears the list and reloads it from page one.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer;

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
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_message;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_data_message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_messageinbox_lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_MessageLawyer extends BaseActivitys implements MessageLawyerView, UnauthorizedView {

    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @Inject
    RetrofitApiInterface retrofitInterface;

    private Adapter_message adapter;
    private Context contInst;
    private List<Obj_data_message> listinfo;
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    private MessagePreseterLawyer messagePreseter;
    private String title, dec, date, Time;
    /**
     * Identifier of the message chosen for deletion. It starts as a single space until getInfo
     * stores a real one, and Delete sends whatever value it holds.
     */
    private String message_uuid = " ";
    /**
     * Counts scroll-triggered loads since the last reset. showWait uses it only to choose between
     * the full-screen loader (value 1) and the small bottom progress view (above 1).
     */
    private int current_paging = 1;
    private LinearLayoutManager mLayoutManager;
    /**
     * True only while the last page received was full, so another page may exist. It gates
     * onLoadMore requests and tells GetMessagesList whether to re-attach or just notify the
     * adapter.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_Message_Laywer(this);
        // retrofitInterface is filled only by the injection call just above, so building the
        // presenter any earlier would hand it null.
        messagePreseter = new MessagePreseterLawyer(retrofitInterface, this, this);
        // create_adapter must run before initi_list, which uses listinfo and mLayoutManager.
        create_adapter();
        initi_list();

    }

    /**
     * Prepares the adapter, the empty backing list and a vertical layout manager; the adapter is
     * attached later, in GetMessagesList, once the first page arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_message(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_message.setLayoutManager(mLayoutManager);


    }

    /**
     * Restarts loading from page one: it resets the paging state, requests page 1 and installs a
     * fresh endless-scroll listener. Without a connection it only shows the no-wifi panel and
     * leaves the current list as it is.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            listinfo.clear();
            mHaveMoreDataToLoad = false;
            first_loading = true;
            messagePreseter.GetListUserMessages(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1);
            // The previous listener is removed first because retry and a successful delete both
            // call this method again; otherwise listeners would pile up and each would fire its
            // own page request.
            rv_message.clearOnScrollListeners();
            rv_message.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {

                    // The counter goes up on every load-more callback, even when no request
                    // follows, so from then on showWait uses the bottom progress view.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        // The page number supplied by the listener is what gets sent, not
                        // current_paging. No request is made once a short page has cleared
                        // mHaveMoreDataToLoad.
                        messagePreseter.GetListUserMessages(sharedPreference.get_uuid(), sharedPreference.get_api_token(), current_page);
                    }
                }
            });
        } else rlNoWifi.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.ivback)
    public void ivback() {
        onBackPressed();
    }

    /**
     * Wraps the base context so ViewPump's interceptors apply to the views this activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * On the first page the whole content is hidden behind the full-screen loader. On later pages
     * the list stays visible and only the bottom progress view shows.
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
            rv_message.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * The presenter calls this before branching on the result, so every loader and the retry panel
     * are hidden whether the call succeeded or not.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * A fixed error string is shown instead of the given message, and the retry panel lets
     * tvAll_tryconnection reload from page one.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_messageinbox_lawyer body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Appends one page. Example with 10 per page: page 1 returns 10 items, so the adapter is
     * attached and mHaveMoreDataToLoad becomes true. Page 2 returns 4, which are appended; the
     * adapter is only notified and the flag becomes false, so further scrolling requests nothing.
     */
    @Override
    public void GetMessagesList(Ser_messageinbox_lawyer body) {

        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        // The empty label is judged on the whole accumulated list, so it appears only when page
        // one itself was empty.
        if (listinfo.size() == 0) tvNotItem.setVisibility(View.VISIBLE);
        else tvNotItem.setVisibility(View.GONE);
        // A false flag here means this is the first page after a reset, or the previous page was
        // short, so the adapter is set afresh rather than notified.
        if (!mHaveMoreDataToLoad) rv_message.setAdapter(adapter);
        else adapter.notifyDataSetChanged();
        // A page exactly as long as the server's per-page size is taken to mean more may follow.
        // If the total is an exact multiple of that size, one extra request returns an empty page
        // and clears the flag.
        if (body.getData().size() == body.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;

    }

    /**
     * Deleting covers the content with the full-screen loader, whatever page the list is on.
     */
    @Override
    public void showWaitDelete() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Leaves the content hidden. The success path reloads the list, which shows it again through
     * removeWait; the failure paths show the retry panel or the content directly.
     */
    @Override
    public void removeWaitDelete() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailureDelete(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureDelete(Ser_Status_Change body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The stored message count is updated from every 200 reply before the status is checked. On
     * success the list is cleared and reloaded from page one, so positions and paging restart;
     * otherwise the content is shown again with a failure toast.
     */
    @Override
    public void GetMessagesListDelete(Ser_Status_Change body) {
        sharedPreference.setMessageCount(body.getMessage_count());
        if (body.isStatus()) {
            listinfo.clear();
            initi_list();
            Toast.makeText(contInst, "پیام با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
        } else {
            cl_main.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, "حذف پیام با مشکل مواجه شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both the no-connection button and the retry button restart loading from page one.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * Reached when the presenter gets a 203 reply. It clears the stored session and opens the
     * splash screen; NEW_TASK with CLEAR_TASK drops the existing back stack, and finish ends this
     * screen too.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent in = new Intent(this, Act_Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(in);
        finish();
    }

    /**
     * Stores the chosen message's details. Delete sends the stored id, so this must run before
     * Delete for the right message to be removed.
     */
    public void getInfo(String id, String title, String messageText, String createdAt, String date) {
        this.message_uuid = id;
        this.title = title;
        this.dec = messageText;
        this.Time = createdAt;
        this.date = date;

    }

    /**
     * Shows a yes/no confirmation. Only the OK action sends the delete request, using the current
     * uuid, token and message_uuid, and both actions dismiss the dialog.
     */
    public void Delete() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            messagePreseter.get_deleteMessage(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message_uuid);
            Dialog_CustomeInst.dismiss();
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف پیام هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف پیام");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }
}
