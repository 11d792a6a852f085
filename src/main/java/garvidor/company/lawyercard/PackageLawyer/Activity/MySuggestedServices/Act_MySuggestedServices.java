/*
 * Shows the lawyer's suggested services in a paged list, fetched through
 * MySuggestionServicesPresenter and rendered by the callbacks below, which switch between
 * full-screen loading, bottom progress, retry and no-network panels. Initlist restarts paging at
 * page 1 and installs an endless-scroll listener that asks for the next page while the last reply
 * was a full page. current_paging and mHaveMoreDataToLoad carry that state between requests and
 * replies. Create and edit open Dialog_AddServices, and a reload flag in shared preferences makes
 * onResume refresh the list afterwards. A successful delete also reloads from page 1, and a 203
 * reply ends the session through SetLogOut.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices;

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
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MySuggestionServices;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices.Dialog_AddServices;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Suggestion_Info;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Delete_Service;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_SuggestionServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_SuggestionServices;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Paged list of the lawyer's suggested services, with add, edit and delete. Adapter rows call
 * getInfo first and then EditServices or DeleteServices.
 */
public class Act_MySuggestedServices extends BaseActivitys implements MySuggestionServicesView, UnauthorizedView {
    @BindView(R.id.rv_my_services)
    RecyclerView rv_my_services;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.cl_add)
    ConstraintLayout cl_add;
    @BindView(R.id.nsv_list)
    NestedScrollView nsv_list;

    /**
     * Filled by the Dagger injector in onCreate, and it must be set before Initlist builds the
     * presenter with it.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private Context continst;
    /**
     * True when the last page returned exactly perPage items. It gates the endless-scroll request
     * and also decides, in ResponseGetServices, whether the adapter is reattached or only
     * notified.
     */
    private boolean mHaveMoreDataToLoad = false;
    private LinearLayoutManager mLayoutManager;
    private ClsSharedPreference sharedPreference;
    /**
     * Page number of the latest request; 1 means a fresh load, which drives both the loading
     * layout and the list reset.
     */
    private int current_paging;
    private Adapter_MySuggestionServices adapter_mySuggestionServices;
    private MySuggestionServicesPresenter presenter;
    /**
     * The same list instance is handed to the adapter, so appending here changes what the adapter
     * shows.
     */
    private List<Obj_SuggestionServices> listinfo;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Row chosen by the last getInfo call; EditServices and DeleteServices read these, so getInfo
     * must run first.
     */
    private String d_uuid, title, desc;
    /**
     * Help text from the latest list reply, shown by the more-info click; it is null until the
     * first reply arrives.
     */
    private String dec;

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Restarts the whole load from page 1 rather than retrying only the failed page.
        Initlist();
    }

    @OnClick(R.id.tv_add_services)
    public void tv_add_services() {
        Intent intent = new Intent(this, Dialog_AddServices.class);
        // The type extra tells the dialog which mode to open in; the edit path also passes the
        // row's uuid, title and description.
        intent.putExtra("type", "create");
        startActivity(intent);
    }

    @OnClick(R.id.cv_more_info_my_suggested_services)
    public void cv_more_info_my_suggested_services() {
        Intent intent = new Intent(this, Dialog_Suggestion_Info.class);
        intent.putExtra("description", dec);
        startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_suggested_services);
        ((Global) getApplication()).getApplicationComponent().inject_my_suggestion_services(this);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Must precede Initlist, because the endless-scroll listener takes mLayoutManager and the
        // replies write into listinfo.
        createadapter();
        Initlist();
    }

    private void createadapter() {
        listinfo = new ArrayList<>();
        adapter_mySuggestionServices = new Adapter_MySuggestionServices(continst, listinfo);
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_my_services.setAdapter(adapter_mySuggestionServices);
        rv_my_services.setNestedScrollingEnabled(true);
        rv_my_services.setLayoutManager(mLayoutManager);
    }

    private void Initlist() {
        Animation animation = AnimationUtils.loadAnimation(continst, R.anim.move_down);
        Animation animation1 = AnimationUtils.loadAnimation(continst, R.anim.move_top);
        // The scroll listener is attached only from API 19; below that the add button stays
        // visible.
        if (Build.VERSION.SDK_INT >= 19) {
            // Hides the add button while scrolling down and shows it again when scrolling up.
            nsv_list.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i1, i2, i3) -> {
                // i1 is the new vertical scroll position and i3 the previous one. For example,
                // moving from 100 to 115 exceeds 100 + 10 and hides the button, while a 5-pixel
                // move does nothing. cl_add's enabled state records whether the button is shown,
                // so each animation plays once per change of direction.
                if (i1 > i3 + 10 && cl_add.isEnabled()) {
                    cl_add.startAnimation(animation);
                    cl_add.setVisibility(View.GONE);
                    cl_add.setEnabled(false);
                }
                if (i1 < i3 - 10 && !cl_add.isEnabled()) {
                    cl_add.startAnimation(animation1);
                    cl_add.setEnabled(true);
                    cl_add.setVisibility(View.VISIBLE);
                }
            });
        }

        // Without a connection only the no-wifi panel is shown and no request is made.
        if (Global.NetworkConnection()) {
            presenter = new MySuggestionServicesPresenter(retrofitApiInterface, this, this);
            current_paging = 1;
            // Reset to false so the first reply reattaches the adapter instead of only notifying
            // it.
            mHaveMoreDataToLoad = false;
            presenter.GetMySuggestionServices(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Removes the previous endless-scroll listener so reloads do not stack duplicates that
            // would each request pages.
            rv_my_services.clearOnScrollListeners();
            rv_my_services.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Reaching the end fetches only while the last page was full. For example,
                    // with perPage 10, a page of 10 items allows page 2, and a page of 7 stops
                    // paging.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        presenter.GetMySuggestionServices(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialog_AddServices sets the reload flag after a create or edit.
        if (sharedPreference.getReload()) {
            // Cleared before reloading so the next resume does not reload again.
            sharedPreference.setReload(false);
            Initlist();
        }
    }

    /**
     * Stores the row chosen for a later EditServices or DeleteServices call.
     */
    public void getInfo(String uuid, String Title, String Desc) {
        d_uuid = uuid;
        title = Title;
        desc = Desc;
    }

    public void EditServices() {
        Intent intent = new Intent(this, Dialog_AddServices.class);
        intent.putExtra("type", "edit");
        intent.putExtra("d_uuid", d_uuid);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        startActivity(intent);
    }

    public void DeleteServices() {
        // The first listener runs on confirm and the second on cancel, and both close the dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> {
                    if (Global.NetworkConnection()) {
                        // Deletes the row stored by getInfo, and the result comes back in
                        // ResponseDeleteServices.
                        presenter.DeleteMySuggestionServices(sharedPreference.get_api_token(), sharedPreference.get_uuid(), d_uuid);
                    } else
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    Dialog_CustomeInst.dismiss();
                },
                view -> Dialog_CustomeInst.dismiss()
        );
        Dialog_CustomeInst.setMessag("آیا مایل به حذف خدمت هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف خدمت");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    //==========================================================GetServices
    @Override
    public void showWaitGetServices() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show only the bottom progress view.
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
    public void RemoveWaitGetServices() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureGetServices(String msg) {
        // The message passed in is not shown; a fixed string resource is used instead.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureGetServices(Ser_SuggestionServices ser_suggestionServices) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseGetServices(Ser_SuggestionServices ser_suggestionServices) {
        // Kept for the more-info click, and each page overwrites it.
        dec = ser_suggestionServices.getDescription();
        // Only page 1 replaces the list; later pages are appended.
        if (current_paging == 1 && !listinfo.isEmpty())
            listinfo.clear();
        listinfo.addAll(ser_suggestionServices.getList());
        adapter_mySuggestionServices.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // mHaveMoreDataToLoad still holds the previous reply's value here. It is false for a fresh
        // page 1, so the adapter is reattached, and true for a follow-up page, so the appended
        // rows are only notified.
        if (!mHaveMoreDataToLoad) {
            rv_my_services.setAdapter(adapter_mySuggestionServices);
        } else {
            adapter_mySuggestionServices.notifyDataSetChanged();
        }
        // A page whose size equals perPage means another page may exist. For example, 10 of 10
        // sets the flag, while 0 to 9 items clear it and stop paging.
        if (ser_suggestionServices.getList().size() == ser_suggestionServices.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    //==========================================================DeleteServices
    @Override
    public void showWaitDeleteServices() {
        rlNoWifi.setVisibility(View.GONE);
        // A delete reuses the full-screen loader but leaves cl_main visible.
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWaitDeleteServices() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureDeleteServices(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // A failed delete shows the retry panel, whose click reloads the list from page 1 rather
        // than repeating the delete.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureDeleteServices(Obj_Delete_Service obj_delete_service) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseDeleteServices(Obj_Delete_Service obj_delete_service) {
        // On success the list reloads from page 1.
        if (obj_delete_service.isStatus()) {
            Initlist();
            Toast.makeText(continst, "خدمت با موفقیت حذف گردید", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(continst, "حذف خدمت با خطا مواجه گردید", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // presenter is still null when no Initlist call found a connection, so there is nothing to
        // dispose then.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session before the splash screen starts.
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_MySuggestedServices.this, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to a
        // logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
