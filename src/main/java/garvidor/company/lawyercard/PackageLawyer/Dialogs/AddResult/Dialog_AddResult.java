/*
 * Runs the add-result screen. onCreate reads the extras and builds an AddResultPresenter with this
 * activity as both its view and its logout handler. On submit the presenter gets the stored uuid
 * and token, the appointment and the two texts. The callbacks swap the submit button with the
 * loading indicator and report errors as toasts. On a true status they set the reload flag and
 * close the screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult;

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
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Activity shown as a dialog where the lawyer writes the result of an appointment of a client's
 * case. Extras: "appointment_uuid" and the current "result", which prefills the text.
 */
public class Dialog_AddResult extends BaseActivitys implements AddResultView, UnauthorizedView {

    /**
     * Filled by Dialog_AddResult_MembersInjector through the application component, before the
     * presenter is built.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private AddResultPresenter presenter;
    private ClsSharedPreference sharedPreference;
    /**
     * The same object as this, kept for toasts and the preference helper.
     */
    private Context contInst;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.et_title_result)
    EditText et_title_result;
    @BindView(R.id.et_result)
    EditText et_result;
    @BindView(R.id.tv_submit_result)
    TextView tv_submit_result;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView avLoadingIndicatorView;

    private String appointment_uuid;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to this activity's
        // views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_submit_result)
    public void tv_submit_result() {
        // The network check runs before validation, so with no connection an empty result gets the
        // connectivity toast and not the validation one.
        if (Global.NetworkConnection()) {
            if (validation()) {
                // Only et_result is checked, so the title may be sent empty.
                presenter.AddResult(sharedPreference.get_uuid(), sharedPreference.get_api_token(), appointment_uuid,
                        et_title_result.getText().toString(), et_result.getText().toString());
            }
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_result);
        // The window fills the width, wraps the height and is centred, which makes the activity
        // look like a dialog; setSize then narrows the root view.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_dialog_add_result(this);
        sharedPreference = new ClsSharedPreference(contInst);
        // Built after injection, because the constructor copies the retrofitApiInterface reference
        // at this moment.
        presenter = new AddResultPresenter(retrofitApiInterface, this, this);
        appointment_uuid = getIntent().getStringExtra("appointment_uuid");
        // A missing "result" extra gives null, and setText shows null as empty text.
        et_result.setText(getIntent().getStringExtra("result"));
        // Below Android 8.0 the screen is locked to portrait; from 8.0 on the declared orientation
        // is kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSize();
    }

    public void setSize() {
        ViewGroup.LayoutParams params = rl_root.getLayoutParams();
        // The root width is Global.getSizeScreen minus 50; for example, 1080 gives 1030.
        params.width = Global.getSizeScreen(contInst) - 50;
        rl_root.setLayoutParams(params);
    }

    public boolean validation() {
        if (et_result.getText().toString().isEmpty()) {
            Toast.makeText(contInst, "نتیجه مشاوره را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's space, so the layout does not shift while the indicator
        // shows.
        tv_submit_result.setVisibility(View.INVISIBLE);
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_submit_result.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailure(Obj_NewServices obj_newServices) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Obj_NewServices obj_newServices) {
        // A 200 response can still carry status false; then the server's message is shown and the
        // screen stays open.
        if (obj_newServices.isStatus()) {
            // Act_MySingleCase reloads its timeline on return.
            sharedPreference.setReload(true);
            Toast.makeText(contInst, "نتیجه مشاوره با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(contInst, obj_newServices.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is disposed first, so a pending response no longer reaches this activity
        // once it is destroyed.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back cannot return to a
        // screen of the logged-out session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
