/*
 * Shows the user's saved clients as a paged, searchable and filterable list, and lets the user
 * create, edit or delete them. Initlist resets paging and asks ListClientPresenter for page 1. The
 * presenter answers through the ListClientView callbacks. Response fills the list, attaches or
 * refreshes the adapter, and uses the page size to decide whether the endless scroll listener may
 * fetch the next page. A search, a filter result from Dialog_Filter, a set reload flag in shared
 * preferences, and a successful delete all call Initlist, so each of them restarts the list from
 * page 1.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient.Act_CreateClient;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_FavoriteClient_Client;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Chose_client;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Chose_Clients;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Serves the presenter as both the list view and the unauthorized-reply view, which SetLogOut
 * handles.
 */
public class Act_ListClients extends BaseActivitys implements ListClientView, UnauthorizedView {

    //region Variable
    @BindView(R.id.rv_user)     RecyclerView rv_user;
    @BindView(R.id.rlNoWifi)         RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)        RelativeLayout rlLoading;
    @BindView(R.id.tvNotItem)        TextView tvNotItem;
    @BindView(R.id.et_title_work)        TextView et_title_work;
    @BindView(R.id.rlRetry)        RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)        TextView tvAll_tryconnection;
    @BindView(R.id.tv_add_new_chosen_client)        TextView tv_add_new_chosen_client;
    @BindView(R.id.pv_loadingbt)        ProgressView pv_loadingbt;
    @BindView(R.id.cl_add_new_chosen_client)        ConstraintLayout cl_add_new_chosen_client;
    @BindView(R.id.nsv_list)                NestedScrollView nsv_list;


    /**
     * Holds the rows shown by the adapter. A page-1 reply replaces its contents, later pages
     * append to it, and a full reload clears it first.
     */
    private List<Obj_Data_Chose_client> listinfo;
    private Adapter_FavoriteClient_Client adapter;
    /**
     * Set to this in onCreate before createAdapter runs, because the adapter, the layout manager,
     * toasts and intents all use it.
     */
    Context continst;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    /**
     * Holds the search text sent with every list request. It stays empty until a search of at
     * least two characters is made.
     */
    private String key = "" ;
    /**
     * True when the last page came back full. This lets onLoadMore send a request, and it makes
     * Response refresh the adapter in place instead of attaching it again.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    /**
     * Page number of the next request. A value of 1 means a fresh load, which shows the
     * full-screen loader and replaces the list.
     */
    private int current_paging = 1;
    private ClsSharedPreference sharedPreference;
    @Inject RetrofitApiInterface retrofitApiInterface;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * These filter values come back from Dialog_Filter and are sent to it again, so it opens with
     * the current choice. Every list request carries them except the province.
     */
    private String DateTo = "";
    private String DateFrom = "";
    private int cityID = 0;
    private int provinceID;

    @OnClick(R.id.iv_search)
    public void ivSearch() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // A search needs at least two characters. Shorter input only shows a toast, keeps the
        // previous key and leaves the list as it is.
        if (et_title_work.length() >= 2) {
            key = et_title_work.getText().toString();
            Initlist(key, DateFrom, DateTo, cityID);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            Toast.makeText(continst, "حداقل دو حرف وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_add_new_chosen_client)
    public void tv_add_new_chosen_client() {
        // status comes from the last Response and is 0 until one arrives, so before the first page
        // loads this always shows the toast instead of opening the create screen.
        if (status == 1) {
            startActivity(new Intent(continst, Act_CreateClient.class));
        } else {
            Toast.makeText(continst, "اکانت شما در حال بررسی است.", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_filter)
    public void iv_filter() {
        Intent intent = new Intent(continst, Dialog_Filter.class);
        intent.putExtra("dateTo",DateTo);
        intent.putExtra("dateFrom",DateFrom);
        intent.putExtra("presence",presence);
        intent.putExtra("cityId",cityID);
        intent.putExtra("provinceId",provinceID);
        // onActivityResult checks for request code 1 to pick up the chosen filter.
        startActivityForResult(intent,1);
    }


    private ListClientPresenter listClientPresenter;

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        // Retries with the current search and filter, starting again from page 1.
        Initlist(key, DateFrom, DateTo, cityID);
    }

    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Sent to the filter screen under the name presence. This class never changes it and reads no
     * result for it.
     */
    private int presence = 2;
    private String c_uuid;
    private boolean filterIsOn = false;
    private boolean isEdit = false;
    /**
     * User status from the last server reply. A value of 1 allows adding clients, and the adapter
     * receives it with each data set.
     */
    private int status;
    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoriteclient_listclient);
        // Binding runs after setContentView so that the view lookups find the inflated layout.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_my_choosen_clients(this);
        // Injection on the line above fills retrofitApiInterface, so it has to run before the
        // presenter receives that field.
        listClientPresenter = new ListClientPresenter(this, retrofitApiInterface, this);
        // createAdapter has to run before Initlist, because Initlist reads listinfo and
        // mLayoutManager.
        createAdapter();
        Initlist(key, DateFrom, DateTo, cityID);
        et_title_work.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter on a hardware keyboard or the IME Done action runs the same search as the
                // search icon. Returning true consumes the event, while false leaves other actions
                // to default handling.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    ivSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Initlist clears this flag when it sends a request, so a set flag here means the list
        // must be rebuilt.
        if (sharedPreference.getReload()) {
            listinfo.clear();
            // After an edit, the city filter is reset to 0 before reloading. EditItem sets isEdit.
            if (isEdit) {
                cityID = 0;
                isEdit = false;
            }
            Initlist(key, DateFrom, DateTo, cityID);

        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the activity's own teardown runs.
        listClientPresenter.onDestroy();
        super.onDestroy();
    }

    private void createAdapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_FavoriteClient_Client(continst);
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        // No adapter is attached here. Response attaches it when the first page arrives, and each
        // EndlessRecyclerOnScrollListener also receives this manager.
        rv_user.setLayoutManager(mLayoutManager);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation in this activity passes through
        // it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Restarts the list from page 1 using the given key and city, and reads the date range from
     * the DateFrom and DateTo fields.
     */
    private void Initlist(String key, String dateFrom, String dateTo, int cityID) {
        final Animation animation = AnimationUtils.loadAnimation(continst, R.anim.move_down);
        final Animation animation1 = AnimationUtils.loadAnimation(continst, R.anim.move_top);
        // Each call sets the NestedScrollView listener again, which replaces the previous one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Hide the "add client" bar when scrolling down, show it again when scrolling up
            nsv_list.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // A 10-pixel dead zone ignores small movements. For example, scrolling from
                    // 100 to 115 hides the bar, and scrolling from 115 to 112 does nothing. The
                    // enabled state doubles as the shown or hidden flag, so each animation runs
                    // only once per change of direction.
                    if (scrollY > oldScrollY + 10) {
                        if (cl_add_new_chosen_client.isEnabled()) {
                            cl_add_new_chosen_client.startAnimation(animation);
                            cl_add_new_chosen_client.setVisibility(View.GONE);
                            cl_add_new_chosen_client.setEnabled(false);
                        }
                    }

                    if (scrollY < oldScrollY - 10) {
                        if (!cl_add_new_chosen_client.isEnabled()) {
                            cl_add_new_chosen_client.startAnimation(animation1);
                            cl_add_new_chosen_client.setEnabled(true);
                            cl_add_new_chosen_client.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        if (Global.NetworkConnection()) {
            // Clearing the flag here stops onResume from starting a second load for the same
            // change.
            sharedPreference.setReload(false);
            // Old rows are removed and the adapter is notified before the request, so stale
            // clients don't stay on screen while page 1 loads.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            // These resets make showWait and Response treat the coming reply as page 1. Response
            // therefore replaces the rows and attaches the adapter again.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            listClientPresenter.UserClient(sharedPreference.get_uuid(), sharedPreference.get_api_token(), key, current_paging, DateFrom, DateTo, cityID);
            // Removing the old listener stops several listeners from each firing onLoadMore for
            // the same scroll.
            if (scrollListener != null) {
                rv_user.removeOnScrollListener(scrollListener);
            }
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter advances on every trigger, but a request is sent only while
                    // the last reply was a full page. The key and city used are the ones passed to
                    // this Initlist call.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        listClientPresenter.UserClient(sharedPreference.get_uuid(), sharedPreference.get_api_token(), key, current_paging, DateFrom, DateTo, cityID);
                    }
                }
            };
            rv_user.addOnScrollListener(scrollListener);
        } else {
            // Without a network connection no request is sent, and the rows already shown stay in
            // place.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 covers the screen with rlLoading. Later pages show only the small bottom progress
        // bar, so the loaded rows stay visible.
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
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel holds tvAll_tryconnection, which restarts the list from page 1.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void OnServerFailure(Ser_Chose_Clients obj) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void Response(Ser_Chose_Clients obj) {
        sharedPreference.setReload(false);
        // Refreshed on every page and passed to the adapter together with the data.
        status = obj.getUser().getStatus();
        // A page-1 reply replaces the rows instead of adding to them, so a reload never duplicates
        // the earlier list.
        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
            }
        }
        listinfo.addAll(obj.getData_chose_clients());
        adapter.setData(listinfo, status);
        // An empty result on page 1 shows the no-items text.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // At this point the flag still holds the previous page's result. For page 1 it is false,
        // because Initlist reset it, so the adapter is attached. For later pages it is true, so
        // the adapter that is already attached is only refreshed.
        if (!mHaveMoreDataToLoad) {
            rv_user.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means there may be more to load
        if (obj.getData_chose_clients().size()
                == obj.getMeta().getPerPage()) {
            // For example, with 10 rows per page, a reply of 10 rows lets the next scroll fetch
            // page 2, while a reply of 7 rows ends paging. When the last page is exactly full, one
            // extra request returns an empty page.
            mHaveMoreDataToLoad = true;
        } else mHaveMoreDataToLoad = false;

    }

    @Override
    public void showWaitDeleteFolder() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWaitDeleteFolder() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureDeleteFolder(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseDeleteFolder(Obj_NewServices obj) {
        // Only a successful status reloads the list from page 1, which removes the deleted client.
        // A false status changes nothing on screen.
        if (obj.isStatus()) {
            listinfo.clear();
            Initlist(key, DateFrom, DateTo, cityID);
            Toast.makeText(continst, "موکل با موفقیت حذف شد.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void OnServerFailureDeleteFolder(Obj_NewServices Obj_NewServices) {
        // Unlike the list failures, this shows no retry panel, and the list stays as it was.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session before restarting at the splash screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK clears the current task, so the splash screen becomes
        // its only activity and back cannot return to this list.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    public void DeleteItem(String c_uuuid) {
        // The id is kept in a field because the confirm dialog's OK handler reads it later.
        c_uuid = c_uuuid;
        dialogDelete();
    }

    public void EditItem(String c_uuuid, String fname, String lname, String phone, int provinceIDClient, int cityIDClient) {
        c_uuid = c_uuuid;
        // Opens the create screen with the client's id, names, phone, province and city as extras.
        // isEdit makes the next reload from onResume reset the city filter.
        Intent intent = new Intent(continst, Act_CreateClient.class);
        intent.putExtra("c_uuid", c_uuuid);
        intent.putExtra("fname", fname);
        intent.putExtra("lname", lname);
        intent.putExtra("phone", phone);
        intent.putExtra("provinceId", provinceIDClient);
        intent.putExtra("cityId", cityIDClient);
        startActivity(intent);
        isEdit = true;
    }

    private void dialogDelete() {
        // A new dialog is built for each delete. OK dismisses it and asks the presenter to delete
        // the client in c_uuid, and cancel only dismisses it.
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            listClientPresenter.DeleteClient(sharedPreference.get_uuid(), sharedPreference.get_api_token(), c_uuid);
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف موکل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف موکل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the filter request with RESULT_OK is handled. Missing int extras fall back to 0,
        // and the list restarts from page 1 with the new values.
        if (requestCode == 1 && resultCode == RESULT_OK){
            DateTo = data.getStringExtra("dateTo");
            DateFrom = data.getStringExtra("dateFrom");
            cityID = data.getIntExtra("cityId",0);
            provinceID = data.getIntExtra("provinceId",0);
            Initlist(key, DateFrom, DateTo, cityID);
        }
    }
}
