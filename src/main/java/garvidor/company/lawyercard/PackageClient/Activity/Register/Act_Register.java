/*
 * Activity for the registration form: it collects name, family, father's name, national code,
 * email, address, a Jalali birth date, gender and a referral code, then sends them through
 * RegisterPresenter. onCreate binds the views, then injects retrofitApiInterface, then builds the
 * shared-preference helper and the presenter. The presenter reports back through the RegisterView
 * methods here, which toggle the spinner and show toasts. On success the entered name and family
 * are saved, this screen finishes and the splash activity starts. The gender field is written by
 * the two image handlers and read by Submit.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Register;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.R;

public class Act_Register extends BaseActivitys implements RegisterView, DatePickerDialog.OnDateSetListener {
    private PersianCalendar persianCalendar;
    /**
     * Last picked birth date as "year/month/day" with a 1-based Jalali month, e.g. "1370/6/12".
     */
    private String date = "";
    /**
     * Epoch-millisecond strings for the picked birth date and for today, both set in onDateSet.
     */
    private String fullcheck_date, fullcheck_now;
    /**
     * 0 for male and 1 for female. It starts at 0, so Submit sends 0 unless the female image was
     * tapped.
     */
    private int gender = 0;
    @BindView(R.id.edt_codeRef)
    EditText edt_codeRef;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_family)
    EditText et_family;
    @BindView(R.id.et_father_name)
    EditText et_father_name;
    @BindView(R.id.et_national_code)
    EditText et_national_code;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.tv_born_date)
    TextView tv_born_date;
    @BindView(R.id.iv_male)
    ImageView iv_male;
    @BindView(R.id.iv_female)
    ImageView iv_female;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Shared by every call to get_milady_date, which replaces it on each conversion.
     */
    private static JalaliCalendar jalaliCalendar;
    private Context continst;
    private RegisterPresenter registerPresenter;
    private ClsSharedPreference shardPref;

    @BindView(R.id.tvRules)
    TextView tvRules;

    /**
     * Set by Act_Register_MembersInjector during onCreate. It must be set before CreateViews,
     * because the presenter keeps this reference from construction.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;


    /**
     * Nothing is sent unless validateRegister passes. Field values are read at tap time. The birth
     * date is sent as whatever text tv_born_date shows, and the token, uuid and phone come from
     * shared preferences.
     */
    @OnClick(R.id.tv_submit)
    public void Submit() {
        if (validateRegister()) {


            registerPresenter.Update(shardPref.get_api_token(), shardPref.get_uuid(), et_name.getText().toString(),
                    et_family.getText().toString(), et_father_name.getText().toString()
                    , et_national_code.getText().toString(), et_email.getText().toString(),
                    et_address.getText().toString(), tv_born_date.getText().toString(), gender, shardPref.get_phone(), edt_codeRef.getText().toString());
        }
    }


    @OnClick(R.id.tvRules)
    public void tvRules() {
        // Any exception from parsing the stored URL or starting the browser is caught and printed,
        // so the tap does nothing instead of crashing, for example when no app can open the link.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(shardPref.getRuleUrl()));
            startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.iv_male)
    public void iv_male_clicked() {

        // Swaps both icons so only the male one looks selected, matching gender 0.
        gender = 0;
        iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_unclicked));
        iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_men_clicked));

    }

    @OnClick(R.id.iv_female)
    public void iv_female() {

        // Mirror of iv_male_clicked: gender becomes 1 and only the female icon looks selected.
        gender = 1;
        iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_clicked));
        iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_men_unclicked));
    }

    @OnClick(R.id.tv_born_date)
    public void tv_born_date() {
        // A new PersianCalendar makes the dialog open on today's Jalali date. The month is passed
        // zero-based, as the +1 in onDateSet shows.
        persianCalendar = new PersianCalendar();


        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this, persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()
        );
        // The chosen date comes back to onDateSet, because this activity is passed as the
        // listener.
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        ((Global) getApplication()).getApplicationComponent().inject_register(this);
        CreateViews();


        // The rules link is made visible only when the Global flag equals "product" and a
        // non-empty rules URL is stored. Calling equals on the literal also covers a null flag.
        if ("product".equals(Global.cafebazaar)) {
            if (shardPref.getRuleUrl().length() > 0) {
                tvRules.setVisibility(View.VISIBLE);
            }
        }

    }

    private void CreateViews() {
        continst = this;
        shardPref = new ClsSharedPreference(this);
        registerPresenter = new RegisterPresenter(this, retrofitApiInterface);

    }

    /**
     * Checks the fields in order, stops at the first failure with a toast, and returns false. The
     * name must be non-empty, the family at least 3 characters, and the national code exactly 10
     * characters of any kind. For example, name "Ali" with family "Ra" fails on family. The other
     * fields are not checked.
     */
    public boolean validateRegister() {

        String name = et_name.getText().toString();
        String family = et_family.getText().toString();
        String national_code = et_national_code.getText().toString();

        if (!name.isEmpty() && name.length() >= 1) {
        } else {
            Toast.makeText(this, "لطفا نام خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!family.isEmpty() && family.length() >= 3) {
        } else {
            Toast.makeText(this, "لطفا نام خانوادگی خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!national_code.isEmpty() && national_code.length() == 10) {
        } else {
            Toast.makeText(this, "لطفا کد ملی خود را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void ShowWaitRegister() {
        // The spinner takes the submit label's place while the request runs. RemoveWaitRegister
        // reverses this.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitRegister() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailureRegister(String msg) {
        // The message is not shown; the user sees only the generic server-error string.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureRegister(Ser_User_Update ser_user_update) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureReagentCode(Ser_User_Update ser_user_update) {
        // Handles the presenter's HTTP 203 case. The server's message is shown only when its
        // status flag is false.
        if (!ser_user_update.isStatus())
            Toast.makeText(this, ser_user_update.getMessage(), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Register(Ser_User_Update ser_user_update) {

        // Nothing happens, not even a toast, when the response's status is false. The name and
        // family are saved before finish() and the splash start.
        if (ser_user_update.isStatus()) {
            Intent cm = new Intent(this, Act_Splash.class);
            shardPref.updateUser(et_name.getText().toString(), et_family.getText().toString());
            Toast.makeText(continst, et_name.getText().toString() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
            finish();
            startActivity(cm);
        }
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String dd) {

        persianCalendar = new PersianCalendar();

        // monthOfYear is zero-based, so 1370, 5, 12 gives "1370/6/12".
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        tv_born_date.setText(date);

        // Each Jalali date goes to a Gregorian "yyyy-MM-dd" string and then to epoch milliseconds.
        // Today's month also gets +1 for the same zero-based reason.
        fullcheck_date = get_timestamp_date(get_milady_date(String.valueOf(year), String.valueOf((monthOfYear + 1)), String.valueOf((dayOfMonth))));
        fullcheck_now = get_timestamp_date(get_milady_date(String.valueOf(persianCalendar.getPersianYear()), String.valueOf((persianCalendar.getPersianMonth() + 1)), String.valueOf(persianCalendar.getPersianDay())));

    }


    /**
     * Parses "yyyy-MM-dd" in the device's default time zone, so the result is local midnight of
     * that day in milliseconds since the epoch.
     */
    public static String get_timestamp_date(String str) {
        Date date = null;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(date.getTime());
    }

    /**
     * Converts a Jalali year, month and day to Gregorian. For example, 1370, 6, 12 gives the built
     * string "1991-9-3", which is parsed leniently and re-formatted as "1991-09-03".
     * Calendar.MONTH is zero-based, hence the +1.
     */
    public static String get_milady_date(String year, String month, String day) {
        jalaliCalendar = new JalaliCalendar(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(day));
        GregorianCalendar gc = jalaliCalendar.toGregorian();
        String dat = String.valueOf(gc.get(Calendar.YEAR)) + '-' + String.valueOf((gc.get(Calendar.MONTH) + 1)) + '-' + String.valueOf(gc.get(Calendar.DAY_OF_MONTH));
        Date date = null;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Parse and format share this one zone, so the round trip only zero-pads the date and does
        // not shift its day.
        dateFormat.setTimeZone(TimeZone.getTimeZone(java.lang.String.valueOf(Locale.getDefault())));
        try {
            date = dateFormat.parse(dat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dateFormat.format(date);
    }


}
