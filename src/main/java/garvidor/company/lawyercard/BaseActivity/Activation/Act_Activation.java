package garvidor.company.lawyercard.BaseActivity.Activation;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.BaseModel.Ser_User_Check_Code;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.Register.Act_Register;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Client_Show;
import garvidor.company.lawyercard.R;

/**
 * SMS code screen after Act_Login. Extras: "mobile" ("98 9121234567", shown) and "role" (1 lawyer,
 * default 0). A correct code stores api_token, uuid, role and the rules link, then the profile is
 * loaded: a client without a name goes on to Act_Register, anyone else is marked logged in with
 * the stored names and restarts at Act_Splash.
 */
public class Act_Activation extends BaseActivitys implements ActivationView {

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_alert)
    TextView tv_alert;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private ActivationPresenter activationPresenter;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    private String mobile;
    private int role;
    /**
     * Sent as device_os, 0 like the login request.
     */
    private int type_device = 0;
    /**
     * True once the code was accepted, so a later tap only reloads the profile.
     */
    private boolean codeChecked = false;

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (!Global.NetworkConnection()) {
            Toast.makeText(contInst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        } else if (codeChecked) {
            activationPresenter.GetInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        } else if (et_code.getText().toString().isEmpty()) {
            Toast.makeText(contInst, "کد تایید را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else {
            tv_alert.setVisibility(View.GONE);
            // The login id stored by Act_Login ("98*9121234567") is the one store_number received.
            activationPresenter.CheckCode(sharedPreference.get_phone(), et_code.getText().toString(), getDeviceId_2(), getDeviceName(), type_device);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        ((Global) getApplication()).getApplicationComponent().inject_activation(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        activationPresenter = new ActivationPresenter(this, retrofitApiInterface);

        mobile = getIntent().getStringExtra("mobile");
        role = getIntent().getIntExtra("role", 0);
        tv_mobile.setText("کد تایید به شماره +" + mobile + " ارسال گردید");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        activationPresenter.onDestroy();
        super.onDestroy();
    }

    //Activation
    @Override
    public void CheckCode(Ser_User_Check_Code ser_user_check_code) {
        codeChecked = true;
        sharedPreference.set_api_token(ser_user_check_code.getObj_user_check_code().getApi_token());
        sharedPreference.set_uuid(ser_user_check_code.getObj_user_check_code().getUuid());
        sharedPreference.setRole(role);
        if (ser_user_check_code.getObj_user_check_code().getRule_url() != null)
            sharedPreference.setRuleUrl(ser_user_check_code.getObj_user_check_code().getRule_url());
        activationPresenter.GetInfo(sharedPreference.get_api_token(), sharedPreference.get_uuid());
    }

    @Override
    public void OnFailureActivation(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureActivation(Ser_User_Check_Code Ser_user_check_code) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ShowWaitActivation() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitActivation() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    //Other
    @Override
    public void IncorrectCode() {
        tv_alert.setVisibility(View.VISIBLE);
        tv_alert.setText("کد وارد شده صحیح نمی باشد");
    }

    @Override
    public void LimitedDevice() {
        Toast.makeText(contInst, "تعداد تلاش های این دستگاه بیش از حد مجاز است! بعد از 5 دقیقه دوباره تلاش کنید", Toast.LENGTH_LONG).show();
    }

    @Override
    public void LimitedIP(Ser_User_Check_Code modeldata) {
        Toast.makeText(contInst, "تعداد تلاش ها از این شبکه بیش از حد مجاز است! بعدا دوباره تلاش کنید", Toast.LENGTH_LONG).show();
    }

    //ShowInfo
    @Override
    public void GetInfo(Ser_Client_Show data) {
        String name = data.getObj_client_show().getName();
        String family = data.getObj_client_show().getFamily();
        if (role == 0 && (name == null || name.isEmpty())) {
            // A new client fills in the profile; Act_Register marks the login and restarts at
            // Act_Splash.
            startActivity(new Intent(contInst, Act_Register.class));
        } else {
            sharedPreference.updateUser(name, family);
            startActivity(new Intent(contInst, Act_Splash.class));
        }
        finish();
    }

    @Override
    public void OnFailureShowInfo(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailurShowInfo(Ser_Client_Show Ser_user_check_code) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ShowWaitShowInfo() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitShowInfo() {
        pb_submit.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    /**
     * Settings.Secure.ANDROID_ID is sent as the device identifier, as at login.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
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
