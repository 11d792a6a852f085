/*
 * Shows one client's case folders in a paged list, asking ListCasePresenter for data and receiving
 * results through the ListCaseView and UnauthorizedView callbacks. onCreate reads the client uuid
 * from the intent, injects the API interface, builds the presenter and the adapter, then Initlist
 * starts the first request. The presenter calls showWait, then RemoveWait followed by one of
 * Response, OnServerFailure, OnFailure or SetLogOut. current_paging and mHaveMoreDataToLoad are
 * shared between Initlist's scroll listener and Response; they decide whether results replace or
 * extend the list and whether more are requested. A reload flag in shared preferences makes
 * onResume start over from page 1.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase.Act_CreateCase;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_FavoriteClient_Case;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_listFolders;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ListFolders;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_ListCase extends BaseActivitys implements ListCaseView, UnauthorizedView {
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.tv_add_new_folder)
    TextView tv_add_new_folder;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;

    @BindView(R.id.cl_add_new_folder)
    ConstraintLayout cl_add_new_folder;
    @BindView(R.id.nsv_list)
    NestedScrollView nsv_list;

    /**
     * 1 means the first page; showWait and Response branch on it, and each onLoadMore callback
     * raises it by one.
     */
    private int current_paging;
    private ListCasePresenter listFoldersPresenter;
    private LinearLayoutManager mLayoutManager;
    private String value = "";
    private List<Obj_Data_listFolders> listinfo;
    private Adapter_FavoriteClient_Case adapter;
    /**
     * Becomes true when the last response held exactly 10 items; it gates further requests and
     * chooses between setAdapter and notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    Context continst;
    private ClsSharedPreference sharedPreference;
    private String clientuuid;

    @OnClick(R.id.iv_back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_add_new_folder)
    public void tv_add_new_folder() {
        Intent intent = new Intent(continst, Act_CreateCase.class);
        // Forwards the same client uuid so the create screen acts on the client whose cases are
        // listed here.
        intent.putExtra("client_uuid", clientuuid);
        startActivity(intent);
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection() {
        Initlist();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoriteclient_listcase);
        ButterKnife.bind(this);
        // Must be set before createAdapter and Initlist, which both use it as their Context.
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        clientuuid = getIntent().getStringExtra("client_uuid");
        ((Global) getApplication()).getApplicationComponent().inject_list_folders(this);
        listFoldersPresenter = new ListCasePresenter(this, retrofitApiInterface, this);
        // Must run before Initlist, because Response fills listinfo and the adapter, and the
        // endless listener needs mLayoutManager.
        createAdapter();
        Initlist();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before reloading, so one set flag causes exactly one fresh load; the
        // list is emptied first and Initlist starts again at page 1.
        if (sharedPreference.getReload()) {
            sharedPreference.setReload(false);
            listinfo.clear();
            Initlist();
        }
    }

    @Override
    protected void onDestroy() {
        listFoldersPresenter.onDestroy();
        super.onDestroy();
    }

    private void createAdapter() {
        listinfo = new ArrayList<>();
        // The adapter gets the same list instance that Response fills; the cast holds because
        // listinfo was just created as an ArrayList.
        adapter = new Adapter_FavoriteClient_Case(continst, (ArrayList<Obj_Data_listFolders>) listinfo);
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        // The adapter is not attached here; Response attaches it on the first page.
        rv_user.setLayoutManager(mLayoutManager);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void Initlist() {

        final Animation animation = AnimationUtils.loadAnimation(continst, R.anim.move_down);
        final Animation animation1 = AnimationUtils.loadAnimation(continst, R.anim.move_top);
        // The hide and show behaviour of the add button is only installed on API 19 and above.
        if (Build.VERSION.SDK_INT >= 19) {
            nsv_list.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // A 10 px threshold in each direction ignores small jitters: scrolling from 100 to
                // 115 hides the button, while 100 to 95 changes nothing. The enabled state records
                // whether the button is shown, so each animation runs once per transition.
                if (scrollY > oldScrollY + 10) {
                    if (cl_add_new_folder.isEnabled()) {
                        cl_add_new_folder.startAnimation(animation);
                        cl_add_new_folder.setVisibility(View.GONE);
                        cl_add_new_folder.setEnabled(false);
                    }
                }
                if (scrollY < oldScrollY - 10) {
                    if (!cl_add_new_folder.isEnabled()) {
                        cl_add_new_folder.startAnimation(animation1);
                        cl_add_new_folder.setEnabled(true);
                        cl_add_new_folder.setVisibility(View.VISIBLE);
                    }
                }
            });

        }
        // When offline, only rlNoWifi is shown and no request is sent; tvAll_tryconnection calls
        // Initlist again.
        if (Global.NetworkConnection()) {
            // Paging state is reset before the request so that showWait shows the full-screen
            // loader and Response replaces the list rather than appending.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listFoldersPresenter.ListFolders(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), clientuuid);
            // Removes the previous endless listener so repeated Initlist calls from retry or
            // reload do not stack listeners.
            rv_user.clearOnScrollListeners();
            rv_user.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {

                @Override
                public void onLoadMore(int current_page) {
                    // The counter rises before the check, so once it is above 1, showWait uses the
                    // bottom spinner and Response appends. current_paging is not passed to the
                    // presenter; it only drives these UI branches.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        listFoldersPresenter.ListFolders(sharedPreference.get_uuid(),
                                sharedPreference.get_api_token(), clientuuid);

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
        // The first page shows the full-screen rlLoading; later pages show only the small
        // pv_loadingbt.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void RemoveWait() {
        // Clears every indicator, whatever the outcome, before the presenter delivers the result.
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void OnFailure(String error_body) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void OnServerFailure(Ser_ListFolders error_body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_ListFolders ser_clientUserResponse) {
        // Clears the reload flag so a successful load is not repeated on the next onResume.
        sharedPreference.setReload(false);
        // Page 1 replaces the current contents; any later page appends to them.
        if (current_paging == 1) if (!listinfo.isEmpty()) listinfo.clear();
        listinfo.addAll(ser_clientUserResponse.getDataListFolders());
        adapter.setData((ArrayList<Obj_Data_listFolders>) listinfo);
        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else tvNotItem.setVisibility(View.GONE);
        // This reads the flag from the previous response, before the update below. On the first
        // page, or after a short page, the adapter is attached again; otherwise only a data change
        // is signalled.
        if (!mHaveMoreDataToLoad) rv_user.setAdapter(adapter);
        else adapter.notifyDataSetChanged();

        // Exactly 10 items counts as a full page that may have more after it: 10 items sets the
        // flag to true and 7 sets it to false.
        if (ser_clientUserResponse.getDataListFolders().size() == 10)
            mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;
    }

    @Override
    public void SetLogOut() {
        // The stored session is cleared before the splash screen starts, and finish removes this
        // screen from the back stack.
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Act_Splash.class);
        i.setFlags(268468228);
        startActivity(i);
        finish();
    }
}
