/*
 * Screen where a client adds a message to an existing discussion, identified by the message_uuid
 * intent extra. The message is either text of at least three characters, or one picked image,
 * voice or video file with the typed text as its description. A file is chosen in
 * Dialog_SelectTypeFileConversation and comes back through onActivityResult. validation then sends
 * it through Create_MessagePresenter, built in onCreate with the injected Retrofit interface and
 * this activity as both view and unauthorized view. The view callbacks toggle the submit spinner,
 * slide the upload panel in and out, show percentage progress, and open Dialog_Ok or
 * Dialog_Wallet_Low depending on the response status.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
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
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Dialog.Dialog_SelectTypeFileConversation;
import garvidor.company.lawyercard.PackageClient.Dialog.Dialog_Wallet_Low;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Ok;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Act_Create_Message extends BaseActivitys implements Create_MessageView, UnauthorizedView {
    /**
     * Request codes checked in onRequestPermissionsResult, where each one selects which toast is
     * shown.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1, PERMISSION_READ_REQUEST_CODE = 2;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    /**
     * Both animations move by 120 pixels on the Y axis over 500 ms. animationGoTop slides the
     * upload panel up from 120 below into place, and animationGoBottom slides it 120 down as it is
     * hidden.
     */
    private Animation animationGoTop, animationGoBottom;
    private Create_MessagePresenter create_messagePresenter;
    /**
     * Holds the most recently created instance for getInstance(). It is cleared when that instance
     * is destroyed.
     */
    public static Act_Create_Message act_create_message;
    private ClsSharedPreference sharedPreference;
    /**
     * Kept in a field so that the button lambdas in dialogCancelUpload can dismiss the dialog they
     * belong to.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Filled by inject_create_message in onCreate and then passed to the presenter, so the
     * injection must run before the presenter is built.
     */
    @Inject
    RetrofitApiInterface retrofitInterface;
    /**
     * Taken from the picker's file_volume extra and used only in the warning text under the attach
     * button.
     */
    private long sizeFile = 0;
    /**
     * The discussion the new message is added to, read from the launching intent. It is passed
     * unchanged to every presenter call, and it is null if the extra is absent.
     */
    private String message_uuid;
    @BindView(R.id.tv_add_question)
    TextView tv_add_question;
    @BindView(R.id.cl_category)
    ConstraintLayout cl_category;
    @BindView(R.id.Avl_category)
    AVLoadingIndicatorView Avl_category;
    @BindView(R.id.tv_warn_upload_file_question)
    TextView tv_warn_upload;
    @BindView(R.id.Avl_submit)
    AVLoadingIndicatorView Avl_submit;
    @BindView(R.id.s_selector)
    Spinner s_selector;
    @BindView(R.id.et_question)
    EditText et_question;
    /*-------------------أپلود - فایل : عکس / ویس / ویدئو------------------*/
    private String type = "text";                   //نوع فایل انتخاب شده - عکس / ویس / ویدئو
    private String description = "";             //متن توضیحی فایل انتخاب شده ارسال در صورت وجود
    private Uri uriVideo = null;                //uri فایل ویدئوی انتخاب شده
    private Uri uriVoice = null;                //uri فایل ویس انتخاب شده
    private File uriImage = null;               //uri فایل عکس انتخاب شده
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.iv_media_question)
    ImageView iv_media;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    /**
     * Static, so all instances share it. It is true from showWaitUploadMedia until the upload
     * succeeds, fails or is cancelled, or the activity is destroyed. validation refuses to send
     * while it is true.
     */
    public static boolean uploadingFile = false;

    /**
     * The same object as this, set in onCreate, and used as the Context for toasts, intents and
     * the dialog.
     */
    Context continst;

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.cl_addfile)
    public void cl_addfile() {
        // Request code 1. onActivityResult checks only the result code, so it treats any RESULT_OK
        // result as the picker's answer.
        startActivityForResult(new Intent(continst, Dialog_SelectTypeFileConversation.class), 1);
    }

    @OnClick(R.id.tv_add_question)
    public void tv_add_question() {
        validation();
    }

    @OnClick(R.id.ivCancel_upload)
    public void ivCancel_upload() {
        // Only asks for confirmation; the cancelling itself happens in cancelUpload when the user
        // confirms.
        dialogCancelUpload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_message);
        // Must follow setContentView, because the binding looks up required views in the inflated
        // layout and throws if any are missing.
        ButterKnife.bind(this);
        continst = this;
        act_create_message = this;
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_create_message(this);

        message_uuid = getIntent().getStringExtra("message_uuid");
        create_messagePresenter = new Create_MessagePresenter(retrofitInterface, this, this);

        animationGoTop = new TranslateAnimation(0f, 0f, 120f, 0f);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0f, 0f, 0f, 120f);
        animationGoBottom.setDuration(500);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Reads the text box first, then sends the picked file if there is one, checking video, then
     * voice, then image. Otherwise it sends plain text. Each path checks Global.NetworkConnection
     * and shows the check_net toast when offline. Example: text "ab" with no file is rejected with
     * a toast, while the same "ab" with a picked image is sent as that image's description.
     */
    private void validation() {
        description = et_question.getText().toString();

        if (!uploadingFile) {
            // Picking a file clears the other picked-file fields, so at most one of them is set.
            if (uriVideo != null) {
                if (Global.NetworkConnection())
                    create_messagePresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriVideo, message_uuid, description, type, null
                    );
                else
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else if (uriVoice != null) {
                if (Global.NetworkConnection())
                    create_messagePresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriVoice, message_uuid, description, type, null
                    );
                else
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else if (uriImage != null) {
                // An image is held as a File, so it goes in the last argument with a null Uri, the
                // reverse of the video and voice calls.
                if (Global.NetworkConnection())
                    create_messagePresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), null, message_uuid, description, type, uriImage
                    );
                else
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
            } else {
                if (description.length() >= 3) {
                    if (Global.NetworkConnection())
                        create_messagePresenter.CreateMsgText(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid);
                    else
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(continst, "لطفا متن سوال خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait() {
        // Hides the submit label while showing the spinner. An INVISIBLE view takes no taps, so
        // the message can't be resubmitted until removeWait restores the label.
        Avl_submit.setVisibility(View.VISIBLE);
        tv_add_question.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        Avl_submit.setVisibility(View.GONE);
        tv_add_question.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String errorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Store obj_set_change) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Upload_Question(Ser_Message_Store obj_set_change) {
        // Response to a text message: a true status opens Dialog_Ok titled "message", and any
        // false status opens Dialog_Wallet_Low.
        if (obj_set_change.isStatus()) {
            Intent intent = new Intent(continst, Dialog_Ok.class);
            intent.putExtra("title", "message");
            startActivity(intent);
        } else {
            Intent intent = new Intent(continst, Dialog_Wallet_Low.class);
            startActivity(intent);
        }
    }

    @Override
    public void showWaitUploadMedia() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        // Set here, when the presenter reports a file upload starting, and not in validation. A
        // tap made before this callback fires is not blocked.
        uploadingFile = true;
        rl_upload.setVisibility(View.VISIBLE);
        rl_upload.startAnimation(animationGoTop);
    }

    @Override
    public void removeWaitUploadMedia() {
        rl_upload.setVisibility(View.GONE);
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onFailureUploadMedia(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Resets the same state as removeWaitUploadMedia, so a new send is possible after a
        // failure.
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onServerFailureUploadMedia(Ser_Upload_File obj_uploadFile) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void Upload_Media(Ser_Upload_File obj_uploadFile) {
        // Same branching as Upload_Question, except that a successful upload also calls
        // setReload(true) on the shared preferences.
        if (obj_uploadFile.isStatus()) {
            sharedPreference.setReload(true);
            Intent intent = new Intent(continst, Dialog_Ok.class);
            intent.putExtra("title", "message");
            startActivity(intent);
        } else {
            Intent intent = new Intent(continst, Dialog_Wallet_Low.class);
            startActivity(intent);
        }
    }

    @Override
    public void showWait_percent(int percent) {
        // Expects percent on a 0 to 100 scale. ProgressView takes a fraction, so 45 becomes 0.45
        // and the label reads "45%".
        pv_uploadImage.setProgress((float) percent / 100);
        tv_progress_percentage.setText(String.valueOf(percent) + "%");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                // Counts as granted only when the first result is PERMISSION_GRANTED. An empty
                // result array, which Android gives when the request is interrupted, shows the
                // denial toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                else
                    Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session, then opens the splash screen in a new task with the old task
        // cleared, so Back can't return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        if (resultCode == RESULT_OK) {
            // file_type selects the kind. file_volume must be a decimal number string for
            // Long.parseLong, and file_uri becomes a File for images but a Uri for voice and
            // video. An unrecognised file_type leaves the earlier choice and type unchanged.
            if (data.getStringExtra("file_type").equals("image")) {
                type = "image";
                sizeFile = Long.parseLong(data.getStringExtra("file_volume"));
                uriImage = new File(data.getStringExtra("file_uri"));
                uriVoice = null;
                uriVideo = null;
                tv_warn_upload.setTextColor(getResources().getColor(R.color.brown_c3af7d));
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_filefull));
                // sizeFile is shown exactly as the picker reported it, with no unit conversion.
                tv_warn_upload.setText("حجم تصویر انتخابی شما " + " KB" + sizeFile);
            } else if (data.getStringExtra("file_type").equals("voice")) {
                type = "voice";
                sizeFile = Long.parseLong(data.getStringExtra("file_volume"));
                uriVoice = Uri.parse(data.getStringExtra("file_uri"));
                uriImage = null;
                uriVideo = null;
                tv_warn_upload.setTextColor(getResources().getColor(R.color.brown_c3af7d));
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_filefull));
                tv_warn_upload.setText("حجم صوت انتخابی شما " + " KB" + sizeFile);
            } else if (data.getStringExtra("file_type").equals("video")) {
                type = "video";
                sizeFile = Long.parseLong(data.getStringExtra("file_volume"));
                uriVideo = Uri.parse(data.getStringExtra("file_uri"));
                uriImage = null;
                uriVoice = null;

                tv_warn_upload.setTextColor(getResources().getColor(R.color.brown_c3af7d));
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_filefull));
                tv_warn_upload.setText("حجم ویدئو انتخابی شما " + " KB" + sizeFile);
            }
        }
    }

//CUSTOME DIALOG

    private void dialogCancelUpload() {
        // The first lambda is the confirm button, which dismisses the dialog and cancels the
        // upload. The second only dismisses it.
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v ->
                {
                    Dialog_CustomeInst.dismiss();
                    cancelUpload();
                },
                v ->
                {
                    Dialog_CustomeInst.dismiss();
                });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    private void cancelUpload() {
        // Resets the flag and hides the panel, then calls the same presenter onDestroy used in
        // onDestroy. The presenter is not rebuilt, so later sends go through the same object.
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        create_messagePresenter.onDestroy();
    }

    @Override
    protected void onDestroy() {
        create_messagePresenter.onDestroy();
        // Clears the static flag so that a later instance doesn't start blocked by an upload from
        // this one.
        uploadingFile = false;
        // Only clears the static reference if it still points here, so a newer instance created
        // before this one is destroyed keeps its reference.
        if (act_create_message == this)
            act_create_message = null;
        super.onDestroy();
    }

    /**
     * Returns null before any instance has run onCreate, or after that instance is destroyed.
     */
    public static Act_Create_Message getInstance() {
        return act_create_message;
    }

}
