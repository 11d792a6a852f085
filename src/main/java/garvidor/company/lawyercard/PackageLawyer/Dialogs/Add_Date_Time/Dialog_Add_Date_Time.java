/*
 * Lets the user pick a Persian-calendar date plus a start and end time for an appointment, checks
 * them, and submits them through AddDateTimePresenter with status 1. onCreate reads the
 * appointment uuid, the minimum duration and a required "type" extra from the intent; for "edit"
 * it also pre-fills the date, the times and the values derived from them. The picker callbacks
 * write shared state: the date and time strings, their two-digit hour and minute parts, and the
 * date timestamps fullcheck_date and fullcheck_now. validate and ValidTime later read that state,
 * so a submit passes only once all three values are set. Results come back through the
 * AddDateTimeView and UnauthorizedView callbacks implemented here.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

@SuppressWarnings("ALL")
public class Dialog_Add_Date_Time extends BaseActivitys implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, AddDateTimeView, UnauthorizedView {
    /**
     * Set to this activity in onCreate and used as the context for toasts and preferences.
     */
    Context contInst;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.cl_date)
    ConstraintLayout cl_date;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView AVLoading;
    @BindView(R.id.root)
    RelativeLayout root;
    private AddDateTimePresenter addDateTimePresenter;
    private ClsSharedPreference sharedPreference;
    private String appointment_uuid;
    /**
     * Static, so it is shared by every instance and replaced on each get_milady_date call.
     */
    private static JalaliCalendar jalaliCalendar;
    private TimePickerDialog timePickerDialog;
    /**
     * Empty until a date is picked or loaded for edit; validate treats an empty value as not
     * chosen. The text is year/month/day with a 1-based month.
     */
    private String date = "";
    private String starttime = "";
    /**
     * Two-digit hour and minute parts of the start (First) and end (Second) times, filled by
     * onTimeSet or by the edit branch of onCreate and compared in ValidTime.
     */
    private String hourFirst;
    private String minuteFirst;
    private String hourSecond;
    private String minuteSecond;
    private String endtime = "";
    public static final String inputFormat = "HH:mm";
    SimpleDateFormat inputParser = new SimpleDateFormat(inputFormat, Locale.US);
    /**
     * fullcheck_date and fullcheck_now hold, as decimal strings, the epoch milliseconds at local
     * midnight of the chosen date and of today, after Jalali-to-Gregorian conversion; validate
     * compares them as longs.
     */
    private String fullcheck_date;
    /**
     * Rebuilt from the current clock on each ValidTime call.
     */
    private String hourNow;
    private String minNow;
    private String fullcheck_now;
    /**
     * These flags tell onTimeSet which time to fill. Each picker-opening handler sets one flag and
     * clears the other, and onTimeSet resets the flag it used, so a callback arriving with both
     * false changes nothing.
     */
    private boolean end = false;
    private boolean start = false;
    /**
     * Minimum session length in minutes, kept as the intent's string and parsed in validate.
     */
    private String duration;

    @OnClick(R.id.tvCancel)
    public void tvCancel() {
        onBackPressed();
    }

    @OnClick(R.id.cl_date)
    public void select_time() {
        // Bound to cl_date, yet it opens the start-time picker: start=true routes the picked time
        // into starttime. The picker opens at the current hour and minute in 24-hour mode.
        end = false;
        start = true;
        PersianCalendar p = new PersianCalendar();
        timePickerDialog = TimePickerDialog.newInstance(
                (TimePickerDialog.OnTimeSetListener) this,
                p.get(Calendar.HOUR_OF_DAY),
                p.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
    }

    @OnClick(R.id.cl_endtime)
    public void cl_endtime() {
        // Marks the end slot, so the next onTimeSet writes endtime.
        end = true;
        start = false;
        PersianCalendar p = new PersianCalendar();
        timePickerDialog = TimePickerDialog.newInstance(
                (TimePickerDialog.OnTimeSetListener) this,
                p.get(Calendar.HOUR_OF_DAY),
                p.get(Calendar.MINUTE),
                true
        );
        timePickerDialog.show(getFragmentManager(), "Timepickerdialog");
    }

    @OnClick(R.id.cl_starttime)
    public void select_date() {
        // Assigns the persianCalendar field rather than a local. The picker opens on today's
        // Persian date, with the month passed 0-based as onDateSet later expects.
        persianCalendar = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                (DatePickerDialog.OnDateSetListener) this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()
        );
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Without a connection no request is made, and the toast is the only feedback.
        if (Global.NetworkConnection()) {
            // The values are read back from the TextViews, which match the date, starttime and
            // endtime fields because each assignment to those fields is followed by setText.
            if (validate())
                addDateTimePresenter.StatusChange(sharedPreference.get_api_token(), sharedPreference.get_uuid(), appointment_uuid, 1, tv_date.getText().toString(), tv_starttime.getText().toString(), tv_endtime.getText().toString());
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();

    }

    /**
     * Checks the date, start and end in that order and stops at the first missing one with a
     * toast; it then rejects a date before today. ValidTime compares against the clock only when
     * the date is today. On every date the start-to-end span must reach the minimum duration, and
     * a negative span fails that check whenever duration is not negative.
     */
    public boolean validate() {
        if (
                !date.equals("") && date != null) {
            if (
                    !starttime.equals("") && starttime != null) {
                if (!endtime.equals("") && endtime != null) {
                    // Both values are midnight timestamps, so a smaller value means an earlier
                    // calendar day; equal values mean today and pass the check on to ValidTime.
                    if (Long.valueOf(fullcheck_date) < Long.valueOf(fullcheck_now)) {
                        Toast.makeText(Dialog_Add_Date_Time.this, "تاریخ مشاوره نمیتواند قبل از تاریخ فعلی باشد", Toast.LENGTH_SHORT).show();
                        return false;
                    } else if (fullcheck_date.equals(fullcheck_now)) {
                        if (!ValidTime()) {
                            return false;
                        }
                    }
                    // duration is a whole number of minutes from the intent, for example "90".
                    int min = Integer.parseInt(duration);
                    // Both sides go through the same HH:mm parse, so time-zone offsets cancel. For
                    // example, start 10:00 and end 11:00 gives a span of 60 minutes, which is less
                    // than 90, so the time is rejected.
                    long timestamp_duration = (long) min * 60 * 1000;
                    long timestame_start_end = get_timestamp_duration(endtime) - get_timestamp_duration(starttime);
                    if (timestame_start_end < timestamp_duration) {
                        Toast.makeText(contInst, "حداقل زمان مشاوره " + duration + " دقیقه می باشد", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    Toast.makeText(Dialog_Add_Date_Time.this, "لطفا زمان پایان مورد نظر راوارد نمایید", Toast.LENGTH_SHORT).show();
                    return false;

                }
            } else {
                Toast.makeText(Dialog_Add_Date_Time.this, "لطفا زمان شروع مورد نظر راوارد نمایید", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Toast.makeText(Dialog_Add_Date_Time.this, "لطفا تاریخ مورد نظر راوارد نمایید", Toast.LENGTH_SHORT).show();
            return false;

        }
        return true;
    }

    /**
     * Assumes the chosen date is today and compares hours first, then minutes only when the hours
     * tie. With the clock at 14:30, a start of 14:20 ties on the hour and 30 > 20 rejects it. A
     * start of 14:30 passes because equal minutes are allowed. A start of 15:00 with an end of
     * 14:45 fails the hour check, since 14 < 15.
     */
    public boolean ValidTime() {
        PersianCalendar persianCalendar = new PersianCalendar();
        // Padded like the picked parts; the padding does not change the integer comparisons below.
        if (persianCalendar.get(Calendar.HOUR_OF_DAY) < 10) {
            hourNow = "0" + persianCalendar.get(Calendar.HOUR_OF_DAY);
        } else {
            hourNow = "" + persianCalendar.get(Calendar.HOUR_OF_DAY);

        }

        if (persianCalendar.get(Calendar.MINUTE) < 10) {
            minNow = "0" + persianCalendar.get(Calendar.MINUTE);
        } else {
            minNow = "" + persianCalendar.get(Calendar.MINUTE);
        }
        if (Integer.parseInt(hourNow) > Integer.parseInt(hourFirst)) {
            Toast.makeText(contInst, "زمان مشاوره نمی تواند قبل از زمان فعلی باشد", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (Integer.parseInt(hourSecond) < Integer.parseInt(hourFirst)) {
            Toast.makeText(contInst, "زمان شروع مشاوره نمی تواند بعد از زمان پایان باشد", Toast.LENGTH_SHORT).show();
            return false;

        }
        if (Integer.parseInt(hourNow) == Integer.parseInt(hourFirst)) {
            if (Integer.parseInt(minNow) > Integer.parseInt(minuteFirst)) {
                Toast.makeText(contInst, "زمان مشاوره نمی تواند قبل از زمان فعلی باشد", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        if (Integer.parseInt(hourSecond) == Integer.parseInt(hourFirst)) {
            if (Integer.parseInt(minuteSecond) < Integer.parseInt(minuteFirst)) {
                Toast.makeText(contInst, "زمان شروع مشاوره نمی تواند بعد از زمان پایان باشد", Toast.LENGTH_SHORT).show();
                return false;

            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and injection must run before the
        // presenter is built, because the presenter receives retrofitApiInterface.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_date_time);
        ((Global) getApplication()).getApplicationComponent().inject_add_date_time(this);
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is forced only below Android 8.0 (API 26); on newer versions the orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        appointment_uuid = getIntent().getStringExtra("appointment_uuid");
        duration = getIntent().getStringExtra("duration");
        // The intent must carry a "type" extra, because a missing one makes equals run on null and
        // throw. In edit mode the date must be year/month/day with a 1-based month. Times such as
        // 9:5 are accepted and padded to 09 and 05 below.
        if (getIntent().getStringExtra("type").equals("edit")) {
            PersianCalendar persianCalendar = new PersianCalendar();
            starttime = getIntent().getStringExtra("start_time");
            endtime = getIntent().getStringExtra("end_time");
            date = getIntent().getStringExtra("meeting_date");
            tv_starttime.setText(starttime);
            tv_endtime.setText(endtime);
            tv_date.setText(date);
            String[] splitdate = date.split("/");
            String months = splitdate[1];
            String days = splitdate[2];
            String years = splitdate[0];
            fullcheck_date = get_timestamp_date(get_milady_date(years, months, days));
            // getPersianMonth is 0-based, hence the +1 to match the 1-based month stored in date.
            fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));
            String[] splittime = starttime.split(":");
            int hours = Integer.parseInt(splittime[0]);
            int min = Integer.parseInt(splittime[1]);
            if (hours < 10) {
                hourFirst = "0" + hours;
            } else {
                hourFirst = "" + hours;

            }
            if (min < 10) {
                minuteFirst = "0" + min;
            } else {
                minuteFirst = "" + min;

            }

            String[] split = endtime.split(":");
            int hours2 = Integer.parseInt(split[0]);
            int min2 = Integer.parseInt(split[1]);
            if (hours2 < 10) {
                hourSecond = "0" + hours2;
            } else {
                hourSecond = "" + hours2;

            }
            if (min2 < 10) {
                minuteSecond = "0" + min2;
            } else {
                minuteSecond = "" + min2;

            }

        }
        // The activity serves as both the view and the unauthorized handler for the presenter.
        addDateTimePresenter = new AddDateTimePresenter(this, retrofitApiInterface, this);
        sharedPreference = new ClsSharedPreference(contInst);

    }

    /**
     * Links the overlay-settings launch in RequestPermission to its result in onActivityResult.
     */
    private static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 21656;

    private void RequestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Opens the system screen where the user lets this package draw over other apps, a
            // permission screen that exists only from API 23.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + contInst.getPackageName()));
            startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(contInst);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation for this activity passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    //======================interface===============//
    @Override
    public void showwait() {
        // A hidden button takes no taps, so no second request can be sent while one is pending;
        // INVISIBLE keeps the button's space in the layout while the spinner shows.
        tv_submit.setVisibility(View.INVISIBLE);
        AVLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_submit.setVisibility(View.VISIBLE);
        AVLoading.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String strErrorMessage) {
        // The error message is not shown; a generic string resource is used instead.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void OnServerFailure(Ser_Status_Change body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Ressponse(Ser_Status_Change ser_status_change) {
        // On success, one pending advice request is taken off the stored count, the reload and
        // request-count flags are set in preferences, and the activity closes. A false status
        // keeps the dialog open so another time can be chosen.
        if (ser_status_change.isStatus()) {
            sharedPreference.set_adviceRequestCount(sharedPreference.get_adviceRequestCount() - 1);
            sharedPreference.setReload(true);
            sharedPreference.setRequest_Count(true);
            Toast.makeText(contInst, "نتیجه درخواست با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
            finish();

        } else {
            Toast.makeText(contInst, "جلسات شما با هم تداخل دارند", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Act_Splash.class);
        // CLEAR_TASK together with NEW_TASK removes the whole back stack, so Back cannot return to
        // screens that need the ended session.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }


    private PersianCalendar persianCalendar;


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String date_name) {
        // monthOfYear is 0-based, so date stores month + 1. Both timestamps are recomputed here,
        // so "now" means the moment of picking, not of submitting.
        persianCalendar = new PersianCalendar();
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        tv_date.setText(date);
        fullcheck_date = get_timestamp_date(get_milady_date(Integer.toString(year), Integer.toString(monthOfYear + 1), Integer.toString(dayOfMonth)));
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));

    }

    /**
     * Converts a Jalali year, 1-based month and day to a Gregorian yyyy-MM-dd string. The
     * Gregorian fields are first joined without padding, such as a month of 3, then parsed and
     * formatted by the same formatter so the month and day come out with two digits. Parse and
     * format share one time zone, so the zone setting cannot shift the day.
     */
    public static String get_milady_date(String year_date, String month_date, String day_date) {
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(year_date), Integer.parseInt(month_date), Integer.parseInt(day_date));
        GregorianCalendar gregorianCalendar = jalaliCalendar.toGregorian();
        String time = gregorianCalendar.get(Calendar.YEAR) + "-" + (gregorianCalendar.get(Calendar.MONTH) + 1) + "-" + gregorianCalendar.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));
        Date dateMili = null;
        try {
            dateMili = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return sdf.format(dateMili);
    }

    /**
     * Parses yyyy-MM-dd in the device's default time zone and returns that day's midnight as epoch
     * milliseconds in decimal text, which validate turns back into a long.
     */
    public static String get_timestamp_date(String str_date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date d = null;
        try {
            d = f.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long dateInMillis = d.getTime();
        return String.valueOf(dateInMillis);
    }

    /**
     * Parsing only a time places it on the epoch day in the default zone, so only the difference
     * between two results has meaning; a parse failure returns 0.
     */
    public long get_timestamp_duration(String str_date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.US);
        try {
            Date date = simpleDateFormat.parse(str_date);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 00;
        }


    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // After a picker opens, only one of start or end is true. The matching slot gets two-digit
        // parts and an HH:mm string, so 9 and 5 become 09:05, and then the flag is reset.
        if (start) {
            if (hourOfDay < 10) {
                hourFirst = "0" + hourOfDay;
            } else {
                hourFirst = "" + hourOfDay;
            }
            if (minute < 10) {
                minuteFirst = "0" + minute;
            } else {
                minuteFirst = "" + minute;
            }
            starttime = hourFirst + ":" + minuteFirst;
            tv_starttime.setText(starttime);
            start = false;
        } else if (end) {
            if (hourOfDay < 10) {
                hourSecond = "0" + hourOfDay;
            } else {
                hourSecond = "" + hourOfDay;
            }
            if (minute < 10) {
                minuteSecond = "0" + minute;
            } else {
                minuteSecond = "" + minute;
            }
            endtime = hourSecond + ":" + minuteSecond;
            tv_endtime.setText(endtime);
            end = false;
        }
    }
}
