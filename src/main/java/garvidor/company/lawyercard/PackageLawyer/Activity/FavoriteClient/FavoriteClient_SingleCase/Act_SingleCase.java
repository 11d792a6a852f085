/*
 * Shows the details of one case, identified by the case_uuid intent extra, and lets the user add a
 * result, edit or delete the case, or dial the client. onCreate binds the views, injects the API
 * interface and sets the shared reload flag. onResume fetches the details through a new
 * SingleCasePresenter only while that flag is set, so details load on first show and again
 * whenever the flag is true at a later resume. The presenter reports back through the
 * SingleCaseView methods, which switch the loading and retry overlays and fill the text views, and
 * through SetLogOut, which clears the session and restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase.Act_EditCase;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase.Dialog_AddResultToCase;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Single_Case;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * The activity serves as both the presenter's SingleCaseView and its UnauthorizedView, so initView
 * passes this instance twice.
 */
public class Act_SingleCase extends BaseActivitys implements SingleCaseView, UnauthorizedView {
    /**
     * Holds the most recently created instance for getInstance. It is set in onCreate and cleared
     * in onDestroy.
     */
    private static Act_SingleCase act_singleCase;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tv_name_client)
    TextView tv_name_client;

    @BindView(R.id.tv_indictment_client)
    TextView tv_indictment_client;

    @BindView(R.id.tv_show_court_branch)
    TextView tv_show_court_branch;

    @BindView(R.id.tv_show_folder_number)
    TextView tv_show_folder_number;

    @BindView(R.id.tv_show_city)
    TextView tv_show_city;

    @BindView(R.id.tv_show_date_advice)
    TextView tv_show_date_advice;

    @BindView(R.id.tv_description_folder)
    TextView tv_description_folder;

    @BindView(R.id.tv_result_folder)
    TextView tv_result_folder;

    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.cl_submit_result)
    ConstraintLayout cl_submit_result;
    @BindView(R.id.cl_result)
    ConstraintLayout cl_result;

    @BindView(R.id.tv_show_phone_number)
    TextView tv_show_phone_number;

    /**
     * This activity itself, kept as the Context for intents, toasts and the delete dialog.
     */
    private Context continst;

    /**
     * Created in initView, so it stays null until the first onResume that finds the reload flag
     * set.
     */
    private SingleCasePresenter presenter;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private ClsSharedPreference sharedPreference;

    /**
     * Identifier of the shown case, read from the intent in onCreate and passed to every request
     * and to the add-result and edit screens.
     */
    private String case_uuid = "";


    public static Act_SingleCase getInstance() {
        return act_singleCase;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection(View view) {

    }


    /**
     * Opens the add-result screen for this case under the same extra key that this activity reads
     * in onCreate.
     */
    @OnClick(R.id.tv_submit_result)
    public void tv_submit_result() {
        Intent intent = new Intent(continst, Dialog_AddResultToCase.class);
        intent.putExtra("case_uuid", case_uuid);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoriteclient_singlecase);
        ButterKnife.bind(this);
        continst = this;
        act_singleCase = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) this.getApplication()).getApplicationComponent().inject_single_case(this);
        case_uuid = getIntent().getStringExtra("case_uuid");
        // Setting the flag here makes the first onResume load the details.
        sharedPreference.setReload(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is checked and cleared before loading, so a resume without a pending reload
        // keeps the data on screen. For example, coming back from the dialer does not refetch,
        // while any resume after the flag was set true again does.
        if (sharedPreference.getReload()) {
            sharedPreference.setReload(false);
            initView();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is made only once the details are asked for, so a screen left before that has none.
        if (presenter != null) presenter.onDestroy();
        // The static is cleared only while it still points here, so an older instance finishing
        // late does not wipe a newer one.
        if (act_singleCase == this) {
            act_singleCase = null;
        }
        super.onDestroy();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    private void initView() {
        // Each reload replaces any earlier presenter, and onDestroy acts only on the one held
        // last.
        this.presenter = new SingleCasePresenter(retrofitApiInterface, this, this);

        presenter.GetDetailsSingle(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(), case_uuid);
    }


    @OnClick(R.id.cl_select_delete_case)
    public void cl_select_delete_case() {
        dialogDelete();

    }

    private Dialog_Custom Dialog_CustomeInst;


    /**
     * Builds a confirmation dialog in which the first listener dismisses it and asks the presenter
     * to delete this case, while the second only dismisses. The field is assigned inside the
     * expression so that both lambdas can read the dialog when they are clicked.
     */
    private void dialogDelete() {
        (Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            presenter.deleteFolder(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), case_uuid);
        }, v -> Dialog_CustomeInst.dismiss())).setMessag("آیا مایل به حذف پرونده هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف  پرونده");
        Dialog_CustomeInst.setCancelText("خیر");

        Dialog_CustomeInst.show();
    }


    @OnClick(R.id.cl_select_edit_case)
    public void cl_select_edit_case() {
        Intent intent = new Intent(continst, Act_EditCase.class);
        intent.putExtra("case_uuid", case_uuid);
        startActivity(intent);
    }


    @OnClick(R.id.iv_phone_call)
    public void numberCall() {
        // ACTION_DIAL opens the dialer with the number and needs no runtime permission. The number
        // comes from the text view filled in Response.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The text is dialed exactly as shown, so it is whatever Response last put there, or the
        // view's initial text if no reply has arrived yet.
        intent.setData(Uri.parse("tel:" + tv_show_phone_number.getText().toString()));
        startActivity(intent);
    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Shows a fixed toast rather than the message argument and leaves the retry overlay visible.
     */
    @Override
    public void OnFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void OnServerFailure(Ser_Single_Case ser_single_caseResponse) {

        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the fields from the client user and the case data, and the result text decides which
     * panel shows. A non-empty result is written to tv_result_folder and shows cl_result while
     * hiding cl_submit_result. An empty result shows cl_submit_result so that a result can be
     * added.
     */
    @Override
    public void Response(Ser_Single_Case ser_single_case) {
        // Clearing the flag here also marks the data as current after a successful reply, not only
        // in onResume.
        sharedPreference.setReload(false);
        // Joins name and family with one space, so name "A" and family "B" become "A B".
        tv_name_client.setText(ser_single_case.getObj_user().getName() + " " + ser_single_case.getObj_user().getFamily());
        tv_indictment_client.setText(ser_single_case.getObj_single_case_data().getSubject());
        tv_show_court_branch.setText(ser_single_case.getObj_single_case_data().getBranch());
        tv_show_folder_number.setText(ser_single_case.getObj_single_case_data().getCase_number());
        tv_show_city.setText(ser_single_case.getObj_single_case_data().getCity());
        tv_show_date_advice.setText(ser_single_case.getObj_single_case_data().getReceipt_date());
        tv_description_folder.setText(ser_single_case.getObj_single_case_data().getDescription());
        tv_show_phone_number.setText(ser_single_case.getObj_user().getMobile());
        if (!ser_single_case.getObj_single_case_data().getResult().equals("") && ser_single_case.getObj_single_case_data().getResult().length() != 0) {
            tv_result_folder.setText(ser_single_case.getObj_single_case_data().getResult());
            cl_result.setVisibility(View.VISIBLE);
            cl_submit_result.setVisibility(View.GONE);
        } else {
            cl_submit_result.setVisibility(View.VISIBLE);
            cl_result.setVisibility(View.GONE);
        }
    }

    /**
     * Same overlay state as showWait, so loading and deleting look alike while waiting.
     */
    @Override
    public void showWaitDeleteFolder() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWaitDeleteFolder() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * A thrown error here also shows the retry overlay, which OnServerFailureDeleteFolder does
     * not.
     */
    @Override
    public void OnFailureDeleteFolder(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void ResponseDeleteFolder(Obj_NewServices deleteResponse) {
        // The screen closes only when status is true; a 200 reply whose status is false leaves it
        // open with no message.
        if (deleteResponse.isStatus()) {
            Toast.makeText(continst, "پرونده با موفقیت حذف شد.", Toast.LENGTH_SHORT).show();
            // The flag is set before finish, so it is still true for the next screen that checks
            // it.
            sharedPreference.setReload(true);
            finish();
        }
    }

    @Override
    public void OnServerFailureDeleteFolder(Obj_NewServices ser_caseList) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void SetLogOut() {
        // The stored session is cleared before the splash screen starts.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so Back
        // cannot return to this screen after logout, and finish ends this one at once.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
