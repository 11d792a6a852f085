/*
 * Shows a form for a court hearing and either creates a new record or edits an existing one,
 * chosen by the "type" intent extra. In edit mode the saved record is fetched first, copied into
 * the fields, and the province list is reloaded with changeCity set so the spinners reselect the
 * saved province and city. Dates come from a Persian date picker and are converted to Gregorian
 * millisecond timestamps, so Validate can reject a past day, or a past time on today. Submitting
 * sends the field values, cityId, date and time through AddLawyerDatePresenter. Success sets a
 * shared-preference flag and closes the screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.AddHearing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.huri.jcal.JalaliCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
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
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterCities;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterProvinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Cities;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Single;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_StoreLawyerDates;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.AddLawyerDate.AddLawyerDatePresenter;
import garvidor.company.lawyercard.Srtuctures.AddLawyerDate.AddLawyerDateView;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityPresenter;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityView;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Acts as the view for two presenters. AddLawyerDatePresenter drives the full-screen load (the
 * ...Data callbacks) and the submit button (showWait, removeWait, onResponse, onFailure,
 * onServerFailure). GetCityPresenter drives the two spinners through the ...Provinces and
 * ...Cities callbacks.
 */
public class Act_AddHearing extends BaseActivitys implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, AddLawyerDateView, UnauthorizedView, GetCityView {

    /**
     * Filled by inject_add_hearing in onCreate. It must be set before the presenters are built,
     * because each presenter is given this instance.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private AddLawyerDatePresenter addLawyerDatePresenter;
    private GetCityPresenter getCityPresenter;

    @BindView(R.id.sv_Main)
    ScrollView sv_Main;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;

    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.pb_provices)
    AVLoadingIndicatorView pb_provices;
    @BindView(R.id.pb_city)
    AVLoadingIndicatorView pb_city;

    @BindView(R.id.tv_submit_meeting)
    TextView tv_submit_meeting;
    @BindView(R.id.tv_date_meeting)
    TextView tv_date_meeting;
    @BindView(R.id.tv_time_meeting)
    TextView tv_time_meeting;

    @BindView(R.id.tv_select_date_meeting)
    TextView tv_select_date_meeting;
    @BindView(R.id.tv_select_time_meeting)
    TextView tv_select_time_meeting;


    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_family)
    EditText et_family;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_court)
    EditText et_court;
    @BindView(R.id.et_branch)
    EditText et_branch;
    @BindView(R.id.et_case_subject)
    EditText et_case_subject;
    @BindView(R.id.et_case_number)
    EditText et_case_number;
    @BindView(R.id.et_client_opposite)
    EditText et_client_opposite;
    @BindView(R.id.et_desc_hearing)
    EditText et_desc_hearing;

    @BindView(R.id.state_selector)
    Spinner state_selector;
    @BindView(R.id.city_selector)
    Spinner city_selector;

    @BindView(R.id.tv_retryState)
    TextView tv_retryState;
    @BindView(R.id.tv_retryCity)
    TextView tv_retryCity;

    /**
     * 0 creates a new hearing and 1 edits the one named by appointment_uuid. Submit only sends a
     * request for these two values.
     */
    private int type;
    private String appointment_uuid;
    private ClsSharedPreference clsSharedPreference;
    /**
     * Persian date as "year/month/day" without zero padding, e.g. "1402/7/15". Starts as "", which
     * Validate treats as not picked.
     */
    private String date = "";
    /**
     * Zero-padded "HH:mm". Starts as "" until the time picker or the loaded record sets it.
     */
    private String time = "";
    /**
     * Epoch milliseconds, as a decimal string, for midnight of the chosen day. It is written
     * together with fullcheck_now in onDateSet or onResponseData, the same places that make date
     * non-empty. So Validate only parses them after both are set.
     */
    private String fullcheck_date;
    private String fullcheck_now;
    /**
     * The saved date split on "/" into year, month and day, set only in edit mode. When it is
     * non-null, the date picker opens at the saved date instead of today.
     */
    private String[] check_date;
    private Number_Formater_Aln number_aln;
    private PersianCalendar persianCalendar;
    private AdapterProvinces adapterProvinces;
    private AdapterCities adapterCities;
    /**
     * 0 means no province chosen yet, and tv_retryCity then skips the reload.
     */
    private int provinceId = 0;
    /**
     * True from onResponseData until a city list containing savedCityId arrives. While true,
     * GetProvinces and GetCities preselect the saved entries.
     */
    private boolean changeCity;
    private int cityId;
    /**
     * Keeps the loaded city id apart from cityId. The city spinner listener overwrites cityId as
     * soon as any list is shown, so it can't be used for preselection.
     */
    private int savedCityId;

