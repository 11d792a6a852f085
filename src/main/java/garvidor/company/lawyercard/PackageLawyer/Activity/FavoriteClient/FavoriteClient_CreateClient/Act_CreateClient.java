/*
 * Dialog-sized screen that edits or adds a client. It prefills name, surname and phone from the
 * launching intent, loads provinces and then cities through GetCityPresenter, and submits the form
 * through CreateClientPresenter. Selecting a province triggers the city request. Selecting a city
 * sets cityId, which is sent on submit together with the client uuid from the intent. Presenter
 * callbacks switch progress indicators and retry links on and off, and SetLogOut clears the
 * session and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterCities;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterProvinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Cities;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityPresenter;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityView;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_CreateClient extends BaseActivitys implements CreateClientView, UnauthorizedView, GetCityView {


    @BindView(R.id.cl_root)
    RelativeLayout root;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.tv_submit_new_my_chosen_client)
    TextView tv_submit_new_my_chosen_client;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.et_name_choosen_client)
    EditText et_name_choosen_client;
    @BindView(R.id.et_family_choosen_client)
    EditText et_family_choosen_client;
    @BindView(R.id.et_phone_choosen_client)
    EditText et_phone_choosen_client;
    @BindView(R.id.pb_city)
    AVLoadingIndicatorView pb_city;
    @BindView(R.id.pb_provices)
    AVLoadingIndicatorView pb_provices;
    @BindView(R.id.tv_retryState)
    TextView tv_retryState;
    @BindView(R.id.tv_retryCity)
    TextView tv_retryCity;
    @BindView(R.id.state_selector)
    Spinner state_selector;
    @BindView(R.id.city_selector)
    Spinner city_selector;
    /**
     * Holds the phone number split into one-character strings by validation.
     */
    private String[] check_mobile;
    private ClsSharedPreference sharedPreference;
    private CreateClientPresenter presenter;
    private Context contInst;
    private GetCityPresenter getCityPresenter;
    private AdapterProvinces adapterProvinces;
    private AdapterCities adapterCities;

    /**
     * Server id of the chosen province, not a spinner position; 0 means none is chosen, and it
     * blocks the city retry.
     */
    private int provinceId = 0;
    private boolean changeCity;
    private String name_city = "";
    /**
     * Server id of the chosen city, seeded from the intent and overwritten by the city spinner
     * listener; it is sent as-is on submit.
     */
    private int cityId;
    /**
     * Uuid of the client being edited; null if the launching intent lacks the c_uuid extra.
     */
    private String clientuuid = "";


    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_submit_new_my_chosen_client)
    public void tv_submit_new_my_chosen_client() {
        // Connectivity is checked before validation, so an offline tap shows only the network
        // toast and never the field errors.
        if (Global.NetworkConnection()) {
            if (validation())
                presenter.AddNewChosenClient(sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(),
                        et_name_choosen_client.getText().toString(),
                        et_family_choosen_client.getText().toString(),
                        et_phone_choosen_client.getText().toString(),
                       cityId,
                        clientuuid);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_retryState)
    public void tv_retryState() {
        getCityPresenter.GetProvinces();
    }

    @OnClick(R.id.tv_retryCity)
    public void tv_retryCity() {
        // Cities depend on a province id, so this does nothing until a province has been selected
        // or passed in.
        if (provinceId != 0)
            getCityPresenter.GetCities(provinceId);
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        // Builds a fresh GetCityPresenter and restarts the province load, the same sequence
        // onCreate runs.
        if (Global.NetworkConnection()) {
            getCityPresenter = new GetCityPresenter(retrofitApiInterface, Act_CreateClient.this, Act_CreateClient.this);
            getCityPresenter.GetProvinces();
            state_selector.setSelection(provinceId);
            city_selector.setSelection(cityId);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width fills the screen and height wraps the content, centred, which gives the activity a
        // dialog look; setSize later narrows the width.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.activity_favoriteclient_createclient);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_create_new_chose_client(this);
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new CreateClientPresenter(retrofitApiInterface, this, this);


        // Extras from the launching intent prefill the form; a missing string extra gives null and
        // a missing id gives 0.
        clientuuid = getIntent().getStringExtra("c_uuid");
        et_name_choosen_client.setText(getIntent().getStringExtra("fname"));
        et_family_choosen_client.setText(getIntent().getStringExtra("lname"));
        et_phone_choosen_client.setText(getIntent().getStringExtra("phone"));
        provinceId = getIntent().getIntExtra("provinceId",0);
        cityId = getIntent().getIntExtra("cityId",0);

        // When offline, the no-network panel is shown instead and nothing loads until a retry.
        if (Global.NetworkConnection()) {
            getCityPresenter = new GetCityPresenter(retrofitApiInterface, Act_CreateClient.this, Act_CreateClient.this);
            getCityPresenter.GetProvinces();
            state_selector.setSelection(provinceId);
            city_selector.setSelection(cityId);
        } else
            rlNoWifi.setVisibility(View.VISIBLE);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setSize();

    }

    public void setSize() {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Layout params are in pixels, so the root is 50 pixels narrower than the value
        // Global.getSizeScreen returns.
        layoutParams.width = Global.getSizeScreen(contInst) - 50;
        root.setLayoutParams(layoutParams);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }


    /**
     * Returns true only when every check passes; otherwise it shows the toast for the first
     * failing check, in the order name, phone present, phone prefix, surname.
     */
    public boolean validation() {
        String name = et_name_choosen_client.getText().toString();

        String fam = et_family_choosen_client.getText().toString();
        String phone = et_phone_choosen_client.getText().toString();

        // Each character becomes its own element, so "09123456789" gives "0", "9", "1" and so on,
        // and the checks below read the first two digits.
        check_mobile = phone.split("");


        if (name.isEmpty())
            Toast.makeText(contInst, "نام کاربر را وارد نمایید", Toast.LENGTH_SHORT).show();
        else if (phone.isEmpty())
            Toast.makeText(contInst, "شماره موبایل را وارد نمایید", Toast.LENGTH_SHORT).show();
        else if (check_mobile.length < 2 || !check_mobile[0].equals("0") || !check_mobile[1].equals("9")) {
            // Reached when the number is shorter than two characters or does not start with 09;
            // for example "9123456789" fails on its first digit.
            Toast.makeText(contInst, " شماره موبایل را بررسی نمایید", Toast.LENGTH_SHORT).show();
        } else if (fam.isEmpty())
            Toast.makeText(contInst, " نام خانوادگی را وارد نمایید", Toast.LENGTH_SHORT).show();
        else
            return true;
        // Every branch that showed a toast falls through to here.
        return false;
    }


    @Override
    public void showWait() {
        // The submit button stays hidden while the request runs, so it cannot be tapped a second
        // time.
        tv_submit_new_my_chosen_client.setVisibility(View.INVISIBLE);
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {

        // The message argument is ignored; a fixed resource string is shown, and the button and
        // loading indicator are restored as in RemoveWait.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailure(Obj_NewServices message) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }


    @Override
    public void Response(Obj_NewServices obj_newServices) {
        // isStatus separates an application-level success from a rejection that still came back as
        // a normal response.
        if (obj_newServices.isStatus()) {
            Toast.makeText(contInst, "موکل جدید با موفقیت اضافه شد.", Toast.LENGTH_LONG).show();
            sharedPreference.setReload(true);
            finish();
        } else
            Toast.makeText(contInst, obj_newServices.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // The flags are distinct bits, so adding them equals OR-ing them; CLEAR_TASK with NEW_TASK
        // removes the existing back stack before the splash screen starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    @Override
    public void showWaitProvinces() {
        pb_provices.setVisibility(View.VISIBLE);
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
        // Starting a province load also hides the no-network panel that onCreate or a failed retry
        // showed.
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitProvinces() {
        pb_provices.setVisibility(View.GONE);
        state_selector.setEnabled(true);
    }

    @Override
    public void onFailureProvinces(String s) {
        Toast.makeText(Act_CreateClient.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry link reappears; tapping it calls GetProvinces again.
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureProvinces(List<Ser_Provinces> serProvinces) {
        Toast.makeText(Act_CreateClient.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetProvinces(List<Ser_Provinces> serProvinces) {

        // The adapter is rebuilt on every load and replaces any previous list.
        adapterProvinces = new AdapterProvinces(Act_CreateClient.this, R.layout.spinner_cities_provinces, serProvinces);
        state_selector.setAdapter(adapterProvinces);

        // Matches the stored province by id, not by position: with provinceId 7 and ids [3, 7, 9],
        // position 1 is selected.
        for (int i = 0; i < serProvinces.size(); i++) {
            if (serProvinces.get(i).getId() == provinceId)
                state_selector.setSelection(i);

        }

        // The listener is attached after the preselection, but the spinner still reports its
        // current item once laid out, so cities for the preselected province are requested without
        // a tap.
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Overwrites provinceId with the chosen province's id, which then drives the city
                // load.
                provinceId = serProvinces.get(i).getId();
                getCityPresenter.GetCities(provinceId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


    }

    @Override
    public void showWaitCities() {
        pb_city.setVisibility(View.VISIBLE);
        city_selector.setEnabled(false);
        // Hides the retry link so it cannot be tapped while a city load is in progress.
        tv_retryCity.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitCities() {
        pb_city.setVisibility(View.GONE);
        city_selector.setEnabled(true);
    }

    @Override
    public void onFailureCities(String s) {
        Toast.makeText(Act_CreateClient.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCities(List<Ser_Cities> ser_cities) {
        Toast.makeText(Act_CreateClient.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetCities(final List<Ser_Cities> ser_cities) {

        adapterCities = new AdapterCities(Act_CreateClient.this, R.layout.spinner_cities_provinces, ser_cities);
        city_selector.setAdapter(adapterCities);

        // Same id-to-position match as for provinces; if cityId is not in the list, the spinner
        // keeps its default first item and the listener then sets cityId to that city's id.
        for (int i = 0; i < ser_cities.size(); i++) {
            if (ser_cities.get(i).getId() == cityId) {
                city_selector.setSelection(i);
            }

        }
        changeCity = false;
        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // cityId and name_city follow the spinner, so a new province resets the city to
                // whichever item the new list shows.
                cityId = ser_cities.get(i).getId();
                name_city = ser_cities.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


    }
}
