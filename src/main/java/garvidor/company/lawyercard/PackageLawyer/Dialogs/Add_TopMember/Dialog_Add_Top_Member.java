/*
 * Form that creates or edits a title-and-description entry, with the mode taken from the "type"
 * intent extra, "create" or "edit". onCreate injects the Retrofit interface, binds the views and
 * builds the presenter with this activity as both its view and its logout handler; in edit mode it
 * also prefills the fields and keeps d_uuid. A submit click checks connectivity, then validates,
 * then calls AddServices or EditServices with the stored api token and uuid. The presenter
 * callbacks toggle between the button and the spinner and toast on failure. On success they set
 * the top-member preference and finish, while a 203 clears the session and restarts at the splash
 * screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Dialog_Add_Top_Member extends BaseActivitys implements AddTopMemberView, UnauthorizedView {

    /**
     * Read once in onCreate; submit does nothing when it is neither "create" nor "edit".
     */
    private String type;
    private Intent intent;
    /**
     * Set only in edit mode and stays null in create mode, where it is never sent.
     */
    private String d_uuid;
    private AddTopMemberPresenter presenter;
    private ClsSharedPreference sharedPreference;

    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.et_title_services)
    EditText et_title_services;
    @BindView(R.id.et_dec_services)
    EditText et_dec_services;
    @BindView(R.id.tv_submit_services)
    TextView tv_submit_services;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView avLoading;
    @BindView(R.id.root)
    ConstraintLayout root;

    @OnClick(R.id.tv_submit_services)
    public void tv_submit_services() {
        // Without a connection only a toast is shown and no request starts.
        if (Global.NetworkConnection()) {
            checkType(type);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    private Context contInst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and the
        // injection must run before the presenter is built, because retrofitApiInterface is passed
        // to it.
        setContentView(R.layout.dialog_add_top_mem);
        ((Global) getApplication()).getApplicationComponent().inject_ad_top_mem(this);

        ButterKnife.bind(this);

        // Assigned before any toast or the ClsSharedPreference constructor uses it.
        contInst = this;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //noinspection SourceLockedOrientationActivity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new AddTopMemberPresenter(retrofitApiInterface, this, this);


        intent = getIntent();
        type = intent.getStringExtra("type");


        setSize();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //noinspection SourceLockedOrientationActivity
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Create mode leaves the fields empty and keeps the layout's default heading.
        if (type.equals("edit")) {
            et_title_services.setText(intent.getStringExtra("title"));
            et_dec_services.setText(intent.getStringExtra("desc"));
            d_uuid = intent.getStringExtra("d_uuid");

            tv_title.setText("ویرایش رزومه");
        }

    }

    /**
     * Validation runs inside each branch, so an unknown type does not even show a validation
     * toast.
     */
    private void checkType(String type) {
        if (type.equals("edit")) {
            if (validation()) {
                presenter.EditServices(sharedPreference.get_api_token(), sharedPreference.get_uuid(), d_uuid, et_title_services.getText().toString(), et_dec_services.getText().toString());
            }
        } else if (type.equals("create")) {
            if (validation()) {
                presenter.AddServices(sharedPreference.get_api_token(), sharedPreference.get_uuid(), et_title_services.getText().toString(), et_dec_services.getText().toString());
            }
        }
    }

    /**
     * Sets the root width to the value of Global.getSizeScreen minus 50 pixels; for example 1080
     * becomes 1030.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) - 50;
        root.setLayoutParams(params);

    }

    /**
     * Wraps the base context so that layout inflation for this activity passes through ViewPump.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * The title is checked first, so with both fields empty only the title toast appears; isEmpty
     * does not trim, so text of only spaces passes.
     */
    public boolean validation() {
        String title = et_title_services.getText().toString();
        String dec = et_dec_services.getText().toString();
        if (title.isEmpty()) {
            Toast.makeText(contInst, "عنوان رزومه را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dec.isEmpty()) {
            Toast.makeText(contInst, "توضیحات رزومه را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void showWait() {
        tv_submit_services.setVisibility(View.INVISIBLE);
        avLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_submit_services.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.INVISIBLE);
    }

    /**
     * Ignores the message and shows a generic error string; the presenter has already called
     * RemoveWait, so resetting the visibility here repeats it.
     */
    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_submit_services.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void OnServerFailure(Obj_NewServices obj_token) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_submit_services.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void Response(Obj_NewServices obj_token) {
        Log.e("type", type);
        sharedPreference.set_TOP_MEMBER(true);
        if (type.equals("edit")) {
            Toast.makeText(contInst, "ویرایش رزومه با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
        } else if (type.equals("create")) {
            Toast.makeText(contInst, "رزومه جدید با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
        }
        this.finish();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent mainIntent = new Intent(this, Act_Splash.class);
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so Back cannot return to signed-in
        // screens after the session is cleared.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(mainIntent);
        this.finish();
    }
}