    /**
     * Static so the static get_milady_date can assign it. Each call replaces it.
     */
    private static JalaliCalendar jalaliCalendar;
    private Context continst;
    private String cityName;

    /**
     * Injection runs before the presenters are built, and ButterKnife binding runs before any
     * callback touches a view. Provinces load in both modes; edit mode loads them again once the
     * record arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hearing);
        ((Global) getApplication()).getApplicationComponent().inject_add_hearing(this);

        ButterKnife.bind(this);

        continst = this;
        // A missing extra gives 0, which is create mode.
        type = getIntent().getIntExtra("type", 0);
        appointment_uuid = getIntent().getStringExtra("appointment_uuid");
        clsSharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        addLawyerDatePresenter = new AddLawyerDatePresenter(retrofitApiInterface, this, this);
        getCityPresenter = new GetCityPresenter(retrofitApiInterface, this, this);
        getCityPresenter.GetProvinces();
        if (type == 1)
            InitiView();
    }

    /**
     * Loads the existing record for edit mode. The retry buttons also call it. With no network it
     * only shows the no-wifi panel, and no request is made.
     */
    public void InitiView() {
        if (Global.NetworkConnection())
            addLawyerDatePresenter.ShowData(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), appointment_uuid);
        else
            rlNoWifi.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.tv_submit_meeting)
    public void tv_submit_meeting() {
        // Checks the network first, then Validate, then submits. The two calls differ only in the
        // uuid argument: "" for a new hearing and appointment_uuid for an edit. If validation
        // fails, nothing is sent, and the toast comes from Validate.
        if (Global.NetworkConnection()) {
            if (Validate())
                if (type == 0)
                    addLawyerDatePresenter.CrateHearing(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), et_name.getText().toString(), et_family.getText().toString(), et_mobile.getText().toString(),
                            et_court.getText().toString(), et_branch.getText().toString(), et_client_opposite.getText().toString(), et_case_subject.getText().toString()
                            , et_case_number.getText().toString(), et_desc_hearing.getText().toString(), cityId, "", "1", date,
                            time, "", 2);
                else if (type == 1)
                    addLawyerDatePresenter.CrateHearing(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), et_name.getText().toString(), et_family.getText().toString(), et_mobile.getText().toString(),
                            et_court.getText().toString(), et_branch.getText().toString(), et_client_opposite.getText().toString(), et_case_subject.getText().toString(),
                            et_case_number.getText().toString(), et_desc_hearing.getText().toString(), cityId, "", "1", date,
                            time, appointment_uuid, 2);
        } else
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @OnClick({R.id.tv_select_date_meeting, R.id.tv_date_meeting})
    public void select_date_meeting() {
        // Opens at today when creating or when no saved date exists; otherwise it opens at the
        // saved date. The picker months start at 0 and onDateSet adds 1, so the saved month is
        // lowered by 1. For example, "1402/7/15" opens at year 1402, month index 6, day 15.
        if (type == 0 || check_date == null) {
            persianCalendar = new PersianCalendar();
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                    persianCalendar.getPersianYear(),
                    persianCalendar.getPersianMonth(),
                    persianCalendar.getPersianDay()
            );
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        } else {
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this,
                    Integer.parseInt(check_date[0]),
                    Integer.parseInt(check_date[1]) - 1,
                    Integer.parseInt(check_date[2])
            );
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        }

    }

    @OnClick({R.id.tv_select_time_meeting, R.id.tv_time_meeting})
    public void select_time_meeting() {
        // Always opens at the current hour and minute in 24-hour mode, even when a saved time is
        // shown.
        PersianCalendar persianCalendar = new PersianCalendar();
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this,
                persianCalendar.get(PersianCalendar.HOUR_OF_DAY),
                persianCalendar.get(PersianCalendar.MINUTE), true);
        timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
    }

    /**
     * Checks the required text fields in a fixed order and toasts only the first empty one. The
     * case subject, opposite party and description are optional. Then it checks date, time and the
     * timestamps. The current time is formatted as zero-padded HH:mm and passed through
     * number_aln.ChangeArabicNumber, so it can be compared with time as strings.
     */
    public boolean Validate() {
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("HH:mm");
        String strDate = mdformat.format(c.getTime());

        if (et_name.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا نام موکل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (et_family.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا نام خانوادگی موکل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (et_mobile.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا شماره موبایل موکل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (et_court.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا نام دادگاه را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (et_branch.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا شعبه دادگاه را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (et_case_number.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا شماره پرونده را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }


        // Both fields start as "", so an empty value means the picker was never used and no record
        // was loaded.
        if (date.equals("") || date == null) {
            Toast.makeText(this, "لطفا تاریخ مشاوره را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (time.equals("") || time == null) {
            Toast.makeText(this, "لطفا ساعت مشاوره را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Long.valueOf(fullcheck_date) < Long.valueOf(fullcheck_now)) {
            Toast.makeText(this, "تاریخ مشاوره نمیتواند قبل از تاریخ فعلی باشد", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Long.valueOf(fullcheck_date) <= Long.valueOf(fullcheck_now)) {
            if (time.compareTo(number_aln.ChangeArabicNumber(strDate)) < 0) {
                Toast.makeText(this, "ساعت مشاوره نمیتواند قبل از ساعت فعلی باشد", Toast.LENGTH_SHORT).show();
                return false;
            } else
                return true;
        }

        // A day after today passes without any time check.
        return true;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int persianYear, int persianMonth, int persianDay, String date_name) {
        persianCalendar = new PersianCalendar();
        // Picker months start at 0, so month index 6 with year 1402 and day 15 gives "1402/7/15".
        date = persianYear + "/" + (persianMonth + 1) + "/" + persianDay;
        tv_date_meeting.setText(date);

        fullcheck_date = get_timestamp_date(get_milady_date(Integer.toString(persianYear), Integer.toString(persianMonth + 1), Integer.toString(persianDay)));
        // A new PersianCalendar is built for each pick, so "today" is the moment of picking, not
        // of submitting.
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));

    }

    /**
     * Parses "yyyy-MM-dd" in the default time zone, giving midnight of that day, and returns
     * getTime() as a string. If the input does not parse, date stays null and the return line
     * throws a NullPointerException.
     */
    public static String get_timestamp_date(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return String.valueOf(date.getTime());
    }

    /**
     * Converts a Persian year, month and day (month from 1) to Gregorian with
     * JalaliCalendar.toGregorian. It builds an unpadded "y-m-d" string, then parses and reformats
     * it to zero-padded "yyyy-MM-dd". For example, "2023-4-5" becomes "2023-04-05". Calendar.MONTH
     * starts at 0, so it is raised by 1. Parse and format use the same formatter and zone, so the
     * day survives the round trip. Non-numeric parts make Integer.parseInt throw.
     */
    public static String get_milady_date(String Y, String M, String D) {
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(Y), Integer.parseInt(M), Integer.parseInt(D));
        GregorianCalendar milady = jalaliCalendar.toGregorian();

        String miladyDate = milady.get(Calendar.YEAR) + "-" + (milady.get(Calendar.MONTH) + 1) + "-" + milady.get(Calendar.DAY_OF_MONTH);
        Date mdate = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        formatter.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));
        try {
            mdate = formatter.parse(miladyDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        miladyDate = formatter.format(mdate);

        return miladyDate;

    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Pads each part to two digits, so 9:05 becomes "09:05". Validate's string comparison
        // depends on this.
        String hourString = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String minuteString = minute < 10 ? "0" + minute : "" + minute;
        time = hourString + ":" + minuteString;
        tv_time_meeting.setText(time);
    }

    @Override
    public void showWaitData() {
        // While the saved record loads, the form is hidden behind the loading panel, along with
        // the error panels.
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        sv_Main.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitData() {
        // Shows the form again and hides all three overlay panels.
        sv_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailureData(String t) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureData(Ser_Lawyer_Single model) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseData(Ser_Lawyer_Single model) {
        // Copies the record into the fields. The date and time labels show the saved values
        // exactly as received.
        et_name.setText(model.getData().getName());
        et_family.setText(model.getData().getFamily());
        et_mobile.setText(model.getData().getMobile());
        et_case_subject.setText(model.getData().getObj_case().getSubject());
        et_court.setText(model.getData().getObj_case().getCourt());
        et_branch.setText(model.getData().getObj_case().getBranch());
        et_case_number.setText(model.getData().getObj_case().getCase_number());
        et_client_opposite.setText(model.getData().getObj_case().getClient_opposite());
        et_desc_hearing.setText(model.getData().getObj_case().getDescription());
        tv_date_meeting.setText(model.getData().getDate());
        tv_time_meeting.setText(model.getData().getTime());

        cityId = model.getData().getObj_case().getCity_id();
        savedCityId = cityId;
        provinceId = model.getData().getObj_case().getProvince_id();
        // Sets the saved ids and changeCity before GetProvinces is called again, so the new
        // province list and the city list that follows can reselect them.
        changeCity = true;
        getCityPresenter.GetProvinces();
        date = model.getData().getDate();
        // Saved dates must be numeric "year/month/day" with three parts. Otherwise the parseInt
        // calls here and in select_date_meeting throw, or the index access fails.
        check_date = model.getData().getDate().split("/");

        time = model.getData().getTime();

        PersianCalendar persianCalendar = new PersianCalendar();
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));
        // Computes both timestamps now, so an unchanged saved date can pass Validate without the
        // picker being reopened.
        fullcheck_date = get_timestamp_date(get_milady_date(check_date[0], check_date[1], check_date[2]));
    }

    @Override
    public void showWait() {
        // During submit, the button is swapped for a progress indicator, so it can't be tapped
        // again.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit_meeting.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit_meeting.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        // Only a toast is shown; the form stays filled so the user can submit again.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_StoreLawyerDates model) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Ser_StoreLawyerDates model) {
        // set_ChangeLawyerHearing still runs after finish(), because finish only schedules the
        // activity to close.
        Toast.makeText(this, "قرار دادرسی شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        finish();
        clsSharedPreference.set_ChangeLawyerHearing(true);
    }

    @Override
    public void showWaitProvinces() {
        // Disables the spinner and hides the retry label while provinces load.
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
    public void onFailureProvinces(String t) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry label calls tv_retryState, which asks for the province list again.
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureProvinces(List<Ser_Provinces> model) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }


    /**
     * Builds a new adapter on each load. In edit mode it selects the index whose id matches
     * provinceId. The listener is set after that selection, and a spinner reports its current item
     * to a newly set listener once laid out. So this starts the city load for the selected
     * province, or for the first one in create mode.
     */
    @Override
    public void GetProvinces(final List<Ser_Provinces> serProvinces) {
        adapterProvinces = new AdapterProvinces(this, R.layout.spinner_cities_provinces, serProvinces);
        state_selector.setAdapter(adapterProvinces);
        if (changeCity)
            for (int i = 0; i < serProvinces.size(); i++) {
                if (serProvinces.get(i).getId() == provinceId) {
                    state_selector.setSelection(i);
                }
            }
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Stored so that tv_retryCity reloads the cities of this province.
                provinceId = serProvinces.get(i).getId();
                getCityPresenter.GetCities(provinceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @OnClick({R.id.tv_retryState})
    public void tv_retryState() {
        getCityPresenter.GetProvinces();
    }

    @OnClick({R.id.tv_retryCity})
    public void tv_retryCity() {
        // Nothing is reloaded until a province has been selected.
        if (provinceId != 0)
            getCityPresenter.GetCities(provinceId);
    }

    @Override
    public void showWaitCities() {
        // Disables the city spinner and hides its retry label while cities load.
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
    public void onFailureCities(String t) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry label calls tv_retryCity for the current provinceId.
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCities(final List<Ser_Cities> ser_cities) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    /**
     * In edit mode the saved city is selected on the first load that contains it. Clearing changeCity stops
     * later province changes from trying to reselect it.
     */
    @Override
    public void GetCities(final List<Ser_Cities> ser_cities) {
        // A new adapter replaces the city list on each province change.
        adapterCities = new AdapterCities(this, R.layout.spinner_cities_provinces, ser_cities);
        city_selector.setAdapter(adapterCities);
        if (changeCity) {
            for (int i = 0; i < ser_cities.size(); i++) {
                // Compares with savedCityId rather than cityId, because a listener from an earlier
                // list may already have overwritten cityId.
                if (ser_cities.get(i).getId() == savedCityId) {
                    city_selector.setSelection(i);
                    changeCity = false;
                }
            }
        }

        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Whatever the spinner shows becomes the city sent on submit, including the first
                // city when nothing was preselected.
                cityId = ser_cities.get(i).getId();
                cityName = ser_cities.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void SetLogOut() {
        // Called when a request is refused as unauthorized. It clears the stored session and
        // restarts at the splash screen in a new task, and the clear-task flag drops the back
        // stack.
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(Act_AddHearing.this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so its interceptors apply to every view this
        // screen inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick({R.id.tv_all_tryconnection, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View v) {
        // The retry buttons reload the saved record through InitiView, the same path used at start
        // in edit mode.
        InitiView();
    }
}
