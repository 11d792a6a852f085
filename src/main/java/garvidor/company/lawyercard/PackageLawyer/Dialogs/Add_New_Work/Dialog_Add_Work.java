/*
 * Activity holding a form for a job title and description that either creates a new job or edits
 * an existing one, selected by the "type" intent extra. onCreate injects the Retrofit interface,
 * binds the views and builds the presenter with itself as both the Add_Work view and the
 * UnauthorizedView; in edit mode it also pre-fills the fields and keeps d_uuid. Submitting checks
 * connectivity and validates the form, then passes the uuid and api token from shared preferences
 * to the presenter. The presenter's callbacks switch between the submit button and the loading
 * indicator and show toasts. On success the activity sets the reload flag and closes; on 203 it
 * clears the session and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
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
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implementing both callback interfaces lets this one object receive the presenter's results and
 * its logout signal.
 */
public class Dialog_Add_Work extends BaseActivitys implements Add_Work,UnauthorizedView{
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.et_title_work)
    EditText et_title_work;
    @BindView(R.id.et_dec_work)
    EditText et_dec_work;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView avLoading;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Context for toasts and preferences, set in onCreate, so it is usable only after that.
     */
    Context contInst;
    private Intent intent;
    /**
     * Expected to be "edit" or "create"; it must be present because onCreate calls equals on it,
     * and any other value makes submit send nothing.
     */
    private String type;
    private String title, description;
    /**
     * Set only in edit mode; stays null for create, where it is never sent.
     */
    private String d_uuid;
    private ClsSharedPreference sharedPreference;
    private Addworkpresenter addworkpresenter;
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // When offline, only a toast is shown and no request is made.
        if (Global.NetworkConnection()) {
            checkType(type);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_work);
        ((Global) getApplication()).getApplicationComponent().inject_Dialog(this);
        // Binding must come before setSize and the edit pre-fill, which both read the bound views.
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is forced only below Android 8.0 (API 26); newer versions skip this call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        addworkpresenter = new Addworkpresenter(this, retrofitApiInterface, this);
        intent = getIntent();
        type = intent.getStringExtra("type");
        sharedPreference = new ClsSharedPreference(contInst);
        setSize();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Edit mode copies the title, desc and d_uuid extras into the form and replaces the
        // heading text with a fixed string.
        if (type.equals("edit")) {
            et_title_work.setText(intent.getStringExtra("title"));
            et_dec_work.setText(intent.getStringExtra("desc"));
            d_uuid = intent.getStringExtra("d_uuid");
            tv_title.setText("ویرایش شغل من");
        }
    }

    public void setSize() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Width is the screen size minus 50; if Global.getSizeScreen returns 1080, the root
        // becomes 1030 wide.
        params.width = Global.getSizeScreen(contInst) - 50;
        root.setLayoutParams(params);
    }

    /**
     * The fields are read again after validate succeeds, and both branches send the uuid and api
     * token stored in preferences.
     */
    private void checkType(String type) {
        if (type.equals("edit")) {
            if (validate()) {
                title = et_title_work.getText().toString();
                description = et_dec_work.getText().toString();
                addworkpresenter.EditJob(sharedPreference.get_uuid(), sharedPreference.get_api_token(), d_uuid, title, description);
            }
        } else if (type.equals("create")) {
            if (validate()) {
                title = et_title_work.getText().toString();
                description = et_dec_work.getText().toString();
                addworkpresenter.Addwork(sharedPreference.get_uuid(), sharedPreference.get_api_token(), title, description);
            }
        }
    }

    /**
     * The title is checked first, so with both fields empty only the title toast appears;
     * whitespace-only text passes because isEmpty does not trim.
     */
    public boolean validate() {
        boolean valid = false;
        String title = et_title_work.getText().toString();
        String desc = et_dec_work.getText().toString();
        if (title.isEmpty()) {
            Toast.makeText(contInst, "شغل خود را وارد کنید", Toast.LENGTH_SHORT).show();
        } else if (desc.isEmpty()) {
            Toast.makeText(contInst, "توضیح شغل را وارد کنید", Toast.LENGTH_SHORT).show();
        } else
            valid = true;
        return valid;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's registered interceptors act on the views
        // inflated in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showwait() {
        // INVISIBLE keeps the button's space so the layout does not shift, while the loader is
        // made visible in its place.
        tv_submit.setVisibility(View.INVISIBLE);
        avLoading.setVisibility(View.VISIBLE);
    }


    @Override
    public void RemoveWait() {
        tv_submit.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.GONE);
    }


    @Override
    public void OnFailure(String failure) {

        // The failure text is ignored and a fixed string resource is shown; restoring the button
        // repeats what RemoveWait has already done.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_submit.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailure(Ser_newjob response) {
        // The response body is not read, so a null body from an error status is harmless here.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_submit.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.GONE);
    }

    @Override
    public void Ressponse(Ser_newjob ser_responsesignup) {
        if (type.equals("create")) {
            Toast.makeText(contInst, "شغل جدید با موفقیت ثبت شد", Toast.LENGTH_LONG).show();
        } else if (type.equals("edit"))
            Toast.makeText(contInst, "شغل با موفقیت ویرایش شد", Toast.LENGTH_LONG).show();
        // The reload flag is stored in shared preferences before finishing, for whichever screen
        // reads it.
        sharedPreference.setReload(true);
        finish();
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK discards the whole back stack, so the splash screen
        // starts a fresh task after the session is cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
