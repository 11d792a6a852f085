/*
 * Drives the lawyer's home screen. It loads a first-page summary through MainPresenter, fills the
 * profile, counters, account status and online switch from it, and routes taps to the other lawyer
 * screens. onCreate binds the views, registers for push, then calls getDate. The presenter answers
 * through the MainView callbacks (showWait, onResponse, onFailure and their Online variants),
 * which switch between the loading, retry and no-network overlays. onResponse also saves settings
 * and counts into ClsSharedPreference, which onResume reads back to refresh badges and the profile
 * after other screens change them.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Main;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Contact.Act_contact;
import garvidor.company.lawyercard.BaseActivity.Dialog.Dialog_UpdateApp;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.BaseActivity.WebActivitySelectFile;
import garvidor.company.lawyercard.BaseModel.Ser_DialogFirstApp;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.CustomTextView;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Dialog_Custom_one;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Component.ProviderWebView;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList.Act_Archived_List_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Discuss.Act_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Activity.Document.Act_Send_document;
import garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account.Act_Extend_account;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient.Act_ListClients;
import garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates.Act_LawyerDates;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer.Act_MessageLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient.Act_MyListClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns.Act_MyEarns;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest.Act_MyRequest;
import garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices.Act_MySuggestedServices;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyWork.Act_Work;
import garvidor.company.lawyercard.PackageLawyer.Activity.Profile.Act_LawyerProfile;
import garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer.Act_Setting_Push_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.TopMember.Act_TopMember;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_OtherOptions_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Other_Options;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_FirstPage_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Implements MainView for the first-page and online-status results, UnauthorizedView for the
 * blocked-account sign-out, and the click listener of the options grid.
 */
