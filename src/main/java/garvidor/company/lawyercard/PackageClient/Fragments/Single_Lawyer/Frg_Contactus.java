/*
 * Shows one lawyer's contact page: working hours, address, phone, website, Instagram and Telegram.
 * onCreateView inflates the layout, injects the Retrofit interface, binds the views and builds a
 * presenter that gets this fragment twice, once for data callbacks and once for logout. Initi
 * loads the page: it rebuilds the schedule list, then, if the network is up, sends the stored
 * token and user uuid plus the lawyer_uuid given earlier through set_value. The Frg_ContactusView
 * methods switch between the loading, retry and content panels and record the outcome in shared
 * preferences. onResponse fills the page and keeps the link values that the click handlers read
 * later.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_scedule_lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Schedule;
import garvidor.company.lawyercard.PackageClient.Models.SerSingle_Contactus_lawyer;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Frg_Contactus extends Fragment implements Frg_ContactusView, UnauthorizedView
{
    /**
     * Injected in onCreateView before the presenter is built, because the presenter receives it in
     * its constructor.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private View view;
    private ContactusFragmentPresenter contactusFragmentPresenter;
    private FragmentActivity continst;
    private ClsSharedPreference sharedPreference;
    /**
     * Holds the lawyer whose contacts are loaded. It is set only through set_value and sent with
     * the request in Initi, so set_value must be called before Initi.
     */
    String lawyer_uuid;
    /**
     * Copied from the last successful response in onResponse and read by the click handlers. Until
     * a response arrives they are null, and the handlers hide their row instead of opening
     * anything.
     */
    String instagram, telegram, website, phone;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.cl_main)
    NestedScrollView cl_main;
    @BindView(R.id.rlHour)
    RecyclerView rlHour;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tv_hours)
    TextView tv_hours;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.txtPhone)
    TextView txtPhone;
    @BindView(R.id.lnPhone)
    View lnPhone;
    @BindView(R.id.rl_instagram)
    RelativeLayout rl_instagram;
    @BindView(R.id.rl_website)
    RelativeLayout rl_website;
    @BindView(R.id.rl_telegram)
    RelativeLayout rl_telegram;
    /**
     * The adapter, list and layout manager are replaced on every Initi through create_adapter.
     */
    private Adapter_scedule_lawyer adapter;
    private List<Obj_Schedule> listinfo;
    private LinearLayoutManager mLayoutManager;

    /**
     * The no-network button and the retry button both rerun the full load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        Initi();
    }

    @OnClick(R.id.rl_instagram_click)
    public void iv_insta() {
        // A null or empty handle leaves nothing to open, so the row is hidden instead.
        if (instagram != null && instagram.length() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("http://instagram.com/" + instagram);
            intent = new Intent(Intent.ACTION_VIEW, uri);
            // Setting the package makes only the Instagram app handle the link. If that app is
            // missing, ActivityNotFoundException is thrown and the same URL is sent again without
            // a package, so a browser can open it.
            intent.setPackage("com.instagram.android");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://instagram.com/" + instagram)));
            }

        } else
            rl_instagram.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_telegram_click)
    public void cl_telegram() {
        if (telegram != null && telegram.length() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://telegram.me/" + telegram));
            // Same pattern as Instagram: try the Telegram app first, then fall back to any handler
            // for the web link.
            intent.setPackage("org.telegram.messenger");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://telegram.me/" + telegram)));
            }

        } else
            rl_telegram.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_website_click)
    public void tv_web() {
        if (website != null && website.length() > 0) {
            String url = website;
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "www." + url;
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } else
            rl_website.setVisibility(View.GONE);
    }

    @OnClick(R.id.lnPhone)
    public void lnPhone() {
        if (phone.length() != 0) {
            // ACTION_DIAL only puts the number into the dialer; the user still places the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_contactus, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_lawyer_contactus(Frg_Contactus.this);
        ButterKnife.bind(this, view);
        // The host activity is kept for toasts, preferences, the adapter and the finish call in
        // SetLogOut.
        continst = getActivity();
        sharedPreference = new ClsSharedPreference(continst);
        contactusFragmentPresenter = new ContactusFragmentPresenter(retrofitApiInterface, this, this);
        return view;
    }

    /**
     * Each call creates a fresh empty list, so a retry never adds rows to those of an earlier
     * load. The adapter is attached to the RecyclerView only in onResponse. Nested scrolling is
     * off so the outer NestedScrollView scrolls the hours together with the rest of the page.
     */
    private void create_adapter() {
        adapter = new Adapter_scedule_lawyer(continst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rlHour.setLayoutManager(mLayoutManager);
        rlHour.setNestedScrollingEnabled(false);
        rlHour.setHasFixedSize(false);
    }

    public void set_value(String ly_uuid) {
        lawyer_uuid = ly_uuid;
    }

    @Override
    public void showWait() {
        // Only the loading panel stays visible while the request runs, and the status flag stays
        // false until data arrives.
        sharedPreference.SetStatus_contactus(false);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        sharedPreference.SetStatus_contactus(false);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The loading and content panels are left as they are; only the retry panel is shown,
        // along with a toast.
        sharedPreference.SetStatus_contactus(false);
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(SerSingle_Contactus_lawyer response) {
        sharedPreference.SetStatus_contactus(false);
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(SerSingle_Contactus_lawyer response) {
        // This is the only place the status flag is set to true, marking that contact data has
        // loaded.
        sharedPreference.SetStatus_contactus(true);
        // listinfo is the empty list from the latest create_adapter call, so it ends up holding
        // just this response's schedules. With zero entries, both the hours heading and the list
        // are hidden.
        listinfo.addAll(response.getData().getSchedules());
        adapter.setData(listinfo);
        rlHour.setAdapter(adapter);
        if (listinfo.size() == 0) {
            tv_hours.setVisibility(View.GONE);
            rlHour.setVisibility(View.GONE);
        } else {
            tv_hours.setVisibility(View.VISIBLE);
            rlHour.setVisibility(View.VISIBLE);
        }
        instagram = response.getData().getInstagram();
        telegram = response.getData().getTelegram();
        website = response.getData().getWebsite();
        phone = response.getData().getPhone();
        txtPhone.setText(phone);
        tv_location.setText(response.getData().getAddress());
        // Each optional field hides its row when it is null or empty. Nothing here makes a row
        // visible again, so a row hidden once stays hidden for this view.
        if (response.getData().getAddress() == null || response.getData().getAddress().length() == 0)
            tv_location.setVisibility(View.GONE);
        if (website == null || website.length() == 0)
            rl_website.setVisibility(View.GONE);
        if (instagram == null || instagram.length() == 0)
            rl_instagram.setVisibility(View.GONE);
        if (telegram == null || telegram.length() == 0)
            rl_telegram.setVisibility(View.GONE);
        if (phone == null || phone.length() == 0)
            lnPhone.setVisibility(View.GONE);

    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Act_Splash.class);
        // Clearing the task means back cannot return to this screen after logout; finishing the
        // activity also closes the current host.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        continst.finish();
    }

    public void Initi() {
        create_adapter();
        // When offline, only the no-wifi panel is shown and no request is sent.
        if (Global.NetworkConnection())
            contactusFragmentPresenter.contactus(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lawyer_uuid);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }
}
