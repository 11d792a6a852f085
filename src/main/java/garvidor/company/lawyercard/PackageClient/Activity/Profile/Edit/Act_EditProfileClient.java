/*
 * Shows a client's profile form filled from intent extras, checks it, and sends the edited values
 * to the server through EditProfileClientPresenter, which reports back through this activity's
 * EditProfileClientView and UnauthorizedView methods. The birth date is kept as Jalali year, month
 * and day strings. Whenever a birth date is set, both it and today's Jalali date are turned into
 * Gregorian "yyyy-MM-dd" text by get_milady_date and then into epoch milliseconds by
 * get_timestamp_date, and validateRegister compares the two numbers. The gender field holds 0 for
 * male and 1 for female and decides which of the two icons shows as selected.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit;

import android.content.Context;
import android.content.Intent;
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
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implements DatePickerDialog.OnDateSetListener so the Persian date picker opened from the birth
 * date label returns its choice to onDateSet.
 */
public class Act_EditProfileClient extends BaseActivitys implements EditProfileClientView, UnauthorizedView, DatePickerDialog.OnDateSetListener {

    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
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
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Package-visible so Act_EditProfileClient_MembersInjector can set it. It stays null until
     * inject_edit_profile_client runs in onCreate.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private EditProfileClientPresenter editProfileClientPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * This activity, kept as the Context for most of the toasts.
     */
    private Context continst;
    private PersianCalendar persianCalendar;
    /**
     * Overwritten in onCreate from the "gender" extra and passed to Update as it is.
     */
    private int gender = 0;
    private String date = "";
    /**
     * Epoch-millisecond strings from get_timestamp_date. validateRegister parses both with
     * Long.valueOf, so they must hold numbers whenever editBirthday is true; onCreate and
     * onDateSet always fill them together with setting that flag.
     */
    private String fullcheck_now = "";
    private String fullcheck_date = "";
    private String birthday;
    /**
     * Jalali date parts with a 1-based month. tv_born_date subtracts 1 from the month because the
     * picker takes a 0-based month.
     */
    private String yearEdit;
    private String monthEdit;
    private String dayEdit;
    /**
     * True once a real birth date exists, either from the extra or from the picker. It chooses the
     * picker's starting date and whether the future-date check runs.
     */
    private boolean editBirthday;

    /**
     * Sends only when validateRegister passes. Father name, email, address and birth date each get
     * a trailing space before sending, but name, last name and national code do not, so an empty
     * address goes out as " ". Token, uuid and phone come from shared preferences, and codeRef is
     * passed as an empty string.
     */
    @OnClick(R.id.tv_submit)
    public void Submit() {
        if (validateRegister()) {
            String name = et_name.getText().toString();
            String last_name = et_family.getText().toString();
            String father_name = et_father_name.getText().toString()+" ";
            String personal_code = et_national_code.getText().toString();
            String email = et_email.getText().toString()+" ";
            String address = et_address.getText().toString()+" ";
            // If no date was picked, the label still holds the placeholder text set in onCreate,
            // so that placeholder plus a space is what gets sent.
            String tv_born_date_client = tv_born_date.getText().toString() + " ";
            editProfileClientPresenter.Update(sharedPreference.get_api_token(), sharedPreference.get_uuid(), name, last_name, father_name, personal_code, email, address, tv_born_date_client, gender, sharedPreference.get_phone(), "");
        }
    }

