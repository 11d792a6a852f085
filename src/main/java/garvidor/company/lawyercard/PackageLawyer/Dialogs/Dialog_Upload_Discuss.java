/*
 * Lets the user attach one voice clip or file to a discussion message, add a description, and
 * upload it through UploadQuestionPresenter. A voice clip may arrive in the launching intent;
 * otherwise the user picks a file through a system chooser. Either choice is accepted only if its
 * size in thousands of bytes is below the stored maximum. tv_submit sends the voice clip if
 * present, else the file, and picks the lawyer or client presenter call from type_user. The
 * presenter reports back through the UploadQuestionView callbacks, which show or hide the progress
 * overlay and set uploadingFile, the flag that blocks a second submission while one is running.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import javax.inject.Inject;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.UploadQuestionPresenter;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.UploadQuestionView;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Dialog_Upload_Discuss extends BaseActivitys implements UploadQuestionView, UnauthorizedView {

    // region Variables
    Context conInst;
    /**
     * Filled by the Dagger component in onCreate. It must be set before the presenter is
     * constructed, since the presenter receives it.
     */
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.iv_file)
    ImageView iv_file;
    @BindView(R.id.tv_file)
    TextView tv_file;
    @BindView(R.id.tv_file_desc)
    TextView tv_file_desc;
    @BindView(R.id.et_desc)
    EditText et_desc;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;

    /**
     * A new instance is created on each cancel request, and its click lambdas dismiss that same
     * instance.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * animationGoTop slides the upload panel up 120 pixels into place, and animationGoBottom
     * slides it down 150 pixels.
     */
    private Animation animationGoTop, animationGoBottom;
    private ClsSharedPreference sharedPreference;
    private UploadQuestionPresenter uploadFilePhoto;
    /**
     * description is read from et_desc on each submit. message_uuid, type_user and size_voice come
     * from the intent.
     */
    private String image_path = "", description, type_user, message_uuid, size_voice;
    /**
     * Request code that onActivityResult matches to recognise the chooser's result.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * True from showWaitUploadMedia until the upload finishes, fails or is cancelled. While it is
     * true, tv_submit does nothing.
     */
    private boolean uploadingFile = false;
    /**
     * tv_submit checks uriVoice before uriFile, so a voice clip from the intent wins over a picked
     * file.
     */
    private Uri uriVoice = null, uriFile = null;
    /**
     * Size in bytes. It comes from the intent for a voice clip, or from the picked file.
     */
    private long sizeFile;
    // endregion

    // region Override Methodes
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_upload_discuss);
        ((Global) getApplication()).getApplicationComponent().inject_dialog_add_file(this);
        ButterKnife.bind(this);

        conInst = this;
        sharedPreference = new ClsSharedPreference(this);

        message_uuid = getIntent().getStringExtra("message_uuid");
        size_voice = getIntent().getStringExtra("size_voice");
        type_user = getIntent().getStringExtra("type_user");
        // With the default of 0, a voice clip sent without a size passes the size check whenever
        // the stored maximum is positive.
        sizeFile = getIntent().getLongExtra("sizeFile", 0);


        // uriVoice stays null when no voice URI was supplied, which leaves the file picker as the
        // only source.
        if (getIntent().getStringExtra("uriVoice") != null)
            uriVoice = Uri.parse(getIntent().getStringExtra("uriVoice"));

        uploadFilePhoto = new UploadQuestionPresenter(retrofitApiInterface, this, this, this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        if (uriVoice != null) {
            // The size is compared in thousands of bytes with a strict greater-than. For example,
            // 2,500,000 bytes becomes 2500, which is accepted only if the stored maximum exceeds
            // 2500. A rejected voice clip is cleared from uriVoice.
            if (sharedPreference.get_max_size_upload() > (sizeFile / 1000)) {
                tv_file.setTextColor(getResources().getColor(R.color.gray_434343));
                // The label shows the size string from the intent as given, not a value derived
                // from sizeFile.
                tv_file_desc.setText("سایز صوت : " + size_voice);
                tv_file.setText(uriVoice.toString());
                iv_file.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_filefull));
            } else {
                uriVoice = null;
                Toast.makeText(conInst, R.string.max_size_error, Toast.LENGTH_SHORT).show();
            }
        }

        // init animation
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        // Both animations run for 500 ms.
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 150);
        animationGoBottom.setDuration(500);

    }

    // endregion

    // region On Click
    @OnClick(R.id.cl_file)
    public void cl_file() {
        showFileChooser();
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Nothing is sent while offline, because connectivity is checked before anything else.
        if (Global.NetworkConnection()) {
            description = et_desc.getText().toString();
            // A tap during an upload is ignored without any message.
            if (!uploadingFile) {
                if (uriVoice != null) {
                    // type_user selects the call: "lawyer" uses CreateMsgFile and any other value
                    // uses CreateMsgFileClient. The clip is sent with the type "voice".
                    if (type_user.equals("lawyer"))
                        uploadFilePhoto.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid, uriVoice, null, "voice");
                    else
                        uploadFilePhoto.CreateMsgFileClient(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid, uriVoice, null, "voice");

                } else if (uriFile != null) {
                    // A picked file is always sent with the type "video", whatever its actual
                    // content.
                    if (type_user.equals("lawyer"))
                        uploadFilePhoto.CreateMsgFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid, uriFile, null, "video");
                    else
                        uploadFilePhoto.CreateMsgFileClient(sharedPreference.get_api_token(), sharedPreference.get_uuid(), description, message_uuid, uriFile, null, "video");

                } else
                    Toast.makeText(conInst, "لطفا فایلی را جهت آپلود انتخاب فرمایید.", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(conInst, R.string.no_connection, Toast.LENGTH_SHORT).show();
    }

    private void showFileChooser() {
        // Permissions are checked in the order wake lock, read storage, write storage. The first
        // missing one is requested and the chooser is not opened, so the user must tap again after
        // granting it.
        if (Global.checkPermissionWakeLock(conInst)) {
            if (Global.checkPermissionReadEx(conInst)) {
                if (Global.checkPermissionWriteEx(conInst)) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // Any MIME type is allowed, and CATEGORY_OPENABLE limits results to content
                    // that can be opened as a stream.
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);

                    try {
                        startActivityForResult(
                                Intent.createChooser(intent, "فایلی را انتخاب کنید"),
                                FILE_SELECT_CODE);
                    } catch (ActivityNotFoundException ex) {
                        // This is reached when no installed app can handle the chooser intent.
                        Toast.makeText(conInst, "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Toast.LENGTH_SHORT).show();
                    }
                } else Global.requestPermissionWriteEx(conInst);
            } else Global.requestPermissionReadEx(conInst);
        } else Global.requestPermissionWakeLock(conInst);
    }

    private void dialogCancelUpload() {
        // The first callback confirms the cancellation. The second only dismisses the dialog.
        Dialog_CustomeInst = new Dialog_Custom(conInst, touch -> {
            Dialog_CustomeInst.dismiss();
            cancelUpload();
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    private void cancelUpload() {
        // Clears both sources, restores the empty placeholder texts, icon and gray colours, slides
        // the panel down and hides the overlay.
        uploadingFile = false;
        uriFile = null;
        uriVoice = null;
        tv_file.setText("آپلود فایل به صورت");
        tv_file_desc.setText("(عکس ، ویدئو ، صوت)");
        iv_file.setImageResource(R.drawable.ic_add_file);
        tv_file.setTextColor(this.getResources().getColor(R.color.gray_858585));
        tv_file_desc.setTextColor(this.getResources().getColor(R.color.gray_858585));
        rl_upload.startAnimation(animationGoBottom);
        rlBgUpload.setVisibility(View.GONE);
        // Hands teardown to the presenter's onDestroy. The same presenter instance is still used
        // by later submits.
        uploadFilePhoto.onDestroy();
    }
    // endregion

    // region Defualt Methodes
    private boolean validation() {
        description = et_desc.getText().toString();
        // Requires at least three characters. Otherwise it shows a toast and returns false.
        if (description.length() < 3) {
            Toast.makeText(conInst, "توضیحات را وارد کنید", Toast.LENGTH_SHORT).show();
            return false;
        } else
            return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser's request code is handled, and only RESULT_OK is acted on.
        switch (requestCode) {
            case FILE_SELECT_CODE:
                if (resultCode == RESULT_OK) {
                    ContentResolver contentResolver = getContentResolver();
                    if (data != null && data.getData() != null) {
                        // The previous file is cleared before the new pick is checked, so a
                        // rejected pick leaves no file selected.
                        uriFile = null;
                        Uri clickedImageUri = data.getData();
                        // A null MIME type from the resolver is treated as an unsupported format.
                        if (contentResolver.getType(clickedImageUri) == null)
                            Toast.makeText(conInst, R.string.error_format, Toast.LENGTH_SHORT).show();
                        else {
                            // A path that cannot be resolved is refused. A path naming
                            // no file has length 0.
                            final String sourcePath = FileUtils.getPath(conInst, clickedImageUri);
                            if (sourcePath == null) {
                                Toast.makeText(conInst, R.string.pick_error, Toast.LENGTH_SHORT).show();
                                // This break leaves the switch and skips the size check.
                                break;
                            }
                            File file = new File(sourcePath);
                            // sizeFile is updated even when the pick is later rejected.
                            sizeFile = file.length();

                            // This is the same rule as for voice. For example, 900,999 bytes
                            // becomes 900 under integer division and is accepted only if the
                            // maximum exceeds 900.
                            if (sharedPreference.get_max_size_upload() > (file.length() / 1000)) {
                                uriFile = clickedImageUri;
                                tv_file.setTextColor(getResources().getColor(R.color.gray_434343));
                                iv_file.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_filefull));
                                tv_file.setText(file.getName());
                                tv_file_desc.setText(" سایز فایل : " + Global.humanReadableByteCount(file.length(), false));
                            } else
                                Toast.makeText(conInst, R.string.max_size_error, Toast.LENGTH_SHORT).show();
                        }
                    } else Toast.makeText(conInst, R.string.pick_error, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    // endregion

    // region MainView
    @Override
    public void Upload_Media(Ser_Upload_File obj_uploadFile) {
        // On success, opens Dialog_Ok with the title "question" and closes this screen.
        Intent dialog_info = new Intent(Dialog_Upload_Discuss.this, Dialog_Ok.class);
        dialog_info.putExtra("title", "question");
        startActivity(dialog_info);
        finish();
    }

    @Override
    public void onFailureUploadMedia(String e) {
        // The current selection is kept so the user can resend, while the busy flag and overlay
        // are cleared.
        Toast.makeText(this, getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
    }

    @Override
    public void showWait_percent(int percent) {
        // percent is divided by 100, so 45 shows as 0.45 on the ProgressView and as "45%" in the
        // text.
        pv_uploadImage.setProgress((float) percent / 100);
        tv_progress_percentage.setText(percent + "%");
    }

    @Override
    public void showWaitUploadMedia() {
        // The flag is set before the overlay appears, so later submits are blocked.
        uploadingFile = true;
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.startAnimation(animationGoTop);
    }

    @Override
    public void removeWaitUploadMedia() {
        rlBgUpload.setVisibility(View.GONE);
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * On this screen a logout request has no effect.
     */
    @Override
    public void SetLogOut() {

    }

    /**
     * The message-sending callbacks do nothing here; only the media upload callbacks change the
     * UI.
     */
    @Override
    public void showWaitSendMsg() {

    }

    @Override
    public void removeWaitSendMsg() {

    }

    @Override
    public void onServerFailureUploadMedia(Ser_Upload_File obj) {
        // Recovers the same way as onFailureUploadMedia but shows a server-failure message.
        Toast.makeText(this, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_LONG).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
    }

    /**
     * Has no effect on this screen.
     */
    @Override
    public void Upload_Question(Ser_Message_Store obj_sendMsg) {}

    @Override
    public void onFailureSendMsg(String e) {}

    @Override
    public void onServerFailureSendMsg(Ser_Message_Store obj_sendMsg) {}
    //endregion
}