public class MainActivity extends BaseActivitys implements MainView,
        UnauthorizedView, Adapter_OtherOptions_Lawyer.OtherOptionslistener {

    private Context contInst;
    private Number_Formater_Aln number_aln;
    String device_version = Build.VERSION.RELEASE;
    /**
     * device_os is sent unchanged, as 0, in every first_page request made by getDate.
     */
    private int type_device = 0, device_os = 0;
    private ClsSharedPreference clsSharedPreference;
    private Obj_Other_Options obj_other_options;
    private List<Obj_Other_Options> optionsList;
    private Adapter_OtherOptions_Lawyer adapter_otherOptions;
    Dialog dialog;
    private Global.RtlGridLayoutManager rtlGridLayoutManager;
    public static MainActivity main;
    /**
     * reychat holds the chat base address from the last response, and option 4 builds its chat
     * link from it. urlImage stays empty until a response carries an avatar path, and iv_user
     * opens the viewer only when it is non-empty.
     */
    private String reychat, urlImage = "",version_app,link_app;
    /**
     * type is the status value the next switch toggle will send, and change_status_lawyer always
     * sets it to the opposite of the status it has just displayed. msg_count and
     * adviceRequestCount are passed to the options adapter as badge counts.
     */
    private int type, msg_count , adviceRequestCount = 0 , type_dialog;
    boolean doubleBackToExitPressedOnce;
    ViewSwitcher vs_observed;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * settingSwitch is true only while change_status_lawyer flips the switch from code, so the
     * change listener does not send that flip back to the server.
     */
    private boolean settingSwitch;

    @BindView(R.id.pb_switch)
    AVLoadingIndicatorView pb_switch;
    @BindView(R.id.sw_online)
    SwitchCompat sw_online;

    @BindView(R.id.tv_count_user)
    TextView tv_count_user;
    @BindView(R.id.tv_count_discuss)
    TextView tv_count_discuss;
    @BindView(R.id.tv_price_income)
    TextView tv_price_income;
    @BindView(R.id.tv_on)
    TextView tv_on;
    @BindView(R.id.tv_off)
    TextView tv_off;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_lawyerjob)
    TextView tv_lawyerjob;

    @OnClick(R.id.tv_edit_information)
    public void tv_edit_information() {
        startActivity(new Intent(contInst, Act_LawyerProfile.class));
    }
    @OnClick(R.id.cl_ripple_my_suggestion_services)
    public void cl_ripple_my_suggestion_services() {
        startActivity(new Intent(contInst, Act_MySuggestedServices.class));
    }
    @OnClick(R.id.cl_main)
    public void onClick() {
        // Copies the referral code currently shown in tv_reagent_code. Before the first response
        // arrives, that is whatever text the layout gives the view.
        setClipboard(contInst, "" + tv_reagent_code.getText().toString());
    }

    private void setClipboard(Context context, String text) {
        // Below Honeycomb only the older text ClipboardManager exists. Newer devices get a
        // plain-text ClipData whose label is the same message the toast shows.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("کد معرف کپی گردید", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(context, "کد معرف کپی گردید", Toast.LENGTH_SHORT).show();
    }

    @BindView(R.id.rb_lawyer)
    RatingBar rb_lawyer;

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_message)
    TextView tv_message;
    @BindView(R.id.tv_reagent_code)
    TextView tv_reagent_code;

    @BindView(R.id.tv_copy)
    TextView tv_copy;

    @BindView(R.id.cl_lawyer_date)
    ConstraintLayout cl_lawyer_date;
    @BindView(R.id.cl_lawyer_discuss)
    ConstraintLayout cl_lawyer_discuss;
    @BindView(R.id.cl_main)
    ConstraintLayout cl_main;

    @BindView(R.id.iv_rec_offer)
    ImageView iv_rec_offer;

    @OnClick(R.id.iv_lawyer_dates)
    public void iv_lawyer_dates() {
        // The type extra is the string "0" here, while a lawyer_reminder deep link in link_intent
        // passes value_link in the same extra.
        Intent intent = new Intent(contInst, Act_LawyerDates.class);
        intent.putExtra("type", "0");
        startActivity(intent);
    }
    @OnClick(R.id.iv_lawyer_discuss)
    public void iv_lawyer_discuss() {
        startActivity(new Intent(contInst, Act_Discuss.class));
    }

    @BindView(R.id.iv_user)
    ImageView iv_user;
    @OnClick(R.id.iv_user)
    public void iv_user(){
        // urlImage is the relative avatar path saved by onResponse. A one-item list goes to the
        // picture viewer, but only after a non-empty avatar has been received.
        if (!urlImage.equals("")){
            List<String> imageList = new ArrayList<>();
            imageList.add(urlImage);
            Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
            intent.putExtra("img_count", 1);
            intent.putExtra("img_position", 1);
            intent.putStringArrayListExtra("img_url", (ArrayList<String>) imageList);
            contInst.startActivity(intent);
        }

    }

    @OnClick(R.id.cl_my_users)
    public void cl_my_users_click() {
        startActivity(new Intent(contInst, Act_MyListClient.class));
    }
    @OnClick(R.id.cl_account)
    public void cl_account_click() {
        startActivity(new Intent(contInst, Act_Extend_account.class));
    }
    @OnClick(R.id.cl_my_earns)
    public void cl_my_earns() {
        startActivity(new Intent(contInst, Act_MyEarns.class));
    }

    @BindView(R.id.iv_fav_users)
    ImageView iv_fav_users;
    @OnClick(R.id.cl_docs)
    public void cl_docs_click() {
        startActivity(new Intent(contInst, Act_Send_document.class));
    }

    @OnClick(R.id.cl_fav)
    public void cl_fav_clicked() {
        startActivity(new Intent(contInst, Act_ListClients.class));
    }

    @OnClick(R.id.tv_logout)
    public void tv_logout() {
        showdialog();
    }

    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;

    @BindView(R.id.rv_other_options)
    RecyclerView rv_other_options;

    private MainPresenter mainPresenter;
    private Handler handler;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private Dialog_Custom_one dialog_custom_one;
    private String value_link, type_link;


    /**
     * Both retry buttons simply re-run getDate, which either starts a new request or shows the
     * no-network overlay again.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvTryconnection})
    public void tvAll_tryconnection(View view) {
        getDate();
    }

    /**
     * Asks for confirmation before signing out. OK clears the stored session and restarts at the
     * splash screen; cancel only dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, v -> {
            clsSharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Act_Splash.class);
            // NEW_TASK together with CLEAR_TASK removes every activity of the task, so Back cannot
            // return to a signed-in screen after logout.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("خروج از حساب کاربری");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((Global) getApplication()).getApplicationComponent().inject_main(this);
        ButterKnife.bind(this);
        contInst = this;

        FirebaseMessaging.getInstance().subscribeToTopic("push");

        // Play services delivers this callback on the main thread after onCreate returns. By then
        // clsSharedPreference and mainPresenter, which are assigned below and used by
        // Send_PushToken_Lawyer, already exist.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener < InstanceIdResult > () {
            @Override
            public void onComplete(Task < InstanceIdResult > task) {
                if (!task.isSuccessful())
                    return;
                Global.refreshedToken = task.getResult().getToken();
                // The token is uploaded only when it is non-empty. getDate also sends whatever
                // Global.refreshedToken holds at the moment it runs.
                if (Global.refreshedToken.length()!=0){
                    Send_PushToken_Lawyer();
                }
            }
        });
        clsSharedPreference = new ClsSharedPreference(contInst);
        number_aln = new Number_Formater_Aln();
        mainPresenter = new MainPresenter(retrofitApiInterface, this, this);
        // Devices below API 21 have no ripple drawable, so the two round buttons get a plain white
        // circle instead.
        if (Build.VERSION.SDK_INT < 21) {
            cl_lawyer_date.setBackgroundResource(R.drawable.bg_circle_white);
            cl_lawyer_discuss.setBackgroundResource(R.drawable.bg_circle_white);
        } else {
            cl_lawyer_date.setBackgroundResource(R.drawable.bg_circle_ripple_white);
            cl_lawyer_discuss.setBackgroundResource(R.drawable.bg_circle_ripple_white);
        }

        setSize();
        getDate();
        // The toggle sends the value already stored in type, not the switch's new checked state.
        // The settingSwitch check keeps programmatic flips from producing requests.
        sw_online.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!settingSwitch)
                mainPresenter.get_online(clsSharedPreference.get_uuid()
                        , clsSharedPreference.get_api_token(), type);
        });
        // If the activity was started with a value_link extra, it goes straight to the screen
        // named by type_link. The first-page load has already been started above.
        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getStringExtra("type_link");

        if (value_link != null) {
            link_intent(type_link, value_link);
        }
    }

    /**
     * Shown through SetLogOut when the account is blocked. No cancel handler is given, so the only
     * action offered is signing out and returning to the splash screen.
     */
    private void showdialog_singOut() {
        dialog_custom_one = new Dialog_Custom_one(contInst, v -> {
            clsSharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Act_Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }, null);
        dialog_custom_one.setTitle("مسدود شدن حساب کاربری");
        dialog_custom_one.setMessag("متاسفانه اکانت کاربری شما مسدود شده است");
        dialog_custom_one.setOkText("باشه");
        dialog_custom_one.show();
    }

    private void link_intent(String type_link, String value_link) {
        // Maps each link type to a screen. Only lawyer_reply (as message_uuid) and lawyer_reminder
        // (as type) pass value_link on; unknown types open nothing and leave the home screen in
        // place.
        switch (type_link) {
            case "lawyer_conversation":
                Intent intent = new Intent(contInst, Act_Discuss.class);
                startActivity(intent);
                break;
            case "lawyer_reply":
                Intent intent5 = new Intent(contInst, Act_DiscussSingle.class);
                intent5.putExtra("message_uuid", value_link);
                startActivity(intent5);
                break;
            case "lawyer_request":
                Intent intent1 = new Intent(contInst, Act_MyRequest.class);
                startActivity(intent1);
                break;
            case "lawyer_message":
                Intent intent2 = new Intent(contInst, Act_MessageLawyer.class);
                startActivity(intent2);
                break;
            case "lawyer_reminder":
                Intent intent3 = new Intent(contInst, Act_LawyerDates.class);
                intent3.putExtra("type", value_link);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the first page with the stored token and uuid, ANDROID_ID, device name, device_os,
     * the OS release, the fixed value 16 twice, and the current push token. Offline it sends
     * nothing and only shows the no-network overlay.
     */
    public void getDate() {
        if (Global.NetworkConnection())
            mainPresenter.first_page(clsSharedPreference.get_api_token(), clsSharedPreference.get_uuid()
                    , getDeviceId_2(), getDeviceName(), device_os, device_version, 16,
                    Global.refreshedToken,16);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Offline this does nothing, and it is not retried later in the code shown here.
     */
    public void Send_PushToken_Lawyer() {
        if (Global.NetworkConnection())
            mainPresenter.Send_PushToken(clsSharedPreference.get_api_token(),clsSharedPreference.get_uuid(),Global.refreshedToken,getDeviceId_2());
    }

    /**
     * Makes the avatar square at one fifth of Global.getSizeScreen, using integer division; for
     * example, 1080 gives 216 by 216.
     */
    private void setSize(){
        ViewGroup.LayoutParams layoutParams =iv_user.getLayoutParams();
        layoutParams.width= Global.getSizeScreen(contInst)/5;
        layoutParams.height=Global.getSizeScreen(contInst)/5;
        iv_user.setLayoutParams(layoutParams);
    }

    /**
     * Builds a fresh three-column RTL grid with a new adapter on each call. Item ids 0 to 7, in
     * list order, match the positions handled in onOtherItemClicked, so reordering items means
     * changing both places. Badge counts are read from adviceRequestCount and msg_count at call
     * time, so those must be set first.
     */
    public void initOtherOptions(){
        rtlGridLayoutManager =new Global.RtlGridLayoutManager(contInst,3);
        rv_other_options.setHasFixedSize(true);
        rv_other_options.setNestedScrollingEnabled(true);
        rv_other_options.setLayoutManager(rtlGridLayoutManager);
        adapter_otherOptions=new Adapter_OtherOptions_Lawyer(contInst, Global.getSizeScreen(contInst),this);

        optionsList=new ArrayList<>();

        obj_other_options=new Obj_Other_Options();
        obj_other_options.setId(0);
        obj_other_options.setName("درخواست های من");
        obj_other_options.setImg(R.drawable.ic_my_request);
        optionsList.add(obj_other_options);

        obj_other_options=new Obj_Other_Options();
        obj_other_options.setId(1);
        obj_other_options.setName("شغل های من");
        obj_other_options.setImg(R.drawable.ic_my_works_gray);
        optionsList.add(obj_other_options);

        obj_other_options=new Obj_Other_Options();
        obj_other_options.setId(2);
        obj_other_options.setName("عضویت برتر");
        obj_other_options.setImg(R.drawable.ic_top_membership);
        optionsList.add(obj_other_options);

        obj_other_options=new Obj_Other_Options();
        obj_other_options.setId(3);
        obj_other_options.setName("صندوق پیام");
        obj_other_options.setImg(R.drawable.ic_my_message);
        optionsList.add(obj_other_options);

        obj_other_options=new Obj_Other_Options();
        obj_other_options.setId(4);
        obj_other_options.setName("چت با مشاوران");
        obj_other_options.setImg(R.drawable.ic_chat);
        optionsList.add(obj_other_options);

        obj_other_options=new Obj_Other_Options();
        obj_other_options.setId(5);
        obj_other_options.setName("تنظیمات");
        obj_other_options.setImg(R.drawable.ic_setting_lawyer);
        optionsList.add(obj_other_options);

        obj_other_options=new Obj_Other_Options();
        obj_other_options.setId(6);
        obj_other_options.setName("آرشیو");
        obj_other_options.setImg(R.drawable.ic_archive_lawyer);
        optionsList.add(obj_other_options);

        obj_other_options=new Obj_Other_Options();
        obj_other_options.setId(7);
        obj_other_options.setName("تماس با ما");
        obj_other_options.setImg(R.drawable.ic_aboutus);
        optionsList.add(obj_other_options);

        adapter_otherOptions.setData(optionsList,adviceRequestCount,msg_count);

        rv_other_options.setAdapter(adapter_otherOptions);
    }

    /**
     * ANDROID_ID is the device identifier sent both with the first-page request and with the push
     * token.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Avoids repeating the brand: manufacturer "HTC" with model "HTC One" gives "HTC One", while
     * "samsung" with "SM-A505F" gives "Samsung SM-A505F". The prefix check is case-sensitive.
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * The displayed state is the reverse of what type stores. For example, server status 1 shows
     * tv_on in green with the switch unchecked and sets type to 0, so the next toggle asks for 0.
     * Any value other than 1 shows the opposite state and sets type to 1.
     */
    public void change_status_lawyer(int type_) {
        settingSwitch = true;
        if (type_ == 1) {
            tv_on.setTextColor(contInst.getResources().getColor(R.color.green_049901));
            tv_off.setTextColor(contInst.getResources().getColor(R.color.gray_858585));
            // setChecked calls the change listener only when the state actually changes. In either
            // case settingSwitch, set above, makes that listener skip the request.
            sw_online.setChecked(false);
            type = 0;
        } else {
            tv_off.setTextColor(contInst.getResources().getColor(R.color.red_cb0e0e));
            tv_on.setTextColor(contInst.getResources().getColor(R.color.gray_858585));
            sw_online.setChecked(true);
            type = 1;
        }
        settingSwitch = false;

    }

    /**
     * Returns an empty string for null or empty input, and returns the input unchanged when it
     * already starts with an uppercase letter. Otherwise it upper-cases only the first character,
     * so "xiaomi" becomes "Xiaomi".
     */
    private String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * Builds the one-time announcement dialog from the server data. The title, a web-rendered
     * description, a button label and a cover image come from serDialog, and taps open the media
     * or hand the action to Global.IntentMain.
     */
    private void getFirstDialog(Ser_DialogFirstApp serDialog) {
        dialog = new Dialog(contInst);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_first_app);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        vs_observed = dialog.findViewById(R.id.vs_observed);
        CustomTextView tv_observed = dialog.findViewById(R.id.tv_observed);
        WebView webView = dialog.findViewById(R.id.webView);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        LinearLayout rlVideoView =dialog.findViewById(R.id.rlVideoView);
        LinearLayout llLoading =dialog.findViewById(R.id.llLoading);
        RelativeLayout rlClick =dialog.findViewById(R.id.rlClick);
        ImageView image_cover =dialog.findViewById(R.id.image_cover);

        tv_title.setText(serDialog.getTitle());
        // ProviderWebView renders the description into the dialog's WebView and is given llLoading
        // as its loading view.
        new ProviderWebView(contInst, webView, serDialog.getDescription(), llLoading);
        tv_observed.setText(serDialog.getButton_text());
        // file_url is a path relative to the app server. The cover is drawn with 15-pixel rounded
        // corners and cached on disk.
        Glide
                .with(contInst)
                .load("http://app-server.example/" + serDialog.getFile_url())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image_cover);

        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> imageList = new ArrayList<>();
                imageList.add(serDialog.getFile_url());

                Intent intent;
                // A file_url containing ".mp4" anywhere opens the video player with the full
                // address. Anything else opens the image viewer, at position 0, with the relative
                // path as stored.
                if (serDialog.getFile_url().contains(".mp4")) {

                    intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", "http://app-server.example/" + serDialog.getFile_url());
                    intent.putExtra("type", 1);
                } else {

                    intent = new Intent(contInst, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageList.size());
                    intent.putExtra("img_position", 0);
                    intent.putStringArrayListExtra("img_url", (ArrayList<String>) imageList);
                }
                startActivity(intent);
            }
        });
        ivClose.setOnClickListener(v -> dialog.dismiss());

        // The same ".mp4" test shows the video marker. type_dialog is assigned only when
        // action_type is "4"; other action types leave its previous value unchanged.
        if (serDialog.getFile_url().contains(".mp4")) {
            if (serDialog.getAction_type().equals("4"))
                type_dialog=1;
            rlVideoView.setVisibility(View.VISIBLE);
        } else {
            if (serDialog.getAction_type().equals("4"))
                type_dialog=0;
            rlVideoView.setVisibility(View.GONE);
        }

        // The dialog is dismissed before Global.IntentMain runs, so the screen that routine opens
        // is not covered by this dialog.
        tv_observed.setOnClickListener(v -> {
            dialog.dismiss();
            ((Global) getApplicationContext()).IntentMain(contInst,
                    serDialog.getAction_type(), serDialog.getAction_uuid(),serDialog.getFile_url());
        });

        // With back and outside-touch cancelling turned off, only ivClose or the action button can
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initiCountMessage(int countView){
        // Zero or negative counts are shown as 0. Both branches refresh the whole grid so the
        // badge redraws.
        if (countView > 0){
           adapter_otherOptions.set_countmsg(countView);
           adapter_otherOptions.notifyDataSetChanged();
        }
        else{
            adapter_otherOptions.set_countmsg(0);
            adapter_otherOptions.notifyDataSetChanged();
        }
    }

    /**
     * Hides the main content and every other overlay while the first-page request is in progress.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * A transport error shows a toast and the retry overlay, whose buttons call getDate again.
     */
    @Override
    public void onFailure(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_FirstPage_Lawyer response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Applies a successful first-page result. It saves settings and counts for other screens,
     * rebuilds the options grid, updates the profile, status and online switch, and may open the
     * update screen and the announcement dialog.
     */
    @Override
    public void onResponse(Ser_FirstPage_Lawyer ser_firstPage) {
        tv_copy.setPaintFlags(tv_copy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Fresh data has arrived, so the pending request-count and reload flags are cleared.
        clsSharedPreference.setRequest_Count(false);
        clsSharedPreference.setReload(false);


        reychat = ser_firstPage.getReychat();
        adviceRequestCount = ser_firstPage.getCounts().getAdviceRequestCount();
        clsSharedPreference.set_adviceRequestCount(adviceRequestCount);
        clsSharedPreference.set_tell(ser_firstPage.getSetting().getTell());
        clsSharedPreference.setInstagram(ser_firstPage.getSetting().getInstagram());
        clsSharedPreference.set_email(ser_firstPage.getSetting().getEmailContact());
        clsSharedPreference.setTelegram(ser_firstPage.getSetting().getTelegram());
        clsSharedPreference.set_about_us(ser_firstPage.getSetting().getAbout_us());
        clsSharedPreference.Set_telegramcanal(ser_firstPage.getSetting().getTelegram_channel());
        clsSharedPreference.set_sitelink(ser_firstPage.getSetting().getSiteLink());
        msg_count = ser_firstPage.getCounts().getMessage();
        clsSharedPreference.setMessageCount(ser_firstPage.getCounts().getMessage());

        tv_reagent_code.setText(ser_firstPage.getUser().getReagent_code());
        // Runs only after adviceRequestCount and msg_count have been set above, so the rebuilt
        // grid gets the new badge values.
        initOtherOptions();
        // type briefly holds the server's raw online value; change_status_lawyer then replaces it
        // with the opposite value meant for the next toggle.
        type = ser_firstPage.getUser().getOnline();
        change_status_lawyer(type);
        // Status 0 (under review) shows the server's message in orange. Status 1 (active) shows
        // the remaining days in green. Any other status leaves the previous text.
        if (ser_firstPage.getUser().getStatus() == 0) {
            tv_message.setText(ser_firstPage.getUser().getMessage());
            tv_status.setText("در حال بررسی");
            tv_status.setTextColor(getResources().getColor(R.color.orange_fe991c));
            tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dot_orange, 0);
        } else if (ser_firstPage.getUser().getStatus() == 1) {
            tv_status.setText("فعال");
            tv_message.setText(ser_firstPage.getUser().getRemaining_count() + " روز از حساب کاربری شما باقی مانده است");
            tv_status.setTextColor(getResources().getColor(R.color.green_049901));
            tv_status.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dot_green, 0);
        }

        // The discussion badge is hidden when the count is zero.
        if (ser_firstPage.getCounts().getDiscuss() != 0) {
            tv_count_discuss.setText(ser_firstPage.getCounts().getDiscuss() + "");
            tv_count_discuss.setVisibility(View.VISIBLE);
        } else
            tv_count_discuss.setVisibility(View.GONE);

        tv_name.setText(ser_firstPage.getUser().getName()+" "+ser_firstPage.getUser().getFamily());
        rb_lawyer.setRating(ser_firstPage.getUser().getRate());
        tv_count_user.setText(ser_firstPage.getCounts().getClients()+"");
        // A null wallet is shown as "0". The preference below is saved through string
        // concatenation, so a null wallet is stored as "null".
        if (ser_firstPage.getUser().getWallet() != null)
            tv_price_income.setText(number_aln.GetMoneyFormat(ser_firstPage.getUser().getWallet()));
        else
            tv_price_income.setText("0");

        tv_lawyerjob.setText(ser_firstPage.getUser().getSpecialty()+"");
        clsSharedPreference.setWallet(ser_firstPage.getUser().getWallet() + "");

        // The avatar loads only when a non-empty path arrives. Otherwise the previous image and
        // urlImage are kept.
        if (ser_firstPage.getUser().getAvatar() != null && !ser_firstPage.getUser().getAvatar().equals("")) {
            urlImage = ser_firstPage.getUser().getAvatar();
            Glide.with(contInst)
                    .load("http://app-server.example/" + ser_firstPage.getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_placeholder_profile)
                    .into(iv_user);
        }
        clsSharedPreference.setNewRelease(ser_firstPage.getSetting().getNew_release()+"");
        link_app = ser_firstPage.getSetting().getLinkApp();
        version_app = ser_firstPage.getSetting().getVersionApp();
        // قسمت بروزرسایی لایه ای
        if(Integer.valueOf(version_app)>16) {
            Intent intent = new Intent(contInst, Dialog_UpdateApp.class);
            intent.putExtra("link_app",link_app);
            intent.putExtra("version_app",version_app);
            startActivity(intent);
        }
        clsSharedPreference.set_lawyer_ProvinceId(ser_firstPage.getUser().getProvince());
        clsSharedPreference.set_lawyer_cityId(ser_firstPage.getUser().getCity());
        // The announcement appears only while its status is true and its updated_at differs from
        // the stored value. Saving updated_at before showing means each new value is shown once.
        if (ser_firstPage.getDialogFirstPage() != null)
            if(ser_firstPage.getDialogFirstPage().isStatus() && !clsSharedPreference.getUpdateAtDialogFirst().
                    equals(ser_firstPage.getDialogFirstPage().getUpdated_at())) {
                clsSharedPreference.setUpdateAtDialogFirst(ser_firstPage.getDialogFirstPage().getUpdated_at());
                getFirstDialog(ser_firstPage.getDialogFirstPage());
            }
    }

    /**
     * Called when too many devices are signed in. It clears the session and restarts at the splash
     * screen in a new task, just as logout does.
     */
    @Override
    public void LimitedDevice() {
        Toast.makeText(contInst, "دستگاه های شما بیش از حد مجاز است", Toast.LENGTH_SHORT).show();
        clsSharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * INVISIBLE keeps the switch's space in the layout, so the spinner takes its place without
     * shifting the surrounding views.
     */
    @Override
    public void showWaitonline() {
        pb_switch.setVisibility(View.VISIBLE);
        sw_online.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitOnline() {
        pb_switch.setVisibility(View.GONE);
        sw_online.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureOnline(String t) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        change_status_lawyer(type == 0 ? 1 : 0);
    }

    @Override
    public void onServerFailureOnline(Ser_newjob response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        change_status_lawyer(type == 0 ? 1 : 0);
    }

    /**
     * On success the display follows the online value the server returned, not the value that was
     * requested.
     */
    @Override
    public void onResponseOnline(Ser_newjob ser_firstPage) {
        change_status_lawyer(ser_firstPage.getOnline());
    }

    @Override
    public void SetLogOut() {
        showdialog_singOut();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When another screen has marked the request count as changed, the grid is rebuilt from
        // the saved count before the new first-page request is sent.
        if (clsSharedPreference.getRequest_Count()){
            clsSharedPreference.setRequest_Count(false);
            adviceRequestCount = clsSharedPreference.get_adviceRequestCount();
            initOtherOptions();
        }
        getDate();

        // After a profile edit, the name and photo come from preferences. Both caches are skipped,
        // so the same image address still loads the new picture.
        if (clsSharedPreference.getchange_profile()) {
            tv_name.setText(clsSharedPreference.getName() + " " + clsSharedPreference.getFamily());
            Glide.with(contInst)
                .load("http://app-server.example/" + clsSharedPreference.getPhotoProfile()) // image url
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .circleCrop()
                .skipMemoryCache(true)
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_profile)
                .into(iv_user);
            clsSharedPreference.set_change_profile(false);
        }

        int countMsg  = clsSharedPreference.getMessageCount();
        // The adapter exists only after initOtherOptions has run, which first happens on a
        // response or a flagged resume, so there may be no grid to update yet.
        if (adapter_otherOptions != null)
            initiCountMessage(countMsg);
    }

    @Override
    public void onFailureCall(String error) {

    }

    @Override
    public void showWaitCall() {

    }

    @Override
    public void removeWaitCall() {

    }

    @Override
    public void onResponseCall(Ser_newjob response) {

    }

    @Override
    public void onServerFailureCall(Ser_newjob response) {

    }


    @Override
    public void onOtherItemClicked(int position) {

        switch (position){
            case 0:
                startActivity(new Intent(this,Act_MyRequest.class));
                break;
            case 1:
                startActivity(new Intent(this,Act_Work.class));
                break;
            case 2:
                startActivity(new Intent(this,Act_TopMember.class));
                break;
            case 3:
                startActivity(new Intent(this,Act_MessageLawyer.class));
                break;
            case 4:
                // The chat address is reychat from the last response with the stored uuid appended
                // as a uuid query parameter. WebActivitySelectFile receives it as url_chat.
                String url_chat = reychat + "?uuid=" + clsSharedPreference.get_uuid();
                Intent intent_chat_ils = new Intent(this, WebActivitySelectFile.class);
                intent_chat_ils.putExtra("url_chat", url_chat);
                startActivity(intent_chat_ils);
                break;
            case 5:
              startActivity(new Intent(this,Act_Setting_Push_Lawyer.class));
                break;
            case 6:
                startActivity(new Intent(this,Act_Archived_List_Lawyer.class));
                break;
            case 7:
                startActivity(new Intent(this,Act_contact.class));
                break;
        }
    }

    public static MainActivity getInstance() { return main ;}

}
