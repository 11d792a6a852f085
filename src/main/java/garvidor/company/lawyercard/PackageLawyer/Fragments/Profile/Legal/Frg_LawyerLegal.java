/*
 * Shows and edits a lawyer's legal profile: it fetches the data through LawyerLegalPresenter,
 * fills the specialty titles, grade, three prices and text fields, and sends them back on submit
 * after a local check. Results arrive through the LawyerLegalView callbacks. For the fetch these
 * switch between the no-network, loading, content and retry panels, and for the update between the
 * submit button and its spinner. Specialty choices made in Act_SelectSpecialties come back through
 * ClsSharedPreference and are read in onResume. A shared-preference flag, set on the first
 * successful fetch, stops later fetches when the tab becomes visible.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties.Act_SelectSpecialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Lawyer_Legal;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Legal_Show;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Legal tab of the lawyer profile: specialties (picked in Act_SelectSpecialties), the prices of a
 * phone advice, an in-person advice and a question (types 0, 1, 2), proxies, history and file
 * number. It loads once when the tab is first shown. Specialties go to the server as the JSON
 * Act_SelectSpecialties stores ({"parent":..,"children":[ids]}), prices as a JSON array of
 * {"type","price"}, the shape the legal reply uses.
 */
public class Frg_LawyerLegal extends Fragment implements LawyerLegalView, UnauthorizedView {

    /**
     * Created in onCreateView with this fragment as both the view and the unauthorized handler;
     * onDestroyView calls onDestroy on it.
     */
    private LawyerLegalPresenter lawyerLegalPresenter;
    /**
     * The host activity, captured in onCreateView. It serves as context and as the search root for
     * the R.id.root snackbars, and it is finished on logout.
     */
    private FragmentActivity continst;
    /**
     * The inflated root; setUserVisibleHint treats null as not created yet and skips the fetch.
     */
    private View view;
    private ClsSharedPreference sharedPreference;
    /**
     * What store_lawyer_legal receives as specialties.
     */
    private String specialties = "";

