/*
 * Shows the paged list of items for one case, chosen by the "case_uuid" intent extra, and keeps
 * the loading, empty, retry and offline panels in step with the requests. onCreate injects the API
 * client, binds views and builds the presenter, then InitList clears the list and asks for page 1
 * with the stored token and uuid. It also installs an endless-scroll listener that requests
 * further pages while the last page came back full. The presenter calls showWaitList before each
 * request and removeWaitList after it, then one result callback or SetLogOut. onResponseList
 * appends rows and decides whether more pages exist.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case;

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
import com.wang.avi.AVLoadingIndicatorView;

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
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_My_single_case_Client;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Request_List;
import garvidor.company.lawyercard.PackageClient.Models.Ser_case_single_client;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_MySingleCase_client extends BaseActivitys implements MySingleCase_clientView, UnauthorizedView {

    private Context continst;
    /**
     * Read once in onCreate and sent with every page request; it is not re-read if the activity
     * receives a new intent.
     */
    private String case_uuid;
    private ClsSharedPreference sharedPreference;
    private MySingleCase_clientPresenter mySingleCasePresenter;
    private TextView tv_status;
    private Adapter_My_single_case_Client adapter_mySingleCase;
    /**
     * Accumulates every page loaded since the last InitList; the adapter is handed this same list
     * on each response.
     */
    private List<Obj_Request_List> obj_list_case;
    private LinearLayoutManager mLayoutManager;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rv_files_detail)
    RecyclerView rv_files_detail;

    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    /**
     * Set to 1 before the first request; showWaitList reads it to choose between the full-screen
     * loader and the bottom spinner.
     */
    private int current_paging;
    /**
     * True only when the last page returned exactly the server's per-page count; the scroll
     * listener skips requests while it is false.
     */
    private boolean mHaveMoreDataToLoad;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    private int mPosition;
    private AVLoadingIndicatorView pb_status;
    private int status_type;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super .onCreate( savedInstanceState );
        setContentView( R.layout.activity_myclient_singlecase );
        ((Global) getApplication()).getApplicationComponent().inject_case_single_client( this );
        // Binding needs the content view set above, and must precede CreateAdapter, which
        // configures rv_files_detail.
        ButterKnife.bind( this );
        continst = this;
        sharedPreference = new ClsSharedPreference( this );

        case_uuid = getIntent( ).getStringExtra( "case_uuid" );
        mySingleCasePresenter = new MySingleCase_clientPresenter( retrofitApiInterface, this , this );
        // CreateAdapter has to run first, since InitList uses obj_list_case, the adapter and
        // mLayoutManager.
        CreateAdapter( );
        InitList( );

    }

    /**
     * The adapter is created here but not attached; onResponseList attaches it when the first page
     * arrives.
     */
    public void CreateAdapter( ) {
        adapter_mySingleCase = new Adapter_My_single_case_Client( continst );
        obj_list_case = new ArrayList<>( );
        mLayoutManager = new LinearLayoutManager( continst , LinearLayoutManager.VERTICAL , false );
        rv_files_detail.setHasFixedSize( true );
        rv_files_detail.setNestedScrollingEnabled( true );
        rv_files_detail.setLayoutManager( mLayoutManager );
    }

    @OnClick(R.id.iv_back)
    public void iv_back( ) {
        finish( );
    }

    /**
     * Also serves as the retry action; without a connection it only shows rlNoWifi and sends
     * nothing.
     */
    public void InitList( ) {
        if (Global.NetworkConnection( )) {
            // Clearing avoids duplicated rows when a retry reloads page 1 into a list that already
            // holds items.
            if (!obj_list_case.isEmpty( )) {
                obj_list_case.clear( );
                adapter_mySingleCase.notifyDataSetChanged( );
            }

            // Both values must be set before GetCases, because GetCases calls showWaitList at once
            // and it reads current_paging.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            mySingleCasePresenter.GetCases( sharedPreference.get_api_token( ) , sharedPreference.get_uuid( ) , case_uuid , 1 );
            // Removes the listener added by an earlier InitList, so repeated retries do not stack
            // scroll listeners that each request pages.
            rv_files_detail.clearOnScrollListeners( );
            rv_files_detail.addOnScrollListener( new EndlessRecyclerOnScrollListener( mLayoutManager ) {
                @Override
                public void onLoadMore( int current_page ) {
                    // The page sent is the listener's current_page; current_paging only moves past
                    // 1 so showWaitList keeps the list visible and shows the bottom spinner.
                    current_paging += 1;
                    if (mHaveMoreDataToLoad) {
                        mySingleCasePresenter.GetCases( sharedPreference.get_api_token( ) , sharedPreference.get_uuid( ) , case_uuid , current_page );
                    }
                }
            } );
        } else {
            rlNoWifi.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public void attachBaseContext( Context newBase ) {
        // Wrapping with ViewPump lets its interceptors act on views this activity inflates.
        super .attachBaseContext( ViewPumpContextWrapper.wrap( newBase ) );
    }

    @Override
    protected void onDestroy( ) {
        // Disposes pending requests so their callbacks do not reach this activity's views after it
        // is destroyed.
        mySingleCasePresenter.onDestroy( );
        super .onDestroy( );
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection( View view ) {
        InitList( );
    }

    @Override
    public void showWaitList( ) {
        rlNoWifi.setVisibility( View.GONE );
        rlRetry.setVisibility( View.GONE );
        // On page 1 the list is hidden behind the full-screen loader; on later pages the list
        // stays visible with pv_loadingbt below it.
        if (current_paging == 1) {
            cl_main.setVisibility( View.GONE );
            rlLoading.setVisibility( View.VISIBLE );
            pv_loadingbt.setVisibility( View.GONE );
        } else {
            cl_main.setVisibility( View.VISIBLE );
            pv_loadingbt.setVisibility( View.VISIBLE );
            rlLoading.setVisibility( View.GONE );
        }
    }

    @Override
    public void removeWaitList( ) {
        rlLoading.setVisibility( View.GONE );
        rlNoWifi.setVisibility( View.GONE );
        cl_main.setVisibility( View.VISIBLE );
        rlRetry.setVisibility( View.GONE );
        pv_loadingbt.setVisibility( View.GONE );
    }

    @Override
    public void onFailureList( String message ) {
        // The exception text in message is not shown; the user sees a generic string and the retry
        // panel.
        Toast.makeText( continst , R.string.errorserver , Toast.LENGTH_SHORT ).show( );
        rlRetry.setVisibility( View.VISIBLE );
    }

    @Override
    public void onServerFailureList( Ser_case_single_client ser_case_single ) {
        Toast.makeText( continst , R.string.error_server_Failure , Toast.LENGTH_SHORT ).show( );
        rlRetry.setVisibility( View.VISIBLE );
    }

    @Override
    public void onResponseList( Ser_case_single_client ser_case_single ) {
        // Appends rather than replaces, so each later page adds to the rows already shown.
        obj_list_case.addAll( ser_case_single.getData( ) );
        adapter_mySingleCase.setData( obj_list_case );

        if (obj_list_case.size( ) == 0) {
            tvNotItem.setVisibility( View.VISIBLE );
        } else {
            tvNotItem.setVisibility( View.GONE );
        }

        // mHaveMoreDataToLoad still holds the previous page's result here: false for page 1 (set
        // in InitList), so the adapter is attached once, and true later, so only a refresh is
        // needed.
        if (!mHaveMoreDataToLoad) {
            rv_files_detail.setAdapter( adapter_mySingleCase );
        } else {
            adapter_mySingleCase.notifyDataSetChanged( );
        }

        // With perPage 10, a page of 10 items keeps loading on scroll, while a page of 7 stops
        // further requests.
        if (ser_case_single.getData( ).size( ) == ser_case_single.getMeta( ).getPerPage( )) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut( ) {
        sharedPreference.logoutUser( );
        Intent intent = new Intent( this , Act_Splash.class );
        // Clearing the task removes this screen from the back stack, so Back cannot return to it
        // after logout.
        intent.setFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND );
        startActivity( intent );
        finish( );
    }
}
