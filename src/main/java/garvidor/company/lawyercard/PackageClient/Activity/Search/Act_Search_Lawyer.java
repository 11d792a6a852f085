/*
 * Searches lawyers by text and shows paged results in a RecyclerView. The search icon, or the
 * keyboard's search action, stores a query of at least two characters and calls InitList. InitList
 * clears the shared list, asks SearchLawyerPresenter for page 1 and installs an endless-scroll
 * listener for later pages. The presenter calls ShowWait and RemoveWait around each request to
 * switch between the loading, list and retry layouts. Response appends each page to list_info, the
 * list the adapter shows.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_BookMarkList;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Search_Lawyer extends BaseActivitys implements SearchLawyerView, UnauthorizedView {
    private Context continst;
    @BindView( R.id.rv_searchlist )
    RecyclerView rv_searchlist;
    @BindView( R.id.rlNoWifi )
    RelativeLayout rlNoWifi;
    @BindView( R.id.rlLoading )
    RelativeLayout rlLoading;
    @BindView( R.id.rlMain )
    RelativeLayout rlMain;
    @BindView( R.id.pv_loadingbt )
    ProgressView pv_loadingbt;
    @BindView( R.id.tvNotItem )
    TextView tvNotItem;
    @BindView( R.id.rlRetry )
    RelativeLayout rlRetry;
    @BindView( R.id.edt_search )
    EditText edt_search;
    private LinearLayoutManager mLayoutManager;
    private Adapter_BookMarkList adapter_bookMarkList;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private SearchLawyerPresenter bookMarkPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds every page received for the current search; the same list is given to the adapter
     * through setData.
     */
    private List < Ser_List_Lawyer.Obj_data > list_info;
    /**
     * Set to 1 by InitList, which makes ShowWait use the full-screen loader; each onLoadMore
     * raises it, which switches ShowWait to the bottom spinner.
     */
    private int current_paging;
    /**
     * True only when the last page was full; it gates onLoadMore requests and chooses between
     * setAdapter and notifyDataSetChanged in Response.
     */
    private boolean mHaveMoreDataToLoad;
    /**
     * Last query accepted by iv_search; the retry buttons reuse it, and it is still null if no
     * search has been made yet.
     */
    private String search_value;

    /**
     * Both the no-network and retry views rerun the last search from page 1.
     */
    @OnClick( {R.id.tvAll_tryconnection, R.id.tvRetry} )
    public void tvAll_tryconnection () {
        InitList ();
    }

    @OnClick( R.id.ivSearch )
    public void iv_search () {
        //Get the view that currently has focus
        View view = Act_Search_Lawyer.this.getCurrentFocus ();
        // Counts all characters in the field: "ab" searches, while "a" only shows a toast.
        if (edt_search.length ()>=2){
            search_value = edt_search.getText().toString();
            InitList ();
            //Hide the keyboard
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService ( Context.INPUT_METHOD_SERVICE );
            inputMethodManager.hideSoftInputFromWindow ( view.getWindowToken (), 0 );
        }
        else {

            Toast.makeText ( continst,"حداقل دو حرف وارد نمایید",Toast.LENGTH_SHORT ).show ();
        }
    }

    @OnClick( R.id.iv_back )
    public void iv_back () {
        finish ();
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_search_lawyer );
        ((Global) getApplication ()).getApplicationComponent ().inject_searchlist ( this );
        ButterKnife.bind ( this );
        continst = this;
        sharedPreference = new ClsSharedPreference ( this );
        bookMarkPresenter = new SearchLawyerPresenter ( this, retrofitApiInterface, this );
        tvNotItem.setText ( R.string.search_item );
        CreateAdapter ();
        // Returning true for the search action consumes it; other actions fall through to the
        // default handling.
        edt_search.setOnEditorActionListener ( new TextView.OnEditorActionListener () {
            @Override
            public boolean onEditorAction ( TextView v, int actionId, KeyEvent event ) {
                //if action ID is search it applies
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    iv_search ();
                    return true;
                } else {
                    return false;
                }

            }
        } );


    }

    /**
     * Creates the adapter and list without attaching the adapter; Response attaches it when the
     * first page arrives. InitList relies on list_info existing, so this runs in onCreate first.
     */
    public void CreateAdapter () {
        adapter_bookMarkList = new Adapter_BookMarkList ( continst);

        list_info = new ArrayList <> ();
        mLayoutManager = new LinearLayoutManager ( continst, RecyclerView.VERTICAL, false );
        rv_searchlist.setHasFixedSize ( true );
        rv_searchlist.setNestedScrollingEnabled ( true );
        rv_searchlist.setLayoutManager ( mLayoutManager );
    }

    public void InitList () {
        if (Global.NetworkConnection ()) {
            // Old results are cleared and the adapter notified, so the previous search disappears
            // before the new request.
            if (!list_info.isEmpty ()) {
                list_info.clear ();
                adapter_bookMarkList.notifyDataSetChanged ();
            }
            current_paging = 1;
            // False here makes the first Response attach the adapter with setAdapter instead of
            // only notifying it.
            mHaveMoreDataToLoad = false;
            bookMarkPresenter.GetSearchList ( sharedPreference.get_api_token (), sharedPreference.get_uuid (), search_value,1 );
            // drop the listener of a previous search so pages are not requested twice
            rv_searchlist.clearOnScrollListeners ();
            rv_searchlist.addOnScrollListener ( new EndlessRecyclerOnScrollListener ( mLayoutManager ) {
                @Override
                public void onLoadMore ( int current_page ) {
                    // The counter rises on every load-more event even when no request is sent; the
                    // request itself uses the listener's current_page.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        bookMarkPresenter.GetSearchList ( sharedPreference.get_api_token (), sharedPreference.get_uuid (), search_value,current_page );
                    }
                }
            } );
        } else {
            // Without a connection no request is made; only the no-network layout is shown.
            rlNoWifi.setVisibility ( View.VISIBLE );
            rlMain.setVisibility ( View.GONE );
        }
    }

    @Override
    public void ShowWait () {

        rlNoWifi.setVisibility ( View.GONE );
        rlRetry.setVisibility ( View.GONE );
        // First page: the whole list area is replaced by the loader. Later pages: the list stays
        // visible with a bottom spinner.
        if (current_paging == 1) {
            rlMain.setVisibility ( View.GONE );
            rlLoading.setVisibility ( View.VISIBLE );
            pv_loadingbt.setVisibility ( View.GONE );

        } else {
            rlMain.setVisibility ( View.VISIBLE );
            pv_loadingbt.setVisibility ( View.VISIBLE );
            rlLoading.setVisibility ( View.GONE );
        }

    }

    @Override
    public void RemoveWait () {
        // Runs before every result callback, success or failure, and returns the screen to the
        // visible list.
        rlLoading.setVisibility ( View.GONE );
        rlNoWifi.setVisibility ( View.GONE );
        rlMain.setVisibility ( View.VISIBLE );
        rlRetry.setVisibility ( View.GONE );
        pv_loadingbt.setVisibility ( View.GONE );
    }

    @Override
    public void Response ( Ser_List_Lawyer ser_list_lawyer ) {

        // Appends this page; an empty page leaves earlier results in place.
        list_info.addAll ( ser_list_lawyer.getData () );
        adapter_bookMarkList.setData ( list_info );

        // The empty message depends on the total across pages, not on this page alone.
        if (list_info.size () == 0) {
            tvNotItem.setVisibility ( View.VISIBLE );
        } else {
            tvNotItem.setVisibility ( View.GONE );
        }
        // The flag still reflects the previous page here, so only a fresh search sets the adapter;
        // later pages just notify it.
        if (!mHaveMoreDataToLoad) {
            rv_searchlist.setAdapter ( adapter_bookMarkList );
        } else {
            adapter_bookMarkList.notifyDataSetChanged ();
        }
        // Only an exactly full page allows more loading: with per_page 10, 10 results keep paging
        // on and 7 results stop it.
        if (ser_list_lawyer.getData ().size () == ser_list_lawyer.getMeta ().getPer_page ()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;

        }
    }

    @Override
    public void OnServerFailur ( Ser_List_Lawyer ser_client_show ) {
        Toast.makeText ( continst, R.string.error_server_Failure, Toast.LENGTH_SHORT ).show ();
        // Shown after RemoveWait has hidden it, so the retry layout stays visible.
        rlRetry.setVisibility ( View.VISIBLE );
    }

    @Override
    public void OnFailure ( String message ) {
        Toast.makeText ( continst, R.string.errorserver, Toast.LENGTH_SHORT ).show ();
        rlRetry.setVisibility ( View.VISIBLE );
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    @Override
    protected void onResume () {
        super.onResume ();
    }


    @Override
    protected void attachBaseContext ( Context newBase ) {
        super.attachBaseContext ( ViewPumpContextWrapper.wrap ( newBase ) );
    }

}