    /**
     * These are the fetch-state panels. showWaitGetUserInfo leaves only rlLoading visible and
     * removeWaitGetUserInfo only ll_Main, while the failure callbacks and offline getData turn one
     * panel on without hiding the rest.
     */
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.ll_Main)
    LinearLayout ll_Main;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;

    @BindView(R.id.tv_specialties)
    TextView tv_specialties;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.et_price_phone)
    EditText et_price_phone;
    @BindView(R.id.et_price_person)
    EditText et_price_person;
    @BindView(R.id.et_price_question)
    EditText et_price_question;
    @BindView(R.id.et_proxies)
    EditText et_proxies;
    @BindView(R.id.et_history)
    EditText et_history;
    @BindView(R.id.et_file_number)
    EditText et_file_number;

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;

    /**
     * Filled by the Dagger call in onCreateView, which must run before the presenter is built from
     * it.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    /**
     * Both the try-connection and retry views land here; the clicked view is not used.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        getData();
    }

    /**
     * The chosen specialties do not come back as an activity result; onResume picks them up from
     * shared preferences.
     */
    @OnClick(R.id.tv_specialties)
    public void tv_specialties() {
        startActivity(new Intent(continst, Act_SelectSpecialties.class));
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (validate()) {
            // Built in type order 0, 1, 2, with each price as typed and sent as a string. For
            // example, 50000, 120000 and 20000 give
            // [{"type":0,"price":"50000"},{"type":1,"price":"120000"},{"type":2,"price":"20000"}].
            JsonArray prices = new JsonArray();
            prices.add(price(0, et_price_phone));
            prices.add(price(1, et_price_person));
            prices.add(price(2, et_price_question));
            // Proxies, history and file number are sent as typed, empty or not; the token and uuid
            // come from the stored session.
            lawyerLegalPresenter.SubmitLegal(sharedPreference.get_api_token(), sharedPreference.get_uuid(), specialties,
                    prices.toString(), et_proxies.getText().toString(), et_history.getText().toString(), et_file_number.getText().toString());
        }
    }

    private JsonObject price(int type, EditText et_price) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("price", et_price.getText().toString());
        return jsonObject;
    }

    /**
     * Reports only the first problem: no specialties first, then any empty price. Proxies, history
     * and file number are not checked, and a price is checked only for being non-empty, not for
     * being a number.
     */
    private boolean validate() {
        boolean ok = false;
        if (specialties.isEmpty()) {
            // The snackbar anchors to R.id.root in the host activity, so that id must exist in the
            // activity's layout.
            Snackbar.make(continst.findViewById(R.id.root), "تخصص های خود را انتخاب کنید", Snackbar.LENGTH_SHORT).show();
        } else if (et_price_phone.getText().toString().isEmpty() || et_price_person.getText().toString().isEmpty() || et_price_question.getText().toString().isEmpty()) {
            Snackbar.make(continst.findViewById(R.id.root), "هزینه مشاوره ها را وارد کنید", Snackbar.LENGTH_SHORT).show();
        } else {
            ok = true;
        }
        return ok;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_lawyer_legal, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_lawyer_legal(this);
        ButterKnife.bind(this, view);
        continst = getActivity();
        sharedPreference = new ClsSharedPreference(continst);
        lawyerLegalPresenter = new LawyerLegalPresenter(retrofitApiInterface, this, this);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view check skips hints that arrive before onCreateView. The stored flag, set by
        // ResponseGetUserInfo, stops a reload after one successful fetch.
        if (isVisibleToUser && view != null && !sharedPreference.getFrgLawyerLegal()) {
            getData();
        }
    }

    /**
     * Takes over a selection made in Act_SelectSpecialties and clears its flag, since
     * Act_SelectSpecialties closes itself while a selection is flagged.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.get_specialties_selected()) {
            specialties = sharedPreference.get_specialties_child_id();
            String titles = "";
            // The stored titles are a JSON array of strings joined with " و ". For example, [A, B,
            // C] becomes "A و B و C", and an empty array leaves the text empty.
            for (JsonElement title : new JsonParser().parse(sharedPreference.get_specialties_child()).getAsJsonArray()) {
                titles = titles.isEmpty() ? title.getAsString() : titles + " و " + title.getAsString();
            }
            tv_specialties.setText(titles);
            // Writes back the same titles and ids with the flag off, so a later resume does not
            // apply them again.
            sharedPreference.set_specialties(false, sharedPreference.get_specialties_child(), specialties);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, while the bound views still exist.
        lawyerLegalPresenter.onDestroy();
        super.onDestroyView();
    }

    public void getData() {
        // Offline, only rlNoWifi is turned on and the other panels are left as they are; online,
        // the presenter answers through the callbacks below.
        if (Global.NetworkConnection()) {
            lawyerLegalPresenter.LawyerLegal(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    //----------------------------------------------------------------------------------------------get
    @Override
    public void showWaitGetUserInfo() {
        rlNoWifi.setVisibility(View.GONE);
        ll_Main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitGetUserInfo() {
        rlNoWifi.setVisibility(View.GONE);
        ll_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailureGetUserInfo(String message) {
        // The passed message is not shown; a generic error appears and retry is offered.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureGetUserInfo(Ser_Lawyer_Legal_Show ser_profileResponse) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseGetUserInfo(Ser_Lawyer_Legal_Show ser_profileResponse) {
        // Set first, so that later visibility changes skip getData even if the fields below come
        // back empty.
        sharedPreference.set_FrgLawyerLegal(true);
        Obj_Lawyer_Legal data = ser_profileResponse.getData();

        String titles = "";
        JsonArray children = new JsonArray();
        // For specialties with ids 3 and 7 titled A and B, titles becomes "A و B" and children
        // becomes [3,7].
        if (data.getSpecialty() != null) {
            for (int i = 0; i < data.getSpecialty().size(); i++) {
                titles = i == 0 ? data.getSpecialty().get(i).getTitle() : titles + " و " + data.getSpecialty().get(i).getTitle();
                children.add(data.getSpecialty().get(i).getId());
            }
        }
        tv_specialties.setText(titles);
        // Only a non-empty list replaces specialties. Otherwise it keeps its previous value, which
        // stays empty unless onResume set it, and validate then blocks submit. The parent id is
        // read from shared preferences, not from the reply.
        if (children.size() > 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("parent", sharedPreference.get_specialties_parent_id());
            jsonObject.add("children", children);
            specialties = jsonObject.toString();
        }

        // price type: 0 = phone, 1 = in person, 2 = question
        if (data.getPrice() != null) {
            for (Obj_Lawyer_Legal.obj_price price : data.getPrice()) {
                // Unknown types are ignored, and a repeated type overwrites the earlier value.
                switch (price.getType()) {
                    case 0:
                        et_price_phone.setText(price.getPrice());
                        break;
                    case 1:
                        et_price_person.setText(price.getPrice());
                        break;
                    case 2:
                        et_price_question.setText(price.getPrice());
                        break;
                }
            }
        }
        et_proxies.setText(data.getProxies());
        et_history.setText(data.getHistory());
        et_file_number.setText(data.getFile_number());
        tv_grade.setText(data.getGrade());
    }

    //----------------------------------------------------------------------------------------------update
    @Override
    public void showWaitUpdateUserInfo() {
        // INVISIBLE keeps the button's space, so the spinner replaces it without shifting the
        // layout, and the hidden button takes no further clicks while the update runs.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitUpdateUserInfo() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureUpdateUserInfo(String message) {
        Toast.makeText(continst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureUpdateUserInfo(Ser_User_Update ser_user_update) {
        Toast.makeText(continst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ResponseUpdateUserInfo(Ser_User_Update ser_user_update) {
        // A true status shows a fixed success text; otherwise the server's own message is shown.
        if (ser_user_update.isStatus())
            Toast.makeText(continst, " تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(continst, ser_user_update.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session, then starts the splash screen as the root of a fresh task,
        // dropping the current back stack.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        continst.finish();
    }
}
