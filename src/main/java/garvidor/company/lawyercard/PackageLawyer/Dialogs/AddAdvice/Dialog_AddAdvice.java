/*
 * Runs a dialog-styled screen where a lawyer creates an advice appointment (type 0) or edits one
 * (type 1, using appointment_uuid and user_uuid from the intent). Date and time come from the
 * Persian picker dialogs through onDateSet and onTimeSet, which fill date, time and the two
 * fullcheck timestamps that Validate compares. In edit mode InitiView asks the presenter for the
 * stored appointment, and onResponseData fills those same fields, so either path leaves Validate
 * ready. Submitting sends the form through AddLawyerDatePresenter.CreateAdvice, and the view
 * callbacks switch loading panels, show errors, close on success or log out.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;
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

public class Dialog_AddAdvice extends BaseActivitys implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, AddLawyerDateView, UnauthorizedView {

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.pb_submit_meeting)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.rl_base)
    RelativeLayout rl_base;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.sv_Main)
    ScrollView sv_Main;

    @BindView(R.id.tv_select_date_meeting)
    TextView tv_select_date_meeting;
    @BindView(R.id.tv_select_time_meeting)
    TextView tv_select_time_meeting;
    @BindView(R.id.tv_date_meeting)
    TextView tv_date_meeting;
    @BindView(R.id.tv_time_meeting)
    TextView tv_time_meeting;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_family)
    EditText et_family;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_title)
    EditText et_title ;
    @BindView(R.id.tv_submit_meeting)
    TextView tv_submit_meeting;
    private ClsSharedPreference clsSharedPreference;
    /**
     * Context kept for toasts shown from click handlers.
     */
    private Context continst;
    /**
     * Epoch-millisecond strings for midnight of today and of the chosen day; they stay null until
     * a date is picked or loaded, and Validate compares them as longs.
     */
    private String fullcheck_now,fullcheck_date;
    private AddLawyerDatePresenter addLawyerDatePresenter;
    /**
     * 0 creates a new appointment, 1 edits the one named by appointment_uuid; read once in
     * onCreate with 0 as default.
     */
    private int type;
    private PersianCalendar persianCalendar;
    /**
     * Static because the static helper get_milady_date assigns it, so every instance shares it.
     */
    private static JalaliCalendar jalaliCalendar;
    /**
     * Jalali date as "year/month/day" with unpadded parts and a 1-based month; empty until picked
     * or loaded.
     */
    private String date="";
    private String appointment_uuid;
    /**
     * Zero-padded "HH:mm", so Validate can compare it with another such string character by
     * character.
     */
    private String time = "";
    private Number_Formater_Aln number_aln;
    /**
     * Parts of a loaded date split on "/"; null until onResponseData runs.
     */
    private String[] check_date;
    private String user_uuid;
    /**
     * Retry reruns the appointment load, which only makes sense in edit mode.
     */
    @OnClick({R.id.rlRetry,R.id.tv_retry})
    public void tvAll_tryconnection(View v) {
        InitiView();
    }
    @OnClick({R.id.tv_select_time_meeting,R.id.tv_time_meeting})
    public void select_time_meeting() {
        // The picker opens at the current hour and minute in 24-hour mode, and the result comes
        // back through onTimeSet.
        PersianCalendar now = new PersianCalendar();
        TimePickerDialog tpd = TimePickerDialog.newInstance(this, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
        tpd.show(getFragmentManager(), "Timepickerdialog");
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @OnClick(R.id.tv_submit_meeting)
    public void tv_submit_meeting() {
        if (Global.NetworkConnection()) {
            if (Validate()) {
                // A new appointment sends empty strings for the user and appointment ids; an edit
                // passes the ids from the intent. A type other than 0 or 1 sends nothing.
                if(type==0){
                    addLawyerDatePresenter.CreateAdvice(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),et_name.getText().toString(),et_family.getText().toString(),et_title.getText().toString(),et_mobile.getText().toString(),"",date,time,"",1);
                }else if(type==1){
                    addLawyerDatePresenter.CreateAdvice(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),et_name.getText().toString(),et_family.getText().toString(),et_title.getText().toString(),et_mobile.getText().toString(),user_uuid,date,time,appointment_uuid,1);
                }
            }
        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tv_select_date_meeting,R.id.tv_date_meeting})
    public void select_date_meeting() {
        // Creating, or editing before the appointment has loaded, opens the picker at today.
        // Editing otherwise reuses check_date.
        if (type== 0 || check_date == null){
            persianCalendar = new PersianCalendar();
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    this,
                    persianCalendar.getPersianYear(),
                    persianCalendar.getPersianMonth(),
                    persianCalendar.getPersianDay()
            );
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        }else {
            // Editing: open the picker at the stored appointment date
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    this,
                    Integer.parseInt(check_date[0]),
                    Integer.parseInt(check_date[1])-1,
                    Integer.parseInt(check_date[2])
            );
            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_add_advice);
        ((Global) getApplication()).getApplicationComponent().inject_dialog_add_advice(this);
        ButterKnife.bind(this);

        continst = this;
        // Without the "type" extra the screen behaves as a create dialog.
        type =  getIntent().getIntExtra("type",0);
        appointment_uuid =  getIntent().getStringExtra("appointment_uuid");
        user_uuid =  getIntent().getStringExtra("user_uuid");
        number_aln = new Number_Formater_Aln();
        clsSharedPreference = new ClsSharedPreference(this);
        addLawyerDatePresenter = new AddLawyerDatePresenter(retrofitApiInterface,this,this);

        // Portrait is requested only below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }


        ViewGroup.LayoutParams params = rl_base.getLayoutParams();
        // rl_base is stretched to the height returned by Global.getSizeScreen, overriding its
        // layout height.
        params.height = Global.getSizeScreen(continst);
        rl_base.setLayoutParams(params);

        // Only edit mode loads existing data; create mode starts with empty fields.
        if(type==1){
            InitiView();
        }
    }

    public void InitiView() {
        if (Global.NetworkConnection()) {
            // The server response arrives in onResponseData, or in one of the failure callbacks.
            addLawyerDatePresenter.ShowData(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),appointment_uuid);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name, family, mobile, date,
     * time, then the date and time against now. A mobile passes only if it starts with "09" and
     * has exactly 11 characters, so "09121234567" passes and "9121234567" fails.
     */
    public boolean Validate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        // Current time as "HH:mm", converted by number_aln.ChangeArabicNumber before it is
        // compared with time.
        String currentTime = simpleDateFormat.format(calendar.getTime());

        if(Objects.equals(et_name.getText().toString(), "")){
            Toast.makeText(this, "لطفا نام موکل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }else if(Objects.equals(et_family.getText().toString(), "")){
            Toast.makeText(this, "لطفا نام خانوادگی موکل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(Objects.equals(et_mobile.getText().toString(), "")){
            Toast.makeText(this, "لطفا شماره موبایل وکیل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }else if((!et_mobile.getText().toString().startsWith("09") || !(et_mobile.getText().toString().length()==11))){
            Toast.makeText(this, "لطفا شماره موبایل وکیل را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        }else if(date.equals("") || date==null){
            Toast.makeText(this, "لطفا تاریخ مشاوره را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }else if (time.equals("") || time==null){
            Toast.makeText(this, "لطفا ساعت مشاوره را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }else  if(Long.valueOf(fullcheck_date)<Long.valueOf(fullcheck_now)){
            Toast.makeText(this, "تاریخ مشاوره نمیتواند قبل از تاریخ فعلی باشد", Toast.LENGTH_SHORT).show();
            return false;
        }else if (Long.valueOf(fullcheck_date)<=Long.valueOf(fullcheck_now) && time.compareTo(number_aln.ChangeArabicNumber(currentTime)) <0){
            Toast.makeText(this, "ساعت مشاوره نمیتواند قبل از ساعت فعلی باشد", Toast.LENGTH_SHORT).show();
            return false;
        }else{return true;}

    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String date_name) {
        persianCalendar = new PersianCalendar();
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        tv_date_meeting.setText(date);

        // The chosen day and today both go Jalali to Gregorian to epoch milliseconds, so Validate
        // can compare plain numbers.
        fullcheck_date = get_timestamp_date(get_milady_date(Integer.toString(year),Integer.toString(monthOfYear + 1),Integer.toString(dayOfMonth)));
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()),Integer.toString(persianCalendar.getPersianMonth() + 1),Integer.toString(persianCalendar.getPersianDay())));
    }
    /**
     * Parses a "yyyy-MM-dd" string in the default time zone and returns its epoch milliseconds as
     * a decimal string, which is midnight of that day.
     */
    public static String get_timestamp_date (String str_date) {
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
    // Converts a Jalali (Persian) date to a Gregorian "yyyy-MM-dd" string
    public static String get_milady_date (String year_date,String month_date,String day_date){
        // Callers pass a 1-based month, matching the +1 applied in onDateSet and the split stored
        // date.
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(year_date), Integer.parseInt(month_date), Integer.parseInt(day_date));
        GregorianCalendar gregorianCalendar = jalaliCalendar.toGregorian();
        String currentDate = gregorianCalendar.get(Calendar.YEAR) + "-" + (gregorianCalendar.get(Calendar.MONTH) + 1) + "-" + gregorianCalendar.get(Calendar.DAY_OF_MONTH);

        // Parsing and formatting again with "yyyy-MM-dd" zero-pads the joined parts, so a month of
        // 3 and a day of 5 come out as 03 and 05.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));
        Date date = null;
        try {
            date = simpleDateFormat.parse(currentDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(date);
    }

    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Each part gets a leading zero below 10, so hour 9 and minute 5 give "09:05".
        String h__time, h__minute;
        if (hourOfDay < 10) {
            h__time = "0" + hourOfDay;
        } else {
            h__time = "" + hourOfDay;
        }
        if (minute < 10) {
            h__minute = "0" + minute;
        } else {
            h__minute = "" + minute;
        }
        time = h__time + ":" + h__minute;
        tv_time_meeting.setText(time);
    }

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

    @Override
    public void onFailureData(String str) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel reruns InitiView through tvAll_tryconnection.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureData(Ser_Lawyer_Single body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseData(Ser_Lawyer_Single response) {
        et_name.setText(response.getData().getName());
        et_family.setText(response.getData().getFamily());
        et_mobile.setText(response.getData().getMobile());
        et_title.setText(response.getData().getTitle());
        tv_date_meeting.setText(response.getData().getDate());
        tv_time_meeting.setText(response.getData().getTime());

        // Setting date and time here lets the user submit without picking again. The server date
        // is expected in "year/month/day" form, because check_date is indexed 0 to 2 below.
        date = response.getData().getDate();
        check_date = date.split("/");
        time = response.getData().getTime();

        PersianCalendar persianCalendar = new PersianCalendar();

        // Recomputes both timestamps so Validate sees the loaded date compared with today.
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()),Integer.toString(persianCalendar.getPersianMonth() + 1),Integer.toString(persianCalendar.getPersianDay())));
        fullcheck_date = get_timestamp_date(get_milady_date(check_date[0],check_date[1],check_date[2]));

    }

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
    public void onFailure(String str) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_StoreLawyerDates body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Ser_StoreLawyerDates response) {
        // On success the screen closes and stores a true ChangeLawyerAdvice flag through
        // clsSharedPreference.
        Toast.makeText(this, "قرار مشاوره شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        finish();
        clsSharedPreference.set_ChangeLawyerAdvice(true);
    }

    @Override
    public void SetLogOut() {
        // User data is cleared first. Then the splash screen starts in a new task, and CLEAR_TASK
        // removes the activities of the current task.
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on the views inflated
        // for this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
