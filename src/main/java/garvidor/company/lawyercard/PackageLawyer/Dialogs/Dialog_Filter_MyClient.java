/*
 * Runs a dialog-styled activity where the user picks a Persian date range and a consultation kind
 * (in person, by phone or both) and hands them back to the starting activity through setResult.
 * onCreate reads the current filter from the intent extras and ticks the checkboxes to match. Each
 * date label opens a Persian date picker, and the dateTo and fromTo flags record which label
 * opened it, so onDateSet writes the picked date to the matching label and field. tv_do_filter
 * derives presence from the checkboxes and returns both dates, while tv_delete_filter returns
 * reset values without reading the screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;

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
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implements OnDateSetListener so the pickers opened by the date labels report back to onDateSet,
 * and UnauthorizedView for SetLogOut.
 */
public class Dialog_Filter_MyClient extends BaseActivitys implements DatePickerDialog.OnDateSetListener, UnauthorizedView {
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    /**
     * Set to this activity in onCreate; setSize reads it, so setSize only works once onCreate has
     * assigned it.
     */
    Context continst;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.cb_in_person)
    CheckBox cb_in_person;
    @BindView(R.id.cb_telephonic)
    CheckBox cb_telephonic;
    @BindView(R.id.tv_in_person)
    TextView tv_in_person;
    @BindView(R.id.tv_telephonic)
    TextView tv_telephonic;
    @BindView(R.id.tv_date_to_select)
    TextView tv_date_to_select;
    @BindView(R.id.tv_date_from_select)
    TextView tv_date_from_select;
    @BindView(R.id.cl_advice_type)
    ConstraintLayout cl_advice_type;
    @BindView(R.id.tv_advice_date)
    TextView tv_advice_date;
    private Dialog_Custom Dialog_CustomeInst;
    private ClsSharedPreference sharedPreference;
    /**
     * These start as the dateTo and dateFrom extras. onDateSet replaces them with an unpadded
     * year/month/day string whose month is 1-based, such as 1402/7/5. tv_do_filter returns them as
     * they stand, which is null if the caller sent none and no date was picked.
     */
    private String DateTo, DateFrom;
    private String date = "";
    private PersianCalendar persianCalendar;
    /**
     * Each date-label click sets one of these flags and clears the other, and onDateSet clears the
     * one it used, so a picked date with neither flag set changes nothing.
     */
    private boolean dateTo = false;
    private boolean fromTo = false;
    private int typeAdvice;
    /**
     * Starts from the presence extra, or 3 if absent; the checkbox handlers then store 1 or 0 on
     * each tap.
     */
    private int presence;

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.tv_date_from_select)
    public void tv_date_from_select() {
        fromTo = true;
        dateTo = false;
        // A fresh PersianCalendar holds today's date, so the picker opens on today rather than on
        // the date already chosen.
        persianCalendar = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()
        );

        datePickerDialog.show(
                getFragmentManager(),
                "Datepickerdialog");
    }

    @OnClick(R.id.tv_date_to_select)
    public void tv_date_to_select() {
        // Mirrors tv_date_from_select except for which flag it raises.
        dateTo = true;
        fromTo = false;
        persianCalendar = new PersianCalendar();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()
        );

        datePickerDialog.show(
                getFragmentManager(),
                "Datepickerdialog");
    }

    @OnClick(R.id.tv_delete_filter)
    public void tv_delete_filter() {
        // Clearing returns empty dates, presence 4 and zero city and province ids, so the caller
        // gets a reset result without reading any field of this screen.
        Intent intent = new Intent();
        intent.putExtra("dateTo", "");
        intent.putExtra("dateFrom", "");
        intent.putExtra("presence", 4);
        intent.putExtra("cityId", 0);
        intent.putExtra("provinceId", 0);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.cb_in_person)
    public void cb_in_person() {
        // Runs after the CheckBox has already toggled itself, and stores 1 whether the box became
        // checked or unchecked.
        presence = 1;
    }

    @OnClick(R.id.cb_telephonic)
    public void cb_telephonic() {
        presence = 0;
    }

    @OnClick(R.id.tv_do_filter)
    public void tv_do_filter() {
        // This replaces whatever the checkbox click handlers stored, with the values onCreate reads
        // back as typeAdvice: 1 telephonic only, 2 in-person only, 4 for both boxes or none.
        if (cb_in_person.isChecked() == cb_telephonic.isChecked()) {
            presence = 4;
        } else {
            presence = cb_in_person.isChecked() ? 2 : 1;
        }
        // Only the dates and presence go back here; unlike tv_delete_filter, no cityId or
        // provinceId extras are set.
        Intent intent = new Intent();
        intent.putExtra("dateTo", DateTo);
        intent.putExtra("dateFrom", DateFrom);
        intent.putExtra("presence", presence);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, which looks the views up in the
        // window, and the checkboxes below can only be set after binding.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_myclient);
        // Full width, content height and centered gravity make the activity sit like a dialog;
        // setSize then narrows the root layout.
        getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;

        ButterKnife.bind(this);

        ((Global) getApplication())
                .getApplicationComponent()
                .inject_dialog_filter_myclient(this);

        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        DateFrom = getIntent().getStringExtra("dateFrom");
        DateTo = getIntent().getStringExtra("dateTo");
        presence = getIntent().getIntExtra("presence", 3);
        typeAdvice = getIntent().getIntExtra("typeAdvice", 4);
        // typeAdvice 4 or 0 ticks both boxes, 1 ticks only telephonic, and 2 ticks only in person;
        // any other value leaves the boxes as the layout defines them.
        if (typeAdvice == 4) {
            cb_telephonic.setChecked(true);
            cb_in_person.setChecked(true);
        } else if (typeAdvice == 0) {
            cb_telephonic.setChecked(true);
            cb_in_person.setChecked(true);
        } else if (typeAdvice == 1) {
            cb_telephonic.setChecked(true);
            cb_in_person.setChecked(false);
        } else if (typeAdvice == 2) {
            cb_telephonic.setChecked(false);
            cb_in_person.setChecked(true);
        }
        // The portrait lock is requested only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setSize();
    }

    public void setSize(){
        // Makes the root as wide as the value Global.getSizeScreen returns minus 50. This needs
        // rl_root bound and continst set, which onCreate does first.
        ViewGroup.LayoutParams  params = rl_root.getLayoutParams();
        params.width = Global.getSizeScreen(continst) - 50;
        // Set the width
        rl_root.setLayoutParams(params);
    }
    
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes every view this activity inflates through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String dateName) {
        persianCalendar = new PersianCalendar();
        // Picker months are zero-based, so monthOfYear 6 on day 5 of 1402 gives "1402/7/5".
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        // Both the picked day and today are converted from Persian to Gregorian and then to epoch
        // milliseconds at local midnight, and are kept as strings in fullcheck_date and
        // fullcheck_now.
        fullcheck_date = get_timestamp_date(get_milady_date(Integer.toString(year), Integer.toString(monthOfYear + 1), Integer.toString(dayOfMonth)));
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));

        // Both checks run, but the click handlers never leave both flags true.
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

    private String fullcheck_date;
    private String fullcheck_now;
    /**
     * Parses a yyyy-MM-dd string in the device's default time zone and returns its milliseconds
     * since the epoch as a decimal string; a ParseException is only printed.
     */
    public static String get_timestamp_date(String str_date) {
        DateFormat formatter;
        Date date = null;
        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            date = formatter.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return String.valueOf(date.getTime());
    }

    private String[] check_date;
    /**
     * Static and rewritten by every get_milady_date call, so all callers share one instance.
     */
    private static JalaliCalendar jalaliCalendar;

    /**
     * Turns a Jalali year, 1-based month and day, given as numeric strings, into a zero-padded
     * Gregorian yyyy-MM-dd string; Integer.parseInt throws NumberFormatException on non-numeric
     * input.
     */
    public static String get_milady_date(String year_date, String month_date, String day_date) {
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(year_date), Integer.parseInt(month_date), Integer.parseInt(day_date));
        GregorianCalendar gre = jalaliCalendar.toGregorian();
        // Calendar.MONTH is zero-based, hence the +1. The result is unpadded, such as 2023-9-7,
        // and the parse and format below turn it into 2023-09-07.
        String cdate = gre.get(Calendar.YEAR) + "-" + (gre.get(Calendar.MONTH) + 1) + "-" + gre.get(Calendar.DATE);
        Date date = null;

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Locale lcl = Locale.getDefault();
        // Parse and format share this zone, so the day survives the round trip whatever zone the
        // locale string resolves to.
        TimeZone tmt = TimeZone.getTimeZone(String.valueOf(lcl));

        dateFormat.setTimeZone(tmt);

        try {
            date = dateFormat.parse(cdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String gre_date = dateFormat.format(date);

        return gre_date;
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session, then starts the splash screen in a new task with the old one
        // cleared, so back cannot return to this dialog or anything beneath it.
        sharedPreference.logoutUser();
        Intent i = new Intent(this, Act_Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

}
