/*
 * Runs a dialog-styled screen that creates a meeting (type 0) or edits an existing one (type 1).
 * In edit mode, onCreate asks the presenter to load the meeting, and the *Data callbacks switch
 * between loading, retry and content panels and fill the form. The Persian date and time pickers
 * report back through onDateSet and onTimeSet, which set the date and time strings plus two day
 * timestamps that Validate compares. Submit checks the network, runs Validate, then sends
 * CreateMeeting. The non-Data callbacks drive the submit spinner, and on success the screen closes
 * and sets a change flag in shared preferences.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddMeeting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Single;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_StoreLawyerDates;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.AddLawyerDate.AddLawyerDatePresenter;
import garvidor.company.lawyercard.Srtuctures.AddLawyerDate.AddLawyerDateView;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Dialog_AddMeeting extends BaseActivitys
    implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener,
    AddLawyerDateView, UnauthorizedView {
    @BindView(R.id.tv_date_meeting)
    TextView tv_date_meeting;
    @BindView(R.id.tv_select_date_meeting)
    TextView tv_select_date_meeting;
    @BindView(R.id.tv_time_meeting)
    TextView tv_time_meeting;
    @BindView(R.id.tv_select_time_meeting)
    TextView tv_select_time_meeting;
    @BindView(R.id.tv_submit_meeting)
    TextView tv_submit_meeting;
    @BindView(R.id.pb_submit_meeting)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.et_title_meeting)
    EditText et_title_meeting;
    @BindView(R.id.et_desc_meeting)
    EditText et_desc_meeting;
    @BindView(R.id.sv_Main)
    ScrollView sv_Main;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_base)
    RelativeLayout rl_base;
    private ClsSharedPreference clsSharedPreference;
    /**
     * Comes from the "type" intent extra, defaulting to 0; submit sends a request only for 0 or 1.
     */
    private int type;
    /**
     * Absent for a new meeting; in edit mode it identifies both the meeting to load and the one to
     * update.
     */
    private String appointment_uuid;
    private Number_Formater_Aln number_aln;
    private AddLawyerDatePresenter addLawyerDatePresenter;
    private Context continst;
    /**
     * The loaded date split on "/" into year, month and day text; it stays null until
     * onResponseData runs.
     */
    private String check_date[];
    /*check date*/
    private PersianCalendar persianCalendar;

    /**
     * A Persian date written as year/month/day with no zero padding, e.g. month 5 gives "5", not
     * "05".
     */
    private String date = "";
    /**
     * Epoch milliseconds, as strings, of the Gregorian midnight of the chosen day and of today;
     * Validate compares them as longs.
     */
    private String fullcheck_date, fullcheck_now;
    /**
     * Always "HH:mm" with zero padding once set, which lets Validate compare times as strings.
     */
    private String time = "";

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Both retry controls simply repeat the initial load.
        InitiView();
    }
    @OnClick({R.id.tv_select_time_meeting, R.id.tv_time_meeting})
    public void select_time_meeting() {
        PersianCalendar now = new PersianCalendar();
        // Opens on the current hour and minute in 24-hour mode; the choice arrives in onTimeSet.
        TimePickerDialog.newInstance(Dialog_AddMeeting.this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(getFragmentManager(), "Timepickerdialog");
    }
    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }
    @OnClick(R.id.tv_submit_meeting)
    public void tv_submit_meeting() {
        // When offline, only a toast is shown and no request is made.
        if (Global.NetworkConnection()) {
            if (Validate()) {
                if (type == 0) {
                    // A new meeting sends an empty appointment id; an edit sends appointment_uuid.
                    addLawyerDatePresenter.CreateMeeting(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), et_title_meeting.getText().toString(), et_desc_meeting.getText().toString(), date, time, "", 0);
                } else if (type == 1) {
                    addLawyerDatePresenter.CreateMeeting(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), et_title_meeting.getText().toString(), et_desc_meeting.getText().toString(), date, time, appointment_uuid, 0);
                }
            }
        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
    @OnClick({R.id.tv_date_meeting, R.id.tv_select_date_meeting})
    public void select_date_meeting() {
        // A new meeting, or one whose date has not loaded yet, opens the picker on today. When
        // editing, it opens on the loaded date from check_date, whose month is 1-based text, hence
        // the minus one for the picker's 0-based month.
        if (type==0 || check_date == null) {
            // A fresh calendar, so the picker opens on today's Persian date.
            persianCalendar = new PersianCalendar();

            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay());
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

        }else {
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, Integer.parseInt(check_date[0]), Integer.parseInt(check_date[1])-1, Integer.parseInt(check_date[2]));
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

        }
    }
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centred, so the activity appears as a dialog.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_add_meeting);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {//or SDK_INT <26
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getApplicationComponent().inject_dialog_add_meeting(this);
        // Binding needs the content view set above so the ids can be found.
        ButterKnife.bind(Dialog_AddMeeting.this);
        continst = Dialog_AddMeeting.this;
        type = getIntent().getIntExtra("type", 0);
        appointment_uuid = getIntent().getStringExtra("appointment_uuid");
        number_aln = new Number_Formater_Aln();
        clsSharedPreference = new ClsSharedPreference(this);
        addLawyerDatePresenter = new AddLawyerDatePresenter(retrofitApiInterface, this, this);
        // rl_base's height is replaced by the value from Global.getSizeScreen.
        ViewGroup.LayoutParams params = rl_base.getLayoutParams();
        params.height = Global.getSizeScreen(continst);
        rl_base.setLayoutParams(params);

        // Only edit mode loads existing data; a new meeting starts with an empty form.
        if (type == 1) {
            InitiView();
        }
    }
    /**
     * When online, the presenter reports back through showWaitData, removeWaitData, onResponseData
     * or the failure callbacks. When offline, the no-connection panel is shown.
     */
    public void InitiView() {
        if (Global.NetworkConnection()) {
            addLawyerDatePresenter.ShowData(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid(), appointment_uuid);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Checks the title, then the date, then the time, then that the date and time are not in the
     * past. The first failed check shows a toast and returns false.
     */
    public boolean Validate() {
        if (et_title_meeting.getText().toString().equals("")) {
            Toast.makeText(Dialog_AddMeeting.this, "لطفا عنوان ملاقات را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (date.equals("") || date == null) {
            Toast.makeText(Dialog_AddMeeting.this, "لطفا تاریخ ملاقات را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (time.equals("") || time == null) {
            Toast.makeText(Dialog_AddMeeting.this, "لطفا ساعت ملاقات را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            Calendar c = Calendar.getInstance();
            // The current clock time as "HH:mm", passed through number_aln.ChangeArabicNumber
            // before it is compared with time.
            SimpleDateFormat df = new SimpleDateFormat("HH:mm");
            String formattedDate = df.format(c.getTime());
            // Both timestamps are midnights, so this rejects any earlier day whatever the time.
            if (Long.valueOf(fullcheck_date) < Long.valueOf(fullcheck_now)) {
                Toast.makeText(Dialog_AddMeeting.this, "تاریخ ملاقات نمیتواند قبل از تاریخ فعلی باشد", Toast.LENGTH_SHORT).show();
                return false;
            } else if (Long.valueOf(fullcheck_date) <= Long.valueOf(fullcheck_now) && (time.compareTo(number_aln.ChangeArabicNumber(formattedDate)) < 0)) {
                Toast.makeText(Dialog_AddMeeting.this, "ساعت ملاقات نمیتواند قبل از ساعت فعلی باشد", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
    }
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String full_date) {
        persianCalendar = new PersianCalendar();
        // The picker's month is 0-based and is stored 1-based, e.g. month index 0 becomes "/1/".
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        tv_date_meeting.setText(date);

        // Converts the chosen Persian date to a Gregorian "yyyy-MM-dd", then to epoch milliseconds
        // at local midnight.
        fullcheck_date = get_timestamp_date(get_milady_date(Integer.toString(year), Integer.toString(monthOfYear + 1), Integer.toString(dayOfMonth)));
        // Today is worked out again on each pick, so the comparison uses the current day.
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));
    }
    /**
     * Parses a "yyyy-MM-dd" string in the device's default time zone and returns its epoch
     * milliseconds as a decimal string.
     */
    public static String get_timestamp_date(String str_date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date milliseconds = null;
        try {
            milliseconds = sdf.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return String.valueOf(milliseconds.getTime());
    }
    /**
     * A single static instance that each call to get_milady_date overwrites.
     */
    private static JalaliCalendar jalaliCalendar;

    /**
     * Takes a Persian year, a 1-based month and a day as text, and returns the matching Gregorian
     * date as "yyyy-MM-dd".
     */
    public static String get_milady_date(String year_date, String month_date, String day_date) {
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(year_date), Integer.parseInt(month_date), Integer.parseInt(day_date));
        GregorianCalendar g2 = jalaliCalendar.toGregorian();


        // GregorianCalendar's MONTH is 0-based, hence the +1. The result is not padded, e.g. a
        // year, then "-3-7".
        String strDate = g2.get(Calendar.YEAR) + "-" + (g2.get(Calendar.MONTH) + 1) + "-" + g2.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        formatter1.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));
        Date dates = null;
        try {
            dates = formatter1.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Parsing and then formatting again adds the padding, so "-3-7" comes back as "-03-07".
        String reportDate = formatter1.format(dates);

        return reportDate;

    }
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Pads the hour and minute to two digits, e.g. hour 9 and minute 5 give "09:05", so string
        // order matches time order.
        time = ("" + (hourOfDay < 10 ? "0" : "") + hourOfDay) + ":" + ("" + (minute < 10 ? "0" + minute : "" + minute));
        tv_time_meeting.setText(time);
    }

    /**
     * While the meeting loads, only the loading panel is visible.
     */
    @Override
    public void showWaitData() {
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        sv_Main.setVisibility(View.GONE);
    }
    @Override
    public void removeWaitData() {
        sv_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }
    /**
     * A load failure shows the retry panel, whose buttons call InitiView again.
     */
    @Override
    public void onFailureData(String msg) {
        Toast.makeText(Dialog_AddMeeting.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void onServerFailureData(Ser_Lawyer_Single body) {
        Toast.makeText(Dialog_AddMeeting.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    /**
     * Fills the form and sets date, time and both timestamps, so an unchanged edit can pass
     * Validate without picking again. check_date is expected to split into year, month and day.
     */
    @Override
    public void onResponseData(Ser_Lawyer_Single body) {
        et_title_meeting.setText(body.getData().getTitle());
        tv_date_meeting.setText(body.getData().getDate());
        tv_time_meeting.setText(body.getData().getTime());
        et_desc_meeting.setText(body.getData().getDescription());
        date=body.getData().getDate();
        check_date = date.split("/");
        time=body.getData().getTime();

        PersianCalendar calendar = new PersianCalendar();
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(calendar.getPersianYear()), Integer.toString(calendar.getPersianMonth() + 1), Integer.toString(calendar.getPersianDay())));

        fullcheck_date = get_timestamp_date(get_milady_date(check_date[0], check_date[1], check_date[2]));
    }
    /**
     * showWait and removeWait belong to the submit request and swap the button with its spinner.
     */
    @Override
    public void showWait() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit_meeting.setVisibility(View.INVISIBLE);
    }
    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit_meeting.setVisibility(View.VISIBLE);
    }
    @Override
    public void onFailure(String msg) {
        Toast.makeText(Dialog_AddMeeting.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure(Ser_StoreLawyerDates body) {
        Toast.makeText(Dialog_AddMeeting.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onResponse(Ser_StoreLawyerDates response) {
        Toast.makeText(Dialog_AddMeeting.this, "قرار ملاقات شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        // finish() does not end this method, so the shared-preference change flag below is still
        // recorded.
        finish();
        clsSharedPreference.set_ChangeLawyerMeeting(true);
    }
    @Override
    public void SetLogOut() {
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(Dialog_AddMeeting.this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views inflated by this
        // screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
