/*
 * Lets the lawyer add or edit one weekly time slot: a weekday from a spinner plus start and end
 * times from a Persian time picker. onCreate injects the Retrofit interface, binds views and, when
 * the intent's type extra is not "new", preloads the slot's uuid, times and day. The from/to flags
 * decide which label onTimeSet fills. Submit validates the two times, serialises the slot as a
 * one-element JSON array and hands it to AddScedulePresenter. Success marks the schedule as
 * changed in shared preferences and closes the screen; a 203 reply logs the user out.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.time.RadialPickerLayout;
import com.mohamadamin.persianmaterialdatetimepicker.time.TimePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Dialog_Add_Scedule extends BaseActivitys implements Add_SceduleView, UnauthorizedView, TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView AVLoading;
    private AddScedulePresenter addPresencePresenter;
    private Context contInst;
    /**
     * Taken from the intent's "day" extra and used directly as the spinner position, 0 to 6.
     */
    int day;
    /**
     * Both are parsed with sdf from bare "HH:mm" strings, so they differ only by time of day and
     * compare correctly in Validate.
     */
    Date fromTime;
    String from_hour;
    private ArrayList<String> list_order_spinnerOff;
    @BindView(R.id.llmain)
    LinearLayout llmain;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private String schedule;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.spinnerBlood)
    Spinner spinnerBlood;
    Date toTime;
    String to_hour;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_to)
    TextView tv_to;
    String type;
    private String uuid;
    /**
     * Last formatted picker result; from_hour and to_hour keep their own copies.
     */
    private String time = "";
    /**
     * rl_from or rl_to sets one of these and clears the other before the picker opens, telling
     * onTimeSet which end to update; onTimeSet clears it again.
     */
    boolean from = false;
    boolean to = false;
    /**
     * The 24-hour pattern matches the zero-padded strings onTimeSet builds.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    private JSONArray jsonArray_update = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_presence);
        getWindow().setLayout(-1, -2);
        setFinishOnTouchOutside(false);
        ((Global) getApplication()).getApplicationComponent().inject_add_presence(this);
        ButterKnife.bind(this);
        this.contInst = this;
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(1);
        }
        this.sharedPreference = new ClsSharedPreference(this.contInst);
        // The activity serves as both the schedule view and the unauthorized handler.
        this.addPresencePresenter = new AddScedulePresenter(this.retrofitApiInterface, this, this);
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(1);
        }
        // The adapter has to be set before either branch calls setSelection, since the selection
        // indexes into its seven entries.
        initCustomSpinnerOff();
        this.type = getIntent().getStringExtra("type");
        // Any type other than "new" is treated as an edit and reads the uuid, from, to and day
        // extras; day defaults to 0 if absent.
        if (this.type.equals("new")) {
            this.spinnerBlood.setSelection(0);
        } else {
            this.tv_title.setText("ویرایش ساعت حضور");
            this.uuid = getIntent().getStringExtra("uuid");
            this.from_hour = getIntent().getStringExtra("from");
            this.to_hour = getIntent().getStringExtra("to");
            this.day = getIntent().getIntExtra("day", 0);
            this.tv_to.setText(this.to_hour);
            this.tv_from.setText(this.from_hour);
            this.spinnerBlood.setSelection(this.day);
            // Parsing here lets an edited slot pass Validate even when neither time is picked
            // again.
            try {
                this.toTime = this.sdf.parse(this.to_hour);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                this.fromTime = this.sdf.parse(this.from_hour);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }
        setSize();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes view inflation for this activity through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void SetLogOut() {
        this.sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(268468228);
        startActivity(intent);
        finish();
    }

    private void initCustomSpinnerOff() {
        // Positions 0 to 6 are what gets sent as "day", so this order is part of the request
        // format.
        this.list_order_spinnerOff = new ArrayList<String>() {
            {
                add(0, "شنبه");
                add(1, "یک شنبه");
                add(2, "دو شنبه");
                add(3, "سه شنبه");
                add(4, "چهارشنبه");
                add(5, "پنج شنبه");
                add(6, "جمعه");
            }
        };
        Spinner spinner = this.spinnerBlood;
        CustomSpinnerAdapterOff customSpinnerAdapterOff = new CustomSpinnerAdapterOff(this.contInst, this.list_order_spinnerOff);
        spinner.setAdapter(customSpinnerAdapterOff);
    }

    /**
     * Zero-pads both fields, e.g. hour 9 and minute 5 give "09:05", so the string always parses
     * with sdf. If neither flag is set, the result is kept only in time and no label changes.
     */
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        String hour1;
        if (hourOfDay < 10) {
            hour1 = "0" + hourOfDay;
        } else {
            hour1 = hourOfDay + "";
        }
        String minute1 = minute < 10 ? "0" + minute : minute + "";
        this.time = hour1 + ":" + minute1;
        if (this.to) {
            this.tv_to.setText(this.time);
            this.to = false;
            this.to_hour = hour1 + ":" + minute1;
            try {
                this.toTime = this.sdf.parse(this.to_hour);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (this.from) {
            this.tv_from.setText(this.time);
            this.from = false;
            this.from_hour = hour1 + ":" + minute1;
            try {
                this.fromTime = this.sdf.parse(this.from_hour);
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void iv_back() {
        finish();
    }

    public void setSize() {
        // Sets the root layout height to the value Global.getSizeScreen returns for this context.
        ViewGroup.LayoutParams params = this.llmain.getLayoutParams();
        params.height = Global.getSizeScreen(this.contInst);
        this.llmain.setLayoutParams(params);
    }

    @OnClick({R.id.rl_from})
    public void rl_from() {
        this.from = true;
        this.to = false;
        // Opens the picker at the current hour and minute in 24-hour mode; the choice arrives in
        // onTimeSet.
        PersianCalendar persianCalendar = new PersianCalendar();
        TimePickerDialog.newInstance(this, persianCalendar.get(11), persianCalendar.get(12), true).show(getFragmentManager(), "Timepickerdialog");
    }

    @OnClick({R.id.rl_to})
    public void rl_to() {
        this.to = true;
        this.from = false;
        PersianCalendar persianCalendar = new PersianCalendar();
        TimePickerDialog.newInstance(this, persianCalendar.get(11), persianCalendar.get(12), true).show(getFragmentManager(), "Timepickerdialog");
    }

    @Override
    public void showWait() {
        this.AVLoading.setVisibility(0);
        this.tv_submit.setVisibility(4);
    }

    @Override
    public void removeWait() {
        this.AVLoading.setVisibility(4);
        this.tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this.contInst, getResources().getString(R.string.errorserver), 0).show();
        this.AVLoading.setVisibility(4);
        this.tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Status_Change ser_storeLawyerDates) {
        Toast.makeText(this.contInst, getResources().getString(R.string.error_server_Failure), 0).show();
        this.AVLoading.setVisibility(4);
        this.tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(Ser_Status_Change ser_storeLawyerDates) {
        if (ser_storeLawyerDates.isStatus()) {
            Toast.makeText(this.contInst, "ثبت گردید", 0).show();
            this.sharedPreference.set_ChangeLawyerSCEDULE(true);
            finish();
            return;
        }
        Toast.makeText(this.contInst, "این زمانبندی با زمانبندی های قبل تداخل دارد", 0).show();
    }

    @OnClick({R.id.tv_submit})
    public void tv_submit_meeting() {
        if (Validate()) {
            JSONObject jsonObject_update = new JSONObject();
            try {
                if (this.type.equals("new")) {
                    jsonObject_update.put("schedule_uuid", "");
                } else {
                    jsonObject_update.put("schedule_uuid", this.uuid);
                }
                jsonObject_update.put("from_time", this.from_hour);
                jsonObject_update.put("to_time", this.to_hour);
                jsonObject_update.put("day", this.spinnerBlood.getSelectedItemPosition());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // A fresh array each time keeps exactly one entry, e.g.
            // [{"schedule_uuid":"","from_time":"09:00","to_time":"17:30","day":2}] for a new slot
            // on the third listed day.
            this.jsonArray_update = new JSONArray();
            this.jsonArray_update.put(jsonObject_update);
            this.schedule = this.jsonArray_update.toString();
            this.addPresencePresenter.CreatePresence(this.sharedPreference.get_api_token(), this.sharedPreference.get_uuid(), this.schedule);
        }
    }

    /**
     * Both labels must have left their literal placeholder text, then the end must not come before
     * the start; equal times pass. E.g. 09:00 to 17:30 passes, while 18:00 to 08:00 is rejected,
     * so a slot cannot cross midnight.
     */
    public boolean Validate() {
        if (this.tv_from.getText().toString().equals("انتخاب")) {
            Toast.makeText(this, "لطفا ساعت شروع کار را وارد کنید", 0).show();
            return false;
        }
        if (this.tv_to.getText().toString().equals("انتخاب")) {
            Toast.makeText(this, "لطفا ساعت پایان کار را وارد کنید", 0).show();
            return false;
        } else if (this.toTime.compareTo(this.fromTime) >= 0) {
            return true;
        } else {
            Toast.makeText(this, "ساعت شروع نمی تواند بعد از ساعت پایان باشد", 0).show();
            return false;
        }
    }

    /**
     * Adapter over the weekday names: the closed spinner inflates a fresh row on every call, while
     * the drop-down list recycles rows through a ViewHolder stored as the view's tag.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter implements SpinnerAdapter {
        private ArrayList<String> asr;
        private final Context activity;

        @Override
        public long getItemId(int i) {
            return i;
        }

        public CustomSpinnerAdapterOff(Context context, ArrayList<String> asr) {
            this.asr = asr;
            this.activity = context;
        }

        @Override
        public int getCount() {
            return this.asr.size();
        }

        @Override
        public Object getItem(int i) {
            return this.asr.get(i);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View txt_selected = LayoutInflater.from(parent.getContext()).inflate(R.layout.spinner_orders, parent, false);
            TextView tv_txt_selected = (TextView) txt_selected.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout ll_txt_selected = (LinearLayout) txt_selected.findViewById(R.id.llItemSpineer_txt_selected);
            tv_txt_selected.setText(this.asr.get(position));
            return txt_selected;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spinner_orders, parent, false);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tvItemSpineer_txt);
                holder.rlItemSpineer = (RelativeLayout) convertView.findViewById(R.id.rlItemSpineer);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Alternates row backgrounds by position: even rows, e.g. 0, get gray_eeeeee and odd
            // rows get white.
            if (position % 2 == 1) {
                holder.rlItemSpineer.setBackgroundColor(Dialog_Add_Scedule.this.getResources().getColor(R.color.white));
            } else {
                holder.rlItemSpineer.setBackgroundColor(Dialog_Add_Scedule.this.getResources().getColor(R.color.gray_eeeeee));
            }
            for (int i = 0; i <= this.asr.size(); i++) {
                holder.tv_title.setText(this.asr.get(position));
            }
            return convertView;
        }

        public class ViewHolder {
            RelativeLayout rlItemSpineer;
            TextView tv_title;
        }
    }
}
