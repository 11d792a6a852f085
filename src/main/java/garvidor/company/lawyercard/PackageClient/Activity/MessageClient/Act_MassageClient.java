/*
 * Shows the client's message inbox as a paged RecyclerView and lets the user delete a message.
 * onCreate injects the Retrofit interface, builds MessagePreseterClient and loads page 1 through
 * initi_list. The presenter reports back through the MessageClientView callbacks, which switch
 * between the loading, retry, no-network and content layouts and append each page to listinfo. An
 * endless-scroll listener asks for further pages while the last page came back full. Deletion runs
 * from getInfo (stores the chosen message) to Delete (confirm dialog) to the presenter, a
 * successful delete reloads from page 1, and a 203 response to either request ends in SetLogOut.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageClient;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_message;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_data_message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_messageinbox_lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_MassageClient extends BaseActivitys implements MessageClientView , UnauthorizedView {
    private Adapter_message adapter;
    private MessagePreseterClient messagePreseter;
    private Context contInst;
    @Inject
    RetrofitApiInterface retrofitInterface;
    /**
     * Id of the message that Delete removes. Only getInfo sets it, so Delete sends whatever
     * getInfo last stored, or this initial value if getInfo was never called.
     */
    private String message_uuid = " ";
    private String title ,dec ,Time ,date;
    private List<Obj_data_message> listinfo;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Only decides which loading indicator showWait uses, with 1 meaning the full-screen loader.
     * The page actually requested comes from the scroll listener's argument.
     */
    private int current_paging = 1;

    @OnClick(R.id.ivback)
    public void ivback() {
        onBackPressed();
    }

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

    @OnClick({R.id.tvAll_tryconnection , R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }

    private LinearLayoutManager mLayoutManager;
    /**
     * GetMessagesList sets this from the size of the latest page. While it is false, the scroll
     * listener requests nothing, and the next list response installs the adapter instead of
     * notifying it.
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
        ((Global) getApplication()).getApplicationComponent().inject_Massage_client(this);
        messagePreseter = new MessagePreseterClient(retrofitInterface,this,this);
        // create_adapter must run before initi_list, because initi_list clears listinfo and
        // registers a scroll listener on mLayoutManager, and both are created there.
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        adapter = new Adapter_message(contInst);
        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_message.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {
        // When offline, nothing is reset or requested and only the no-network layout is shown; its
        // retry button calls this method again.
        if (Global.NetworkConnection()) {
            // Resetting the paging state here makes every retry and every reload after a delete
            // start from page 1 with an empty list. Setting mHaveMoreDataToLoad to false makes the
            // first response attach the adapter.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listinfo.clear();
            messagePreseter.get_ListeMessageclient(sharedPreference.get_uuid(), sharedPreference.get_api_token() , 1);

            // Removing the old listener first stops repeated calls from stacking several listeners
            // that would each request the same next page.
            rv_message.clearOnScrollListeners();
            rv_message.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Counts every load-more event, even when no request follows, so showWait sees
                    // a value above 1 and shows the small bottom progress view.
                    current_paging = current_paging + 1;
                    if (mHaveMoreDataToLoad) {
                        messagePreseter.get_ListeMessageclient(sharedPreference.get_uuid(), sharedPreference.get_api_token() , current_page);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // For page 1 the whole content layout is hidden behind the full-screen loader. For later
        // pages the list stays visible with the footer spinner.
        if (current_paging == 1){
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        }else {
            rv_message.setVisibility(View.VISIBLE);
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
    public void onFailure(String error) {
        // Transport errors, and responses other than 200 and 203, both leave the retry layout
        // visible; retrying reloads from page 1.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_messageinbox_lawyer jsonResponse) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void GetMessagesList(Ser_messageinbox_lawyer ser_messageinbox_lawyer) {
        // Pages are appended, and the adapter always gets the whole accumulated list. The
        // empty-state text depends on this total, not on the current page.
        listinfo.addAll(ser_messageinbox_lawyer.getData());
        adapter.setData(listinfo);

        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // At this point mHaveMoreDataToLoad still holds the previous page's result. The first
        // response of a load therefore sets the adapter, and later pages only notify it.
        if (!mHaveMoreDataToLoad) {
            rv_message.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means the server may have more messages
        if (ser_messageinbox_lawyer.getData().size() == ser_messageinbox_lawyer.getMeta().getPerPage()) {
            // For example, with perPage 10, a page of 10 items lets the next scroll request
            // another page, while a page of 7 stops further loading.
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void showWaitDelete() {
        rlNoWifi.setVisibility(View.GONE);
        // The delete spinner replaces the content entirely, and removeWaitDelete also leaves the
        // content hidden. The outcome callback must make the content visible again.
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitDelete() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailureDelete(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureDelete(Ser_Status_Change jsonResponse) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void GetMessagesListDelete(Ser_Status_Change unSeenMessageModelResponse) {
        // The stored message count is updated from every 200 response, before the status flag is
        // checked.
        sharedPreference.setMessageCount(unSeenMessageModelResponse.getMessage_count());
        if(unSeenMessageModelResponse.isStatus()){
            // On success the list is rebuilt from the server through initi_list instead of
            // removing the row locally. On a false status the content is shown again with an error
            // toast.
            listinfo.clear();
            initi_list();
            Toast.makeText(contInst, "پیام با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
        }else {
            cl_main.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, "حذف پیام با مشکل مواجه شد", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK starts the splash screen as the only activity in a new task, so
        // Back cannot return to screens of the logged-out session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Stores the selected message's fields; within this class, only Delete reads any of them, and
     * it reads only the id.
     */
    public void getInfo(String id , String Title ,String Desc,String time,String Data){
        message_uuid = id;
        title = Title ;
        dec = Desc ;
        Time = time ;
        date = Data ;
    }
    public void Delete() {

        // The first listener is the confirm action and the second is cancel. Both dismiss the
        // dialog, but only confirm sends the delete request with message_uuid.
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            messagePreseter.get_deleteMessageclient(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message_uuid);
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
