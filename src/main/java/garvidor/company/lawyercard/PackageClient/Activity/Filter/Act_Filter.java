/*
 * Lets a client narrow a list by specialty category, sub-specialties, province, city and a search
 * word, then opens Act_FilteredList with those choices as extras. On creation it binds views, gets
 * the Retrofit interface injected, builds two presenters with their adapters, and asks for
 * provinces and top-level specialty groups when the network is up. The presenters answer through
 * the callback methods, which switch the loading, retry and no-network panels and fill adapters.
 * Picking a category requests its children, and picking a province requests its cities. The submit
 * handler reads the chosen ids from provinceId, cityId and the two adapters.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.FilteredList.Act_FilteredList;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Filter_List_CheckBx;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_Filter_RadioBtn;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterCities;
import garvidor.company.lawyercard.PackageLawyer.Adapters.AdapterProvinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Cities;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Provinces;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Select_Specialties;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityPresenter;
import garvidor.company.lawyercard.Srtuctures.GetCity.GetCityView;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Serves as the callback target of both presenters and of both specialty adapters, so every
 * network result and list tap lands in this one object.
 */
public class Act_Filter extends BaseActivitys implements FilterView, UnauthorizedView, GetCityView,
        Adapter_Filter_RadioBtn.OnclickListener, Adapter_Filter_List_CheckBx.OnclickListener {
    /**
     * Filled in by the inject_filter call in onCreate, which must run before createAdapter because
     * both presenters take this instance.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;
    @BindView(R.id.rv_spacial)
    RecyclerView rv_spacial;
    @BindView(R.id.tv_spacial)
    TextView tv_spacial;
    @BindView(R.id.rv_handling)
    RecyclerView rv_handling;
    @BindView(R.id.s_selector_state)
    Spinner s_selector_state;
    @BindView(R.id.s_selector_city)
    Spinner s_selector_city;
    @BindView(R.id.Avl_State)
    AVLoadingIndicatorView Avl_State;
    @BindView(R.id.pb_specialities_child)
    AVLoadingIndicatorView pb_specialities_child;
    @BindView(R.id.Avl_city)
    AVLoadingIndicatorView Avl_city;
    @BindView(R.id.tv_retryState)
    TextView tv_retryState;
    @BindView(R.id.tv_retrycity)
    TextView tv_retrycity;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;
    @BindView(R.id.edt_search)
    EditText edt_search;
    /**
     * Set to this in onCreate before the preferences, adapters and presenters are built from it.
     */
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private Filterpresenter filterpresenter;
    private List<Obj_Data_Specialties> specialties_childs;
    private List<Obj_Data_Specialties> specialties_parent;
    private Global.RtlGridLayoutManager rtlGridLayoutManager;
    private Adapter_Filter_RadioBtn adapter_parent;
    private Adapter_Filter_List_CheckBx adapter_child_in_child;
    private LinearLayoutManager layoutManager;
    /**
     * Positions reported by the adapter callbacks; submit reads ids from the adapters instead.
     */
    private int selected_parent;
    private int selected_child;
    private GetCityPresenter getCityPresenter;
    private AdapterProvinces adapterProvinces;
    private AdapterCities adapterCities;
    /**
     * Zero means no province or city chosen yet; a cityId of 0 is passed to the result screen
     * unchanged.
     */
    private int provinceId = 0;
    private int cityId = 0;
    private String name_city = "";
    private String parent_id;
    private boolean changeCity;

    @OnClick(R.id.tv_retryState)
    public void tv_retryState() {
        // Visible only after a province failure, so this simply repeats that request.
        getCityPresenter.GetProvinces();
    }

    @OnClick(R.id.tv_retrycity)
    public void tv_retrycity() {
        // Cities need a province id, and 0 is the unset value, so the retry does nothing before a
        // province is chosen.
        if (provinceId != 0)
            getCityPresenter.GetCities(provinceId);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_submit_filter)
    public void tv_submit_filter() {
        // Joins the checked child ids with commas and no trailing separator, e.g. ids 3, 7 and 12
        // give "3,7,12"; no checked ids leaves an empty string.
        String specialities = "";

        for (int i = 0; i <= adapter_child_in_child.getSpecialties_id().size() - 1; i++) {
            {
                if (i == 0)
                    specialities = specialities + String.valueOf(adapter_child_in_child.getSpecialties_id().get(i));
                else
                    specialities = specialities + "," + String.valueOf(adapter_child_in_child.getSpecialties_id().get(i));
            }
        }
        // The radio adapter holds -1 when no category is chosen, sent as an empty string;
        // otherwise the id goes as text, e.g. 5 becomes "5".
        if (adapter_parent.category_id == -1)
            parent_id = "";
        else parent_id = adapter_parent.category_id + "";
        Intent i = new Intent(this, Act_FilteredList.class);
        i.putExtra("specialities", specialities);
        i.putExtra("parent_id", parent_id);
        // Sent as an int, unlike the other three extras, which are strings.
        i.putExtra("city_id", cityId);
        i.putExtra("search_word", edt_search.getText().toString());
        startActivity(i);
    }

    @OnClick(R.id.tv_cancel_filter)
    public void tv_cancel_filter() {
        // Resets by rebuilding presenters, empty lists, adapters and layout managers, then
        // reloading provinces and categories, which also resets both spinners.
        createAdapter();
        Initlist();
        // The child section stays hidden until a category is tapped again, which shows it.
        tv_spacial.setVisibility(View.GONE);
        rv_spacial.setVisibility(View.GONE);
        if (!adapter_child_in_child.getSpecialties_id().isEmpty()) {
            adapter_child_in_child.getSpecialties_id().clear();
        }
        // The null check guards a fresh adapter whose data may not be set yet.
        if (adapter_child_in_child.getData() != null) {
            adapter_child_in_child.getData().clear();
        }
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection() {
        Initlist();
    }


    /**
     * Order matters: views are bound before use, injection precedes createAdapter, and the
     * preferences exist before Initlist reads the user id and token.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getApplicationComponent().inject_filter(this);
        sharedPreference = new ClsSharedPreference(contInst);
        createAdapter();
        Initlist();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Builds both presenters, passing this activity for both callback parameters, and resets the
     * category and child lists and adapters.
     */
    private void createAdapter() {
        getCityPresenter = new GetCityPresenter(retrofitApiInterface, this, this);
        filterpresenter = new Filterpresenter(retrofitApiInterface, this, this);
        specialties_childs = new ArrayList<>();
        specialties_parent = new ArrayList<>();

        adapter_parent = new Adapter_Filter_RadioBtn(contInst);
        adapter_child_in_child = new Adapter_Filter_List_CheckBx(contInst);
        // Span 2 with horizontal orientation lays categories out in two rows that scroll sideways;
        // children use a plain vertical list.
        rtlGridLayoutManager = new Global.RtlGridLayoutManager(contInst, 2, RecyclerView.HORIZONTAL, false);
        layoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_handling.setLayoutManager(rtlGridLayoutManager);
        rv_spacial.setLayoutManager(layoutManager);
        rv_spacial.setNestedScrollingEnabled(true);

    }


    /**
     * Fires the province and category requests together, only when online; otherwise the
     * no-network panel appears and its button calls this again.
     */
    private void Initlist() {
        if (Global.NetworkConnection()) {
            getCityPresenter.GetProvinces();
            filterpresenter.Responcegrouping(sharedPreference.get_uuid(), sharedPreference.get_api_token(), 1);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the main content for the whole category load, unlike the child load, which shows only
     * a small indicator.
     */
    @Override
    public void showWaitParentFilter() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWaitParentFilter() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);

    }

    /**
     * Shows a fixed string resource, ignoring the message; the retry panel offers a reload.
     */
    @Override
    public void OnFailureParentFilter(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureParentFilter(List<Obj_Data_Specialties> obj_data) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the reload flag in preferences, adds the groups to the list and registers this
     * activity so category taps come back here.
     */
    @Override
    public void ResponseParentFilter(List<Obj_Data_Specialties> obj_data) {
        sharedPreference.setReload(false);
        specialties_parent.addAll(obj_data);
        adapter_parent.setData(specialties_parent);
        adapter_parent.setListener(this);
        rv_handling.setAdapter(adapter_parent);
    }

    /**
     * Takes the adapter's list, records the tapped position and requests that category's children
     * by id; results arrive in ResponseChildFilter.
     */
    @Override
    public void OnclickSpecialitiesParent(int position, List<Obj_Data_Specialties> objData) {
        this.specialties_parent = objData;
        this.selected_parent = position;
        tv_spacial.setVisibility(View.VISIBLE);
        rv_spacial.setVisibility(View.VISIBLE);
        filterpresenter.Specialties(sharedPreference.get_uuid(), sharedPreference.get_api_token(), objData.get(selected_parent).getId());
    }

    /**
     * Only records the tap; submit reads the checked ids straight from the child adapter.
     */
    @Override
    public void OnclickSpecialitiesChild(int position, List<Obj_Data_Specialties> objData) {
        this.specialties_childs = objData;
        this.selected_child = position;
    }

    @Override
    public void showWaitChildsFilter() {
        pb_specialities_child.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWaitChildFilter() {
        pb_specialities_child.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureChildFilter(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureChildFilter(Ser_Select_Specialties ser_specialties) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Empties the list and builds a new checkbox adapter for each response, so ids checked under
     * the previous category are gone when submit reads the current adapter.
     */
    @Override
    public void ResponseChildFilter(Ser_Select_Specialties ser_specialties) {
        if (!specialties_childs.isEmpty()) {
            specialties_childs.clear();
        }
        adapter_child_in_child = new Adapter_Filter_List_CheckBx(contInst);
        specialties_childs.addAll(ser_specialties.getData());
        adapter_child_in_child.setData(specialties_childs);
        rv_spacial.setAdapter(adapter_child_in_child);

    }

    /**
     * Clears the stored session and restarts at the splash screen with the task cleared, so Back
     * cannot return to this screen.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Disables the spinner so no province can be picked while the list loads, and hides the retry
     * link until a failure shows it again.
     */
    @Override
    public void showWaitProvinces() {
        Avl_State.setVisibility(View.VISIBLE);
        s_selector_state.setEnabled(false);
        tv_retryState.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitProvinces() {
        Avl_State.setVisibility(View.GONE);
        s_selector_state.setEnabled(true);

    }

    /**
     * Reveals the retry link, whose handler re-requests provinces.
     */
    @Override
    public void onFailureProvinces(String msg) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureProvinces(List<Ser_Provinces> serProvinces) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retryState.setVisibility(View.VISIBLE);
    }

    /**
     * Android's Spinner reports its initial selection after an adapter is set, so cities of the
     * first province load without a tap.
     */
    @Override
    public void GetProvinces(List<Ser_Provinces> serProvinces) {
        adapterProvinces = new AdapterProvinces(this, R.layout.spinner_cities_provinces, serProvinces);
        s_selector_state.setAdapter(adapterProvinces);
        s_selector_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                provinceId = serProvinces.get(i).getId();
                // Resets the city so one from the previous province cannot be submitted before the
                // new city list is chosen.
                cityId = 0;
                name_city = "";
                getCityPresenter.GetCities(provinceId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Mirrors the province wait state for the city spinner.
     */
    @Override
    public void showWaitCities() {
        Avl_city.setVisibility(View.VISIBLE);
        s_selector_city.setEnabled(false);
        tv_retrycity.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitCities() {
        Avl_city.setVisibility(View.GONE);
        s_selector_city.setEnabled(true);
    }

    @Override
    public void onFailureCities(String msg) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_retrycity.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureCities(List<Ser_Cities> ser_cities) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_retrycity.setVisibility(View.VISIBLE);
    }

    /**
     * Index i matches ser_cities because the adapter is built from that same list; cityId is the
     * value submit sends.
     */
    @Override
    public void GetCities(List<Ser_Cities> ser_cities) {
        adapterCities = new AdapterCities(this, R.layout.spinner_cities_provinces, ser_cities);
        s_selector_city.setAdapter(adapterCities);
        s_selector_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                cityId = ser_cities.get(i).getId();
                name_city = ser_cities.get(i).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
