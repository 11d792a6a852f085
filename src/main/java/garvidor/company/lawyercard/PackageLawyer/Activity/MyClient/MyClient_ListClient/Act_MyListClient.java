/*
 * Shows the lawyer's client list in a paged RecyclerView, searched by a typed key and narrowed by
 * filter values returned from a filter dialog. Each new query goes through Initlist, which resets
 * paging to page one, asks MyListClientPresenter for that page and installs a fresh endless-scroll
 * listener that requests later pages. The presenter reports back through the MyListClientView and
 * UnauthorizedView callbacks. Ressponse replaces or extends the shared listinfo behind the adapter
 * and decides whether more pages exist, while the other callbacks toggle the loading, retry and
 * no-network panels or log the user out. The fields key, DateFrom, DateTo, presence and cityID
 * hold the current query between calls.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;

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
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_MyClient_Client;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter_MyClient;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ClientUser;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_MyListClient extends BaseActivitys implements MyListClientView, UnauthorizedView {
    @BindView(R.id.rv_user)
    RecyclerView rv_user;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.et_title_work)
    TextView et_title_work;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.fab_add)
    com.melnykov.fab.FloatingActionButton fab_add;
    /**
     * Activity context used for toasts, intents and the adapter; it is assigned in onCreate before
     * any of them is used.
     */
    Context continst;

    private Adapter_MyClient_Client adapter_MyClient_client;
    /**
     * Backing list shared with the adapter; Ressponse clears it for page one and appends to it for
     * later pages.
     */
    private List<Ser_ClientUser.Obj_data> listinfo;
    private LinearLayoutManager mLayoutManager;
    private EndlessRecyclerOnScrollListener scrollListener;
    private String key = "";
    /**
     * Page number of the most recent request; Initlist sets it to 1 and each onLoadMore adds one
     * before requesting.
     */
    private int current_paging;
    /**
     * True only when the last page returned exactly per_page items, so another page may exist; it
     * gates onLoadMore and chooses between setAdapter and notifyDataSetChanged in Ressponse.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ClsSharedPreference sharedPreference;
    /**
     * Filled by the injection call in onCreate, which must run before the presenter is built with
     * it.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private MyListClientPresenter userpresenter;
    private boolean first_loading = true;
    private String DateTo = "";
    private String DateFrom = "";
    private int provinceID;
    private int cityID = 0;
    /**
     * Filter choice as returned by the dialog, kept so the dialog reopens with it; presence holds
     * the value actually sent to the server.
     */
    private int typeAdvice;
    private int presence = 0;
    private boolean filterIsOn = false;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_search)
    public void ivSearch() {
        View view = this.getCurrentFocus();
        // Searches need at least two characters; shorter input only shows a toast and keeps the
        // previous key and results.
        if (et_title_work.length() >= 2) {
            key = et_title_work.getText().toString();
            Initlist(key, DateFrom, DateTo, presence, 0);
            // Hides the soft keyboard through the window token of the view that had focus when the
            // search started.
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else{
            Toast.makeText(continst, "حداقل دو حرف وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Retries the current query with the stored key, dates and presence, passing 0 as the city
        // argument.
        Initlist(key, DateFrom,DateTo,presence, 0);
    }

    @OnClick(R.id.iv_filter)
    public void iv_filter() {
        // Passes the current filter values so the dialog can show them; its result comes back to
        // onActivityResult under request code 1.
        Intent intent = new Intent(continst, Dialog_Filter_MyClient.class);
        intent.putExtra("dateTo", DateTo);
        intent.putExtra("dateFrom", DateFrom);
        intent.putExtra("presence", presence);
        intent.putExtra("cityId",cityID);
        intent.putExtra("provinceId", provinceID);
        intent.putExtra("typeAdvice", typeAdvice);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myclient_listclient);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_User_list_Delegate(Act_MyListClient.this);
        // The activity serves as both the list view and the unauthorized view for the presenter.
        userpresenter = new MyListClientPresenter(this, retrofitApiInterface, this);
        // The adapter and layout manager must exist before Initlist, because the scroll listener
        // is built on mLayoutManager.
        getadapter();
        Initlist(key, DateFrom, DateTo, presence, cityID);
        et_title_work.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // The keyboard's search action runs the same path as the search icon, so the
                // two-character rule applies to it too.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    ivSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Creates the empty list and the adapter that wraps it, then attaches the floating add button
     * to the list so it can respond to its scrolling.
     */
    private void getadapter() {
        listinfo = new ArrayList<>();
        adapter_MyClient_client = new Adapter_MyClient_Client(continst, (ArrayList<Ser_ClientUser.Obj_data>) listinfo);
        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rv_user.setAdapter(adapter_MyClient_client);
        rv_user.setNestedScrollingEnabled(true);
        rv_user.setLayoutManager(mLayoutManager);
        fab_add.attachToRecyclerView(rv_user);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Starts a new query from page one when the network is available; otherwise only the
     * no-network panel is shown and the old listener and list stay. Resetting mHaveMoreDataToLoad
     * to false blocks onLoadMore until the first page's response decides whether more pages exist.
     */
    private void Initlist(final String key, String DateFrom, String DateTo, int presence, int cityId) {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            userpresenter.UserClient(sharedPreference.get_uuid(), sharedPreference.get_api_token(), key, current_paging, DateFrom, DateTo, presence, cityId);
            // Replace the paging listener of an earlier search so old queries stop loading pages
            if (scrollListener != null) {
                rv_user.removeOnScrollListener(scrollListener);
            }
            // The listener keeps key, presence and cityId from this call but reads the dates from
            // the activity fields each time it loads a page.
            scrollListener = new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Skips the request while the first page is still pending or the last page
                    // came back short.
                    if (!mHaveMoreDataToLoad) {
                        return;
                    }
                    current_paging++;
                    userpresenter.UserClient(sharedPreference.get_uuid(), sharedPreference.get_api_token(), key, current_paging, Act_MyListClient.this.DateFrom, Act_MyListClient.this.DateTo, presence, cityId);
                }
            };
            rv_user.addOnScrollListener(scrollListener);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_ClientUser user_client) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Ressponse(Ser_ClientUser user_client) {
        if (current_paging == 1) {
            if(!listinfo.isEmpty()){
            listinfo.clear();
            }
        }
        listinfo.addAll(user_client.getData());
        adapter_MyClient_client.setData((ArrayList<Ser_ClientUser.Obj_data>) listinfo);
        // The no-items text appears whenever the merged list ends up empty.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        if (mHaveMoreDataToLoad == false) {
            rv_user.setAdapter(adapter_MyClient_client);
        } else {
            adapter_MyClient_client.notifyDataSetChanged();
        }
        if (user_client.getData().size() == user_client.getMeta().getPer_page())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Act_Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed filter result is applied; a cancelled dialog leaves the query
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            DateTo = data.getStringExtra("dateTo");
            DateFrom = data.getStringExtra("dateFrom");
            typeAdvice = data.getIntExtra("presence",0);
            cityID = data.getIntExtra("cityId", 0);
            provinceID = data.getIntExtra("provinceId", 0);
            // The dialog's presence extra is stored as typeAdvice; a value of 4 is sent as
            // presence 0, and any other value is sent unchanged.
            if(typeAdvice == 4)
            {
                presence = 0;
            }
            else
            {
                presence = typeAdvice;
            }
            // Reruns the query from page one with the new filters and the current search key.
            Initlist(key, DateFrom, DateTo, presence, cityID);
        }
    }
}
