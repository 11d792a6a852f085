/*
 * Lets the user compose and send a message of one kind (text, image, video or voice), chosen by
 * the "type" intent extra, and reports the result of the UploadQuestionPresenter back on screen.
 * checkTypeOfQuestion sets up the screen for that kind. Tapping the media icon opens a picker, the
 * camera or gallery sheet, or the voice recorder. onActivityResult checks each picked file against
 * the stored size limit and keeps it in one of uriVideo, uriVoice or uriImage. validation sends
 * either the text or the kept file through the presenter, whose callbacks toggle the loading
 * views, the upload panel and its progress, and open Dialog_Ok on success. The static
 * uploadingFile flag is raised while a media upload runs and blocks new picks and sends until a
 * callback, cancel or onDestroy clears it.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.BaseModel.EventModel;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_Record_Voice_New;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Ok;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * The activity is both views the presenter needs: the upload view for send and upload callbacks,
 * and UnauthorizedView, whose SetLogOut ends the session.
 */
public class Act_UploadQuestion extends BaseActivitys implements UploadQuestionView, UnauthorizedView {

    @BindView(R.id.ct_public_private)
    ConstraintLayout ct_public_private;
    @BindView(R.id.sw_public_private)
    Switch sw_public;
    @BindView(R.id.tv_size_file)
    TextView tv_size_file;
    /**
     * Set once in onCreate from the switch's activated state: 0 when activated, otherwise 1.
     */
    private int kind = 0;
    /**
     * Permission request codes matched in onRequestPermissionsResult, where each case only shows a
     * toast for grant or denial.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    /**
     * Activity request codes checked in onActivityResult: 0 for the video chooser, 5 for the voice
     * recorder and 1223 for the camera. Any other code with RESULT_OK is handed to EasyImage, and
     * so is 1223 before the camera block that follows handles it.
     */
    private final static int FILE_SELECT_CODE = 0;
    private final static int FILE_voice = 5;
    private final static int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;     // PartialWakeLock
    private final static int PERMISSION_REQUEST_CAMERA = 4;
    private final static int PICTURE_RESULT = 1223;

    /**
     * Only ever set to an empty string, just before a text message is sent.
     */
    private String file_uuid;

    @BindView(R.id.tv_title_toolbar_question)
    TextView tv_title_toolbar;

    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    /**
     * The toolbar back icon behaves like the system back button.
     */
    @OnClick(R.id.iv_back_acv)
    public void ivback() {
        onBackPressed();
    }
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * The submit area does not send directly; validation picks the text or file path and checks
     * the input first.
     */
    @OnClick(R.id.rl_submit)
    public void rlSubmit() {
        validation();
    }


    /**
     * Slide rl_upload 120 pixels up into place when an upload starts, and 120 pixels down when it
     * ends, over 500 ms each.
     */
    private Animation animationGoTop, animationGoBottom;

    private Context continst;
    private String type;
    /**
     * Read in onCreate only, where 0 hides the public/private row.
     */
    private int type_product;
    private String description;
    /**
     * Taken from the launching intent and passed with every send, text or file.
     */
    private String message_uuid;
    private UploadQuestionPresenter questionPresenter;

    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Set in onCreate and returned by getInstance(). It holds the most recently created instance
     * until that instance is destroyed.
     */
    private static Act_UploadQuestion act_uploadQuestion;
    /**
     * MediaStore row the camera writes into. It is kept across recreation through
     * onSaveInstanceState, so the PICTURE_RESULT handler can still find the photo after the camera
     * returns.
     */
    private Uri imageUri;

    /**
     * May return null once the last created instance has been destroyed.
     */
    public static Act_UploadQuestion getInstance()
    {
        return act_uploadQuestion;
    }

    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView AVLoading;

    @BindView(R.id.et_description_upload_question)
    EditText et_description;

