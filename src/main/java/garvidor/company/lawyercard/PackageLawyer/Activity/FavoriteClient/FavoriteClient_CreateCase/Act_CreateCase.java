/*
 * Collects a new case for one client, lets the user pick its province and city from server lists
 * and a date from a Persian calendar picker, then submits it. onCreate injects the API interface
 * and builds two presenters on it: GetCityPresenter loads provinces at once, and each province
 * selection requests that province's cities, with both loads reporting back through the wait,
 * failure and data callbacks here. Submission passes validation, then CreateCasePresenter sends
 * the form text, stored uuid and api token, client uuid and cityId. A successful Response sets the
 * reload flag and finishes; SetLogOut clears the login and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.huri.jcal.JalaliCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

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

/**
 * Serves as the view for both presenters and as the date picker's listener, so every network
 * result and every picked date arrives through one of the callbacks below.
 */
public class Act_CreateCase extends BaseActivitys implements CreateCaseView, UnauthorizedView, GetCityView, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.tv_submit_new_my_chosen_client)
    TextView tv_submit_new_my_chosen_client;
    @BindView(R.id.et_title_add_new_folder)
    EditText et_title_add_new_folder;
    @BindView(R.id.state_selector)
    Spinner state_selector;
    @BindView(R.id.city_selector)
    Spinner city_selector;
    @BindView(R.id.et_case_number_add_new_folder)
    EditText et_case_number_add_new_folder;
    @BindView(R.id.et_court_add_new_folder)
    EditText et_court_add_new_folder;
    @BindView(R.id.et_dec_new_my_chosen_client)
    EditText et_dec_new_my_chosen_client;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.pb_city)
    AVLoadingIndicatorView pb_city;
    @BindView(R.id.pb_provices)
    AVLoadingIndicatorView pb_provices;
    @BindView(R.id.tv_retryState)
    TextView tv_retryState;
    @BindView(R.id.tv_retryCity)
    TextView tv_retryCity;
    @BindView(R.id.et_branch_add_new_folder)
    EditText et_branch;
    @BindView(R.id.tv_date_add_new_folder)
    TextView tv_date_add_new_folder;
    /**
     * Filled by the injection call in onCreate; it has to be set before the presenters are built
     * there, since both receive it in their constructors.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private GetCityPresenter getCityPresenter;
    private CreateCasePresenter presenter;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Replaced in onCreate by the client_uuid intent extra, which getStringExtra returns as null
     * when the launching intent lacks it; the value is sent unchanged with the new case.
     */
    private String clientuuid = "";
    private int type;
    /**
     * Stays 0 until the province spinner's listener stores a selected id; tv_retryCity sends no
     * request while it is 0.
     */
    private int provinceId = 0;
    /**
     * Set only by the city spinner's listener and sent as-is on submit, so it is 0 if no city was
     * ever selected.
     */
    private int cityId = 0;
    private AdapterProvinces adapterProvinces;
    private AdapterCities adapterCities;
    /**
     * Checked and reset by GetCities: only while it is true does GetCities try to restore cityId
     * in the freshly loaded list.
     */
    private boolean changeCity;
    private String name_city = "";
    private String date = "";
    /**
     * Recreated each time a picker opens or a date is set, so it reflects the current moment
     * rather than a stored date.
     */
    private PersianCalendar persianCalendar;
    private String[] check_date;
    /**
     * Epoch-millisecond strings computed in onDateSet for the picked date and for today, both
     * through the Jalali-to-Gregorian conversion below.
     */
    private String fullcheck_date;
    private String fullcheck_now;
    /**
     * Static, so one instance is shared across activity instances and overwritten by every
     * get_milady_date call.
     */
    private static JalaliCalendar jalaliCalendar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, which looks up each annotated view in
        // it and throws if one is missing.
        setContentView(R.layout.activity_favoriteclient_createcase);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_new_folder(this);
        clientuuid = getIntent().getStringExtra("client_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new CreateCasePresenter(retrofitApiInterface, this, this);
        getCityPresenter = new GetCityPresenter(retrofitApiInterface, this, this);
        // Only provinces are fetched here; cities load later, once a province is selected.
        getCityPresenter.GetProvinces();
    }

    @Override
    protected void attachBaseContext (Context newBase){
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick({R.id.iv_back})
    public void iv_back() {
        onBackPressed();
    }

    /**
     * The retry text is made visible by the province failure callbacks and hidden again by
     * showWaitProvinces when this request starts.
     */
    @OnClick({R.id.tv_retryState})
    public void tv_retryState() {
        getCityPresenter.GetProvinces();
    }

    @OnClick({R.id.tv_retryCity})
    public void tv_retryCity() {
        if (provinceId != 0) {
            getCityPresenter.GetCities(provinceId);
        }
    }

    @OnClick({R.id.tv_submit_new_my_chosen_client})
    public void tv_submit_new_my_chosen_client() {

        // Nothing is sent unless title, case number, court and description are all non-empty;
        // branch and date are sent whatever they hold, the date being the text onDateSet wrote
        // into the view.
        if (validation()) {
            presenter.CreateNewCase(sharedPreference.get_uuid(), sharedPreference.get_api_token()
                    , et_title_add_new_folder.getText().toString()
                    , et_case_number_add_new_folder.getText().toString()
                    , et_court_add_new_folder.getText().toString()
                    , et_branch.getText().toString()
                    , clientuuid
                    , et_dec_new_my_chosen_client.getText().toString()
                    , cityId
                    , tv_date_add_new_folder.getText().toString());
        }
    }

    @OnClick({R.id.tv_date_add_new_folder})
    public void tv_date_add_new_folder(){
        // A fresh calendar makes the dialog open on today's Persian date; the chosen date comes
        // back through onDateSet, as it does for tv_select_date.
        persianCalendar = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()
        );
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }
    @OnClick({R.id.tv_select_date})
    public void tv_select_date(){
        persianCalendar = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()

        );
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }


    /**
     * Checks title, case number, court and description in that order and stops at the first empty
     * one with its own toast, returning true only when all four have text. isEmpty is used, so a
     * field holding only spaces passes.
     */
    public boolean validation() {
        String title = et_title_add_new_folder.getText().toString();
        String casenumber = et_case_number_add_new_folder.getText().toString();
        String court = et_court_add_new_folder.getText().toString();
        String describe = et_dec_new_my_chosen_client.getText().toString();
        if (title.isEmpty()) {
            Toast.makeText(contInst, "موضوع را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (casenumber.isEmpty()) {
            Toast.makeText(contInst, " شماره پرونده را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (court.isEmpty()) {
            Toast.makeText(contInst, "شعبه دادگاه را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (describe.isEmpty()) {
            Toast.makeText(contInst, "توضیحات را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void showWait() {
        // INVISIBLE hides the button while keeping its space in the layout, and a hidden button
        // takes no taps while the request is in flight.
        tv_submit_new_my_chosen_client.setVisibility(View.INVISIBLE);
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    /**
     * Both failure callbacks restore the submit button and indicator themselves, just as
     * RemoveWait does, and differ only in which error string they show.
     */
    @Override
    public void OnFailure(String failure) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailure(Obj_NewServices Obj_NewServices) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void Response(Obj_NewServices Obj_NewServices) {
        // When status is false nothing happens here: no message is shown and the screen stays open
        // with the form intact.
        if (Obj_NewServices.isStatus()) {
            // The reload flag is written to shared preferences before finishing, so it outlives
            // this activity.
            sharedPreference.setReload(true);
            Toast.makeText(contInst, "پرونده جدید با موفقیت اضافه شد.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_CreateCase.this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK starts the splash activity as the root of a fresh task,
        // removing this and every other activity of the old task from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWaitProvinces() {
        // The spinner stays disabled and the retry text hidden while provinces load;
        // removeWaitProvinces re-enables the spinner but leaves retry visibility to the failure
        // callbacks.
        pb_provices.setVisibility(View.VISIBLE);
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitProvinces() {
        pb_provices.setVisibility(View.GONE);
        state_selector.setEnabled(true);
    }

    @Override
    public void onFailureProvinces(String failure) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureProvinces(List<Ser_Provinces> serProvinces) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetProvinces(List<Ser_Provinces> serProvinces) {
        // Each delivery replaces the adapter and then the listener, and the listener indexes the
        // list passed in this same call, so spinner positions and list entries stay in step.
        adapterProvinces = new AdapterProvinces(this, R.layout.spinner_cities_provinces, serProvinces);
        state_selector.setAdapter(adapterProvinces);

        for (int i = 1; i < serProvinces.size(); i++) {

            if (serProvinces.get(i).getId() == provinceId) {
                state_selector.setSelection(provinceId);
            }
        }
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every province selection overwrites provinceId and starts a new city request,
                // whose result replaces the city adapter and listener.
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
        // Same pattern as the province wait: the city spinner is locked and its retry text hidden
        // until the request ends.
        pb_city.setVisibility(View.VISIBLE);
        city_selector.setEnabled(false);
        tv_retryCity.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitCities() {
        pb_city.setVisibility(View.GONE);
        city_selector.setEnabled(true);
    }

    @Override
    public void onFailureCities(String failure) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCities(List<Ser_Cities> ser_cities) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetCities(List<Ser_Cities> ser_cities) {
        adapterCities = new AdapterCities(this, R.layout.spinner_cities_provinces, ser_cities);
        city_selector.setAdapter(adapterCities);

        if (changeCity) {
            for (int i = 0; i < ser_cities.size(); i++) {

                if (ser_cities.get(i).getId() == cityId) {
                    city_selector.setSelection(cityId);
                }
            }
            // Cleared after one use, so later city reloads do not try to restore cityId again.
            changeCity = false;
        }
        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener reads the list captured with this adapter, so cityId comes from the
                // city list currently shown.
                cityId = ser_cities.get(i).getId();
                name_city = ser_cities.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String date_name) {
        persianCalendar = new PersianCalendar();
        // monthOfYear is zero-based, so 1 is added: monthOfYear 2 and dayOfMonth 5 in year Y show
        // as Y/3/5, and this text is what submission sends.
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        tv_date_add_new_folder.setText(date);


        // The picked date and today's Persian date each go from Jalali to a Gregorian string to
        // epoch milliseconds; today's month gets the same +1 shift as the picked one.
        fullcheck_date =  get_timestamp_date(get_milady_date( Integer.toString(year),Integer.toString((monthOfYear + 1)),Integer.toString(dayOfMonth)));
        fullcheck_now =  get_timestamp_date(get_milady_date( Integer.toString(persianCalendar.getPersianYear()),Integer.toString((persianCalendar.getPersianMonth() + 1)),Integer.toString(persianCalendar.getPersianDay())));
    }
       // Parses a "yyyy-MM-dd" date and returns its epoch milliseconds as a string
       public static String get_timestamp_date(String s) {
            // Locale.US fixes the parsing symbols to ASCII digits whatever the device locale; the
            // zone is the default one, so the timestamp is local midnight of that day.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
            Date date = null;
            try {
                date = df.parse(s);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A parse failure is only logged, leaving date null, so the caller receives null
            // instead of a timestamp.
            if (date == null) {
                return null;
            }
            return String.valueOf(date.getTime());

        }

        // Converts a Jalali date to a Gregorian "yyyy-MM-dd" string
        public static String get_milady_date( String y, String M , String d) {
            String year_date_pars = y;
            String month_date_pars = M;
            String day_date_pars = d;
            // Each part goes through Integer.parseInt, so a non-numeric string throws
            // NumberFormatException here.
            jalaliCalendar = new JalaliCalendar(Integer.parseInt(year_date_pars),Integer.parseInt(month_date_pars),Integer.parseInt(day_date_pars));
            GregorianCalendar calendar = jalaliCalendar.toGregorian();
            // Calendar months are zero-based, hence the +1; the parts are not zero-padded, so a
            // result like Y-3-5 is reparsed and reformatted below into Y-03-05.
            String myDate = (calendar.get(GregorianCalendar.YEAR)) + "-" + (calendar.get(GregorianCalendar.MONTH) + 1) + "-" + (calendar.get(GregorianCalendar.DAY_OF_MONTH));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // parse and format share this formatter and its zone, so the calendar day built above
            // survives the round trip whatever zone the ID resolves to.
            sdf.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));

            Date date = null;
            try {
                date = sdf.parse(myDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return sdf.format(date);
        }



}
