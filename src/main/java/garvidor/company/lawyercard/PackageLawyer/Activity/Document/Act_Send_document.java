/*
 * Shows a server-provided list of document fields, deletes an uploaded document from its row, and
 * logs the user out when the server returns 203. onCreate binds views, injects the Retrofit
 * interface, builds the presenter with this activity as both its view and its unauthorized
 * handler, then requests the list. A delete tap from the adapter stores that row's widgets and
 * position in fields, and the later delete callbacks update those widgets. A stored preference
 * flag makes onResume fetch the list again.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_Img_Document;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Document_Fields;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_Delete;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_List;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Send_document extends BaseActivitys implements SendDocumentView, Adapter_Img_Document.OnclickListener , UnauthorizedView {
    private Context contInst;
    private ClsSharedPreference sharedPreference ;
    /**
     * Set in onCreate to the latest instance and cleared when that instance is destroyed;
     * getInstance returns null while no instance is alive.
     */
    public static Act_Send_document act_send_document;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rt_type_files)
    TextView rt_type_files;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tv_size)
    TextView tv_size;
    private List<Obj_Document_Fields> listinfo;
    private LinearLayoutManager mLayoutManager;
    private Adapter_Img_Document adapter;
    private ImageView iv_del , iv_img;
    private AVLoadingIndicatorView pb_del;
    private RelativeLayout rl_add ,  rlstatus  ;
    private int position;
    /**
     * Maximum size from the last list response after dividing by 1024; it is used only for the
     * size label.
     */
    private Long max_size;

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private SendDocumentPresenter sendDocumentPresenter;

    @OnClick(R.id.ivback)
    public void ivback() {
        finish();
    }
    @OnClick({R.id.tvAll_tryconnection,R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initiList();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_document);
        ButterKnife.bind(this);
        contInst = this;
        act_send_document = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_send_document(this);
        sendDocumentPresenter = new SendDocumentPresenter(retrofitApiInterface,this , this);
        // Clearing the reload flag here stops the first onResume after creation from fetching the
        // list a second time alongside initiList below.
        sharedPreference.set_document_store(false);
        create_adapter();
        initiList();

    }

    /**
     * Sets up the layout manager only. The adapter is attached to rvList in
     * ResponseGetDocumentList once data arrives, so the list stays empty until then.
     */
    public void create_adapter() {

        adapter = new Adapter_Img_Document(contInst);
        listinfo = new ArrayList<Obj_Document_Fields>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(false);

    }

    /**
     * Offline, only the no-connection panel is shown and no request is made; both retry buttons
     * call this method again. Online, the presenter's showWaitDocumentList hides that panel.
     */
    public void initiList() {

        if (Global.NetworkConnection()) {
            sendDocumentPresenter.Get_Document_List(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    public static Act_Send_document getInstance() {
        return act_send_document;
    }

    @Override
    public void showWaitDocumentList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitDocumentList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFailureDocumentList(String error) {
        // error is ignored; a fixed message is shown, and the retry panel lets the user call
        // initiList again.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureDocumentList(Ser_Document_List response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseGetDocumentList(Ser_Document_List respons) {
        // Integer division truncates: a max size of 5120 shows 5, and 1500 shows 1. The raw value,
        // not the divided one, is what goes into preferences.
        max_size = respons.getMax_size() / 1024L ;
        sharedPreference.set_file_size(respons.getMax_size());
        tv_size.setText("حداکثر: (" + max_size + " مگا بایت)");
        rt_type_files.setText("" + respons.getMessage());
        adapter.setListener(this);
        // Clearing first stops repeated loads, such as a retry or a reload from onResume, from
        // appending duplicates. After a delete tap, listinfo is the list the adapter passed in, so
        // that list is the one cleared.
        if (!listinfo.isEmpty()) {
            listinfo.clear();
            adapter.notifyDataSetChanged();
        }
        listinfo.addAll(respons.getDocument_fields());
        adapter.setData(listinfo);
        rvList.setAdapter(adapter);

        // An empty document_fields array shows the no-item text over an empty list.
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else tvNotItem.setVisibility(View.GONE);

    }

    @Override
    public void showWaitDocumentDelete() {
        // iv_del and pb_del belong to the row last passed to onDeleteConfirmed and are null until a row
        // has been tapped.
        iv_del.setVisibility(View.INVISIBLE);
        pb_del.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWaitDocumentDelete() {
        iv_del.setVisibility(View.VISIBLE);
        pb_del.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onFailureDocumentDelete(String error) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureDocumentDelete(Ser_Document_Delete response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the tapped row's widgets change: its add button returns and its status and image are
     * hidden. The document is not removed from listinfo and the list is not fetched again.
     */
    @Override
    public void ResponseGetDocumentDelete(Ser_Document_Delete response) {
        rl_add.setVisibility(View.VISIBLE);
        rlstatus.setVisibility(View.GONE);
        iv_img.setVisibility(View.GONE);
    }

    /**
     * Called by the adapter for a delete tap. The row's widgets and position are stored in fields
     * before the request starts, because showWaitDocumentDelete and the later callbacks act on
     * them. pos indexes obj_documentFields to find the document uuid sent to the server; offline,
     * only a toast is shown.
     */
    @Override
    public void onDeleteConfirmed(int pos, List<Obj_Document_Fields> obj_documentFields, ImageView delete, AVLoadingIndicatorView pb_delete, RelativeLayout rl_add_row, RelativeLayout rl_status, ImageView iv_imgs) {
        iv_del = delete;
        pb_del = pb_delete;
        rl_add = rl_add_row;
        iv_img = iv_imgs;
        rlstatus = rl_status;
        position = pos;
        listinfo  = obj_documentFields ;

        if (Global.NetworkConnection()) {
            sendDocumentPresenter.Document_Delete(sharedPreference.get_api_token(), sharedPreference.get_uuid() , obj_documentFields.get(position).getDocument().getUuid());

        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut(){
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task before the splash
        // screen starts, so Back cannot return here after logout.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a later resume does not reload again unless the
        // flag is set anew.
        if (sharedPreference.get_document_store()) {
            sharedPreference.set_document_store(false);
            initiList();
        }
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points to this instance, so a newer
        // instance created before this one is destroyed stays reachable through getInstance.
        if (act_send_document == this)
            act_send_document = null;
        super.onDestroy();
    }
}
