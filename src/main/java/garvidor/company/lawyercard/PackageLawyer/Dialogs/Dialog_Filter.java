/*
 * Lets the user pick a province, a city and a from/to date range, and returns them to the caller
 * as result extras. onCreate reads the current filter from the launch extras and, when the network
 * is up, asks GetCityPresenter for provinces. The presenter reports back through the GetCityView
 * methods here, which toggle progress bars and spinners, show failures and deliver lists. Choosing
 * a province requests its cities, and choosing a city records cityId. Each date label opens a
 * Persian date picker, and onDateSet uses the dateTo and fromTo flags to decide which end of the
 * range to fill.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterCities;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterProvinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Cities;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityPresenter;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityView;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Dialog_Filter extends BaseActivitys implements UnauthorizedView, GetCityView, DatePickerDialog.OnDateSetListener {
    /**
     * Overwritten by get_milady_date on each call.
     */
    private static JalaliCalendar jalaliCalendar;

    @BindView(R.id.pb_provices)
    AVLoadingIndicatorView pb_provices;
    @BindView(R.id.pb_city)
    AVLoadingIndicatorView pb_city;
    @BindView(R.id.tv_advice_date)
    TextView tv_advice_date;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.city_selector)
    Spinner city_selector;
    @BindView(R.id.state_selector)
    Spinner state_selector;
    @BindView(R.id.tv_retryState)
    TextView tv_retryState;
    @BindView(R.id.tv_retryCity)
    TextView tv_retryCity;
    @BindView(R.id.tv_date_from_select)
    TextView tv_date_from_select;
    @BindView(R.id.tv_date_to_select)
    TextView tv_date_to_select;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;


    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private AdapterProvinces adapterProvinces;
    private AdapterCities adapterCities;

    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;
    private GetCityPresenter getCityPresenter;

    Context continst;
    /**
     * 0 means no province is chosen. tv_retryCity ignores taps while it is 0, and the clear action
     * returns 0.
     */
    private int provinceId = 0;
    /**
     * Set first from the saved lawyer city, then replaced in onCreate by the cityId extra, whose
     * default is 0.
     */
    private int cityId;
    private String name_city = "";
    private String date = "";
    private String[] check_date;
    private String fullcheck_date, fullcheck_now;
    private PersianCalendar persianCalendar;


    /**
     * Each end holds either the year/month/day text built by onDateSet or the string from the
     * launch extras. tv_do_filter returns them as they are.
     */
    private String DateTo;
    private String DateFrom;

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tv_connection})
    public void tvAll_tryconnection(View v) {
        // Repeats the startup request from onCreate: it builds a new presenter, fetches provinces
        // and reapplies the stored selections, or shows the no-network panel again.
        if (Global.NetworkConnection()) {
            getCityPresenter = new GetCityPresenter(retrofitApiInterface, this, this);
            getCityPresenter.GetProvinces();
            state_selector.setSelection(provinceId);
            city_selector.setSelection(cityId);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_retryState)
    public void tv_retryState() {
        // Needs the presenter from onCreate or tvAll_tryconnection. The presenter's failure
        // callbacks are what make this label visible.
        getCityPresenter.GetProvinces();
    }

    @OnClick(R.id.tv_retryCity)
    public void tv_retryCity() {
        // With no province chosen there is no id to ask cities for, so the tap is ignored.
        if (provinceId != 0) {
            getCityPresenter.GetCities(provinceId);
        }
    }


    /**
     * Each date label sets exactly one of these before it opens the picker, which tells onDateSet
     * which end of the range the chosen day belongs to. onDateSet clears the flag after using it.
     */
    private boolean dateTo = false;
    private boolean fromTo = false;

    @OnClick(R.id.tv_date_from_select)
    public void tv_date_from_select() {

        fromTo = true;
        dateTo = false;
        persianCalendar = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                Dialog_Filter.this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()
        );
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_date_to_select)
    public void tv_date_to_select() {

        dateTo = true;
        fromTo = false;
        persianCalendar = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                Dialog_Filter.this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()
        );
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_delete_filter)
    public void tv_delete_filter() {
        // Returns empty dates and zero ids, the same values this screen uses to mean no choice.
        Intent intent = new Intent();
        intent.putExtra("dateTo", "");
        intent.putExtra("dateFrom", "");
        intent.putExtra("cityId", 0);
        intent.putExtra("provinceId", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.tv_do_filter)
    public void tv_do_filter() {
        // Returns the current selection. DateFrom or DateTo can be null when the launch extras
        // lacked them and the picker was not used for that end.
        Intent intent = new Intent();
        intent.putExtra("dateTo", DateTo);
        intent.putExtra("dateFrom", DateFrom);
        intent.putExtra("cityId", cityId);
        intent.putExtra("provinceId", provinceId);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * True when the screen opened with a province already chosen. The first province list and the
     * first city list then preselect the matching ids. GetCities clears it, so later city lists
     * for other provinces keep their default position.
     */
    private boolean changeCity = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter);
        // The window fills the parent's width and its height follows the content; setSize then
        // narrows rl_root inside it.
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        ButterKnife.bind(this);
        ((Global) getApplication()).getApplicationComponent().inject_dialog_filter(this);
        continst = this;

        sharedPreference = new ClsSharedPreference(this);
        cityId = sharedPreference.get_lawyer_cityId();


        DateFrom = getIntent().getStringExtra("dateFrom");
        DateTo = getIntent().getStringExtra("dateTo");
        cityId = getIntent().getIntExtra("cityId", 0);
        provinceId = getIntent().getIntExtra("provinceId", 0);
        changeCity = provinceId != 0;


        if (Global.NetworkConnection()) {
            getCityPresenter = new GetCityPresenter(retrofitApiInterface, this, this);
            getCityPresenter.GetProvinces();
            state_selector.setSelection(provinceId);
            city_selector.setSelection(cityId);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }


        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setSize();
    }

    public void setSize() {
        ViewGroup.LayoutParams params = rl_root.getLayoutParams();
        // Example: a width of 720 from Global.getSizeScreen gives rl_root a width of 670.
        params.width = Global.getSizeScreen(continst) - 50;
        rl_root.setLayoutParams(params);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String date_name) {
        persianCalendar = new PersianCalendar();
        // monthOfYear is zero-based, so monthOfYear 2 with dayOfMonth 7 in year Y gives the text
        // Y/3/7.
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;

        String y = Integer.toString(year);
        String m = Integer.toString(monthOfYear + 1);
        String d = Integer.toString(dayOfMonth);
        // The chosen Persian day is turned into a Gregorian yyyy-MM-dd string and then into epoch
        // milliseconds. Today's Persian date goes through the same two steps just below.
        fullcheck_date = get_timestamp_date(get_milady_date(y, m, d));
        String y1 = Integer.toString(persianCalendar.getPersianYear());
        String m1 = Integer.toString(persianCalendar.getPersianMonth() + 1);
        String d1 = Integer.toString(persianCalendar.getPersianDay());

        fullcheck_now = get_timestamp_date(get_milady_date(y1, m1, d1));
        // Only the flag set by the label that opened the picker is true, so the date fills exactly
        // one label and one range field.
        if (dateTo) {
            tv_date_to_select.setText(date);
            DateTo = date;
            dateTo = false;
        }
        if (fromTo) {
            tv_date_from_select.setText(date);
            DateFrom = date;
            fromTo = false;
        }
    }

    /**
     * Parses a yyyy-MM-dd string in the default time zone and returns its millisecond timestamp as
     * decimal text.
     */
    public static String get_timestamp_date(String date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date fromDate = null;
        try {
            fromDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(fromDate.getTime());
    }

    /**
     * Takes a Persian year, a one-based month and a day, all as decimal strings as onDateSet
     * passes them, and returns the Gregorian date as yyyy-MM-dd text.
     */
    public static String get_milady_date(String d_year, String d_month, String d_day) {

        jalaliCalendar = new JalaliCalendar(Integer.parseInt(d_year), Integer.parseInt(d_month),
                Integer.parseInt(d_day));

        GregorianCalendar mDate = jalaliCalendar.toGregorian();
        int gyear = mDate.get(GregorianCalendar.YEAR);
        int gmonth = mDate.get(GregorianCalendar.MONTH);
        int gday = mDate.get(GregorianCalendar.DAY_OF_MONTH);

        // GregorianCalendar.MONTH is zero-based, hence the +1. The parts are not padded: gmonth 4
        // and gday 9 give year-5-9.
        String final_day = gyear + "-" + (gmonth + 1) + "-" + gday;

        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String current_zone = String.valueOf(Locale.getDefault());
        TimeZone timeZone = TimeZone.getTimeZone(current_zone);
        simpleDateFormat.setTimeZone(timeZone);
        Date final_date = null;
        try {
            final_date = simpleDateFormat.parse(final_day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parsing and then formatting with the same formatter and zone turns the unpadded text
        // into padded form, so year-5-9 becomes year-05-09.
        String final_date_string = simpleDateFormat.format(final_date);
        return final_date_string;
    }

    @Override
    public void showWaitProvinces() {
        pb_provices.setVisibility(View.VISIBLE);
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitProvinces() {
        pb_provices.setVisibility(View.GONE);
        state_selector.setEnabled(true);
    }

    @Override
    public void onFailureProvinces(String t) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureProvinces(List<Ser_Provinces> serProvinces) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetProvinces(final List<Ser_Provinces> serProvinces) {
        adapterProvinces = new AdapterProvinces(Dialog_Filter.this, R.layout.spinner_cities_provinces, serProvinces);
        state_selector.setAdapter(adapterProvinces);

        // Searches the list for the position whose id equals provinceId. With no match the spinner
        // keeps its default position.
        if (changeCity) {
            for (int i = 0; i < serProvinces.size(); i++) {
                if (serProvinces.get(i).getId() == provinceId) {
                    state_selector.setSelection(i);
                }
            }
        }

        // The spinner reports its selection, including the first one shown, so cities for the
        // displayed province are requested without a tap.
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // provinceId now holds the chosen item's id, which tv_retryCity and tv_do_filter
                // use.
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
        // While cities load, the city selector is locked and its retry label hidden.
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
        // Reloading cities through tv_retryCity needs provinceId to be non-zero.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCities(final List<Ser_Cities> ser_cities) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetCities(final List<Ser_Cities> ser_cities) {

        // A new city adapter replaces the previous province's cities.
        adapterCities = new AdapterCities(Dialog_Filter.this, R.layout.spinner_cities_provinces, ser_cities);
        city_selector.setAdapter(adapterCities);

        // Only the first city list after opening preselects the incoming cityId. Turning
        // changeCity off here stops later province changes from reusing a city id from another
        // province.
        if (changeCity) {
            for (int i = 0; i < ser_cities.size(); i++) {
                if (ser_cities.get(i).getId() == cityId) {
                    city_selector.setSelection(i);
                }
            }
            changeCity = false;
        }
        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // cityId is the value tv_do_filter returns; name_city is stored together with it.
                cityId = ser_cities.get(i).getId();
                name_city = ser_cities.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();

        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
