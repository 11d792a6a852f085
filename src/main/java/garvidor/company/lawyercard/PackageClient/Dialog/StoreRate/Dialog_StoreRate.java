/*
 * Fills the lawyer header from the intent. On submit it checks the rating and connectivity before
 * StoreRatePresenter sends the rating. The presenter reports back through the StoreRateView and
 * UnauthorizedView methods, which swap the submit button for a loading indicator, show toasts,
 * close on a successful status, or log out. The RetrofitApiInterface comes from the application's
 * Dagger component and must be injected before onCreate builds the presenter. onDestroy disposes
 * the presenter's pending request.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.StoreRate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Activity shown as a dialog when a closed conversation has not been rated yet. It shows the lawyer
 * from the extras ("lawyername", "lawyerpic", "specialty") and sends the stars for "lawyer_uuid",
 * "message_uuid" and "rateFrom".
 */
public class Dialog_StoreRate extends BaseActivitys implements StoreRateView, UnauthorizedView {
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_specialty)
    TextView tv_specialty;
    @BindView(R.id.rb_lawyer)
    RatingBar rb_lawyer;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private StoreRatePresenter storeRatePresenter;
    private String lawyer_uuid, message_uuid;
    private int rateFrom;

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // A rating of 0 means no star was chosen; the toast asks the user to pick one, and nothing
        // is sent.
        if (rb_lawyer.getRating() == 0) {
            Toast.makeText(contInst, "امتیاز خود را انتخاب کنید", Toast.LENGTH_SHORT).show();
        } else if (Global.NetworkConnection()) {
            // The token and user uuid come from shared preferences, and the rating is passed as
            // the float the bar reports.
            storeRatePresenter.RateToLawyer(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lawyer_uuid, rb_lawyer.getRating(), rateFrom, message_uuid);
        } else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_store_rate);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_rate_list(this);
        sharedPreference = new ClsSharedPreference(contInst);
        storeRatePresenter = new StoreRatePresenter(retrofitApiInterface, this, this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        Intent intent = getIntent();
        lawyer_uuid = intent.getStringExtra("lawyer_uuid");
        message_uuid = intent.getStringExtra("message_uuid");
        // rateFrom reads as 0 when the extra is absent.
        rateFrom = intent.getIntExtra("rateFrom", 0);
        tv_name.setText(intent.getStringExtra("lawyername"));
        tv_specialty.setText(intent.getStringExtra("specialty"));
        // The lawyerpic extra is appended to a fixed base address. Glide caches the image on disk,
        // crops it to a circle and shows the placeholder until it loads.
        Glide.with(contInst).load("http://media-host.example/" + intent.getStringExtra("lawyerpic"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_listlawyer)
                .into(iv_user);
        setSize();
    }

    public void setSize() {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        // Width is Global.getSizeScreen's result minus 50 pixels; for example, 1080 gives 1030.
        layoutParams.width = Global.getSizeScreen(contInst) - 50;
        root.setLayoutParams(layoutParams);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the submit button's space so the layout doesn't shift, while hiding it
        // so it can't be tapped again during the request.
        tv_submit.setVisibility(View.INVISIBLE);
        pb_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure(String message) {
        // The throwable's message is ignored, and a generic server-error string is shown instead.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Obj_Set_Change obj_set_change) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Obj_Set_Change obj_set_change) {
        // The server's message is shown either way, but the dialog closes only when status is
        // true; a false status leaves it open for another try.
        Toast.makeText(contInst, obj_set_change.getMessage(), Toast.LENGTH_SHORT).show();
        if (obj_set_change.isStatus()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops a late result from touching this activity's views after
        // destruction.
        storeRatePresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Act_Splash.class);
        // CLEAR_TASK together with NEW_TASK drops every activity in the task, so the splash screen
        // starts alone and back cannot return to logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
