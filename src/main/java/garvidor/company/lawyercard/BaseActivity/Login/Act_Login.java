/*
 * Runs a phone-number login screen with two panels, each with its own country spinner, number
 * field, submit button and alert. Only one panel is active at a time, and its card's enabled flag
 * marks it. onCreate binds views, receives the injected Retrofit interface, fills both spinners
 * from one shared adapter and builds a LoginPresenter around this activity. A submit validates the
 * number, records a role and asks the presenter to log in. The LoginView overrides then toggle
 * progress indicators, show toasts or alerts, or store the number and move on to Act_Activation.
 */
package garvidor.company.lawyercard.BaseActivity.Login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashSet;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.Activation.Act_Activation;
import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseModel.Ser_Get_SiteLink;
import garvidor.company.lawyercard.BaseModel.Ser_User_Number;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.CountriesListAdapter;
import garvidor.company.lawyercard.R;

public class Act_Login extends BaseActivitys implements AdapterView.OnItemSelectedListener, LoginView {

    /**
     * Built in onCreate from this view and the injected interface; the click handlers send login
     * and site-link requests through it.
     */
    private LoginPresenter loginPresenter;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.edtMobileNum)
    EditText ed_phone;
    @BindView(R.id.edtMobileNum_user)
    EditText edtMobileNum_user;
    @BindView(R.id.tvRules)
    TextView tvRules;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.pb_submit_user)
    AVLoadingIndicatorView pb_submit_user;
    @BindView(R.id.pb_site)
    AVLoadingIndicatorView pb_site;
    @BindView(R.id.state_selector)
    Spinner spinner;
    @BindView(R.id.state_selector_user)
    Spinner state_selector_user;
    private CountriesListAdapter adapter;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvCode_user)
    TextView tvCode_user;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_submit_user)
    TextView tv_submit_user;
    @BindView(R.id.tv_alert)
    TextView tv_alert;
    @BindView(R.id.tv_alert_user)
    TextView tv_alert_user;
    @BindView(R.id.tv_site_register)
    TextView tv_site_register;
    @BindView(R.id.cl_site_register)
    ConstraintLayout cl_site_register;
    /**
     * Country code of the last selection on either spinner, so both panels share one value. It is
     * null until the first onItemSelected, and validatePhone calls equals on it.
     */
    private String country;
    /**
     * Sent as the device type with each login request below.
     */
    private int type_device = 0;
    /**
     * The activity itself, used for toasts and for the content resolver in getDeviceId_2.
     */
    private Context contInst;
    @BindView(R.id.tv_login_user)
    TextView tv_login_user;
    @BindView(R.id.tv_login_lawyer)
    TextView tv_login_lawyer;
    @BindView(R.id.cw_login_lawyer_detail)
    CardView cw_login_lawyer_detail;
    @BindView(R.id.cw_login_user_detail)
    CardView cw_login_user_detail;
    /**
     * Set just before each login request (1 from tv_submit, 0 from tv_submit_user) and read back
     * in Login to choose which field and alert to use. A second submit before the reply overwrites
     * it.
     */
    private int role;
    private Animation animation_scale_out;
    private Animation animation_scale_in;
    /**
     * Assigned by Act_Login_MembersInjector during inject_login in onCreate, so it must not be
     * private.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (validatePhone(ed_phone.getText().toString())) {
            if (Global.NetworkConnection()) {
                role = 1;
                // The login key joins country and number with an asterisk. Example: country 44 and
                // number 7700900123 give "44*7700900123".
                loginPresenter.login(country + "*" + ed_phone.getText().toString(), getDeviceId_2(), getDeviceName(), type_device, role);
            } else
                Toast.makeText(contInst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the stored rule URL in a browser. Any exception, such as no activity handling the
     * intent, is only printed.
     */
    @OnClick(R.id.tvRules)
    public void tvRules() {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharedPreference.getRuleUrl()));
            startActivity(browserIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as tv_submit, but it reads the user-panel field and records role 0, which sends
     * Login down its second branch.
     */
    @OnClick(R.id.tv_submit_user)
    public void tv_submit_user() {
        if (validatePhone(edtMobileNum_user.getText().toString())) {
            if (Global.NetworkConnection()) {
                HashSet unique = new HashSet();
                role = 0;
                loginPresenter.login(country + "*" + edtMobileNum_user.getText().toString(), getDeviceId_2(), getDeviceName(), type_device, role);
            } else Toast.makeText(contInst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Delegates to the presenter; GetSite below is the override that opens a returned link.
     */
    @OnClick(R.id.tv_site_register)
    public void tv_site_register() {
        loginPresenter.getLink();
    }

    /**
     * Switches to the lawyer panel: its card becomes visible and enabled, the user card is hidden
     * and disabled, and the two toggle labels swap. onItemSelected, ShowWaitLogin and
     * RemoveWaitLogin read the enabled flags, so keep them in step with visibility.
     */
    @OnClick(R.id.cl_login_lawyer)
    public void cl_login_lawyer() {
        cw_login_lawyer_detail.startAnimation(animation_scale_in);
        cw_login_lawyer_detail.setVisibility(View.VISIBLE);
        cw_login_user_detail.startAnimation(animation_scale_out);
        cw_login_user_detail.setVisibility(View.GONE);
        cw_login_user_detail.setEnabled(false);
        cw_login_lawyer_detail.setEnabled(true);
        tv_login_lawyer.startAnimation(animation_scale_out);
        tv_login_lawyer.setVisibility(View.GONE);
        tv_login_user.startAnimation(animation_scale_in);
        tv_login_user.setVisibility(View.VISIBLE);

    }

    /**
     * Mirror of cl_login_lawyer: the user card becomes visible and enabled, and the lawyer card
     * hidden and disabled.
     */
    @OnClick(R.id.cl_login_user)
    public void cl_login_user() {
        cw_login_user_detail.startAnimation(animation_scale_in);
        cw_login_user_detail.setVisibility(View.VISIBLE);
        cw_login_lawyer_detail.startAnimation(animation_scale_out);
        cw_login_lawyer_detail.setVisibility(View.GONE);
        cw_login_user_detail.setEnabled(true);
        cw_login_lawyer_detail.setEnabled(false);
        tv_login_user.startAnimation(animation_scale_out);
        tv_login_user.setVisibility(View.GONE);
        tv_login_lawyer.startAnimation(animation_scale_in);
        tv_login_lawyer.setVisibility(View.VISIBLE);
    }
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before ButterKnife.bind looks views up in it. Injection must come
        // before the LoginPresenter construction, which takes retrofitApiInterface.
        setContentView(R.layout.activity_login);
        ((Global) getApplication()).getApplicationComponent().inject_login(this);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(this);

        animation_scale_out = AnimationUtils.loadAnimation(this, R.anim.anim_scale_out);
        animation_scale_in = AnimationUtils.loadAnimation(this, R.anim.anim_scale_in);
        // Starting with the user card disabled makes onItemSelected write the first selection to
        // tvCode.
        cw_login_user_detail.setEnabled(false);
        // Ripple drawables need API 21, so older devices get a plain bordered background.
        if (Build.VERSION.SDK_INT < 21) {
            cl_site_register.setBackgroundResource(R.drawable.bg_btn_border_green);
        } else
            cl_site_register.setBackgroundResource(R.drawable.bg_ripple_site_register);

        setupSpinner();
        loginPresenter = new LoginPresenter(this, retrofitApiInterface);

        // The rules link shows only when Global.cafebazaar is "product" and a rule URL is stored.
        // Putting the literal first makes a null field yield false.
        if ("product".equals(Global.cafebazaar) && sharedPreference.getRuleUrl().length() > 0)
            tvRules.setVisibility(View.VISIBLE);

    }


    /**
     * Rejects empty input. For country 98 it rejects more than 11 characters, and otherwise fewer
     * than 5, each time with a toast. Example: "98" with 12 digits fails, "44" with "1234" fails,
     * and "44" with "12345" passes.
     */
    public boolean validatePhone(String edtphone) {
        ed_phone.getText().toString();
        if (edtphone.isEmpty()) {
            Toast.makeText(contInst, "شماره موبایل خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (country.equals("98")) {
            if (edtphone.length() > 11) {
                Toast.makeText(contInst, "شماره موبایل خود را به صورت صحیح وارد نمایید", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            if (edtphone.length() < 5) {
                Toast.makeText(contInst, "شماره موبایل خود را به صورت صحیح وارد نمایید", Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }


    /**
     * Both spinners share one adapter built from the CountryCodes array and use this activity as
     * listener, so a pick on either updates the shared country. When the adapter finds the
     * device's country (index not -1), both start on it; otherwise they keep their default
     * position.
     */
    private void setupSpinner() {
        spinner.setOnItemSelectedListener(this);

        state_selector_user.setOnItemSelectedListener(this);

        String[] codes = getResources().getStringArray(R.array.CountryCodes);
        adapter = new CountriesListAdapter(this, codes);
        spinner.setAdapter(adapter);

        state_selector_user.setAdapter(adapter);

        int indx = adapter.getPositionForDeviceCountry();
        if (indx != -1) {
            spinner.setSelection(indx);
            state_selector_user.setSelection(indx);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so view inflation passes through ViewPump's interceptors; this
        // must happen here, before any view is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Looks the code up by position in the shared adapter and shows it as, for example, "+44".
        // The label written belongs to whichever panel's card is enabled, not necessarily to the
        // spinner that fired.
        country = adapter.getCountryCode(position);
        if (cw_login_user_detail.isEnabled()) {
            tvCode_user.setText("+" + country);
        } else
            tvCode.setText("+" + country);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void ShowWaitLogin() {
        // In lawyer mode both submit buttons are hidden behind both indicators; otherwise only the
        // user panel's. INVISIBLE keeps each button's space, so the layout doesn't shift.
        if (cw_login_lawyer_detail.isEnabled()) {
            pb_submit.setVisibility(View.VISIBLE);
            pb_submit_user.setVisibility(View.VISIBLE);
            tv_submit_user.setVisibility(View.INVISIBLE);
            tv_submit.setVisibility(View.INVISIBLE);
        } else {
            pb_submit_user.setVisibility(View.VISIBLE);
            tv_submit_user.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void RemoveWaitLogin() {
        // Undoes ShowWaitLogin using the same enabled check and restores the submit buttons.
        if (cw_login_lawyer_detail.isEnabled()) {
            pb_submit.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
            pb_submit_user.setVisibility(View.INVISIBLE);
            tv_submit_user.setVisibility(View.VISIBLE);
        } else {
            pb_submit_user.setVisibility(View.INVISIBLE);
            tv_submit_user.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void OnFailureLogin(String failure) {
        // The failure text is not shown, only a generic server-error string.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureLogin(Ser_User_Number user_number) {
        // The returned model is ignored; only a fixed message is shown.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Login(Ser_User_Number user_number) {
        Log.d("TAG", "Loginsssssssssssss: " + cw_login_lawyer_detail.isEnabled());
        // Branches on the role recorded at submit time, not on which card is enabled now.
        if (role == 1) {
            if (user_number.isStatus()) {
                // Falls back to the user-panel field when the first field is empty.
                String ph = ed_phone.getText().toString().isEmpty() ? edtMobileNum_user.getText().toString() : ed_phone.getText().toString();
                // Saves the "country*number" key, the current time in milliseconds and the phone.
                // Act_Activation gets the number with a space instead, for example "44
                // 7700900123", plus the role.
                sharedPreference.submitCodePhone(country + "*" + ph);
                sharedPreference.submitTimerCode(System.currentTimeMillis());
                sharedPreference.set_phone(country + "*" + ph);
                Intent intent = new Intent(Act_Login.this, Act_Activation.class);
                intent.putExtra("mobile", country + " " + ph);
                intent.putExtra("role", role);
                startActivity(intent);
                // finish drops the login screen, so back does not return to it.
                finish();
                Toast.makeText(contInst, "کد تایییدیه ارسال گردید", Toast.LENGTH_SHORT).show();
            } else {
                // When the status is false, the server message appears in this panel's alert and
                // the user stays here.
                tv_alert.setVisibility(View.VISIBLE);
                tv_alert.setText(user_number.getMessage());
            }
        } else {
            // Role 0 reads only the user field and passes no role extra to Act_Activation.
            if (user_number.isStatus()) {
                sharedPreference.submitCodePhone(country + "*" + edtMobileNum_user.getText().toString());
                sharedPreference.submitTimerCode(System.currentTimeMillis());
                sharedPreference.set_phone(country + "*" + edtMobileNum_user.getText().toString());
                Intent intent = new Intent(Act_Login.this, Act_Activation.class);
                intent.putExtra("mobile", country + " " + edtMobileNum_user.getText().toString());
                startActivity(intent);
                finish();
                Toast.makeText(contInst, "کد تایییدیه ارسال گردید", Toast.LENGTH_SHORT).show();
            } else {
                tv_alert_user.setVisibility(View.VISIBLE);
                tv_alert_user.setText(user_number.getMessage());
            }
        }
    }

    @Override
    public void onBlockedUser() {
        Toast.makeText(contInst, "حساب کاربری شما توسط مدیریت مسدود شده است", Toast.LENGTH_LONG).show();
    }

    @Override
    public void limitedUser() {
        Toast.makeText(this, "شمادر حال حاضر امکان ورود ندارید! بعد از 5 دقیقه دوباره تلاش کنید", Toast.LENGTH_LONG).show();
    }

    @Override
    public void ShowWaitSite() {
        // Swaps the site button for its progress indicator; RemoveWaitSite restores it.
        pb_site.setVisibility(View.VISIBLE);
        tv_site_register.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitSite() {
        pb_site.setVisibility(View.GONE);
        tv_site_register.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailureSite(String failure) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureSite(Ser_Get_SiteLink model) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetSite(Ser_Get_SiteLink model) {
        String link = model.getSiteLink();
        // Opens the returned link in whatever app handles ACTION_VIEW for it.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(browserIntent);
    }

    private String getDeviceId_2() {
        // Reads ANDROID_ID from secure settings through contInst, which onCreate sets before any
        // click can arrive.
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive. Example: manufacturer "maker" with model "maker M1" gives
        // "Maker M1", but "Maker" with "maker M1" gives "Maker maker M1".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        // Null or empty input gives "". Otherwise only the first character is uppercased and the
        // rest is kept as is.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

}
