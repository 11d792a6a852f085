/*
 * Shows and edits a lawyer's contact details (phone, mobile, address, Telegram, Instagram,
 * website, email) inside a profile screen. Dependency injection supplies the Retrofit interface,
 * ButterKnife binds the views, and a LawyerContactPresenter is built with this fragment as both
 * its LawyerContactView and its UnauthorizedView. Loading starts through getData once the fragment
 * becomes visible, and the presenter reports back through the show/remove/failure/response
 * callbacks below. Saving goes through tv_submit, which validates the form and hands the
 * trimmed-in values to the presenter. A stored preference flag records a successful load so later
 * visits do not fetch again.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact;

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
import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Contact;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Frg_LawyerContact extends Fragment implements LawyerContactView, UnauthorizedView {

    /**
     * Created in onCreateView; it is null until then, so getData must not run before the view
     * exists.
     */
    private LawyerContactPresenter lawyerContactPresenter;
    /**
     * Host activity, used as the Context for toasts, the Snackbar root lookup and the logout
     * restart.
     */
    private FragmentActivity continst;
    private View view;
    private ClsSharedPreference sharedPreference;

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

    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_telegram)
    EditText et_telegram;
    @BindView(R.id.et_instagram)
    EditText et_instagram;
    @BindView(R.id.et_website)
    EditText et_website;
    @BindView(R.id.et_email)
    EditText et_email;

    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    /**
     * Both the no-connection and the retry buttons re-run the same load path.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        getData();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Nothing is sent unless validate passes. The mobile field is filled on load but is not
        // among the values passed here.
        if (validate()) {
            // A trailing space is appended to every value, so an empty optional field such as
            // Telegram is sent as a single space and "021" is sent as "021 ".
            String phone = et_phone.getText().toString() + " ";
            String address = et_address.getText().toString() + " ";
            String telegram = et_telegram.getText().toString() + " ";
            String instagram = et_instagram.getText().toString() + " ";
            String website = et_website.getText().toString() + " ";
            String email = et_email.getText().toString() + " ";
            lawyerContactPresenter.SubmitContact(sharedPreference.get_api_token(),
                    sharedPreference.get_uuid(), phone, address, telegram, instagram, website, email);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_lawyer_contact, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_lawyer_frg_contact(this);
        // Binding must happen before any callback touches the bound views.
        ButterKnife.bind(this, view);

        continst = getActivity();
        sharedPreference = new ClsSharedPreference(continst);

        lawyerContactPresenter = new LawyerContactPresenter(retrofitApiInterface, this, this);
        return view;
    }

    /**
     * Checks phone first, then address, and shows a Snackbar only for the first failing field.
     * Each needs at least three characters: "12" fails and "123" passes. The isEmpty test is
     * already covered by the length test.
     */
    private boolean validate() {
        boolean ok = false;

        if (et_phone.getText().toString().isEmpty() || et_phone.getText().length() < 3) {
            Snackbar.make(continst.findViewById(R.id.root), "شماره تلفن ثابت خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
        } else if (et_address.getText().toString().isEmpty() || et_address.getText().length() < 3) {
            Snackbar.make(continst.findViewById(R.id.root), "آدرس خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
        } else {
            ok = true;
        }
        return ok;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The view != null test short-circuits before sharedPreference is read, so a visibility
        // call arriving before onCreateView does nothing. Once ResponseGetContact sets the flag,
        // later visits skip the request.
        if (isVisibleToUser && view != null && !sharedPreference.getFrgLawyerContact()) {
            getData();
        }
    }

    public void getData() {
        // Offline, no request is made and only the no-connection layout is shown. Its button calls
        // back into this method.
        if (Global.NetworkConnection()) {
            lawyerContactPresenter.LawyerContact(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    //----------------------------------------------------------------------------------------------get
    @Override
    public void showWaitGetContact() {
        // Hides the form, the no-connection layout and the retry layout, leaving only the loading
        // layout.
        rlNoWifi.setVisibility(View.GONE);
        ll_Main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitGetContact() {
        rlNoWifi.setVisibility(View.GONE);
        ll_Main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailureGetContact(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The presenter has already called removeWaitGetContact, so the form is visible and the
        // retry layout is shown on top of it.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureGetContact(Ser_Lawyer_Contact body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseGetContact(Ser_Lawyer_Contact response) {
        // Set before the fields are filled, which marks the data as loaded for the
        // setUserVisibleHint check.
        sharedPreference.set_FrgLawyerContact(true);

        et_mobile.setText(response.getData().getMobile());
        et_phone.setText(response.getData().getPhone());
        et_address.setText(response.getData().getAddress());
        et_telegram.setText(response.getData().getTelegram());
        et_instagram.setText(response.getData().getInstagram());
        et_email.setText(response.getData().getEmail());
        et_website.setText(response.getData().getWebsite());
    }


    //----------------------------------------------------------------------------------------------update
    @Override
    public void showWaitUpdateContact() {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // saving.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitUpdateContact() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureUpdateContact(String msg) {
        Toast.makeText(continst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
        // Repeats the restore that the presenter has already done through removeWaitUpdateContact.
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureUpdateContact(Ser_User_Update body) {
        Toast.makeText(continst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void ResponseUpdateContact(Ser_User_Update response) {
        Toast.makeText(continst, " تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void SetLogOut() {
        // Clears the stored session, then restarts at the splash screen in a new task. CLEAR_TASK
        // removes the existing back stack, and finish closes the host activity.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        continst.finish();
    }
}
