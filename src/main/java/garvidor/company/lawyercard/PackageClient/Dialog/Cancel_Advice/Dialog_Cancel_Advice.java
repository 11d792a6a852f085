/*
 * Shows a dialog-style screen that confirms cancelling a client's advice appointment and sends
 * that cancel through CancelAdvicePresenter. onCreate binds the views, gets retrofitApiInterface
 * by injection and builds the presenter with this screen as both view and logout handler. It then
 * reads the appointment data from the intent. A tap on the confirm label checks the network and
 * starts the request, and the presenter calls back to show or hide the progress indicator and
 * report the result.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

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
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Dialog_Cancel_Advice extends BaseActivitys implements MyRequestClientView, UnauthorizedView {
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.tv_canceling)
    TextView tv_canceling;
    @BindView(R.id.tv_cancelAdvice)
    TextView tv_cancelAdvice;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;

    /**
     * Filled by the application component call in onCreate, which has to come before the presenter
     * is built.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    Context contInst;
    private ClsSharedPreference sharedPreference;
    private CancelAdvicePresenter cancelAdvicePresenter;
    /**
     * Presence_type 0 hides the penalty notice; hour and penalty_percent only feed that notice's
     * text.
     */
    private int Presence_type, hour;
    private String penalty_percent, appointment_uuid;

    /**
     * Closes the screen without sending anything.
     */
    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    /**
     * With no network it only shows a toast; otherwise it sends the stored token and uuid together
     * with the appointment_uuid from the intent.
     */
    @OnClick(R.id.tv_cancelAdvice)
    public void tv_cancelAdvice() {

        if (Global.NetworkConnection()) {


            cancelAdvicePresenter.StatusChange(sharedPreference.get_api_token(), sharedPreference.get_uuid(), appointment_uuid);
        } else Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_advice);
        // The views must be bound before anything below touches tv_canceling or root.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().Dialog_Cancel_Advice_client(this);
        sharedPreference = new ClsSharedPreference(contInst);
        // Passing this twice makes the activity both the result view and the logout handler.
        cancelAdvicePresenter = new CancelAdvicePresenter(retrofitApiInterface, this, this);
        // Portrait orientation is locked only on Android versions below O; newer versions keep the
        // default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The defaults apply when the extra is missing: Presence 0 hides the notice, and hour
        // falls back to 2. A missing penalty_percent is null and would appear as the text "null".
        Presence_type = getIntent().getIntExtra("Presence", 0);
        hour = getIntent().getIntExtra("hour", 2);
        penalty_percent = getIntent().getStringExtra("penalty_percent");
        appointment_uuid = getIntent().getStringExtra("appointment_uuid");
        if (Presence_type == 0) {
            tv_canceling.setVisibility(View.GONE);
        } else {

            tv_canceling.setVisibility(View.VISIBLE);
            tv_canceling.setText("در صورت لغو مشاوره در کمتر از " + hour + "ساعت مانده به زمان مشاوره " + penalty_percent + "درصد از مبلغ کسر خواهد شد");

        }


        setSize();
    }

    /**
     * Sets the width to the screen size minus 50; for example, a size of 1080 gives a width of
     * 1030.
     */
    public void setSize() {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        layoutParams.width = Global.getSizeScreen(contInst) - 50;
        root.setLayoutParams(layoutParams);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so the layout is inflated through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void showWaitStatus() {

        // INVISIBLE rather than GONE keeps the button's space, so the indicator shows in place
        // without shifting the layout.
        tv_cancelAdvice.setVisibility(View.INVISIBLE);
        pb_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWaitStatus() {
        tv_cancelAdvice.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onFailureStatus(String message) {
        // The exception message is ignored; the user always sees the same generic server-error
        // toast.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureStatus(Ser_Status_Change ser_status_change) {

        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onResponseStatus(Ser_Status_Change ser_status_change) {

        // The status flag in the body decides the outcome. On success the returned wallet is
        // stored as a string and a reload flag is set for other screens, and then the screen
        // closes. On failure the server's message is shown and the screen stays open.
        if (ser_status_change.isStatus()) {

            Toast.makeText(contInst, "درخواست با موفقیت لغو شد", Toast.LENGTH_SHORT).show();

            sharedPreference.setWallet("" + ser_status_change.getWallet());
            sharedPreference.setReload(true);
            finish();

        } else {

            Toast.makeText(contInst, ser_status_change.getMessage(), Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK removes the current back stack, so after logout the
        // user cannot go back to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }
}
