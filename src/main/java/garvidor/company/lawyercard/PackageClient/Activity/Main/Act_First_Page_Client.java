/*
 * Runs the client home screen. On creation it picks a layout from the stored role, binds views,
 * subscribes to push messages and builds the presenters, and when it is started with notification
 * extras it forwards to the screen they name. Every onResume refreshes the header and wallet label
 * and calls getData, which asks First_Page_ClientPresenter for the home data. The presenter
 * answers through showWaitFirstPage, removeWaitFirstPage, the two failure callbacks or
 * onResponseFirstPage. That response stores server settings in ClsSharedPreference, toggles
 * feature cards, fills the lawyer pager and may open an update screen or an announcement dialog.
 * The slider's Handler and Runnable are shared fields that initSlider, runnable and onDestroy must
 * keep in step.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer;
import com.garvidor.barexamlibrary.utils.option.Option;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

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
import garvidor.company.lawyercard.Component.RtlViewPager.RtlViewPager;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.ArchivedList.Act_Archived_List_Client;
import garvidor.company.lawyercard.PackageClient.Activity.BookMark.Act_BookMark;
import garvidor.company.lawyercard.PackageClient.Activity.Call_list.Act_CalllistClient;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory.Act_Discuss_Category;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Education.Act_Education;
import garvidor.company.lawyercard.PackageClient.Activity.Filter.Act_Filter;
import garvidor.company.lawyercard.PackageClient.Activity.Linked_links.Act_Linked_link;
import garvidor.company.lawyercard.PackageClient.Activity.ListLawyer.LawyerList;
import garvidor.company.lawyercard.PackageClient.Activity.MessageClient.Act_MassageClient;
import garvidor.company.lawyercard.PackageClient.Activity.MyRequestList.Act_MyRequestClient;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers.Act_My_Lawyers;
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Show.Act_ShowProfileUser;
import garvidor.company.lawyercard.PackageClient.Activity.Reminder.Act_Reminder_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Search.Act_Search_Lawyer;
import garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client.Act_Setting_Push_Client;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.PackageClient.Adapters.AdapterPager_Lawyer_Client;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_TabLawyer_First_page;
import garvidor.company.lawyercard.PackageClient.Fragments.develop_message.DevelopMessageFragment;
import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Slider;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Discuss.Act_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates.Act_LawyerDates;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer.Act_MessageLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest.Act_MyRequest;
import garvidor.company.lawyercard.PackageLawyer.Adapters.ViewPager_LawyerDates;
import garvidor.company.lawyercard.PackageLawyer.Models.LawyerDatesViewPagerModel;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_FirstPage;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Slider.ImageSlideAdapter_round;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_First_Page_Client extends BaseActivitys implements NavigationView.OnNavigationItemSelectedListener, UnauthorizedView, First_Page_ClientView {


    /**
     * Set in onCreate and returned by getInstance, so it holds the most recently created instance.
     * select_rules also uses it as the Toast context.
     */
    public static Act_First_Page_Client act_first_page_client;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Copied from the response user and written back to preferences. onCreate reads the stored
     * value to choose the layout the next time the screen is created.
     */
    private int role;
    private First_Page_ClientPresenter presenter;
    /**
     * Replaced with a new list on every response, then handed to adapter_pager_lawyer_client.
     */
    private List<Ser_List_Lawyer.Obj_data> listLawyers;
    private AdapterPager_Lawyer_Client adapter_pager_lawyer_client;
    Dialog dialog;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.root_coord)
    CoordinatorLayout cl_main;
    @BindView(R.id.view_pager_slider)
    ViewPager mViewPager;
    @BindView(R.id.tv_name_user)
    TextView tv_name_user;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.viewpagerfavoritelawyers)
    ViewPager viewpagerfavoritelawyers;
    @BindView(R.id.view_pager)
    RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.ll_list_selected_lawyers)
    LinearLayout ll_list_selected_lawyers;
    @BindView(R.id.cv_calllawyer)
    View cv_calllawyer;
    @BindView(R.id.cv_academy)
    View cv_academy;
    @BindView(R.id.cv_test)
    View cv_test;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.tvCount_lawyer)
    TextView tvCount_lawyer;

    @BindView(R.id.rlLp_slider)
    RelativeLayout rlLp_slider;
    @BindView(R.id.drawer_layout)
    AdvanceDrawerLayout drawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nav_view)
    NavigationView navView;


    @BindView(R.id.ln_calllawyer)
    View tv_calllawyer;
    @BindView(R.id.tv_wallet_show)
    TextView tv_wallet_show;

    /**
     * Assigned only in the constructor, so getData always sends 0 here.
     */
    private int device_os;
    String device_version;
    private Number_Formater_Aln number_formater_aln;

    private Handler handler;
    private Runnable animateViewPager;
    private Animation animScale;
    /**
     * Milliseconds between automatic slider advances.
     */
    private final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer pause, in milliseconds, used to restart auto-sliding after the user lifts a finger
     * from the slider.
     */
    private final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set true while the user drags the slider. The slider runnable checks it and stops
     * rescheduling itself when it is true.
     */
    boolean stopSliding = false;
    /**
     * Stays true for 2000 ms after the first back press. Only a second press inside that window
     * reaches super.onBackPressed.
     */
    boolean doubleBackToExitPressedOnce;
    /**
     * Starts empty and is filled from the response settings. tv_callsupporter does nothing while
     * it is empty.
     */
    String supporter_call;

    /**
     * All three come from onResponseFirstPage. reychat is the base URL of the chat page and
     * link_app is the text that select_share sends.
     */
    private String version_app, link_app, reychat;
    String rules_link;
    /**
     * Notification extras read in onCreate and passed to link_intent.
     */
    private String type_link;
    private String value_link;

    /**
     * Stays null until the first response, and initSlider runs only while it is null.
     */
    private List<Ser_Slider> listSlider;
    private ListLawyersMainPresenter listLawyersMainPresenter;
    ViewSwitcher vs_observed;
    private Dialog_Custom Dialog_CustomeInst;
    private Dialog_Custom_one dialog_custom_one;

    /**
     * Sets defaults before onCreate. device_version records the platform release string that
     * getData sends to the server.
     */
    public Act_First_Page_Client() {
        this.stopSliding = false;
        this.device_os = 0;
        this.supporter_call = "";
        this.device_version = Build.VERSION.RELEASE;

    }

    @Override
    public void onBackPressed() {
        // An open drawer takes priority: the press only closes it and does not count toward
        // exiting.
        if (this.drawer.isDrawerOpen(5)) {
            this.drawer.closeDrawer(5);
        } else if (this.doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "برای خروج دکمه بازگشت را دوباره بزنید.", 0).show();
            // Clears the flag after 2000 ms, so two presses spaced further apart only show the
            // toast again.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    Act_First_Page_Client.this.doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }



    @OnClick({R.id.tv_callsupporter})
    public void tv_callsupporter() {
        // Skipped until a response has supplied a supporter number, so an empty tel: URI is never
        // dialed.
        if (this.supporter_call.length() != 0) {
            // DIAL only opens the dialer with the number filled in; the user still places the
            // call.
            Intent callIntent = new Intent("android.intent.action.DIAL");
            callIntent.setData(Uri.parse("tel:" + this.supporter_call));
            startActivity(callIntent);
        }
    }

    @OnClick({R.id.tv_Test})
    public void tv_Test() {
        // Hands the session token, uuid, base URL and a store constant from Global to the Option
        // library, which takes over from here.
        Option.start(this, Global.BASE_URL_Link, sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), "product", Global.cafebazaar);
    }

    @OnClick({R.id.tv_academy})
    public void tv_academy() {
        initFullScreenDialog();
    }

    /**
     * Shows DevelopMessageFragment over the whole window by adding it to android.R.id.content
     * instead of a container in this layout. Because it is on the back stack, a back press pops
     * the fragment rather than ending this activity.
     */
    private void initFullScreenDialog() {
        FragmentManager manager = getSupportFragmentManager();
        final DevelopMessageFragment newFragment = new DevelopMessageFragment();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(android.R.id.content, newFragment, newFragment.getTag()).addToBackStack(null).commit();
    }

    @OnClick({R.id.tv_calllawyer})
    public void tv_calllawyer() {
        startActivity(new Intent(this.contInst, Act_CalllistClient.class));
    }

    @OnClick({R.id.tv_chat_with_advisers})
    public void tv_chat_with_advisers() {
        // Builds the chat URL from the reychat base sent by the server plus the user's uuid as a
        // query parameter, then opens it in WebActivitySelectFile.
        String chatUrl = this.reychat + "?uuid=" + this.sharedPreference.get_uuid();
        Intent intent = new Intent(this, WebActivitySelectFile.class);
        intent.putExtra("url_chat", chatUrl);
        startActivity(intent);
    }


    @OnClick({R.id.select_setting})
    public void select_setting() {
        startActivity(new Intent(this, Act_Setting_Push_Client.class));
    }

    @OnClick({R.id.tv_public_question_answer})
    public void tv_public_question_answer() {
        startActivity(new Intent(this, Act_Discuss_Category.class));
    }

    @OnClick({R.id.tv_more})
    public void tv_more() {
        startActivity(new Intent(this, LawyerList.class));
    }


    @OnClick({R.id.select_guide})
    public void select_guide() {
        startActivity(new Intent(this, Act_Education.class));
    }

    @OnClick({R.id.select_rules})
    public void select_rules() {
        // A missing or empty rules link shows a toast and returns before any URL handling.
        if (this.rules_link == null || this.rules_link.length() <= 0) {
            Toast.makeText(act_first_page_client, "قوانینی موجود نیست", 0).show();
            return;
        }
        String url = this.rules_link;
        if (!(url.startsWith("www.") || url.startsWith("http://") || url.startsWith("https://"))) {
            url = "www." + url;
        }
        if (!(url.startsWith("http://") || url.startsWith("https://"))) {
            url = "https://" + url;
        }
        Intent i = new Intent("android.intent.action.VIEW");
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @OnClick({R.id.select_channels})
    public void select_channels() {
        startActivity(new Intent(this.contInst, Act_Linked_link.class));
    }

    @OnClick({R.id.select_contact})
    public void select_contact() {
        startActivity(new Intent(this.contInst, Act_contact.class));
    }

    @OnClick({R.id.select_archive})
    public void select_archive() {
        startActivity(new Intent(this.contInst, Act_Archived_List_Client.class));
    }

    @OnClick({R.id.iv_search})
    public void iv_search() {
        startActivity(new Intent(this.contInst, Act_Search_Lawyer.class));
    }

    @OnClick({R.id.iv_menu})
    public void iv_menu() {
        // Opens the drawer on the same side that onBackPressed checks and closes.
        this.drawer.openDrawer(5);
    }

    /**
     * Both the retry panel and its text rerun the full home request.
     */
    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        getData();
    }

    @OnClick({R.id.iv_filter})
    public void iv_filter() {
        startActivity(new Intent(this.contInst, Act_Filter.class));
    }

    @OnClick({R.id.cl_user_profile, R.id.iv_user})
    public void cl_user_profile() {
        // Role 0 opens the client profile screen. Any other stored role opens the lawyer
        // MainActivity.
        if (this.sharedPreference.getRole() == 0) {
            startActivity(new Intent(this.contInst, Act_ShowProfileUser.class));
        } else {
            startActivity(new Intent(this.contInst, MainActivity.class));
        }
    }

    @OnClick({R.id.select_client_requests})
    public void cl_client_requests() {
        startActivity(new Intent(this.contInst, Act_MyRequestClient.class));
    }

    @OnClick({R.id.select_wallet_charge})
    public void cl_wallet_charge() {
        startActivity(new Intent(this.contInst, Act_Wallet_Charge.class));
    }

    @OnClick({R.id.select_client_appointment})
    public void select_client_appointment() {
        startActivity(new Intent(this.contInst, Act_Reminder_Client.class));
    }

    @OnClick({R.id.select_favorites})
    public void cl_favorites() {
        startActivity(new Intent(this.contInst, Act_BookMark.class));
    }

    @OnClick({R.id.select_my_lawyers})
    public void cl_my_lawyers() {
        startActivity(new Intent(this.contInst, Act_My_Lawyers.class));
    }

    @OnClick({R.id.select_message})
    public void select_message() {
        startActivity(new Intent(this.contInst, Act_MassageClient.class));
    }


    @OnClick({R.id.select_share})
    public void select_share() {
        // Shares link_app as plain text through a chooser. link_app stays null until the first
        // successful response.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", this.link_app);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @OnClick({R.id.cl_logout})
    public void cl_logout() {
        showdialog();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation in this activity goes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Global) getApplication()).getApplicationComponent().inject_first_page_client(this);
        this.contInst = this;
        this.sharedPreference = new ClsSharedPreference(this);
        // Role 1 inflates the lawyer drawer layout and any other value inflates the client one.
        // ButterKnife.bind below resolves every @BindView against whichever layout was inflated,
        // so both layouts must contain those ids.
        if (this.sharedPreference.getRole() == 1) {
            setContentView(R.layout.activity_drawer_lawyer);
        } else {
            setContentView(R.layout.activity_drawer);
        }
        ButterKnife.bind(this);
        // Subscribes this install to the "push" messaging topic.
        FirebaseMessaging.getInstance().subscribeToTopic("push");
        // Fetches the instance token asynchronously and stores it in Global.refreshedToken. A
        // non-empty token is sent at once through setPushToken. Until this completes, getData
        // sends whatever Global.refreshedToken held before.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            public void onComplete(Task<InstanceIdResult> task) {
                if (task.isSuccessful()) {
                    Global.refreshedToken = ((InstanceIdResult) task.getResult()).getToken();
                    if (Global.refreshedToken.length() != 0) {
                        Act_First_Page_Client.this.setPushToken();
                    }
                }
            }
        });
        // Published before the presenters are created, so getInstance already returns this
        // activity while they are being set up.
        act_first_page_client = this;
        this.presenter = new First_Page_ClientPresenter(this.retrofitApiInterface, this, this);
        this.listLawyersMainPresenter = new ListLawyersMainPresenter(this);
        // Called once here. OnCreateFrags is the view callback that later sets up the dates pager.
        this.listLawyersMainPresenter.OnCreateListLawyers();
        this.number_formater_aln = new Number_Formater_Aln();
        setSupportActionBar(this.toolbar);
        // Clears the stored busy-lawyer flag every time the screen is created.
        this.sharedPreference.set_frg_busy_lawyer(false);
        setsize();
        // Called for its effect: when phone-state permission is missing it triggers the permission
        // request. The returned id is not kept.
        getUniqueIMEIId();
        // Must run before the first response, because onResponseFirstPage calls setData on the
        // adapter created here.
        createAdapterSelectedLawyers();
        value_link = getIntent().getStringExtra("value_link");
        type_link = getIntent().getStringExtra("type_link");
        // Forwards only when the launch intent carries a value_link. type_link then selects the
        // target screen.
        if (value_link != null) {
            link_intent(type_link, value_link);

        }

    }

    // Opens the screen that a notification link points to
    private void link_intent(String type_link, String value_link) {
        // Maps each notification type to a screen. Some types pass value_link under the key that
        // screen reads. A type not listed leaves intent null, so nothing is started.
        Intent intent = null;
        switch (type_link) {

            case "client_request":
                intent = new Intent(contInst, Act_MyRequestClient.class);
                break;
            case "client_reminder":
                intent = new Intent(contInst, Act_Reminder_Client.class);
                break;
            case "client_message":
                intent = new Intent(contInst, Act_MassageClient.class);
                break;
            case "client_Discusspublic":
                intent = new Intent(contInst, Act_Discuss_Public.class);
                // Here value_link is treated as a category uuid rather than a message uuid.
                intent.putExtra("category_uuid", value_link);
                break;
            case "client_reply":
                intent = new Intent(contInst, Act_DiscussSingle_Client.class);
                intent.putExtra("message_uuid", value_link);
                break;
            case "client_conversation_close":
                intent = new Intent(contInst, Act_DiscussSingle_Client.class);
                intent.putExtra("message_uuid", value_link);
                break;
            case "client_conversation":
                intent = new Intent(contInst, Act_Discuss_Client.class);
                intent.putExtra("message_uuid", value_link);
                break;
            case "client_showlawyer":
                intent = new Intent(contInst, Act_Single_lawyer.class);
                intent.putExtra("lawyer_uuid", value_link);
                break;
            case "lawyer_request":
                intent = new Intent(contInst, Act_MyRequest.class);
                break;
            case "lawyer_reminder":
                intent = new Intent(contInst, Act_LawyerDates.class);
                // For lawyer reminders, value_link goes into the "type" extra of Act_LawyerDates.
                intent.putExtra("type", value_link);
                break;
            case "lawyer_message":
                intent = new Intent(contInst, Act_MessageLawyer.class);
                break;
            case "lawyer_reply":
                intent = new Intent(contInst, Act_DiscussSingle.class);
                intent.putExtra("message_uuid", value_link);
                break;
            case "lawyer_conversation":
                intent = new Intent(contInst, Act_Discuss.class);
                break;
            case "lawyer_account_expire":
                // An expired lawyer account is sent back through the splash screen.
                intent = new Intent(contInst, Act_Splash.class);
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void getFirstDialog(final Ser_DialogFirstApp serDialogFirstApp) {
        // Builds the announcement dialog from Ser_DialogFirstApp. onResponseFirstPage calls it at
        // most once per updated_at value.
        dialog = new Dialog(contInst);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_first_app);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);

        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        vs_observed = dialog.findViewById(R.id.vs_observed);
        CustomTextView tvObserved = dialog.findViewById(R.id.tv_observed);
        WebView webView = dialog.findViewById(R.id.webView);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        LinearLayout rlVideoView = dialog.findViewById(R.id.rlVideoView);
        LinearLayout llLoading = dialog.findViewById(R.id.llLoading);
        RelativeLayout rlClick = dialog.findViewById(R.id.rlClick);
        ImageView image_cover = dialog.findViewById(R.id.image_cover);
        tv_title.setText(serDialogFirstApp.getTitle());

        // Passes the description text and the loading view to ProviderWebView, which fills the
        // dialog's WebView.
        ProviderWebView providerWebView = new ProviderWebView(contInst, webView, serDialogFirstApp.getDescription(), llLoading);
        tvObserved.setText(serDialogFirstApp.getButton_text());
        // Loads the cover from the fixed host prefix plus the file URL, with corners rounded at
        // radius 15 and all versions cached on disk.
        Glide.with(contInst).load("http://app-host.example/" + serDialogFirstApp.getFile_url()).placeholder(R.drawable.ic_placholder).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).diskCacheStrategy(DiskCacheStrategy.ALL).into(image_cover);


        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent show_video;
                List<String> listdata = new ArrayList<>();
                listdata.add(serDialogFirstApp.getFile_url());
                // Any file URL containing ".mp4" opens the video player with type 1. Every other
                // file opens the picture viewer as a one-item list starting at position 0.
                if (serDialogFirstApp.getFile_url().contains(".mp4")) {
                    show_video = new Intent(contInst, Act_VideoPlayer.class);
                    show_video.putExtra("file_name", "http://app-host.example/" + serDialogFirstApp.getFile_url());
                    show_video.putExtra("type", 1);
                } else {
                    show_video = new Intent(contInst, Act_ShowPic_adpter.class);
                    show_video.putExtra("img_count", listdata.size());
                    show_video.putExtra("img_position", 0);
                    show_video.putStringArrayListExtra("img_url", (ArrayList<String>) listdata);
                }
                startActivity(show_video);
            }
        });
        // The close icon only dismisses and takes no action.
        ivClose.setOnClickListener(view -> {
            dialog.dismiss();

        });
        // Dismisses first, then lets Global.IntentMain route using the dialog's action type,
        // action uuid and file URL.
        tvObserved.setOnClickListener(view -> {
            dialog.dismiss();
            ((Global) getApplicationContext()).IntentMain(contInst, serDialogFirstApp.getAction_type(), serDialogFirstApp.getAction_uuid(), serDialogFirstApp.getFile_url());
        });
        // Back presses and outside taps are ignored, so the dialog ends only through the close
        // icon or the action button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Asks the user to confirm logout. Confirming clears the stored session, restarts at
     * Act_Splash with a fixed flag value, finishes this screen and plays the scale transition.
     * Cancel only dismisses.
     */
    private void showdialog() {
        (this.Dialog_CustomeInst = new Dialog_Custom(this.contInst, view -> {
            this.sharedPreference.logoutUser();
            Intent intent = new Intent(this.contInst, Act_Splash.class);
            intent.setFlags(268468224);
            this.startActivity(intent);
            Toast.makeText(this.contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
            this.finish();
            // Called after finish so the scale animations apply to this screen's exit.
            this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }, view -> Act_First_Page_Client.this.Dialog_CustomeInst.dismiss())).setTitle("خروج از حساب کاربری");
        this.Dialog_CustomeInst.setMessag("آیا مایل به خروج از حساب کاربری خود می باشید؟");
        this.Dialog_CustomeInst.setOkText("بلی");
        this.Dialog_CustomeInst.setCancelText("خیر");
        this.Dialog_CustomeInst.show();
    }


    /**
     * Used by SetLogOut when the account is blocked. It shows one button, with null for the second
     * listener, and that button runs the same logout steps as showdialog.
     */
    private void showdialog_singOut() {
        (this.dialog_custom_one = new Dialog_Custom_one(this.contInst, view -> {
            this.sharedPreference.logoutUser();
            Intent intent = new Intent(this.contInst, Act_Splash.class);
            intent.setFlags(268468224);
            this.startActivity(intent);
            Toast.makeText(this.contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
            this.finish();
            this.overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }, null)).setTitle("خروج از حساب کاربری");
        this.dialog_custom_one.setMessag("متاسفانه اکانت کاربری شما مسدود شده است");
        this.dialog_custom_one.setOkText("باشه");
        this.dialog_custom_one.show();
    }


    /**
     * Creates the lawyer adapter empty and styles the pager: children are not clipped, pages are
     * spaced by padding_medium and AlphaAndScalePageTransformer is applied. The adapter is
     * attached only in onResponseFirstPage, after it has data.
     */
    private void createAdapterSelectedLawyers() {
        List<Ser_List_Lawyer.Obj_data> arrayList = new ArrayList<>();
        this.listLawyers = arrayList;
        arrayList.clear();
        this.adapter_pager_lawyer_client = new AdapterPager_Lawyer_Client(this.contInst);
        this.viewpagerfavoritelawyers.setClipChildren(false);
        this.viewpagerfavoritelawyers.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.padding_medium));
        this.viewpagerfavoritelawyers.setPageTransformer(false, new AlphaAndScalePageTransformer());
    }


    public void getData() {
        // With no connection it only shows the no-network panel; the loading and retry panels are
        // left as they are. Otherwise it sends the session, device id, device name, OS fields and
        // current push token to the presenter.
        if (Global.NetworkConnection()) {
            this.presenter.first_page(this.sharedPreference.get_api_token(), this.sharedPreference.get_uuid(),
                    getDeviceId_2(), getDeviceName(), this.device_os, this.device_version, 16,
                    Global.refreshedToken, 16);
        } else {
            this.rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void setPushToken() {
        // Sends nothing while offline. The token callback in onCreate is the only caller shown, so
        // an offline launch does not retry here.
        if (Global.NetworkConnection()) {
            this.presenter.Send_PushToken(this.sharedPreference.get_api_token(), this.sharedPreference.get_uuid(), Global.refreshedToken, getDeviceId_2());
        }
    }

    private String getDeviceId_2() {
        // Returns the platform ANDROID_ID for the current user and signing key.
        return Settings.Secure.getString(this.contInst.getContentResolver(), "android_id");
    }

    public String getUniqueIMEIId() {
        // On API 23 and above without phone-state permission, it requests it with code 2 and
        // returns "". Otherwise it reads the device id and, on dual-SIM phones, joins both IMEIs
        // with " , ". A null or empty result falls back to Build.SERIAL, and any exception yields
        // "not_found".
        try {
            if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(this.contInst, "android.permission.READ_PHONE_STATE") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, 2);
                return "";
            }
            TelephonyManager telephonyManager = (TelephonyManager) this.contInst.getSystemService("phone");
            String imei = telephonyManager.getDeviceId();
            if (Build.VERSION.SDK_INT >= 23 && telephonyManager.getPhoneCount() == 2) {
                imei = telephonyManager.getImei() + " , " + telephonyManager.getImei(1);
            }
            Log.i("imei", "=" + imei);
            if (imei == null || imei.isEmpty()) {
                return Build.SERIAL;
            }
            return imei;
        } catch (Exception e) {
            e.printStackTrace();
            return "not_found";
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 matches the request in getUniqueIMEIId. A grant reruns it so the id can
        // now be read.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == 0) {
            getUniqueIMEIId();
        }
    }

    /**
     * Avoids repeating the maker when the model already starts with it. For example, maker "acme"
     * with model "Z1" gives "Acme Z1", and model "acme Z1" gives "Acme Z1". The check is
     * case-sensitive, so maker "Acme" with model "acme Z1" gives "Acme acme Z1".
     */
    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private String capitalize(String s) {
        // Null or empty input returns "". Otherwise only the first character is upper-cased and
        // the rest is kept as is.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        }
        return Character.toUpperCase(first) + s.substring(1);
    }


    public void InitNavbar() {
        // Fills the header from preferences so it shows before the network answers.
        // onResponseFirstPage later overwrites the name and, when present, the avatar.
        this.tv_name_user.setText(this.sharedPreference.getName() + " " + this.sharedPreference.getFamily());
        Glide.with(this.contInst).load("http://app-host.example/" + this.sharedPreference.getPhotoProfile())
                .circleCrop().placeholder(R.drawable.ic_placeholder_profile).dontAnimate().into(this.iv_user);
    }


    private void initSlider(final List<Ser_Slider> lst_slider) {
        ViewGroup.LayoutParams params = this.rlLp_slider.getLayoutParams();

        // Sets the slider height to half of whatever Global.getSizeScreen returns.
        params.height = Global.getSizeScreen(this.contInst) / 2;
        this.rlLp_slider.setLayoutParams(params);
        ImageSlideAdapter_round adapterView = new ImageSlideAdapter_round(this.contInst, lst_slider);
        adapterView.registerDataSetObserver(this.indicator.getDataSetObserver());
        this.mViewPager.setOnPageChangeListener(new PageChangeListener());
        // Stops the parent from stealing the drag. Returning false lets the pager still handle the
        // touch itself.
        this.mViewPager.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            int x = event.getAction();
            // On action code 1, a non-empty list cancels the pending advance, clears stopSliding,
            // rebuilds the runnable and resumes after the 10 s delay.
            if (x == 1) {
                if (!(lst_slider == null || lst_slider.size() == 0)) {
                    Act_First_Page_Client.this.handler.removeCallbacks(Act_First_Page_Client.this.animateViewPager);
                    Act_First_Page_Client.this.stopSliding = false;
                    Act_First_Page_Client.this.runnable(lst_slider.size());
                    Act_First_Page_Client.this.handler.postDelayed(Act_First_Page_Client.this.animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                }
            } else if (x == 2) {
                // On action code 2, the pending advance is removed only once per drag. stopSliding
                // blocks repeats, and the handler null check covers touches before any runnable
                // exists.
                if (Act_First_Page_Client.this.handler != null && !Act_First_Page_Client.this.stopSliding) {
                    Act_First_Page_Client.this.stopSliding = true;
                    Act_First_Page_Client.this.handler.removeCallbacks(Act_First_Page_Client.this.animateViewPager);
                }
            }
            return false;
        });
        this.mViewPager.setAdapter(new ImageSlideAdapter_round(this.contInst, lst_slider));
        this.indicator.setViewPager(this.mViewPager);
        // Creates the handler and runnable first, because postDelayed needs both fields set.
        runnable(lst_slider.size());
        this.handler.postDelayed(this.animateViewPager, this.ANIM_VIEWPAGER_DELAY);
    }

    public void runnable(final int size) {
        // Replaces both fields each time. Callers remove the old runnable before calling this,
        // otherwise two advance chains would run at once.
        this.handler = new Handler();
        this.animateViewPager = new Runnable() {
            public void run() {
                if (!Act_First_Page_Client.this.stopSliding) {
                    // Wraps from the last page to the first without animation. For size 3, the
                    // pages go 0, 1, 2, 0 and so on. Each run reschedules itself every 5 s until
                    // stopSliding is set.
                    if (Act_First_Page_Client.this.mViewPager.getCurrentItem() == size - 1) {
                        Act_First_Page_Client.this.mViewPager.setCurrentItem(0);
                    } else {
                        Act_First_Page_Client.this.mViewPager.setCurrentItem(Act_First_Page_Client.this.mViewPager.getCurrentItem() + 1, true);
                    }
                    Act_First_Page_Client.this.handler.postDelayed(Act_First_Page_Client.this.animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every drawer item only closes the drawer, and returning true marks the item as selected.
        this.drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public void SetLogOut() {
        showdialog_singOut();
    }

    @Override
    public void showWaitFirstPage() {
        // Hides content and both error panels while the request is in progress.
        this.rlNoWifi.setVisibility(View.GONE);
        this.rlRetry.setVisibility(View.GONE);
        this.cl_main.setVisibility(View.GONE);
        this.rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitFirstPage() {
        this.rlLoading.setVisibility(View.GONE);
        this.rlNoWifi.setVisibility(View.GONE);
        this.cl_main.setVisibility(View.VISIBLE);
        this.rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailureFirstPage(String strErrorCode) {
        Toast.makeText(this.contInst, R.string.errorserver, 0).show();
        this.rlRetry.setVisibility(0);
    }

    @Override
    public void onServerFailureFirstPage(Ser_FirstPage body) {
        Toast.makeText(this.contInst, R.string.error_server_Failure, 0).show();
        this.rlRetry.setVisibility(0);
    }

    @Override
    public void onResponseFirstPage(Ser_FirstPage body) {
        String rules_link2 = body.getRules();
        this.rules_link = rules_link2;
        this.reychat = body.getReychat();
        this.sharedPreference.set_callurl("" + body.getSetting().getCall_url());
        this.sharedPreference.setReload(false);
        this.sharedPreference.set_tell(body.getSetting().getTell());
        this.sharedPreference.setInstagram(body.getSetting().getInstagram());
        this.sharedPreference.set_email(body.getSetting().getEmailContact());
        this.sharedPreference.setTelegram(body.getSetting().getTelegram());
        this.sharedPreference.set_about_us(body.getSetting().getAbout_us());
        this.sharedPreference.Set_telegramcanal(body.getSetting().getTelegram_channel());
        this.sharedPreference.set_sitelink(body.getSetting().getSiteLink());
        this.sharedPreference.setMessageCount(body.getCounts().getMessage());
        // The minimum wallet charge must be a numeric string; anything else makes parseInt throw
        // before the rest of the response is applied.
        this.sharedPreference.set_walletChargeMinimum(Integer.parseInt(body.getSetting().getWalletChargeMinimum()));
        this.supporter_call = body.getSetting().getSupporter_call();
        initiCountMessage(body.getCounts().getMessage());
        // Each status flag shows its card only when it equals 1, and any other value hides it.
        if (body.getStatus_show_call() == 1) {
            this.cv_calllawyer.setVisibility(View.VISIBLE);
        } else {
            this.cv_calllawyer.setVisibility(View.GONE);
        }
        if (body.getStatus_academy() == 1) {
            this.cv_academy.setVisibility(View.VISIBLE);
        } else {
            this.cv_academy.setVisibility(View.GONE);
        }
        if (body.getStatus_quiz() == 1) {
            this.cv_test.setVisibility(View.VISIBLE);
        } else {
            this.cv_test.setVisibility(View.GONE);
        }
        this.tv_name_user.setText(body.getUser().getName() + " " + body.getUser().getFamily());
        // A null or empty avatar leaves the image that InitNavbar loaded from preferences.
        if (!(body.getUser().getAvatar() == null || body.getUser().getAvatar().equals(""))) {
            Glide.with(this.contInst).load("http://app-host.example/" + body.getUser().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().dontAnimate().placeholder(R.drawable.ic_placeholder_profile).into(this.iv_user);
        }
        this.role = body.getUser().getRole();
        this.sharedPreference.setRole(this.role);
        this.sharedPreference.setWallet("" + body.getUser().getWallet());
        this.sharedPreference.setNewRelease("" + body.getSetting().getNew_release());
        // Formats the wallet value just stored above, so the label matches preferences.
        this.tv_wallet_show.setText("(" + this.number_formater_aln.GetMoneyFormat(this.sharedPreference.getwallet()) + " تومان)");
        this.version_app = body.getSetting().getVersionApp();
        this.link_app = body.getSetting().getLinkApp();
        // A server version above 16 opens Dialog_UpdateApp with the app link and that version.
        if (Integer.valueOf(this.version_app).intValue() > 16) {
            Intent intent = new Intent(this.contInst, Dialog_UpdateApp.class);
            intent.putExtra("link_app", this.link_app);
            intent.putExtra("version_app", this.version_app);
            startActivity(intent);
        }
        // Runs only while listSlider is null. After the first response the slider and its timer
        // are not rebuilt on later refreshes.
        if (this.listSlider == null) {
            List<Ser_Slider> arrayList = new ArrayList<>();
            this.listSlider = arrayList;
            arrayList = body.getSliders();
            this.listSlider = arrayList;
            // An empty slider list hides the area and never creates the handler, which is why
            // onDestroy checks it for null.
            if (arrayList.size() == 0) {
                this.rlLp_slider.setVisibility(View.GONE);
            } else {
                initSlider(this.listSlider);
            }
        }

        this.listLawyers = new ArrayList<>();
        this.listLawyers.addAll(body.getSelectedLawyers());
        this.ll_list_selected_lawyers.setVisibility(this.listLawyers.isEmpty() ? View.GONE : View.VISIBLE);
        this.adapter_pager_lawyer_client.setData(this.listLawyers);
        this.viewpagerfavoritelawyers.setAdapter(this.adapter_pager_lawyer_client);
        // Starts near the middle when there are more than 2 lawyers: 5 gives item 2 and 6 gives
        // item 3. Otherwise it picks the last item: 2 gives 1, 1 gives 0 and 0 gives -1.
        if (this.listLawyers.size() > 2) {
            this.viewpagerfavoritelawyers.setCurrentItem(this.listLawyers.size() / 2);
        } else {
            this.viewpagerfavoritelawyers.setCurrentItem(this.listLawyers.size() - 1);
        }
        if (body.getTotalcount() > 0) {
            this.tvCount_lawyer.setVisibility(View.VISIBLE);
            this.tvCount_lawyer.setText("" + body.getTotalcount());
        } else {
            // INVISIBLE keeps the badge's space in the layout, unlike GONE.
            this.tvCount_lawyer.setVisibility(View.INVISIBLE);
        }
        // Shows the announcement only when it is enabled and its updated_at differs from the
        // stored value. That value is saved before showing, so each version appears once.
        if (body.getDialogFirstPage().isStatus() && !sharedPreference.getUpdateAtDialogFirst().equals(body.getDialogFirstPage().getUpdated_at())) {
            sharedPreference.setUpdateAtDialogFirst(body.getDialogFirstPage().getUpdated_at());
            getFirstDialog(body.getDialogFirstPage());
        }
    }

    @Override
    public void OnCreateFrags(List<LawyerDatesViewPagerModel> list) {
        // Opens the dates pager on its last page and links the tab strip to it.
        this.viewPager.setAdapter(new ViewPager_LawyerDates(getSupportFragmentManager(), list));
        this.viewPager.setCurrentItem(list.size() - 1);
        this.recyclerTabLayout.setUpWithAdapter(new Adapter_TabLawyer_First_page(this, this.viewPager));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so header, wallet and server data refresh each
        // time.
        InitNavbar();
        this.tv_wallet_show.setText("(" + this.number_formater_aln.GetMoneyFormat(this.sharedPreference.getwallet()) + " تومان)");
        getData();
        int messageCount = this.sharedPreference.getMessageCount();
        // Resets the badge, then shows the stored count at once. The response from getData calls
        // initiCountMessage again with the fresh count.
        this.tvCount.setVisibility(View.GONE);
        this.tvCount.clearAnimation();
        if (messageCount > 0) {
            initiCountMessage(messageCount);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending slider advance so it does not run after destruction. The handler is
        // still null when no slider was ever built.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.animateViewPager);
        }
        super.onDestroy();
    }

    public static Act_First_Page_Client getInstance() {
        return act_first_page_client;
    }


    public void initiCountMessage(int cntMessage) {
        // A positive count shows the number with a scale animation loaded fresh on each call. Zero
        // or less stops the animation and hides the badge.
        if (cntMessage > 0) {
            this.tvCount.setVisibility(View.VISIBLE);
            this.animScale = AnimationUtils.loadAnimation(this, R.anim.anim_scale);
            this.tvCount.startAnimation(this.animScale);
            this.tvCount.setText("" + cntMessage);
            return;
        }
        this.tvCount.clearAnimation();
        this.tvCount.setVisibility(8);
    }

    /**
     * Attached to the slider in initSlider. All its methods have empty bodies, so page changes
     * trigger nothing here.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int i) {
        }

        public void onPageScrollStateChanged(int i) {
        }
    }

    public void setsize() {
        // Makes the avatar a square of one sixth of Global.getSizeScreen. For example, 1200 gives
        // 200 × 200.
        ViewGroup.LayoutParams myImageViewParams = this.iv_user.getLayoutParams();

        myImageViewParams.width = Global.getSizeScreen(this.contInst) / 6;
        myImageViewParams.height = Global.getSizeScreen(this.contInst) / 6;
        this.iv_user.setLayoutParams(myImageViewParams);


        ViewGroup.LayoutParams myImageViewParamsviewpager = this.viewpagerfavoritelawyers.getLayoutParams();

        // Sets the lawyer pager's height to the screen size minus Global.converDpToPixel(180,
        // this).
        myImageViewParamsviewpager.height = Global.getSizeScreen(this.contInst) - Global.converDpToPixel(180, this);
        this.viewpagerfavoritelawyers.setLayoutParams(myImageViewParamsviewpager);
    }

}
