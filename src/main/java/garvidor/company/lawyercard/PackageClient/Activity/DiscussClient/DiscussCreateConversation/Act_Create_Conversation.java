/*
 * Screen where a client writes a question to one lawyer and submits it as text or with one
 * attached image, voice or video file. The lawyer's uuid, name and cost arrive as intent extras,
 * and the submit button is enabled only when the stored wallet balance covers that cost. Two
 * presenters do the network work: one loads public categories and the other sends the message and
 * reports upload progress. The presenters call back through the view interface methods below. A
 * successful submit opens the server-returned URL in a browser. The static uploadingFile flag
 * blocks a second file send while an upload is running, and each upload end path clears it.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory.DiscussCategoryPresenter;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory.DiscussCategoryView;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.PackageClient.Adapters.Adapter_listCategory;
import garvidor.company.lawyercard.PackageClient.Dialog.Dialog_SelectTypeFileConversation;
import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Create_Conversation extends BaseActivitys implements DiscussCategoryView, Create_ConversationView , UnauthorizedView {

    /**
     * Set in onCreate and returned by getInstance(). It holds the most recently created instance
     * until that instance is destroyed, and is null otherwise.
     */
    public static Act_Create_Conversation act_create_conversation;


    //-----------------INITIAL LAYOUT VIEWS------------
    @BindView(R.id.Avl_submit)
    AVLoadingIndicatorView Avl_submit;
    @BindView(R.id.Avl_category)
    AVLoadingIndicatorView Avl_category;
    @BindView(R.id.cl_category)
    ConstraintLayout cl_category;
    @BindView(R.id.et_question)
    EditText et_question;
    @BindView(R.id.et_title_conversation)
    EditText et_title_conversation;
    @BindView(R.id.s_selector)
    Spinner s_selector;
    @BindView(R.id.radiopublic)
    RadioButton radiopublic;
    @BindView(R.id.radioprivaite)
    RadioButton radioprivaite;
    @BindView(R.id.tv_warn_upload_file_question)
    TextView tv_warn_upload;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.tv_add_question)
    TextView tv_add_question;
    @BindView(R.id.iv_media_question)
    ImageView iv_media;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_wallet_remaining_charge)
    TextView tv_wallet_remaining_charge;
    //---------Reference to classes
    Context continst;
    /**
     * Filled by the member injector when onCreate calls the application component, so it must not
     * be read before that call; both presenters receive it there.
     */
    @Inject
    RetrofitApiInterface retrofitInterface;
    private DiscussCategoryPresenter discussCategoryPresenter;
    private Create_ConversationPresenter create_conversationPresenter;
    //---------Adaper------------
    private Adapter_listCategory adapter_listCategory;
    //--------Intial Variabel-------------------
    private String category_uuid = "";
    /**
     * Set together with category_uuid by the spinner listener; nothing else in this class reads
     * it.
     */
    private String category_name;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    //--------------------------------
    private ClsSharedPreference sharedPreference;
    /**
     * Size from the picker's "file_volume" extra, shown to the user with a KB suffix; it is not
     * sent to the presenter.
     */
    private long sizeFile = 0;
    private Uri uriVideo = null;
    private Uri uriVoice = null;
    private File uriImage = null;
    /**
     * Sent as the message type to CreateMsgFile, and decides whether validation takes the text
     * path; it starts as "text" and becomes "image", "voice" or "video" once a file is picked.
     */
    private String type = "text";
    /**
     * 1 when the public radio button is checked, 0 for private (the default); passed to both
     * create calls alongside category_uuid.
     */
    private int Public = 0;
    private Animation animationGoTop;
    private Animation animationGoBottom;
    private String description = "";
    private String subject = "";
    private String lawyer_uuid;
    private Dialog_Custom Dialog_CustomeInst;
    private String lawyer_name;
    private String lawyer_cost;
    private Number_Formater_Aln number_formater_aln;
    /**
     * Static, so it is shared by every instance of this activity; showWaitUploadMedia sets it, and
     * the upload end, failure, cancel and onDestroy paths reset it.
     */
    public static boolean uploadingFile;

    @OnClick(R.id.iv_back)
    public void iv_back() {
        Act_Create_Conversation.this.finish();
    }

    @OnClick(R.id.cl_addfile)
    public void cl_addfile() {
        Intent intent = new Intent(continst, Dialog_SelectTypeFileConversation.class);
        // onActivityResult does not check the request code; it reads the "file_type",
        // "file_volume" and "file_uri" extras from any OK result.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.tv_add_question)
    public void tv_add_question() {
        // Both values are parsed as whole numbers: with a wallet of "50000" and a cost of "30000"
        // the form is validated and sent; with a wallet of "20000" the wallet charge screen opens
        // instead.
        if (Integer.parseInt(sharedPreference.getwallet()) >= Integer.parseInt(lawyer_cost))
            validation();
        else
            increase_wallet();
    }

    @OnClick(R.id.btn_increase_wallet)
    public void increase_wallet() {
        Intent intent = new Intent(continst, Act_Wallet_Charge.class);
        // Marks the wallet charge screen as opened for a direct payment; that screen decides what
        // the value means.
        intent.putExtra("type", "pay_direct");
        startActivity(intent);
    }

    @OnClick(R.id.iv_CancelUpload)
    public void ivCancel_upload() {
        dialogCancelUpload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(Act_Create_Conversation.this);
        continst = this;
        act_create_conversation = Act_Create_Conversation.this;
        sharedPreference = new ClsSharedPreference(Act_Create_Conversation.this);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getApplicationComponent().inject_list_category_CreateConversation(Act_Create_Conversation.this);

        // Shows the stored balance only once, at creation, so a charge made on the wallet screen
        // is not reflected here until the activity is recreated.
        tv_wallet_remaining_charge.setText(number_formater_aln.GetMoneyFormat(sharedPreference.getwallet()));

        // All three extras are read without defaults; lawyer_cost must be numeric for the balance
        // check on the submit button.
        lawyer_uuid = getIntent().getStringExtra("lawyer_uuid");
        lawyer_name = getIntent().getStringExtra("lawyer_name");
        lawyer_cost = getIntent().getStringExtra("lawyer_cost");

        tv_cost.setText("هزینه هر پرسش و پاسخ وکیل ( " + lawyer_name + " ) " + lawyer_cost + " تومان می باشد.");

        // Both presenters get this activity twice, as the view that receives their callbacks and
        // as the context or unauthorized handler.
        discussCategoryPresenter = new DiscussCategoryPresenter(retrofitInterface,
                Act_Create_Conversation.this, Act_Create_Conversation.this);

        create_conversationPresenter = new Create_ConversationPresenter(retrofitInterface,
                Act_Create_Conversation.this, Act_Create_Conversation.this);

        // Vertical slide from 120 pixels below to the rest position over 500 ms, used when the
        // upload panel appears; animationGoBottom runs the reverse when it hides.
        animationGoTop = new TranslateAnimation(
                0,
                0,
                120,
                0);
        animationGoTop.setDuration(500);
        //-----------GoBottom
        animationGoBottom = new TranslateAnimation(
                0,
                0,
                0,
                120);
        animationGoBottom.setDuration(500);


        // Checking public reveals the category picker and requests the category list with 1 as the
        // last argument; the spinner is filled later in onResponseCategory.
        radiopublic.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                Public = 1;
                cl_category.setVisibility(View.VISIBLE);
                discussCategoryPresenter.Get_Category_List(sharedPreference.get_api_token(),
                        sharedPreference.get_uuid(), 1);
            }
        });

        // Checking private hides the picker but keeps category_uuid, so a category chosen earlier
        // is still sent with a private message.
        radioprivaite.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                Public = 0;
                cl_category.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the static flag and instance are cleared.
        create_conversationPresenter.onDestroy();
        uploadingFile = false;
        // Clears the static reference only if it still points to this instance, so a newer
        // instance created before this one is destroyed keeps its reference.
        if (act_create_conversation == this)
            act_create_conversation = null;
        super.onDestroy();
    }

    //----------SEND TEXT OR MEDIA --------------------------
    private void validation() {
        // Subject and description each need at least 3 characters. For example, the subject "Hi"
        // fails at once with a toast, and nothing is sent.
        subject = et_title_conversation.getText().toString();
        description = et_question.getText().toString();

        if (subject.length() >= 3) {
            if (description.length() >= 3) {
                // A text message is sent only when no file has been picked; once a file is chosen,
                // type is no longer "text" and only the file path below can send.
                if (type.equals("text")) {
                    if (Global.NetworkConnection())
                        create_conversationPresenter.CreateMsgText(sharedPreference.get_api_token(), sharedPreference.get_uuid(), lawyer_uuid, subject, description, Public, category_uuid);
                    else
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }

            } else if (type.equals("text"))
                Toast.makeText(continst, "لطفا متن سوال خود را وارد نمایید", Toast.LENGTH_SHORT).show();

            // Only one file is sent, checked in the order video, voice, image. Picking a file
            // clears the URI fields of the other types, so only the latest pick is set.
            if (!uploadingFile) {
                // This block runs whenever the subject passes its check, even if the description
                // was too short; with type "text" all three file fields are null, so nothing more
                // happens.
                if (uriVideo != null) {
                    if (Global.NetworkConnection())
                        create_conversationPresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriVideo, lawyer_uuid, subject, description, type, Public, category_uuid, null);
                    else
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                } else if (uriVoice != null) {
                    if (Global.NetworkConnection())
                        create_conversationPresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriVoice, lawyer_uuid, subject, description, type, Public, category_uuid, null);
                    else
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                } else if (uriImage != null) {
                    // Images are passed as a File in the last parameter with the Uri parameter
                    // null, while voice and video use the Uri parameter and pass null as the last
                    // argument.
                    if (Global.NetworkConnection())
                        create_conversationPresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), null, lawyer_uuid, subject, description, type, Public, category_uuid, uriImage);
                    else
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
            } else
                Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();

        } else
            Toast.makeText(continst, "لطفا موضوع پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();


    }

    //-------------------------GET LIST CATEGORY----------------------------------
    @Override
    public void showWaitCategory() {
        Avl_category.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitCategory() {
        Avl_category.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailureCategory(Ser_Message Ser_getCategory) {
        // Shows a generic toast; the server message object is not read.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailureCategory(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Also restores the submit button and hides the submit spinner, the same state that
        // removeWait sets.
        tv_add_question.setVisibility(View.VISIBLE);
        Avl_submit.setVisibility(View.GONE);
    }

    @Override
    public void onResponseCategory(final Ser_Message ser_message) {
        // The adapter and the listener both hold the same response list, so a spinner position
        // indexes directly into ser_message.getData().
        adapter_listCategory = new Adapter_listCategory(Act_Create_Conversation.this, R.layout.item_categorys, ser_message.getData());
        s_selector.setAdapter(adapter_listCategory);

        s_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                // Keeps the selected category's uuid and title for the next validation call.
                // Spinners normally report their first item on attach, so a category is set even
                // without a user tap.
                category_uuid = "" + ser_message.getData().get(position).getUuid();
                category_name = ser_message.getData().get(position).getTitle();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }
    //-------------------------SEND TEXT MESSAGE----------------------------------

    @Override
    public void showWait() {
        // INVISIBLE rather than GONE keeps the button's space in the layout while the spinner is
        // shown.
        Avl_submit.setVisibility(View.VISIBLE);
        tv_add_question.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        Avl_submit.setVisibility(View.GONE);
        tv_add_question.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String t) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Obj_Set_Change msg) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Upload_Question(Obj_Set_Change msg) {
        if (msg.isStatus()) {
            String url = msg.getUrl();
            if (!(url.startsWith("www.") || url.startsWith("http://") || url.startsWith("https://"))) {
                url = "www." + url;
            }
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                url = "https://" + url;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } else if (msg.getMessage() != null)
            Toast.makeText(continst, "" + msg.getMessage(), Toast.LENGTH_SHORT).show();
    }

    //-------------------------SEND MEDIA MESSAGE----------------------------------
    @Override
    public void showWaitUploadMedia() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        // Setting the flag here, when the presenter reports the start of an upload, is what makes
        // validation refuse a second file send.
        uploadingFile = true;
        rl_upload.setVisibility(View.VISIBLE);
        rl_upload.startAnimation(animationGoTop);
    }

    @Override
    public void removeWaitUploadMedia() {
        rl_upload.setVisibility(View.GONE);
        // The view is set to GONE before the slide-down animation starts.
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onFailureUploadMedia(String message) {
        Toast.makeText(Act_Create_Conversation.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Each failure path resets the flag and hides the panel just like a normal end, so the
        // user can retry.
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onServerFailureUploadMedia(Obj_Set_Change DetailFile) {
        Toast.makeText(Act_Create_Conversation.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void Upload_Media(Obj_Set_Change msg) {
        if (msg.isStatus()) {
            String url = msg.getUrl();
            if (!(url.startsWith("www.") || url.startsWith("http://") || url.startsWith("https://"))) {
                url = "www." + url;
            }
            if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                url = "https://" + url;
            }
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } else if (msg.getMessage() != null)
            Toast.makeText(continst, "" + msg.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_percent(int percent) {
        // The percent value is scaled to a 0–1 fraction for the progress view; for example 45
        // becomes 0.45 and the label reads "45%".
        pv_uploadImage.setProgress(percent / (float) 100.0);
        tv_progress_percentage.setText(percent + "%");
    }

    //--------PERMISION------SET--------------------------------

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each case only shows a toast for the result; nothing is retried, and a request code not
        // listed here is ignored. An empty grant array, as from a cancelled request, counts as
        // denied.
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //-------------LOGOUT----------------------------------------
    @Override
    public void SetLogOut() {
        // Clears the stored session and restarts from the splash screen, with NEW_TASK and
        // CLEAR_TASK removing this and all other activities from the back stack.
        sharedPreference.logoutUser();
        Intent in = new Intent(continst, Act_Splash.class);
        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(in);
        finish();
    }


    //--------------FILE
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results change nothing, so an earlier file choice stays in place.
        if (resultCode == Activity.RESULT_OK) {
            //--------Image-----------------
            if (data.getStringExtra("file_type").equals("image")) {
                // Each file branch nulls the other two fields, so at most one of uriImage,
                // uriVoice and uriVideo is set; validation depends on this.
                type = "image";
                uriVideo = null;
                uriVoice = null;
                // The size is parsed from a string extra and shown to the user only.
                sizeFile = Long.parseLong(data.getStringExtra("file_volume"));
                // The image path is kept as a File, while voice and video below are parsed as
                // content Uris.
                uriImage = new File(data.getStringExtra("file_uri"));
                tv_warn_upload.setTextColor(getResources().getColor(R.color.brown_c3af7d));
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_filefull));
                tv_warn_upload.setText("حجم تصویر انتخابی شما " + sizeFile + " KB");
            }
            //--------Voice-----------------
            else if (data.getStringExtra("file_type").equals("voice")) {
                type = "voice";
                uriVideo = null;
                uriImage = null;
                sizeFile = Long.parseLong(data.getStringExtra("file_volume"));
                uriVoice = Uri.parse(data.getStringExtra("file_uri"));
                tv_warn_upload.setTextColor(getResources().getColor(R.color.brown_c3af7d));
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_filefull));
                tv_warn_upload.setText("حجم صوت انتخابی شما " + sizeFile + " KB");
            }
            //--------Video-----------------
            else if (data.getStringExtra("file_type").equals("video")) {
                type = "video";
                uriVoice = null;
                uriImage = null;
                sizeFile = Long.parseLong(data.getStringExtra("file_volume"));
                uriVideo = Uri.parse(data.getStringExtra("file_uri"));
                tv_warn_upload.setTextColor(getResources().getColor(R.color.brown_c3af7d));
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_filefull));
                tv_warn_upload.setText("حجم ویدئو انتخابی شما " + sizeFile + " KB");

            }
        }
    }

    private void dialogCancelUpload() {
        // The first listener confirms and cancels the upload, and the second only closes the
        // dialog. Each listener dismisses through the field, which already holds this dialog when
        // the user taps a button.
        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    cancelUpload();
                },
                view -> {
                    Dialog_CustomeInst.dismiss();
                }

        );
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    private void cancelUpload() {
        // Resets the same UI state as removeWaitUploadMedia, then calls the presenter's onDestroy;
        // this is the same release call made in this activity's onDestroy.
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        create_conversationPresenter.onDestroy();
    }

    /**
     * Returns the last created instance, or null if none exists or it has been destroyed.
     */
    public static Act_Create_Conversation getInstance() {
        return act_create_conversation;
    }
}
