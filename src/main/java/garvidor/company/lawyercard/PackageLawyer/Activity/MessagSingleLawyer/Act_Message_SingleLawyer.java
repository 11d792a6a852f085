/*
 * Screen that shows one message, identified by the message_uuid intent extra. onCreate binds the
 * views, injects the Retrofit interface and builds the presenter; getData then requests the
 * message when the network is up. The presenter's callbacks switch between the loading, content,
 * retry and no-network layouts, fill in the title, rich-text body and date, and store the message
 * count. An unauthorized reply clears the session and restarts the app at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer;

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

public class Act_Message_SingleLawyer extends BaseActivitys implements Message_SingleLawyerView, UnauthorizedView {
    private Context contInst;
    @BindView(R.id.tvTitle_Message)
    TextView tvTitle_Message;
    @BindView(R.id.rtContent)
    RichText rtContent;
    @BindView(R.id.tvDate)
    TextView tvDate;

    @Inject
    RetrofitApiInterface retrofitInterface;
    private Massage_SingleLawyerPresenter act_massage_singlePresenter;
    private ClsSharedPreference sharedPreference;
    private String message_uuid;

    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi; @BindView(R.id.clMain)
    ConstraintLayout clMain;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry; @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;


    /**
     * Closes the screen with the same scale animation that onBackPressed applies.
     */
    @OnClick(R.id.ivBack)
    public void onClickBack(View view) {
        Act_Message_SingleLawyer.this.finish();
        Act_Message_SingleLawyer.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    /**
     * Retry action that repeats getData, which checks connectivity again before it sends the
     * request.
     */
    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {
        getData();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Act_Message_SingleLawyer.this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_single);
        contInst = Act_Message_SingleLawyer.this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(contInst);
        // Read before getData runs and passed on as read, so a missing extra is sent as null.
        message_uuid = getIntent().getStringExtra("message_uuid");
        ((Global) getApplication()).getApplicationComponent().inject_massage_single_laywer(this);

        act_massage_singlePresenter = new Massage_SingleLawyerPresenter(retrofitInterface, this,this);

        getData();
    }
    public void getData() {
        // When offline, only the no-network layout is shown and no request is made; the other
        // layouts keep their current visibility.
        if (Global.NetworkConnection() == true) {
            act_massage_singlePresenter.Get_Messages_single(sharedPreference.get_uuid(), sharedPreference.get_api_token(), message_uuid);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
     }

    @Override
    public void showWait() {
        // showWait and removeWait each set all four layouts explicitly, so exactly one of loading
        // or content is visible and any leftover error panels are hidden.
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
        // appErrorMessage is not shown; the user gets a fixed error string and the retry layout
        // instead.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message_Detail model) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_Messages_single(Ser_Message_Detail model) {
        tvTitle_Message.setText(model.getData().getTitle());
        // A null description is passed as an empty string.
        rtContent.setRichText(model.getData().getDescription() == null ? "" : model.getData().getDescription());
        // Joins the two fields with " , ", so date D and time T display as "D , T".
        tvDate.setText(model.getData().getDate()+" , "+model.getData().getTime());
        // Saves the message count returned with this message into shared preferences.
        sharedPreference.setMessageCount(model.getMessageCount());
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Act_Message_SingleLawyer.this, Act_Splash.class);
        // NEW_TASK combined with CLEAR_TASK empties the back stack, so pressing back after logout
        // cannot return to screens from the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

}