    private ClsSharedPreference sharedPreference;
    @Inject
    RetrofitApiInterface retrofitInterface;

    @BindView(R.id.clRoot)
    ConstraintLayout clRoot;

    @BindView(R.id.tv_warn_upload_file_question)
    TextView tv_warn_upload;
    @BindView(R.id.iv_media_question)
    ImageView iv_media;

    /**
     * Display text for the recorded voice size as supplied by the recorder activity; it is shown
     * as is and not parsed.
     */
    private String size_voice;


    /**
     * Static, so it is shared by every instance. It is true from showWaitUploadMedia until
     * removeWaitUploadMedia, an upload failure, cancelUpload or onDestroy resets it.
     */
    public static boolean uploadingFile = false;
    /**
     * Byte length of the last picked voice or video file.
     */
    private long sizeFile = 0;


    /**
     * Dispatches on the screen's type: voice opens the recorder, while video and image open the
     * picker only when no upload is running.
     */
    @OnClick(R.id.iv_media_question)
    public void IvClicked() {
        TypeQuestion(type);
    }

    /**
     * Asks for confirmation before stopping the running upload.
     */
    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * Wraps the base context with ViewPump so view inflation in this activity goes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_question);
        ((Global) getApplication()).getApplicationComponent().inject_upload_question(this);
        // Binding has to follow setContentView so the bound views exist. The injection just above
        // fills retrofitInterface, which the presenter constructor below needs.
        ButterKnife.bind(this);
        continst = this;
        act_uploadQuestion = this;
        // Restores the camera target so a photo taken while the activity was recreated is still
        // found.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        this.sharedPreference = new ClsSharedPreference(continst);
        // The activity is passed for the context and for both view roles the presenter calls back.
        questionPresenter = new UploadQuestionPresenter(retrofitInterface, this, this, this);

        animationGoTop = new TranslateAnimation(0f, 0f, 120f, 0f);             // goTop
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);         // goBottom
        animationGoBottom.setDuration(500);

        // The launching intent must carry extras with a "type". A missing bundle throws here, and
        // a null type throws in checkTypeOfQuestion, because switching on a null String raises
        // NullPointerException.
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type");
        message_uuid = extras.getString("message_uuid");

        if (type_product == 0) {
            ct_public_private.setVisibility(View.GONE);
        } else {
            ct_public_private.setVisibility(View.VISIBLE);
        }
        // Reads the switch once at creation, so later toggles do not change kind.
        if (sw_public.isActivated()) {
            kind = 0;
        } else {
            kind = 1;
        }

        checkTypeOfQuestion(type);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in onCreate; without it a recreated activity would lose the
        // camera output location.
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onDestroy() {
        // Clears the static flag, so a new instance is not blocked by an upload this one started.
        // The static reference is cleared only if it still points here, so a newer instance
        // registered later is not wiped.
        questionPresenter.onDestroy();
        uploadingFile = false;
        if (act_uploadQuestion == this) {
            act_uploadQuestion = null;
        }
        super.onDestroy();
    }

    /**
     * Labels the screen for the message kind. The size limit is compared elsewhere against bytes
     * divided by 1000, so it is stored in kilobytes; dividing it by 1024 gives the megabyte figure
     * in the hint. A type matching no case leaves the layout unchanged, and "text" hides the whole
     * media area.
     */
    private void checkTypeOfQuestion(String type) {

        tv_size_file.setHint("حداکثر حجم فایل انتخابی : "+sharedPreference.get_max_size_upload()/1024+" مگابایت");

        switch (type) {
            case "image":
                tv_title_toolbar.setText("ثبت پیام تصویری");
                tv_warn_upload.setText("فایل تصویری خود را وارد نمایید");
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_file_image));
                break;
            case "video":
                tv_title_toolbar.setText("ثبت پیام وید\u064aویی");
                tv_warn_upload.setText("فایل ویدیویی خود را وارد نمایید");
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_file_video));
                break;
            case "voice":
                tv_title_toolbar.setText("ثبت پیام صوتی");
                tv_warn_upload.setText("فایل صوتی خود را وارد نمایید");
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_file_voice));
                break;
            case "text":
                tv_title_toolbar.setText("ثبت پیام متنی");
                clRoot.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Voice always opens the recorder, even during an upload, because only video and image check
     * uploadingFile. A "text" type does nothing.
     */
    private void TypeQuestion(String type) {
        if (type.equals("voice")) {

            Intent intent = new Intent(this, Act_Record_Voice_New.class);
            startActivityForResult(intent, FILE_voice);


        } else if (type.equals("video")) {

            if (!uploadingFile) {
                showFileChooser();
            } else {
                Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        } else if (type.equals("image")) {

            if (!uploadingFile) {
                showFileChooser();
            } else {
                Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Text messages need a non-empty description and a network connection. Otherwise the first
     * selected file wins in the order video, voice, image; the description may be empty for a
     * file. Voice and video go in the Uri argument and an image in the File argument, followed by
     * a kind string.
     */
    private void validation() {
        description = et_description.getText().toString();
        if (type.equals("text")) {
            if (description.length() != 0) {
                file_uuid = "";

                if (Global.NetworkConnection()) {
                    questionPresenter.CreateMsgText(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid);
                } else {
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            }

        } else {

            if (!uploadingFile) {

                // Only one of the three fields is normally set, because the screen's type decides
                // which picker runs.
                if (uriVideo != null) {
                    if (Global.NetworkConnection()) {
                        questionPresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid, uriVideo, null, "video");
                    } else {
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    }
                } else if (uriVoice != null) {
                    if (Global.NetworkConnection()) {

                        questionPresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid, uriVoice, null, "voice");
                    } else {
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    }
                } else if (uriImage != null) {
                    if (Global.NetworkConnection()) {
                        questionPresenter.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid, null, uriImage, "image");
                    } else {
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(continst, "فایل مورد نظر خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Swaps the submit label for the loading indicator while a send is in flight;
     * removeWaitSendMsg swaps them back.
     */
    @Override
    public void showWaitSendMsg() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitSendMsg() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureSendMsg(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureSendMsg(Ser_Message_Store ser_products) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Success for a message sent through CreateMsgText. It records that an answer was sent and
     * shows Dialog_Ok; this activity stays open underneath.
     */
    @Override
    public void Upload_Question(Ser_Message_Store ser_products) {
        sharedPreference.set_LAWYER_ANSWER(true);
        Intent intent = new Intent(continst, Dialog_Ok.class);
        intent.putExtra("title", "question");
        startActivity(intent);
    }

    /**
     * The picked media: video and voice as content Uris, the image as a File, matching the
     * argument slots used by CreateMsgFile.
     */
    private Uri uriVideo = null;
    private Uri uriVoice = null;
    private File uriImage = null;

    /**
     * Raises the static flag before the panel appears, so taps during the upload are refused from
     * here on.
     */
    @Override
    public void showWaitUploadMedia() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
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

    /**
     * Both failure callbacks undo what showWaitUploadMedia did, so the user can pick or send
     * again.
     */
    @Override
    public void onFailureUploadMedia(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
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

    /**
     * The server answer decides the outcome. Only a true status counts as success; otherwise the
     * server's message is shown and the selection is kept for another try.
     */
    @Override
    public void Upload_Media(Ser_Upload_File obj_uploadFile) {
        if (obj_uploadFile.isStatus()) {
           sharedPreference.set_LAWYER_ANSWER(true);
            Intent intent = new Intent(continst, Dialog_Ok.class);
            intent.putExtra("title", "question");
            startActivity(intent);
        } else {
            Toast.makeText(continst, obj_uploadFile.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The presenter reports 0 to 100 and ProgressView takes 0 to 1. For example, 45 becomes 0.45
     * on the bar and "45%" in the label.
     */
    @Override
    public void showWait_percent(int percent) {
        pv_uploadImage.setProgress(percent / 100f);
        tv_progress_percentage.setText(percent + "%");
    }

    /**
     * Checks wake lock, then read and then write permission, in that order. The first one missing
     * is requested and the method returns without opening anything, so the user must tap again
     * after granting. Video opens a system chooser for any MIME type, and onActivityResult later
     * accepts only video/mp4. Image needs camera permission before the gallery and camera sheet is
     * shown.
     */
    private void showFileChooser() {
        if (Global.checkPermissionWakeLock(continst)) {
            if (Global.checkPermissionReadEx(continst)) {
                if (Global.checkPermissionWriteEx(continst)) {

                    if (Global.NetworkConnection()) {
                        if (type.equals("video")) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);

                            try {
                                startActivityForResult(
                                        Intent.createChooser(intent, "فایلی را انتخاب کنید"),
                                        FILE_SELECT_CODE);
                            } catch (ActivityNotFoundException ex) {
                                // Shown when no app can handle ACTION_GET_CONTENT.
                                Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
                            }
                        } else if (type.equals("image")) {

                            if (Global.checkPermissionCamera(continst)) {

                                BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheet_Import_Loader();
                                bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                            } else {

                                if (Build.VERSION.SDK_INT >= 23) {
                                    // The camera request uses its own code, so its result is
                                    // reported by the camera case in onRequestPermissionsResult.
                                    // Below API 23 nothing is requested here.
                                    requestPermissions(new String[]{
                                            Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
                                }
                            }

                        }
                    } else {
                        Snackbar.make(findViewById(R.id.root), "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Global.requestPermissionWriteEx(continst);
                }
            } else {
                Global.requestPermissionReadEx(continst);
            }
        } else {
            Global.requestPermissionWakeLock(continst);
        }

    }

    /**
     * Confirm runs cancelUpload after dismissing; the other button only dismisses and lets the
     * upload go on.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            cancelUpload();
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Resets the flag and panel exactly as a failed upload does, then calls the presenter's
     * onDestroy, the same call the activity makes when it is destroyed.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        questionPresenter.onDestroy();
    }

    /**
     * Only RESULT_OK is processed for the recorder, the chooser and EasyImage. The camera request
     * is handled separately at the end, so a canceled capture can remove its empty MediaStore row.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == FILE_voice) {

                // The recorder returns the display size, the byte length and the file Uri as a
                // string extra.
                size_voice = data.getStringExtra("size_voice");
                sizeFile = data.getLongExtra("size", 0);
                String myUriVoice = data.getStringExtra("myUriVoice");

                uriVoice = Uri.parse(myUriVoice);

                // The limit is in kilobytes and the size in bytes, divided by 1000. With a limit
                // of 10240, 5,000,000 bytes gives 5000 and is accepted, while 12,000,000 gives
                // 12000 and is rejected; an equal value is also rejected. A rejected recording
                // clears uriVoice so validation cannot send it.
                if ((sharedPreference.get_max_size_upload() > (sizeFile / 1000))) {

                    tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_434343));
                    tv_warn_upload.setText("حجم فایل ارسالی شما: ");
                    tv_size_file.setText(""+size_voice);
                    iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_voice));

                } else {
                    uriVoice = null;
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                }
            } else if (requestCode == FILE_SELECT_CODE) {

                ContentResolver cr = this.getContentResolver();
                if (data != null) {
                    if (data.getData() != null) {

                        // The earlier video is dropped before the new pick is checked, so a
                        // rejected pick leaves no video selected.
                        uriVideo = null;
                        tv_warn_upload.setText(getResources().getString(R.string.enter_file));

                        Uri uri = data.getData();
                        // This local type is the MIME type of the picked content and hides the
                        // field; this.type below is the screen's message kind.
                        String type = cr.getType(uri);

                        if (type != null) {
                            // The content Uri has to resolve to a file path to read its length.
                            // Without one the pick is abandoned.
                            String mPath = FileUtils.getPath(continst, uri);
                            if (mPath == null) {
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                                return;
                            }
                            File file2 = new File(mPath);
                            sizeFile = file2.length();

                            if (this.type.equals("video")) {
                                switch (type) {
                                    case "video/mp4":
                                        // Same kilobyte rule as the voice check: the limit must be
                                        // greater than the length divided by 1000.
                                        if ((sharedPreference.get_max_size_upload() > (file2.length() / 1000))) {

                                            uriVideo = uri;
                                            tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_434343));
                                            iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_video));
                                            tv_warn_upload.setText(file2.getName());
                                            tv_size_file.setText(" سایز فایل : " + Global.humanReadableByteCount(file2.length(), false));

                                        } else {
                                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                                        }

                                        break;
                                    default:
                                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.select_mp4_file), Snackbar.LENGTH_SHORT).show();
                                        break;
                                }

                            }

                        } else {
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                // Handles gallery or camera results routed through EasyImage. A picked file passes
                // the same size rule; an oversized one leaves any earlier uriImage in place.
                EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                            @Override
                            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                                e.printStackTrace();
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onImagePicked(File file, EasyImage.ImageSource source, int type) {
                                if ((sharedPreference.get_max_size_upload() > (file.length() / 1000))) {

                                    uriImage = file;
                                    tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_434343));
                                    iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_image));
                                    tv_warn_upload.setText(file.getName());
                                    tv_size_file.setText(" سایز فایل : " + Global.humanReadableByteCount(file.length(), false));

                                } else {
                                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onCanceled(EasyImage.ImageSource source, int type) {
                                // remove the camera photo if it was canceled
                                if (source == EasyImage.ImageSource.CAMERA) {
                                    // A canceled camera capture can still leave a file behind, so
                                    // EasyImage's last one is deleted.
                                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(Act_UploadQuestion.this);
                                    if (photoFile != null) photoFile.delete();
                                }
                            }
                        }

                );
            }

        }
        // Reads the photo the camera wrote to imageUri and applies the same kilobyte size rule.
        if (requestCode == PICTURE_RESULT && resultCode == Activity.RESULT_OK) {
            File file = FileUtils.getFile(continst, imageUri);

            if ((sharedPreference.get_max_size_upload() > (file.length() / 1000))) {
                uriImage = file;
                tv_warn_upload.setTextColor(getResources().getColor(R.color.gray_434343));
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_image));
                tv_warn_upload.setText(file.getName());
                tv_size_file.setText(" سایز فایل : " + Global.humanReadableByteCount(file.length(), false));

            } else {
                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
            }
        } else if (requestCode == PICTURE_RESULT && imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
            imageUri = null;
        }
    }

    /**
     * Runs on the main thread. Only EventModel events of type intent_camera are acted on; anything
     * else is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        if (event instanceof EventModel) {
            EventModel obj_event = (EventModel) event;
            if (obj_event.getType() == EventModel.TYPE_MODEL.intent_camera) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "MyPicture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
                // A new MediaStore row is created first and passed as EXTRA_OUTPUT, so the camera
                // writes the full image there. onActivityResult later reads it under
                // PICTURE_RESULT.
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, PICTURE_RESULT);
            }

        }

    }

    /**
     * Each case only tells the user whether access was granted; the action that asked is not
     * retried, so the user has to tap again.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
            }
            return;
            case PERMISSION_READ_REQUEST_CODE: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
            }
            return;

            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
            }
            return;

            case PERMISSION_REQUEST_CAMERA: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی دوربین برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
            }
            return;
        }
    }

    /**
     * Clears the stored user data and opens the splash screen in a fresh task, which clears the
     * existing back stack, then finishes this activity.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


}
