/*
 * Activity shown as a centered dialog where a client enters a lawyer's name, family name, mobile
 * number and title plus a meeting date and time, then stores an advice appointment through
 * AddAdviceClientPresenter. The intent extra type picks the mode: 0 starts with an empty form,
 * while 1 first loads an existing appointment by appointment_uuid and fills the form. Dates are
 * picked in the Persian calendar. onDateSet and onResponseData convert the chosen day and today to
 * Gregorian midnight timestamps so Validate can compare them. The activity is also the presenter's
 * view and unauthorized handler, so network outcomes come back through the callbacks at the end of
 * the class.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient;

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
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Dialog_AddAdviceClient extends BaseActivitys implements DatePickerDialog.OnDateSetListener,TimePickerDialog.OnTimeSetListener,AddAdviceClientView,UnauthorizedView {
    /**
     * Year, month and day parts of a loaded date. It stays null until onResponseData runs, which
     * makes the date picker open at today.
     */
    private String[] check_date;
    /**
     * The picked or loaded day and today, each as Gregorian midnight in milliseconds written as a
     * decimal string. Both are set together in onDateSet and onResponseData and compared
     * numerically in Validate.
     */
    private String fullcheck_date;
    private String fullcheck_now;
    private Context continst;
    private ClsSharedPreference clsSharedPreference;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tv_select_date_meeting)
    TextView tv_select_date_meeting;
    @BindView(R.id.tv_date_meeting)
    TextView tv_date_meeting;
    @BindView(R.id.tv_select_time_meeting)
    TextView tv_select_time_meeting;
    @BindView(R.id.tv_time_meeting)
    TextView tv_time_meeting;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_family)
    EditText et_family;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.tv_submit_meeting)
    TextView tv_submit_meeting;
    @BindView(R.id.pb_submit_meeting)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.rl_base)
    RelativeLayout rl_base;
    private PersianCalendar persianCalendar;
    /**
     * Both start empty so Validate's equals checks work before anything is picked. date holds
     * year/month/day with unpadded parts, and time holds HH:mm as built by onTimeSet.
     */
    private String date = "", time = "";
    /**
     * Static, and reassigned by the static get_milady_date on every call.
     */
    private static JalaliCalendar jalaliCalendar;
    private Number_Formater_Aln number_aln;
    private String user_uuid,appointment_uuid;
    /**
     * Mode taken from the intent extra, 0 when absent. Only 0 and 1 lead to a store request on
     * submit.
     */
    private int type;
    private AddAdviceClientPresenter addAdviceClientPresenter;

    //------------------retry
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.sv_Main)
    ScrollView sv_Main;

    /**
     * Both retry buttons rerun the initial load.
     */
    @OnClick({R.id.tvAll_tryconnection,R.id.tv_tryconnection})
    public void tvAll_tryconnection(View v) {
        InitiView();
    }


    @OnClick({R.id.tv_select_time_meeting,R.id.tv_time_meeting})
    public void select_time_meeting() {

        // Opens a 24-hour time picker at the current hour and minute, and the choice arrives in
        // onTimeSet.
        PersianCalendar now = new PersianCalendar();
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                Dialog_AddAdviceClient.this,
                now.get(Calendar.HOUR_OF_DAY),
                now.get(Calendar.MINUTE),
                true
        );

        tpd.show(getFragmentManager(), "Timepickerdialog");
    }


    @OnClick(R.id.iv_close)
    public void iv_close(){
        finish();
    }


    @OnClick(R.id.tv_submit_meeting)
    public void tv_submit_meeting(){
        // The network is checked before validation, so with no connection only this toast appears,
        // even for an invalid form.
        if (Global.NetworkConnection()){
            if (Validate()){
                // Type 0 sends an empty lawyer_opinion_uuid and uuid. Type 1 sends the intent's
                // user_uuid in the lawyer_opinion_uuid slot and appointment_uuid as uuid. Both
                // pass 1 as the request type.
                if (type == 0 ){
                    addAdviceClientPresenter.CreateAdvice(clsSharedPreference.get_api_token(),
                            clsSharedPreference.get_uuid(),
                            "",
                            et_name.getText().toString(),
                            et_family.getText().toString(),
                            et_title.getText().toString(),
                            et_mobile.getText().toString(),
                            date,time,"",1);
                }else if(type == 1){
                    addAdviceClientPresenter.CreateAdvice(clsSharedPreference.get_api_token(),
                            clsSharedPreference.get_uuid(),
                            user_uuid,
                            et_name.getText().toString(),
                            et_family.getText().toString(),
                            et_title.getText().toString(),
                            et_mobile.getText().toString(),
                            date,time,appointment_uuid,1);
                }
            }
        }else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Type 0, or any type whose date check_date has not been filled by onResponseData, opens the
     * picker at today. Otherwise it opens at the loaded date. The picker takes a 0-based month,
     * hence the -1.
     */
    @OnClick({R.id.tv_select_date_meeting,R.id.tv_date_meeting})
    public void select_date_meeting(){
        if (type == 0 || check_date == null) {
            persianCalendar = new PersianCalendar();

            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    Dialog_AddAdviceClient.this,
                    persianCalendar.getPersianYear(),
                    persianCalendar.getPersianMonth(),
                    persianCalendar.getPersianDay()
            );

            datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
        }else {
            DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                    Dialog_AddAdviceClient.this,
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

        // The width fills the screen, the height wraps the content and the window is centered,
        // which gives the activity a dialog shape.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_add_advice_client);

        ((Global) getApplication()).getApplicationComponent().inject_dialog_add_advice_client(this);
        // Binds the @BindView fields. Every widget access, starting with rl_base below, needs this
        // to run first.
        ButterKnife.bind(this);
        continst = this;
        number_aln = new Number_Formater_Aln();
        type = getIntent().getIntExtra("type",0);
        appointment_uuid = getIntent().getStringExtra("appointment_uuid");
        user_uuid = getIntent().getStringExtra("user_uuid");
        clsSharedPreference = new ClsSharedPreference(this);
        // Built after injection above, because the presenter keeps the retrofitApiInterface
        // reference it is given, and a null there would fail on the first request.
        addAdviceClientPresenter = new AddAdviceClientPresenter(retrofitApiInterface,this,this);

        // Portrait orientation is locked only below API level 26.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ViewGroup.LayoutParams params = rl_base.getLayoutParams();
        params.height = Global.getSizeScreen(continst);
        rl_base.setLayoutParams(params);
        // Only mode 1 loads an existing appointment, and mode 0 shows the empty form straight
        // away.
        if (type == 1){
            InitiView();
        }

    }
    /**
     * When online, requests appointment_uuid with type 1, and the result arrives through
     * showWaitData, removeWaitData and the Data callbacks. When offline, it only shows the
     * no-connection panel.
     */
    public void InitiView() {
        if (Global.NetworkConnection()) {
            addAdviceClientPresenter.ShowData(clsSharedPreference.get_api_token(),
                    clsSharedPreference.get_uuid(),
                    1,appointment_uuid);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the fields in order and stops at the first failure with a toast. The mobile number
     * must start with "09" and be exactly 11 characters. The date must not
     * be before today, and on today the time must not be before the current time.
     */
    public boolean Validate() {
        // The current time as HH:mm, compared as a string with the picked time only when the
        // picked day is today.
        final Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        String str_h_n_now = sdf2.format(c.getTime());


        if (et_name.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا نام وکیل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_family.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا نام خانوادگی وکیل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (et_mobile.getText().toString().equals("")) {
            Toast.makeText(this, "لطفا شماره موبایل وکیل را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (!et_mobile.getText().toString().startsWith("09") || et_mobile.getText().toString().length() != 11) {
            Toast.makeText(this, "لطفا شماره موبایل وکیل را بررسی کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (date.equals("") || date == null) {
            Toast.makeText(this, "لطفا تاریخ مشاوره را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (time.equals("") || time == null) {
            Toast.makeText(this, "لطفا ساعت مشاوره را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        }else if (Long.valueOf(fullcheck_date) < Long.valueOf(fullcheck_now)) {
            Toast.makeText(this, "تاریخ مشاوره نمیتواند قبل از تاریخ فعلی باشد", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Long.valueOf(fullcheck_date) <= Long.valueOf(fullcheck_now) && time.compareTo(number_aln.ChangeArabicNumber(str_h_n_now)) < 0) {

            Toast.makeText(this, "ساعت مشاوره نمیتواند قبل از ساعت فعلی باشد", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String date_name) {
        persianCalendar = new PersianCalendar();
        // The picker's month is 0-based, so month index 6 is stored as 7. The parts are not
        // zero-padded.
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth ;
        tv_date_meeting.setText(date);
        fullcheck_date = get_timestamp_date(get_milady_date(Integer.toString(year), Integer.toString(monthOfYear + 1)
                , Integer.toString(dayOfMonth)));
        // Today is recomputed on every pick, so the comparison uses the day on which the picker
        // closed.
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()),
                Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));
    }

    /**
     * Parses a yyyy-MM-dd string in the default time zone and returns that day's midnight as
     * milliseconds since the epoch, as a string.
     */
    public static String get_timestamp_date(String str_date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date d = null;
        try {
            d = f.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long checkDate = d.getTime();  //this is the miliseconds
        return String.valueOf(checkDate);
    }

    /**
     * Converts a Persian year, 1-based month and day into a Gregorian yyyy-MM-dd string. The
     * Gregorian parts are joined unpadded, then parsed and formatted back with the same formatter,
     * which pads them, so 3 becomes 03. Because parse and format share one time zone, the day does
     * not shift.
     */
    public static String get_milady_date(String year_date, String month_date, String day_date) {
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(year_date), Integer.parseInt(month_date)
                , Integer.parseInt(day_date));
        Date d = null;
        GregorianCalendar gregorian = Dialog_AddAdviceClient.jalaliCalendar.toGregorian();
        String chek_date = gregorian.get(Calendar.YEAR) + "-" + (gregorian.get(Calendar.MONTH) + 1) + "-" + gregorian.get(Calendar.DAY_OF_MONTH);

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));
        try {
            d = dateFormat.parse(chek_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(d);
    }



    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Pads hour and minute to two digits, so 9 and 5 give 09:05, which keeps the string
        // comparison in Validate in time order.
        time = (hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay) + ":" + (minute < 10 ? "0" + minute : "" + minute);
        tv_time_meeting.setText(time);

    }
    //----------------------------- load initial
    @Override
    public void showWaitData() {
        // Hides the form and every other panel while the appointment loads.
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
    public void onFailureData(String message) {
        Toast.makeText(this, R.string.errorserver,Toast.LENGTH_SHORT).show();
        // The presenter has already called removeWaitData, so the retry panel appears alongside
        // the visible form.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureData(Ser_Lawyer_Single ser_lawyer_single) {
        Toast.makeText(this,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponseData(Ser_Lawyer_Single ser_lawyer_single) {
        et_name.setText(ser_lawyer_single.getData().getName());
        et_family.setText(ser_lawyer_single.getData().getFamily());
        et_mobile.setText(ser_lawyer_single.getData().getMobile());
        et_title.setText(ser_lawyer_single.getData().getTitle());
        tv_date_meeting.setText(ser_lawyer_single.getData().getDate());
        tv_time_meeting.setText(ser_lawyer_single.getData().getTime());
        date = ser_lawyer_single.getData().getDate();
        // Expects the server date as year/month/day with slashes, because both the picker and the
        // conversion below index three parts.
        check_date = date.split("/");
        time = ser_lawyer_single.getData().getTime();
        PersianCalendar persianCalendar = new PersianCalendar();
        // Both timestamps are refreshed so Validate can run on the loaded date without a new pick.
        fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()),
                Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));
        fullcheck_date = get_timestamp_date(get_milady_date(check_date[0],check_date[1],check_date[2]));
    }

    @Override
    public void SetLogOut() {
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // These flags clear the task, so the back button cannot return here after the session is
        // dropped.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

//-----------------------------------add advice
    @Override
    public void showWaitAdd() {
        // The submit button is hidden while the request runs, which also keeps it from being
        // tapped again. INVISIBLE keeps its space so the layout does not jump.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit_meeting.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitAdd() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit_meeting.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureAdd(String message) {
        Toast.makeText(this,R.string.errorserver,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureAdd(Ser_StoreLawyerDates ser_storeLawyerDates) {
        Toast.makeText(this,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponseAdd(Ser_StoreLawyerDates ser_storeLawyerDates) {
        Toast.makeText(this,"قرار مشاوره شما با موفقیت ثبت شد",Toast.LENGTH_SHORT).show();
        // finish only schedules closing, so the reload flag below is still set.
        finish();
        clsSharedPreference.setReload(true);
    }
}
