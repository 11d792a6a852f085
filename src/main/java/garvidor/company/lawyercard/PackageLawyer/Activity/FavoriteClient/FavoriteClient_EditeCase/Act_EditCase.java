/*
 * Edits an existing case. onCreate loads the case named by the "case_uuid" intent extra and fills
 * the form; only then are provinces loaded, and cities follow from the province spinner, with the
 * stored province and city preselected. Submitting checks connectivity and the required fields,
 * then sends every form value with the stored client and city ids through EditCase_Presenter.
 * EditCase_Presenter reports load and save states to this activity, and GetCityPresenter, created
 * only once the case data arrives, reports province and city loading. Both also receive the
 * activity as UnauthorizedView. A Persian-calendar dialog writes a picked date into the date field
 * as year/month/day.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.huri.jcal.JalaliCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterCities;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterProvinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Cities;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Single_Case;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityPresenter;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityView;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_EditCase extends BaseActivitys implements EditCaseView, UnauthorizedView, GetCityView, DatePickerDialog.OnDateSetListener {
    @BindView(R.id.pb_city)
    AVLoadingIndicatorView pb_city;
    @BindView(R.id.pb_provices)
    AVLoadingIndicatorView pb_provices;
    @BindView(R.id.et_dec_edit_my_chosen_client)
    EditText et_dec_edit_my_chosen_client;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView avLoadingIndicatorView;
    @BindView(R.id.tv_retryState)
    TextView tv_retryState;
    @BindView(R.id.tv_retryCity)
    TextView tv_retryCity;
    @BindView(R.id.tv_submit_new_my_chosen_client)
    TextView tv_submit_new_my_chosen_client;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.state_selector)
    Spinner state_selector;
    @BindView(R.id.city_selector)
    Spinner city_selector;
    @BindView(R.id.tv_warn_result)
    TextView tv_warn_result;
    @BindView(R.id.cl_Main)
    ConstraintLayout cl_Main;
    @BindView(R.id.et_result_edit_my_chosen_client)
    EditText et_result_edit_my_chosen_client;
    @BindView(R.id.tv_date_edit_folder)
    TextView tv_date_edit_folder;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.et_title_edit_folder)
    EditText et_title_edit_folder;
    @BindView(R.id.et_case_number_edit_folder)
    EditText et_case_number_edit_folder;
    @BindView(R.id.et_family_edit_folder)
    EditText et_family;
    @BindView(R.id.et_branch_edit_folder)
    EditText et_branch;
    @BindView(R.id.et_name_edit_folder)
    EditText et_name;
    @BindView(R.id.et_court_edit_folder)
    EditText et_court_edit_folder;

    private EditCase_Presenter presenter;
    private ClsSharedPreference sharedPreference;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private Context contInst;
    /**
     * Identifies the case. It is read once in onCreate and sent with every load and save.
     */
    private String case_uuid;

    /**
     * Result text sent on save. It is an empty string when the result field is blank.
     */
    private String result="";
    /**
     * Owner of the case, taken from the loaded details and sent back unchanged on save.
     */
    private String client_uuid;
    private GetCityPresenter getCityPresenter;
    private AdapterProvinces adapterProvinces;
    private AdapterCities adapterCities;
    /**
     * Both ids start at 0 and are first set from the loaded case. Spinner selections then
     * overwrite them, so the save sends whichever city is currently selected.
     */
    private int provinceId;
    private int cityId;
    /**
     * Static, so all instances share it, and every get_milady_date call replaces it.
     */
    private static JalaliCalendar jalaliCalendar;
    private PersianCalendar persianCalendar;
    private int type;
    private String date="";
    /**
     * Millisecond timestamps, as strings, for the picked date and for today. Both are set in
     * onDateSet.
     */
    private String fullcheck_date;
    private String fullcheck_now;
    private String[] check_date;
    /**
     * Set when case data arrives, so that GetProvinces restores the stored province instead of
     * leaving the spinner on its first entry.
     */
    private boolean changeCity;


    @OnClick({R.id.iv_back})
    public void iv_back() {
        onBackPressed();
    }

    @OnClick(R.id.tv_retryState)
    public void tv_retryState() {
        // Repeats the province request on the GetCityPresenter that was created when the case data
        // arrived.
        getCityPresenter.GetProvinces();
    }

    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection() {
        // Reloads the whole case, which runs ResponseGetData's form filling and province loading
        // again.
        presenter.GetDetailsSingle(sharedPreference.get_uuid(),sharedPreference.get_api_token(),case_uuid);
    }

    @OnClick(R.id.tv_retryCity)
    public void tv_retryCity() {
        // 0 is the field's default and means no province is known yet, so there is nothing to
        // fetch cities for.
        if (provinceId!=0){
            getCityPresenter.GetCities(provinceId);
        }

    }

    @OnClick(R.id.tv_submit_new_my_chosen_client)
    public void tv_submit_new_my_chosen_client() {

        if (!et_result_edit_my_chosen_client.getText().toString().equals("")&&et_result_edit_my_chosen_client.getText().toString() != null){
            // The result field is hidden when the case has no result, so its empty text makes such
            // a case save an empty result.
            result= et_result_edit_my_chosen_client.getText().toString();
        }else {
            result="";

        }

        // Connectivity is checked before validation, so an offline user sees only the network
        // toast, even with empty fields.
        if (Global.NetworkConnection()){
            if (validation()){
                // Argument order for the presenter is user uuid, token, title, case uuid, case
                // number, client uuid, court, branch, description, result, city id, and then the
                // date label's text. That text is either the loaded receipt date or a picked
                // "year/month/day".
                presenter.EditFolder(sharedPreference.get_uuid(),sharedPreference.get_api_token(),et_title_edit_folder.getText().toString(),case_uuid
                        ,et_case_number_edit_folder.getText().toString(),client_uuid,
                        et_court_edit_folder.getText().toString(),et_branch.getText().toString(),
                        et_dec_edit_my_chosen_client.getText().toString(),result,cityId,tv_date_edit_folder.getText().toString());
            }
        }
        else {
            Toast.makeText(contInst,R.string.check_net,Toast.LENGTH_SHORT).show();

        }

    }
    @OnClick(R.id.tv_date_edit_folder)
    public void tv_date_edit_folder() {
        // A new PersianCalendar holds the current date, so the dialog opens on today rather than
        // on the date already shown.
        persianCalendar = new PersianCalendar();
        com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog datePickerDialog = com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.newInstance(Act_EditCase.this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay());
        // The picked date comes back through onDateSet, because this activity is passed as the
        // listener.
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

    }
    @OnClick(R.id.tv_select_date)
    public void tv_select_date() {
        // Opens the same dialog as tv_date_edit_folder, from a second view.
        persianCalendar = new PersianCalendar();
        com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog datePickerDialog = com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog.newInstance(Act_EditCase.this,
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay());
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoriteclient_editcase);
        ButterKnife.bind(this);
        // contInst holds the activity itself and is used as the context for toasts and
        // preferences.
        contInst = this;
        ((Global) Act_EditCase.this.getApplication()).getApplicationComponent().inject_edit_case(this);

        // The component injection above must run before the presenter is built, because the
        // presenter is given retrofitApiInterface.
        case_uuid=getIntent().getStringExtra("case_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        // The activity acts as both EditCaseView and UnauthorizedView.
        presenter = new EditCase_Presenter(retrofitApiInterface,this,this);
        // This first load drives the loading panel and, if it succeeds, ResponseGetData.
        presenter.GetDetailsSingle(sharedPreference.get_uuid(),sharedPreference.get_api_token(),case_uuid);


    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Checks title, court, case number and description in that order and toasts only the first
     * empty one. Branch, name, family and result are not checked. For example, an empty title and
     * an empty court give only the title message, and the method returns false.
     */
    public boolean validation() {
        boolean validate=false;
        String Title=et_title_edit_folder.getText().toString();
        String case_name=et_case_number_edit_folder.getText().toString();
        String court=et_court_edit_folder.getText().toString();
        String description_lawyer=et_dec_edit_my_chosen_client.getText().toString();

        if (Title.isEmpty()){
            Toast.makeText(contInst,"موضوع را وارد نمایید",Toast.LENGTH_SHORT).show();
        }else if (court.isEmpty()){
            Toast.makeText(contInst," شعبه دادگاه را وارد نمایید",Toast.LENGTH_SHORT).show();
        }else if (case_name.isEmpty()){
            Toast.makeText(contInst,"شماره پرونده را وارد نمایید",Toast.LENGTH_SHORT).show();
        }else if (description_lawyer.isEmpty()){
            Toast.makeText(contInst,"توضیحات را وارد نمایید",Toast.LENGTH_SHORT).show();
        }
        else {
            validate=true;
        }
        return validate;
    }
    @Override
    public void showWaitEditFolder() {
        // The invisible submit button cannot be tapped while the save runs.
        tv_submit_new_my_chosen_client.setVisibility(View.INVISIBLE);
        avLoadingIndicatorView.setVisibility(View.VISIBLE);

    }

    @Override
    public void RemoveWaitEditFolder() {
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);

    }

    @Override
    public void OnFailureEditFolder(String message) {
        // Restores the submit button and hides the loader so the user can submit again.
        Toast.makeText(contInst,R.string.errorserver,Toast.LENGTH_SHORT).show();
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);

    }

    @Override
    public void OnServerFailureEditFolder(Obj_NewServices obj_newServices) {
        Toast.makeText(contInst,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        tv_submit_new_my_chosen_client.setVisibility(View.VISIBLE);
        avLoadingIndicatorView.setVisibility(View.GONE);

    }

    @Override
    public void ResponseEditFolder(Obj_NewServices obj_newServices) {
        if (obj_newServices.isStatus()){
            // The reload flag is stored before finishing. If the status is false, an error toast
            // is shown, and the wait indicator was already removed.
            sharedPreference.setReload(true);
            Toast.makeText(contInst,"تغییرات با موفقیت ثبت شد.",Toast.LENGTH_LONG).show();
            finish();
        }else {
            Toast.makeText(contInst,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void showWaitGetData() {
        // Shows only the loading panel. This activity's code only ever hides rlNoWifi.
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWaitGetData() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void OnFailureGetData(String message) {
        Toast.makeText(contInst,R.string.errorserver,Toast.LENGTH_SHORT).show();
        // The retry panel lets a tap on it, or on tvAll_tryconnection, reload the case.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void OnServerFailureGetData(Ser_Single_Case ser_single_case) {
        Toast.makeText(contInst,R.string.error_server_Failure,Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void ResponseGetData(Ser_Single_Case ser_single_case) {
        // Set first, so that GetProvinces, which is triggered below, preselects the case's
        // province.
        changeCity=true;
        et_title_edit_folder.setText(ser_single_case.getObj_single_case_data().getSubject());
        et_case_number_edit_folder.setText(ser_single_case.getObj_single_case_data().getCase_number());
        et_court_edit_folder.setText(ser_single_case.getObj_single_case_data().getCourt());
        et_branch.setText(ser_single_case.getObj_single_case_data().getBranch());
        et_dec_edit_my_chosen_client.setText(ser_single_case.getObj_single_case_data().getDescription());
        et_name.setText(ser_single_case.getObj_user().getName());
        et_family.setText(ser_single_case.getObj_user().getFamily());
        // An empty result hides both the result field and its warning label. A non-empty result
        // shows both and fills the field.
        if (ser_single_case.getObj_single_case_data().getResult().equals("")){
            et_result_edit_my_chosen_client.setVisibility(View.GONE);
            tv_warn_result.setVisibility(View.GONE);
        }else {
            tv_warn_result.setVisibility(View.VISIBLE);
            et_result_edit_my_chosen_client.setVisibility(View.VISIBLE);
            et_result_edit_my_chosen_client.setText(ser_single_case.getObj_single_case_data().getResult());

        }
        client_uuid=ser_single_case.getObj_user().getUuid();
        // The stored ids are used later: provinceId to preselect in GetProvinces, and cityId in
        // GetCities.
        cityId=ser_single_case.getObj_single_case_data().getCity_id();
        provinceId=ser_single_case.getObj_single_case_data().getProvince_id();

        // The city presenter is built only now, once the case's province is known. Each reload
        // builds a new one.
        getCityPresenter = new GetCityPresenter(retrofitApiInterface,this,this);
        getCityPresenter.GetProvinces();
        tv_date_edit_folder.setText(ser_single_case.getObj_single_case_data().getReceipt_date());
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session before restarting at the splash screen.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the task, so Back cannot return to the edit
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();

    }

    @Override
    public void showWaitProvinces() {
        pb_provices.setVisibility(View.VISIBLE);
        // The spinner stays disabled until removeWaitProvinces re-enables it.
        state_selector.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitProvinces() {
        pb_provices.setVisibility(View.GONE);
        state_selector.setEnabled(true);
    }

    @Override
    public void onFailureProvinces(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureProvinces(List<Ser_Provinces> serProvinces) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetProvinces(List<Ser_Provinces> serProvinces) {
        adapterProvinces = new AdapterProvinces(this, R.layout.spinner_cities_provinces, serProvinces);
        state_selector.setAdapter(adapterProvinces);
        if (changeCity){
            // Linear search by id. If several entries share the id, the last one wins; if none
            // matches, no selection is set here. Example: provinceId 8 found at index 3 selects
            // position 3.
            for (int i = 0; i < serProvinces.size(); i++) {
                if (serProvinces.get(i).getId() == provinceId) {
                    state_selector.setSelection(i);
                    Log.e("i",i+"");
                }
            }
        }

        // The listener is attached after setSelection. Apart from the retry button, it is the only
        // place in this activity that calls GetCities, and each reported selection replaces
        // provinceId.
        state_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                provinceId = serProvinces.get(position).getId();
                getCityPresenter.GetCities(provinceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void showWaitCities() {
        pb_city.setVisibility(View.VISIBLE);
        city_selector.setEnabled(false);
        tv_retryCity.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitCities() {
        pb_city.setVisibility(View.GONE);
        city_selector.setEnabled(true);
    }

    @Override
    public void onFailureCities(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCities(List<Ser_Cities> ser_cities) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryCity.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetCities(List<Ser_Cities> ser_cities) {
        // Runs for each city response and replaces the whole city list.
        adapterCities = new AdapterCities(this, R.layout.spinner_cities_provinces, ser_cities);
        city_selector.setAdapter(adapterCities);

            // Preselects the entry whose id equals cityId. If no entry matches, no selection is
            // made here.
            for (int i = 0; i < ser_cities.size(); i++) {
                if (ser_cities.get(i).getId() == cityId) {
                    city_selector.setSelection(i);
                }
            }


        city_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // cityId follows the user's choice, and that is the value the save sends.
                cityId = ser_cities.get(position).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDateSet(com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, String date_name) {
        persianCalendar = new PersianCalendar();
        // monthOfYear is zero-based. Year 1402, month index 5 and day 7 therefore show as
        // "1402/6/7", with no zero padding.
        date = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
        tv_date_edit_folder.setText(date);

            // The picked date goes from Persian fields to a Gregorian "yyyy-MM-dd" string to epoch
            // milliseconds. fullcheck_now does the same for today, using a fresh PersianCalendar.
            fullcheck_date = get_timestamp_date(get_milady_date(Integer.toString(year), Integer.toString(monthOfYear + 1), Integer.toString(dayOfMonth)));
            fullcheck_now = get_timestamp_date(get_milady_date(Integer.toString(persianCalendar.getPersianYear()), Integer.toString(persianCalendar.getPersianMonth() + 1), Integer.toString(persianCalendar.getPersianDay())));


    }

    /**
     * Parses a "yyyy-MM-dd" string at midnight in the formatter's time zone and returns the epoch
     * milliseconds as a decimal string.
     */
    public static String get_timestamp_date(String str_date) {
        java.text.DateFormat formatter;
        formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date date = null;
        try {
            date = formatter.parse(str_date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return String.valueOf(date.getTime());
    }

    public static String get_milady_date(String year_date, String month_date, String day_date) {
        // Builds a Jalali date from the parsed year, month and day strings and converts it to a
        // GregorianCalendar.
        jalaliCalendar = new JalaliCalendar(Integer.parseInt(year_date), Integer.parseInt(month_date), Integer.parseInt(day_date));
        GregorianCalendar cg = jalaliCalendar.toGregorian();
        // Calendar.MONTH is zero-based, hence the +1. Nothing is padded, so year 2023, MONTH 7 and
        // day 5 give "2023-8-5".
        String result = cg.get(Calendar.YEAR) + "-" + (cg.get(Calendar.MONTH) + 1) + "-" + cg.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone(String.valueOf(Locale.getDefault())));
        Date now = null;
        try {
            now = sdf.parse(result);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parsing and then formatting with "yyyy-MM-dd" pads the fields, so "2023-8-5" comes back
        // as "2023-08-05", the form that get_timestamp_date parses.
        return sdf.format(now);

    }


}
