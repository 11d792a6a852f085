/*
 * Shows the signed-in client's consultation requests as a paged list and lets the user act on a
 * row: check its status and open the dialer, archive it, delete it, or start a call. Each onResume
 * clears the rows and runs initi_list, which asks the presenter for page 1 and adds a scroll
 * listener that asks for later pages while the last page came back full. List replies land in
 * Response, which appends rows and decides whether more pages remain. A row tap stores its
 * position and its status views in fields, and the status, archive and delete callbacks later use
 * those fields. An offline device shows rlNoWifi and a failed load shows rlRetry, and both have
 * buttons that run initi_list again.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MyRequestList;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.BaseModel.Ser_Call;
import garvidor.company.lawyercard.Call.CallActivity;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.EndlessRecyclerOnScrollListener;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_MyRequest_Client;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Request_List;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_MyRequestClient extends BaseActivitys implements MyRequestClientView,
        UnauthorizedView, Adapter_MyRequest_Client.OnclickListener {


    private Adapter_MyRequest_Client adapter;
    /**
     * Rows shown by the adapter; setData receives this same instance, and a row tap replaces it
     * with the list the adapter hands back, so mPosition indexes the list the adapter holds.
     */
    private List<Obj_Request_List> list_info;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private MyRequestClientPresenter myRequestPresenter;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    private Context contInst;
    private LinearLayoutManager mLayoutManager;
    /**
     * Index of the row last tapped; archive and delete replies remove the row at this index, and
     * Start_Call reads the row's uuid from here.
     */
    private int mPosition;
    /**
     * Page most recently requested; showWait and Response treat 1 as a fresh load.
     */
    private int current_paging;
    /**
     * True while the last page held exactly perPage rows; this gates onLoadMore and tells Response
     * whether the adapter is already attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    /**
     * Status label and spinner of the row last tapped, supplied by the adapter callbacks; they
     * stay null until the first tap.
     */
    private TextView tv_status;
    private AVLoadingIndicatorView pb_status;
    private int status_type;
    /**
     * Lawyer details copied from the tapped row in OnclickRequest and passed to CallActivity by
     * Start_Call.
     */
    private String lawyeruuid;
    private String lawyername;
    private String lawyerpic;
    private String specialty;
    private int rate;
    private String requestuuid;
    @BindView(R.id.tvNotItem)
    TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    /**
     * Filled by the component injection in onCreate and handed to each new presenter in
     * initi_list.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Both the no-connection button and the retry button reload the list from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * The views are bound before createAdapter touches rvList, and injection happens before
     * onResume uses retrofitApiInterface; the first load happens in onResume, not here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrequest_client);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_myrequest_client(this);
        sharedPreference = new ClsSharedPreference(contInst);
        createAdapter();
    }

    /**
     * The adapter is only built here; Response attaches it to rvList when page 1 arrives.
     */
    private void createAdapter() {
        list_info = new ArrayList<>();
        list_info.clear();
        adapter = new Adapter_MyRequest_Client(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }

    /**
     * Starts a fresh load from page 1 and installs the paging listener, or only shows the offline
     * panel when there is no connection.
     */
    public void initi_list() {

        // The old rows are cleared even when offline, so stale data is not left behind the offline
        // panel.
        if (!list_info.isEmpty()) {
            list_info.clear();
            adapter.notifyDataSetChanged();
        }
        if (Global.NetworkConnection()) {
            // A new presenter is built on each load, and the row-tap handlers use whichever
            // presenter was built last.
            myRequestPresenter = new MyRequestClientPresenter(retrofitApiInterface, this, this);
            // Resetting to page 1 with no more pages makes showWait show the full-screen loader
            // and makes Response replace the rows and attach the adapter.
            current_paging = 1;
            mHaveMoreDataToLoad = false;

            myRequestPresenter.Responce(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1, 0);
            // Old listeners are removed first, so each retry leaves a single listener and one
            // scroll does not fire duplicate page requests.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter rises before the check, so after a full page 1 the first
                    // load-more requests page 2; the current_page argument is not used.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {


                        myRequestPresenter.Responce(sharedPreference.get_api_token(),
                                sharedPreference.get_uuid(),
                                current_paging,
                                0);

                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a separate Retrofit whose base URL is the call URL kept in shared preferences, with
     * 60-second read and connect timeouts and a lenient Gson parser; a new client is built on each
     * call.
     */
    Retrofit provideRetrofit() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        return new Retrofit.Builder()
                .baseUrl(sharedPreference.get_callurl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                .build();
    }

    /**
     * Reads mPosition, lawyername, lawyerpic, specialty, rate and the stored status views, so it
     * is only meaningful after OnclickRequest has run; when offline it does nothing.
     */
    public void Start_Call(final String lawyeruuid) {
        if (Global.NetworkConnection()) {
            tv_status.setVisibility(View.INVISIBLE);
            pb_status.setVisibility(View.VISIBLE);
            RetrofitApiInterface prodService1 =
                    provideRetrofit().create(RetrofitApiInterface.class);
            Call<Ser_Call> call = prodService1.call(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), lawyeruuid, list_info.get(mPosition).getUuid());
            call.enqueue(new Callback<Ser_Call>() {
                @Override
                public void onResponse(Call<Ser_Call> call, Response<Ser_Call> response) {

                    // Only HTTP 200 opens the call screen; any other code shows the server error
                    // toast.
                    if (response.code() == 200) {
                        String call_id = response.body().getCallId();
                        String accessToken = response.body().getAccessToken();

                        // The call id and access token from the reply go to CallActivity together
                        // with the lawyer's profile, and this list screen then finishes.
                        Intent intent = new Intent(contInst, CallActivity.class);
                        intent.putExtra("call_id", call_id);
                        intent.putExtra("accessToken", accessToken);
                        intent.putExtra("lawyer_uuid", lawyeruuid);
                        intent.putExtra("lawyername", lawyername);
                        intent.putExtra("lawyerpic", lawyerpic);
                        intent.putExtra("specialty", specialty);
                        intent.putExtra("rate", rate);
                        startActivity(intent);
                        finish();
                        tv_status.setVisibility(View.VISIBLE);
                        pb_status.setVisibility(View.GONE);

                    } else {
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        tv_status.setVisibility(View.VISIBLE);
                        pb_status.setVisibility(View.GONE);


                    }
                    // Runs after either branch, so the row's spinner is always replaced by its
                    // label once a reply comes back.
                    tv_status.setVisibility(View.VISIBLE);
                    pb_status.setVisibility(View.GONE);


                }

                @Override
                public void onFailure(Call<Ser_Call> call, Throwable t) {
                    // Network or parse failure: a toast is shown and the row's label is restored.
                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    tv_status.setVisibility(View.VISIBLE);
                    pb_status.setVisibility(View.GONE);
                }
            });
        }

    }


    /**
     * Page 1 hides the whole list and shows the full-screen loader; later pages keep the list
     * visible and show only the small bottom progress view.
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
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Hides every loading and error panel and shows the list; this is used for first and later
     * pages alike.
     */
    @Override
    public void RemoveWait() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * A failed load leaves the retry panel visible so the user can run initi_list again.
     */
    @Override
    public void OnFailure(String failure) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailure(Ser_Request_List ser_my_request) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Worked example with perPage 10: page 1 returns 10 rows, so more pages are allowed; page 2
     * returns 4 rows, so mHaveMoreDataToLoad turns false and scrolling stops requesting.
     */
    @Override
    public void Response(Ser_Request_List ser_my_request) {
        // A page-1 reply replaces any rows already present rather than appending to them.
        if (current_paging == 1 && !list_info.isEmpty()) {
            list_info.clear();
            adapter.notifyDataSetChanged();
        }
        list_info.addAll(ser_my_request.getObj_request_list());
        // The adapter gets the list and also the reply's hour and penalty percent values for
        // drawing its rows.
        adapter.setData(list_info, ser_my_request.getHour(), ser_my_request.getPenalty_percent());
        adapter.setListener(this);
        if (list_info.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // The flag still holds the verdict from the previous page here: it is false on page 1
        // because initi_list reset it, so the adapter is attached then, and later pages only
        // notify it.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // A full page means more may follow; a short or empty page ends paging.
        if (ser_my_request.getObj_request_list().size() == ser_my_request.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }


    /**
     * The status wait methods toggle the views of the row tapped last.
     */
    @Override
    public void showWaitStatus() {
        tv_status.setVisibility(View.INVISIBLE);
        pb_status.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitStatus() {
        tv_status.setVisibility(View.VISIBLE);
        pb_status.setVisibility(View.GONE);
    }

    @Override
    public void onFailureStatus(String failure) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureStatus(Ser_Status_Change ser_status_change) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * On success the dialer opens with the mobile number from the reply, and the user still has to
     * place the call; otherwise the server's message is shown.
     */
    @Override
    public void onResponseStatus(Ser_Status_Change ser_status_change) {
        if (ser_status_change.isStatus()) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + ser_status_change.getMobile()));
            startActivity(callIntent);
        } else {
            Toast.makeText(contInst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void showWaitArchive() {
        tv_status.setVisibility(View.INVISIBLE);
        pb_status.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitArchive() {
        tv_status.setVisibility(View.VISIBLE);
        pb_status.setVisibility(View.GONE);
    }

    @Override
    public void onFailureArchive(String failure) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureArchive(Ser_Status_Change ser_status_change) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * On success the row at mPosition is removed from the list shared with the adapter; otherwise
     * the server's message is shown.
     */
    @Override
    public void onResponseArchive(Ser_Status_Change ser_status_change) {
        if (ser_status_change.isStatus()) {
            Toast.makeText(contInst, "مشاوره با موفقیت آرشیو شد", Toast.LENGTH_SHORT).show();
            adapter.notifyItemRemoved(mPosition);
            list_info.remove(mPosition);
            adapter.notifyDataSetChanged();

        } else {
            Toast.makeText(contInst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same removal as archive, using the position saved when delete was tapped.
     */
    @Override
    public void onResponseDelete(Ser_Status_Change ser_status_change) {
        if (ser_status_change.isStatus()) {
            Toast.makeText(contInst, "مشاوره با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
            adapter.notifyItemRemoved(mPosition);
            list_info.remove(mPosition);
            adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(contInst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears the stored session and restarts at the splash screen in a cleared task, so Back
     * cannot return to this list.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }

    /**
     * Keeps the tapped row's views, position and lawyer details in fields for the status reply and
     * Start_Call, then asks the presenter for the request's status.
     */
    @Override
    public void OnclickRequest(int position,
                               List<Obj_Request_List> obj_data_lawyer_dates,
                               TextView tv_status,
                               AVLoadingIndicatorView pb_status,
                               String specialty, int rate) {

        // One at a time: the reply acts on the row kept below, so a tap while its spinner shows is let go.
        if (this.pb_status != null && this.pb_status.getVisibility() == View.VISIBLE) return;
        this.tv_status = tv_status;
        this.pb_status = pb_status;

        mPosition = position;
        lawyeruuid = obj_data_lawyer_dates.get(position).getUser().getUuid();
        // Display name is first name, one space, then family name.
        lawyername = obj_data_lawyer_dates.get(position).getUser().getName()
                + " "
                + obj_data_lawyer_dates.get(position).getUser().getFamily();
        lawyerpic = obj_data_lawyer_dates.get(position).getUser().getAvatar();

        this.specialty = specialty;
        this.rate = rate;
        list_info = obj_data_lawyer_dates;
        myRequestPresenter.StatusChange(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), obj_data_lawyer_dates.get(position).getUuid());
    }

    /**
     * Stores the row for onResponseArchive and archives the request by uuid, with 1 as the
     * presenter's last argument.
     */
    @Override
    public void OnclickArchive(int position,
                               List<Obj_Request_List> obj_data_lawyer_dates,
                               TextView tv_status,
                               AVLoadingIndicatorView pb_status) {
        // One at a time: the reply acts on the row kept below, so a tap while its spinner shows is let go.
        if (this.pb_status != null && this.pb_status.getVisibility() == View.VISIBLE) return;
        this.tv_status = tv_status;
        this.pb_status = pb_status;
        mPosition = position;
        list_info = obj_data_lawyer_dates;
        requestuuid = obj_data_lawyer_dates.get(position).getUuid();
        myRequestPresenter.Archive(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                obj_data_lawyer_dates.get(position).getUuid(),
                1);
    }

    /**
     * Stores the row for onResponseDelete and asks the presenter to delete the request by uuid.
     */
    @Override
    public void OnclickDelete(int position,
                              List<Obj_Request_List> obj_data_lawyer_dates,
                              TextView tv_status,
                              AVLoadingIndicatorView pb_status) {
        // One at a time: the reply acts on the row kept below, so a tap while its spinner shows is let go.
        if (this.pb_status != null && this.pb_status.getVisibility() == View.VISIBLE) return;
        this.tv_status = tv_status;
        this.pb_status = pb_status;
        mPosition = position;
        list_info = obj_data_lawyer_dates;
        myRequestPresenter.Delete(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(),
                obj_data_lawyer_dates.get(position).getUuid());
    }

    /**
     * Runs on every return to this screen, for example back from the dialer, so the list is always
     * reloaded from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!list_info.isEmpty()) {
            list_info.clear();
            adapter.notifyDataSetChanged();
        }
        initi_list();
    }
}
