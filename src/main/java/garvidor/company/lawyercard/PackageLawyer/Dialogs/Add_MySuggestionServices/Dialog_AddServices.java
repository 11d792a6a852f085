/*
 * An activity shown as a centred dialog that creates a new service or edits an existing one,
 * chosen by the "type" intent extra. onCreate injects the API interface, binds views, builds the
 * presenter with this activity as both callback targets, and in edit mode fills the fields from
 * extras. Submitting checks that title and description are non-empty, then calls AddServices or
 * EditServices with the stored api token and uuid. On success it sets the reload flag and
 * finishes; on status 203 it logs the user out and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class Dialog_AddServices extends BaseActivitys implements AddServicesView, UnauthorizedView {
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.et_title_services)
    EditText et_title_services;
    @BindView(R.id.et_dec_services)
    EditText et_dec_services;
    @BindView(R.id.tv_submit_services)
    TextView tv_submit_services;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Same object as this; kept as the Context passed to toasts, preferences and screen-size
     * lookups.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Read once in onCreate; only "edit" and "create" lead to a request, and any other value makes
     * submit do nothing.
     */
    private String type;
    private Intent intent;
    /**
     * Set only in edit mode; it stays null for "create", where it is never read.
     */
    private String d_uuid;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView avLoading;
    private AddServicesPresenter presenter;
    /**
     * Written directly by Dialog_AddServices_MembersInjector, so this field cannot be private.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_service);
        // Window fills the screen width and wraps its height; setSize then narrows the root layout
        // inside it.
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        Global global = (Global) getApplication();
        // Injection has to come before the presenter is built, since the presenter keeps the
        // retrofitApiInterface reference it is given; built earlier, it would hold null.
        global.getApplicationComponent().inject_ad_Services(this);
        // Binding must precede setSize and the edit-mode setText calls, which all use bound views.
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is locked only below API 26; from API 26 up, this code leaves orientation
        // unchanged.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        sharedPreference = new ClsSharedPreference(contInst);
        presenter=new AddServicesPresenter(retrofitApiInterface,this,this);
        intent = getIntent();
        type = intent.getStringExtra("type");
        setSize();
        // Calling equals on type throws if the "type" extra is missing, so every caller must
        // supply it.
        if (type.equals("edit")) {
            et_title_services.setText(intent.getStringExtra("title"));
            et_dec_services.setText(intent.getStringExtra("desc"));
            d_uuid = intent.getStringExtra("d_uuid");
            tv_title.setText("ویرایش خدمت");
        }
    }
    /**
     * With a type other than "edit" or "create", neither branch runs, so no request is sent and no
     * message is shown.
     */
    private void checkType(String type) {
        if (type.equals("edit")){
            if (validation()) {
                presenter.EditServices(sharedPreference.get_api_token() , sharedPreference.get_uuid(),  d_uuid, et_title_services.getText().toString(), et_dec_services.getText().toString());
            }
        } else if (type.equals("create")){
            if (validation()) {
                presenter.AddServices(sharedPreference.get_api_token(), sharedPreference.get_uuid(), et_title_services.getText().toString() , et_dec_services.getText().toString());
            }
        }
    }
    @OnClick(R.id.tv_submit_services)
    public void tv_submit_services(){
        checkType(type);
    }
    @OnClick(R.id.iv_back)
    public void iv_back(){
        onBackPressed();
    }
    public void setSize() {
        ViewGroup.LayoutParams param = root.getLayoutParams();
        // Width is whatever Global.getSizeScreen returns less 50, used as pixels in LayoutParams;
        // for example 1080 gives 1030.
        int width = Global.getSizeScreen(contInst) - 50;
        param.width = width;
        root.setLayoutParams(param);
    }
    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Title is checked first, so if both fields are empty only the title message appears; isEmpty
     * does not trim, so a title of spaces counts as filled.
     */
    public boolean validation(){
        boolean isValid=false;
        String title = et_title_services.getText().toString();
        String desc = et_dec_services.getText().toString();
        if (title.isEmpty()){
            Toast.makeText(contInst, "عنوان خدمت را وارد نمایید", Toast.LENGTH_SHORT).show();
        }else if (desc.isEmpty()){
            Toast.makeText(contInst, "توضیحات خدمت را وارد نمایید", Toast.LENGTH_SHORT).show();
        }else{
            isValid=true;
        }
        return isValid;
    }

    @Override
    public void OnFailure(String message) {
        // The message argument is ignored in favour of a generic string resource; the presenter
        // already called RemoveWait, so restoring the button here repeats that.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_submit_services.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's layout space so swapping in the spinner does not shift the
        // layout, and an invisible view receives no taps, which blocks a second submit during the
        // request.
        tv_submit_services.setVisibility(View.INVISIBLE);
        avLoading.setVisibility(View.VISIBLE);

    }

    @Override
    public void RemoveWait() {
        tv_submit_services.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.GONE);

    }

    @Override
    public void OnServerFailure(Obj_NewServices response) {
        // response may be null for error codes, and it is not read here.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_submit_services.setVisibility(View.VISIBLE);
        avLoading.setVisibility(View.GONE);
    }

    @Override
    public void Response(Obj_NewServices response) {
        // The response body is not read; only type picks which fixed success message is shown.
        if (type.equals("edit")){
            Toast.makeText(contInst, "ویرایش خدمت با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
        }else if (type.equals("create")){
            Toast.makeText(contInst, "خدمت جدید با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
        }
        sharedPreference.setReload(true);
        finish();
    }
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(Dialog_AddServices.this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
