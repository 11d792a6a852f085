/*
 * Shows a centred dialog-styled screen where the user types a result for one case and submits it.
 * The case id comes from the launching intent, and the user id and token come from shared
 * preferences. A submit tap checks the network and non-empty text, then hands the request to the
 * presenter, which calls back into the view methods here. A successful status sets a reload flag
 * and closes the screen, and a 203 reply logs the user out and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase;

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

public class Dialog_AddResultToCase extends BaseActivitys implements AddResultToCaseView, UnauthorizedView {

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private AddResultToCasePresenter presenter;
    private ClsSharedPreference sharedPreference;
    private Context contInst;
    @BindView(R.id.tv_submit_result_case)
    TextView tv_submit_result_case;
    @BindView(R.id.et_result_case)
    EditText et_result_case;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    /**
     * Read once in onCreate from the "case_uuid" extra; it is null if the caller did not supply
     * it, and is then sent as is.
     */
    private String case_uuid;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context makes views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_submit_result_case)
    public void tv_submit_result_case() {
        // The network is checked first, so an offline tap shows only the check_net toast and never
        // the empty-text one.
        if (Global.NetworkConnection()) {
            if (validation()) {
                presenter.AddResultToCase(
                        sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(),
                        case_uuid,
                        et_result_case.getText().toString()
                );
            }
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_result_to_case);
        // The window is sized after setContentView: full width, height wrapped to the content,
        // centred like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_dialog_add_result_to_case(this);
        case_uuid = getIntent().getStringExtra("case_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        // The injection two lines up must run first, or the presenter would receive a null
        // retrofitApiInterface.
        presenter = new AddResultToCasePresenter(retrofitApiInterface, this, this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// lock to portrait below API 26
        // Runs after binding because it needs rl_root.
        setSize();
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late reply from calling into views that are
        // being torn down.
        presenter.dispose();
        super.onDestroy();
    }

    public void setSize() {
        ViewGroup.LayoutParams params = rl_root.getLayoutParams();
        // Width in pixels is the value from Global.getSizeScreen minus 50; if that returns 1080,
        // the root becomes 1030 wide.
        params.width = Global.getSizeScreen(contInst) - 50;
        rl_root.setLayoutParams(params);
    }

    /**
     * Only an empty field is rejected, so text of just spaces passes and is sent.
     */
    public boolean validation() {
        boolean flag = true;
        if (et_result_case.getText().toString().isEmpty()) {
            flag = false;
            Toast.makeText(contInst, "\u0646\u062a\u06cc\u062c\u0647 \u067e\u0631\u0648\u0646\u062f\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's space so the layout does not jump, and the hidden button
        // cannot be tapped again while a request is pending.
        tv_submit_result_case.setVisibility(View.INVISIBLE);
        avLoadingIndicatorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_submit_result_case.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        // Shows a fixed resource string; the message passed in is not displayed.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_submit_result_case.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailure(Obj_NewServices obj_statuesAndMessages) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_submit_result_case.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);
    }

    @Override
    public void Response(Obj_NewServices obj_statuesAndMessages) {
        // If status is false, nothing is shown and the dialog stays open with the submit button
        // visible again.
        if (obj_statuesAndMessages.isStatus()) {
            // Stores a reload flag in shared preferences for code that reads it later.
            sharedPreference.setReload(true);
            Toast.makeText(contInst, "\u0646\u062a\u06cc\u062c\u0647 \u067e\u0631\u0648\u0646\u062f\u0647 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so the splash screen
        // becomes the only one and Back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