    @OnClick(R.id.iv_male)
    public void iv_male_clicked() {
        // Selects male and swaps the icons so only the male one looks selected. iv_female below
        // does the same for female with gender 1.
        gender = 0;
        iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_unclicked));
        iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_men_clicked));
    }

    @OnClick(R.id.iv_female)
    public void iv_female() {
        gender = 1;
        iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_clicked));
        iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_men_unclicked));
    }


    /**
     * The name, last name, national code and birth date checks are chained with else-if, so only
     * the first of them that fails shows a toast. Name must be non-empty, last name needs at least
     * 3 characters (a two-letter one fails), and the national code needs exactly 10 characters,
     * with only its length checked. The email check runs separately afterwards, so one call can
     * show two toasts, but a future birth date returns false at once and skips it.
     */
    public boolean validateRegister() {
        boolean valid = true;
        String name = et_name.getText().toString();
        String last_name = et_family.getText().toString();
        String personal_code = et_national_code.getText().toString();
        String email = et_email.getText().toString().trim();
        if (name.isEmpty() || name.length() < 1) {
            Toast.makeText(continst, "\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (last_name.isEmpty() || last_name.length() < 3) {
            Toast.makeText(continst, "\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (personal_code.isEmpty() || personal_code.length() != 10) {
            Toast.makeText(continst, "\u0644\u0637\u0641\u0627 \u06a9\u062f \u0645\u0644\u06cc \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            valid = false;
        } else if (editBirthday) {
            // birth date must not be after today
            if (Long.valueOf(fullcheck_date) > Long.valueOf(fullcheck_now)) {
                Toast.makeText(continst, "\u062a\u0627\u0631\u06cc\u062e \u062a\u0648\u0644\u062f \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u062f \u0628\u0639\u062f \u0627\u0632 \u062a\u0627\u0631\u06cc\u062e \u0641\u0639\u0644\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        // The email is trimmed and lower-cased before it is matched against Android's
        // EMAIL_ADDRESS pattern, and an empty email is accepted. Submit still sends the untrimmed
        // text.
        final String regex = android.util.Patterns.EMAIL_ADDRESS.pattern();
        if (!email.isEmpty() && !email.toLowerCase().matches(regex)) {
            Toast.makeText(getApplicationContext(),
                    "\u0644\u0637\u0641\u0627 \u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc  \u06a9\u0646\u06cc\u062f", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    @OnClick(R.id.tv_born_date)
    public void tv_born_date() {
        if (editBirthday) {
            DatePickerDialog.newInstance(
                    this,
                    Integer.parseInt(yearEdit),
                    Integer.parseInt(monthEdit) - 1,
                    Integer.parseInt(dayEdit)
            ).show(
                    getFragmentManager(),
                    "Datepickerdialog"
            );
        } else {
            // Made fresh on each click so the picker starts at the current day.
            persianCalendar = new PersianCalendar();
            DatePickerDialog.newInstance(
                    this,
                    persianCalendar.getPersianYear(),
                    persianCalendar.getPersianMonth(),
                    persianCalendar.getPersianDay()
            ).show(
                    getFragmentManager(),
                    "Datepickerdialog"
            );
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_client_profile);
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);

        ((Global) getApplication()).getApplicationComponent().inject_edit_profile_client(this);
        editProfileClientPresenter = new EditProfileClientPresenter(this, retrofitApiInterface, this);

        et_name.setText(getIntent().getStringExtra("name"));
        et_family.setText(getIntent().getStringExtra("family"));
        et_father_name.setText(getIntent().getStringExtra("father_name"));
        et_national_code.setText(getIntent().getStringExtra("national_code"));
        et_address.setText(getIntent().getStringExtra("address"));
        et_email.setText(getIntent().getStringExtra("email"));
        // equals is called on this below, so the "birthday" extra must be present.
        birthday = getIntent().getStringExtra("birthday");
        tv_born_date.setText(birthday);

        // When the extra is missing it defaults to 0, which shows male as selected.
        gender = getIntent().getIntExtra("gender", 0);
        if (gender == 0) {
            iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_men_clicked));
            iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_unclicked));
        } else {
            iv_male.setImageDrawable(getResources().getDrawable(R.drawable.ic_men_unclicked));
            iv_female.setImageDrawable(getResources().getDrawable(R.drawable.ic_female_clicked));
        }


        // Either the placeholder text or an empty string means no birth date: the label is set to
        // the placeholder and the picker will start at today.
        if (birthday.equals("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e") || birthday.equals("")) {
            tv_born_date.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u062a\u0627\u0631\u06cc\u062e");
            editBirthday = false;
        } else {
            editBirthday = true;

            // Expects "year/month/day" with a 1-based month and at least three parts. For example,
            // "1370/5/12" gives yearEdit "1370", monthEdit "5" and dayEdit "12".
            String[] parts = birthday.split("/");
            yearEdit = parts[0];
            monthEdit = parts[1];
            dayEdit = parts[2];
            persianCalendar = new PersianCalendar();

            fullcheck_date = get_timestamp_date(get_milady_date(yearEdit, monthEdit, dayEdit));
            // getPersianMonth is 0-based, so 1 is added to match the 1-based month that
            // get_milady_date is given.
            fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));

        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's subscriptions stops a pending response from calling back into a
        // destroyed activity.
        editProfileClientPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void ShowWaitUpdate() {
        // An INVISIBLE submit label keeps its layout space but takes no taps, so the form can't be
        // sent twice while a request runs.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitUpdate() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void OnFailureUpdate(String msg) {
        // Called when the request throws. msg is not shown; a fixed string resource is shown
        // instead.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureUpdate(Ser_User_Update body) {
        // Called for any HTTP code other than 200 or 203.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponceUpdate(Ser_User_Update body) {
        // An HTTP 200 can still carry a false status. On success the new name and family are saved
        // locally, the reload flag is set, and the screen closes.
        if (body.isStatus()) {
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString());

            Toast.makeText(continst, " \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.", Toast.LENGTH_SHORT).show();

            sharedPreference.setReload(true);
            finish();
        } else {
            Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String day_name) {
        persianCalendar = new PersianCalendar();
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        tv_born_date.setText(date);

        yearEdit = year + "";
        monthEdit = (monthOfYear + 1) + "";
        dayEdit = dayOfMonth + "";
        editBirthday = true;

        fullcheck_date = get_timestamp_date(get_milady_date(Integer.toString(year), Integer.toString(monthOfYear + 1), Integer.toString(dayOfMonth)));
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));

    }


    /**
     * Parses "yyyy-MM-dd" in the device's default time zone and returns that day's midnight as
     * epoch milliseconds in decimal text. If the text doesn't parse, date_str stays null and the
     * getTime call throws NullPointerException.
     */
    public static String get_timestamp_date(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date_str = null;
        try {
            date_str = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return String.valueOf(date_str.getTime());
    }

    private static JalaliCalendar jalaliCalendar;

    /**
     * Converts a Jalali date to Gregorian text; callers pass a 1-based month. Each part goes
     * through Integer.parseInt, so non-numeric input throws NumberFormatException.
     */
    public static String get_milady_date(String year_date, String month_date, String day_date) {
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(year_date), Integer.parseInt(month_date), Integer.parseInt(day_date));
        GregorianCalendar gregorianCalendar = jalaliCalendar.toGregorian();

        // Calendar.MONTH is 0-based, hence the +1. The result is not zero-padded, for example
        // "2001-2-5".
        String day = gregorianCalendar.get(Calendar.YEAR) + "-"
                + (gregorianCalendar.get(Calendar.MONTH) + 1) + "-"
                + gregorianCalendar.get(Calendar.DAY_OF_MONTH);

        // Parsing and then formatting with the same formatter pads the fields, turning "2001-2-5"
        // into "2001-02-05", the form get_timestamp_date reads. Because both steps share one time
        // zone, the day does not shift.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(
                TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));

        Date date = null;
        try {
            date = simpleDateFormat.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(date);
    }
}
