/*
 * Activity shown as a centered dialog where the user asks to withdraw an amount from the wallet
 * balance stored in preferences. onCreate reads the sheba number, gift_price and minimum_request
 * from the launching intent, prefills the account field and highlights the amount in the
 * description. Submitting runs validate and then a confirmation dialog. Its OK button, when
 * online, hands the stored uuid, token and field values to RequestGiftPresenter. The presenter
 * calls back showWait and removeWait, then one of Response, onServerFailure, onFailure or
 * SetLogOut.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implements both callback interfaces, so the same instance is passed twice to the presenter;
 * every callback arrives on the main thread because the presenter observes there.
 */
public class Dialog_Request_Gift extends BaseActivitys implements RequestGiftView, UnauthorizedView {

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.et_sheba_number)
    EditText et_sheba_number;

    @BindView(R.id.et_price)
    EditText et_price;

    @BindView(R.id.tv_IR)
    TextView tv_IR;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;

    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private RequestGiftPresenter requestGiftPresenter;

    private String sheba_number = "";

    private String price = "";

    private String gift_price = "";
    private String minimum_request = "";

    private Number_Formater_Aln number_aln;

    private String[] check_sheba;

    private ClsSharedPreference sharedPreference;

    private Context continst;

    /**
     * Keeps the raw gift_price from the intent, because gift_price itself is later overwritten
     * with display text; all_price copies this raw value into et_price so validate can parse it.
     */
    String total_price;

    private Dialog_Custom Dialog_CustomeInst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The injection in the next statement fills retrofitApiInterface, which the presenter
        // constructor further down receives; building the presenter before it would pass null.
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getApplicationComponent().inject_dialog_request_gift(Dialog_Request_Gift.this);
        // Full width and wrapped height, centered, give the activity a dialog-like window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_gift_request);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        number_aln = new Number_Formater_Aln();
        requestGiftPresenter = new RequestGiftPresenter(retrofitApiInterface, this, this);
        // Touches outside do not close the window; only the close icon, back, logout or a
        // successful request finish it.
        setFinishOnTouchOutside(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // tv_IR stays hidden until the first change in the account field and is never hidden again
        // after that.
        tv_IR.setVisibility(View.GONE);
        et_sheba_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_IR.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // An empty sheba_number skips prefilling and an empty gift_price skips formatting, leaving
        // the description with no amount.
        sheba_number = getIntent().getStringExtra("sheba_number");
        gift_price = getIntent().getStringExtra("gift_price");
        total_price = gift_price;
        minimum_request = getIntent().getStringExtra("minimum_request");
        if (!sheba_number.equals("")) {
            et_sheba_number.setText(sheba_number);
        }
        if (!gift_price.equals("")) {
            // From here on gift_price holds display text with the unit suffix; numeric work uses
            // total_price instead.
            gift_price = number_aln.GetMoneyFormat(gift_price) + " " + "تومان";
        }
        String s = "شما مبلغ " + gift_price + " " + "درآمد دارید برای دریافت مبلغ لطفا شماره شبا خود را وارد نمایید.";
        Spannable WordtoSpan = new SpannableString(s);
        // highlight the amount, which starts right after the 9-character prefix
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.green_049901));
        // The span end uses the formatted length, so the highlight covers both the amount and its
        // unit; with an empty gift_price, start equals end and nothing is colored.
        WordtoSpan.setSpan(foregroundSpan, 9, 9 + gift_price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_desc.setText(WordtoSpan, TextView.BufferType.SPANNABLE);
    }

    @OnClick(R.id.all_price)
    public void all_price() {
        et_price.setText(total_price);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (validate()) {
            Dialog_CustomeInst = new Dialog_Custom(continst
                    , new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When offline, the confirmation stays open with a toast, so OK can be pressed
                    // again after reconnecting.
                    if (Global.NetworkConnection()) {
                        Dialog_CustomeInst.dismiss();
                        // The confirmation is dismissed before the call, leaving the progress
                        // indicator from showWait as the only feedback until a callback arrives.
                        requestGiftPresenter.GiftRequest(sharedPreference.get_uuid(), sharedPreference.get_api_token(), et_sheba_number.getText().toString(), et_price.getText().toString());
                    } else
                        Toast.makeText(continst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Dialog_CustomeInst.dismiss();
                }
            });
            Dialog_CustomeInst.setMessag("آیا مایل به ثبت درخواست هستید؟");
            Dialog_CustomeInst.setOkText("بلی");
            Dialog_CustomeInst.setTitle("درخواست واریز وجه");
            Dialog_CustomeInst.setCancelText("خیر");
            Dialog_CustomeInst.show();
        }
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    /**
     * Returns true only when the account text has at least 24 characters and the amount is
     * non-empty, not below minimum_request and not above the stored wallet value. Example: with
     * minimum_request "50000" and wallet "100000", an amount of "60000" passes, "40000" gets the
     * minimum toast and "120000" gets the balance toast.
     */
    private boolean validate() {
        boolean fl = false;
        sheba_number = et_sheba_number.getText().toString();
        price = et_price.getText().toString();
        check_sheba = sheba_number.split("");

        if (sheba_number.length() != 0 && sheba_number.length() >= 24) {
            try {
            // An empty amount short-circuits before any parsing and ends in the minimum toast;
            // minimum_request and the wallet string are parsed as well, so a failure on any of the
            // three ends in the catch.
            if (price.length() != 0 && (Integer.parseInt(minimum_request) <= Integer.parseInt(et_price.getText().toString()))) {
                if(Integer.parseInt(et_price.getText().toString()) <= Integer.parseInt(sharedPreference.getwallet())){
                    fl = true;
                }
                else{
                    Toast.makeText(continst, " مبلغ درخواست از درآمد نباید بیشتر باشد", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(continst, "حداقل مبلغ نباید از " + minimum_request + " تومان کمتر باشد", Toast.LENGTH_LONG).show();
            }
            } catch (NumberFormatException e) {
                Toast.makeText(continst, " مبلغ درخواست از درآمد نباید بیشتر باشد", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(continst, "شماره شبا خود را بررسی کنید", Toast.LENGTH_SHORT).show();
        }
        return fl;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {
        // INVISIBLE rather than GONE keeps the button's space reserved while the indicator shows.
        tv_submit.setVisibility(View.INVISIBLE);
        pb_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWait() {
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The presenter's error message is ignored; a fixed resource string is shown instead.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Store response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message_Store response) {
        // A false status still arrives with HTTP 200; the dialog stays open so the amount can be
        // changed and resubmitted.
        if (response.isStatus()) {
            sharedPreference.setgift_mine(true);
            Toast.makeText(continst, "درخواست با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(continst, "مبلغ درخواستی از مبلغ موجودی بیشتر است", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void SetLogOut() {
        // Clears the stored login, then starts the splash with NEW_TASK and CLEAR_TASK, so every
        // activity in the task is removed and back cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}
