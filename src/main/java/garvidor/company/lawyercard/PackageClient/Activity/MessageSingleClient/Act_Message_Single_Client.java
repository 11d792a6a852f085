/*
 * Shows one message to a client. onCreate reads the message id from the launching intent, injects
 * the Retrofit interface, builds the presenter and requests the message. The presenter then calls
 * back through the view methods, which switch between the loading, main, retry and no-network
 * panels and fill in the title, rich-text body and date. A 203 status goes to SetLogOut, which
 * clears the stored session and returns to the splash screen. The order in onCreate matters: views
 * must be bound and retrofitInterface injected before the presenter is built and getData runs.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Detail;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Message_Single_Client extends BaseActivitys implements Message_Single_ClientView , UnauthorizedView {

    //region vars
    private Context contInst;
    @BindView(R.id.tvTitle_Message)
    TextView tvTitle_Message;
    @BindView(R.id.rtContent)
    RichText rtContent;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.clMain)
    ConstraintLayout clMain;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @Inject
    RetrofitApiInterface retrofitInterface;
    private Message_Single_ClientPresenter act_message_singlePresenter;
    /**
     * Read from the "message_uuid" intent extra. If the launching intent omits it, this is null
     * and is passed to the presenter unchanged.
     */
    private String message_uuid;
    private ClsSharedPreference sharedPreference;
    //endregion

    //region Override method
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same animation pair as onClickBack, so both ways of leaving the screen look
        // alike.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_single);

        this.contInst = this;
        // Must run after setContentView, because the @BindView ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        sharedPreference = new ClsSharedPreference(contInst);

        message_uuid = getIntent().getStringExtra("message_uuid");

        ((Global) getApplication()).getApplicationComponent().inject_message_single_client(this);
        // The injection call just above fills retrofitInterface, so building the presenter any
        // earlier would hand it null. The activity acts as both the message view and the
        // unauthorized view.
        act_message_singlePresenter = new Message_Single_ClientPresenter(retrofitInterface, this , this);

        getData();
    }
    //endregion

    //region Click
    @OnClick(R.id.ivBack)
    public void onClickBack(View v) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View v) {
        getData();
    }
    //endregion

    //region Functions
    public void getData() {
        // When offline, only the no-network panel is made visible. Its retry link calls this
        // method again. The token and user uuid come from shared preferences on every call.
        if (Global.NetworkConnection() )
            act_message_singlePresenter.Get_Messages_single(sharedPreference.get_api_token(), sharedPreference.get_uuid() , message_uuid);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }
    //endregion

    //region Mvp override
    @Override
    public void showWait() {
        // Hides every other panel, so only the loading view shows while a request is pending.
        rlLoading.setVisibility(View.VISIBLE);
        clMain.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        clMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Shows a fixed string resource instead of appErrorMessage, then reveals the retry panel
        // on top of the main layout.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message_Detail response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_Messages_single(Ser_Message_Detail response) {

        // Reads the response's data block three times. If the date is D and the time is T, the
        // date view shows "D , T".
        tvTitle_Message.setText(response.getData().getTitle());
        // Appending "" turns a null description into the text "null" instead of passing null to
        // setRichText.
        rtContent.setRichText(response.getData().getDescription()+"");
        tvDate.setText(response.getData().getDate()+" , "  +response.getData().getTime());

        // Saves the message count the server returned, so other screens can read it from shared
        // preferences.
        sharedPreference.setMessageCount(response.getMessageCount());
    }

    @Override
    public void SetLogOut() {
        // The session is cleared before the splash screen starts, so the splash does not see the
        // old token. finish() then removes this screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(268468228);
        startActivity(intent);
        finish();
    }

    //endregion
}
