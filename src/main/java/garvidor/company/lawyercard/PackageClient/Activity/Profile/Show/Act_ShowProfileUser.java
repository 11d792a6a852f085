/*
 * Shows the signed-in client's profile, lets the user replace or delete the profile photo, opens
 * the edit screen and copies the reagent code to the clipboard. onCreate injects the API interface
 * and builds the presenter, then getInfo asks it for the profile; the presenter answers through
 * the view callbacks here (wait, response, failure). A photo comes either from EasyImage or from a
 * camera intent started when an intent_camera event arrives on the EventBus. Both paths end in
 * onActivityResult, which checks the file size against the limit saved from the profile response
 * and hands the file to the presenter. The fields uploadingFile, type and imageUri carry state
 * between these steps.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Show;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit.Act_EditProfileClient;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Client_Show;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Delete_Image;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Upload_Image;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

/**
 * Serves as both the profile view and the unauthorized view for the same presenter, so a session
 * failure reported there reaches SetLogOut on this screen.
 */
public class Act_ShowProfileUser extends BaseActivitys implements ShowProfileUserView, UnauthorizedView {


    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_delete_photo_profile_show)
    ImageView iv_Del;
    @BindView(R.id.iv_add_photo_client_profile_show)
    ImageView iv_add_image;
    @BindView(R.id.iv_client_profile_show)
    ImageView iv_user;
    @BindView(R.id.tv_show_address_client) TextView tv_show_address_client;
    @BindView(R.id.tv_show_birthday_client) TextView tv_show_birthday_client;
    @BindView(R.id.tv_show_call_number_client) TextView tv_show_call_number_client;
    @BindView(R.id.tv_show_email_client) TextView tv_show_email_client;
    @BindView(R.id.tv_show_family_client) TextView tv_show_family_client;
    @BindView(R.id.tv_show_father_name_client) TextView tv_show_father_name_client;
    @BindView(R.id.tv_show_gender_client) TextView tv_show_gender_client;
    @BindView(R.id.tv_show_name_client) TextView tv_show_name_client;
    @BindView(R.id.tv_show_national_code_client) TextView tv_show_national_code_client;
    @BindView(R.id.tv_reagent_code)
    TextView tv_show_reagent_code_client;


    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;

    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;

    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Kept in a field so the button lambdas can dismiss the dialog; each confirm dialog replaces
     * the previous instance.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Set to this activity in onCreate and used for toasts, Glide, intents and size lookups; it is
     * null until then.
     */
    private Context continst;
    private ShowProfileUserPresenter showProfileUserPresenter;
    private Animation animationGoTop;
    private Animation animationGoBottom;
    private ClsSharedPreference sharedPreference;
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;

    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;

    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;

    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;

    /**
     * Request code for the camera intent started in onMessageEvent; onActivityResult uses it to
     * tell the camera result apart from EasyImage results.
     */
    private static final int PICTURE_RESULT = 1223;
    /**
     * Gender value from the server. 0 and 1 get labels, and the value is passed unchanged to the
     * edit screen; it stays 0 until the profile arrives.
     */
    private int gender=0;
    /**
     * True from showWaitUpload until the upload finishes, fails or is cancelled. While true,
     * getImageforUpload shows a toast instead of opening the picker.
     */
    private boolean uploadingFile = false;
    /**
     * MediaStore entry the camera writes into. It is saved in onSaveInstanceState so a result that
     * arrives after the activity is recreated can still find the file.
     */
    private Uri imageUri;
    /**
     * 1 when the profile has an avatar (from the server or a successful upload), 0 otherwise;
     * cancelUpload uses it to decide which image to put back.
     */
    private int  type=0;

    /**
     * Both retry views refetch the profile through the same network check as the first load.
     */
    @OnClick({R.id.rlRetry,R.id.tvRetry}) public void tvAll_tryconnection(View v){
        getInfo();
    }
    @OnClick(R.id.iv_back) void iv_back(){
        onBackPressed();
    }
    /**
     * Tapping the add icon or the avatar itself both start the permission-gated picker flow.
     */
    @OnClick({R.id.iv_add_photo_client_profile_show,R.id.iv_client_profile_show})
    public void photo_profile(View v) {
        getImageforUpload();
    }

    @OnClick(R.id.iv_delete_photo_profile_show)
    public void delete_photo() {
        dialogCancelDelete();
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick(R.id.iv_cancel_upload) public void onClickIvCancel_upload(View v){
        dialogCancelUpload();
    }
    /**
     * Passes the texts currently shown, not a stored model, so tapping before ResponseGetInfo
     * sends the layout's default texts. The mobile number and reagent code are not passed.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        Intent intent = new Intent(continst, Act_EditProfileClient.class);
        intent.putExtra("name",tv_show_name_client.getText().toString());
        intent.putExtra("family",tv_show_family_client.getText().toString());
        intent.putExtra("father_name",tv_show_father_name_client.getText().toString());
        intent.putExtra("national_code",tv_show_national_code_client.getText().toString());
        intent.putExtra("address",tv_show_address_client.getText().toString());
        intent.putExtra("email",tv_show_email_client.getText().toString());
        intent.putExtra("birthday",tv_show_birthday_client.getText().toString());
        intent.putExtra("gender",gender);
        startActivity(intent);
    }

    /**
     * Keeps the camera target URI across recreation; onCreate reads it back under the same key.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    /**
     * Refetches the profile only when the shared reload flag is set, so returning to this screen
     * normally keeps the loaded data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(sharedPreference.getReload()){
            getInfo();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so a pending camera result can still find its target file.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        setContentView(R.layout.activity_show_client_profile);
        ButterKnife.bind(this);
        continst=this;
        sharedPreference=new ClsSharedPreference(Act_ShowProfileUser.this);

        ((Global)getApplication()).getApplicationComponent().inject_user_profile(this);
        // Must follow the injection line above, because retrofitApiInterface is null until the
        // component fills it.
        showProfileUserPresenter=new ShowProfileUserPresenter(this,retrofitApiInterface,this);
        // Both animations move the upload panel by 120 pixels vertically over 500 ms: the first
        // slides it up into place, the second slides it back down.
        animationGoTop = new TranslateAnimation(0.0f, 0f, 120.0f, 0.0f);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0.0f, 0f, 0.0f, 120.0f);
        animationGoBottom.setDuration(500);
        // Sets the add and delete icons from the cached photo path at start-up; ResponseGetInfo
        // sets them again from the server data.
        if (sharedPreference.getPhotoProfile().equals("") || sharedPreference.getPhotoProfile() == null) {
            iv_add_image.setVisibility(View.VISIBLE);
            iv_Del.setVisibility(View.GONE);
        } else {
            iv_Del.setVisibility(View.VISIBLE);
            iv_add_image.setVisibility(View.GONE);
        }
        // The avatar is sized before the profile request so the image loaded later goes into the
        // final bounds.
        setSize();
        getInfo();
    }

    /**
     * Without a network only the no-wifi overlay is shown and the presenter is not called;
     * otherwise the presenter drives the loading overlay through ShowWaitShowInfo.
     */
    private void getInfo(){
        if(Global.NetworkConnection()){
            showProfileUserPresenter.GetInfo(sharedPreference.get_api_token(),sharedPreference.get_uuid());
        }else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes the avatar a square a quarter of Global.getSizeScreen and the delete icon an eleventh,
     * using integer division; a value of 1080 gives 270 and 98.
     */
    public void setSize(){
        ViewGroup.LayoutParams layoutParams_method=iv_user.getLayoutParams();
        layoutParams_method.width=(Global.getSizeScreen(continst)/4);
        layoutParams_method.height=(Global.getSizeScreen(continst)/4);
        iv_user.setLayoutParams(layoutParams_method);

        ViewGroup.LayoutParams layoutParams_del=iv_Del.getLayoutParams();
        layoutParams_del.width=(Global.getSizeScreen(continst)/11);
        layoutParams_del.height=(Global.getSizeScreen(continst)/11);
        iv_Del.setLayoutParams(layoutParams_del);
    }

    /**
     * Checks read, write and camera permissions in that order and requests only the first one
     * missing. The picker sheet therefore opens only on a later tap, once all three are granted.
     * Below Android M a missing camera permission triggers no request at all.
     */
    public void getImageforUpload(){
        if(!uploadingFile){
            if (Global.checkPermissionReadEx(continst)) {
                if (Global.checkPermissionWriteEx(continst)) {
                    if (Global.checkPermissionCamera(continst)) {
                        BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheet_Import_Loader();
                        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
                        }
                    }
                } else {
                    Global.requestPermissionWriteEx(continst);
                }
            } else {
                Global.requestPermissionReadEx(continst);
            }
        }else {
            // Reached when uploadingFile is set, so a second upload cannot start while one is
            // running.
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles two sources: EasyImage delivers gallery or camera picks through the callback, and
     * the PICTURE_RESULT branch below handles the camera intent started in onMessageEvent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
                Toast.makeText(continst, R.string.pick_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // Integer division turns bytes into thousands, compared strictly against the
                // server limit. For example, with a limit of 2500, 2,499,999 bytes gives 2499 and
                // uploads, while 2,500,000 gives 2500 and shows the size error.
                if ((imageFile.length() / 1000) < sharedPreference.get_max_size_upload())
                    showProfileUserPresenter.uploadFilePhoto(sharedPreference.get_api_token(), sharedPreference.get_uuid(), imageFile);
                else
                    Toast.makeText(continst, R.string.max_size_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // A cancelled EasyImage camera capture may leave an empty photo file behind, so it
                // is deleted here.
                if (source == EasyImage.ImageSource.CAMERA) {
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(Act_ShowProfileUser.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });
        if (requestCode == PICTURE_RESULT)
            if (resultCode == RESULT_OK) {
                // Resolves the MediaStore URI to a File so it can go through the same size check
                // and upload call as an EasyImage pick.
                File finalFile = FileUtils.getFile(continst, imageUri);
                if ((finalFile.length() / 1000) < sharedPreference.get_max_size_upload())
                    showProfileUserPresenter.uploadFilePhoto(sharedPreference.get_api_token(), sharedPreference.get_uuid(), finalFile);
                else
                    Toast.makeText(continst, R.string.max_size_error, Toast.LENGTH_SHORT).show();
            } else if (imageUri != null) {
                // When the camera returns without a photo, the MediaStore row reserved in
                // onMessageEvent is removed and the URI cleared, so no empty entry is left.
                getContentResolver().delete(imageUri, null, null);
                imageUri = null;
            }
    }

    /**
     * Delivered on the main thread by EventBus. Only EventModel objects of type intent_camera are
     * acted on; any other object is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Object o) {
        if (o instanceof EventModel) {
            if (((EventModel) o).getType() == EventModel.TYPE_MODEL.intent_camera) {
                // Reserve a MediaStore entry for the camera to write the photo into
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "MyPicture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
                // The URI returned by insert is kept in the field because the camera result
                // carries no file reference back to onActivityResult.
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Launched with PICTURE_RESULT so the result lands in the camera branch of
                // onActivityResult, not in EasyImage's handling.
                startActivityForResult(cameraIntent, PICTURE_RESULT);
            }
        }
    }

    /**
     * Hides and slides down the upload panel, then calls the presenter's onDestroy so the running
     * request no longer drives this screen. After that it restores the avatar according to type: 0
     * clears the stored photo and shows the placeholder, 1 reloads the stored path.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        showProfileUserPresenter.onDestroy();
        if (type == 0) {
            iv_Del.setVisibility(View.GONE);
            sharedPreference.SetPhotoProfile(null);
            Glide.with(Act_ShowProfileUser.this).load(R.drawable.ic_placeholder_profile).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop().skipMemoryCache(true).dontAnimate().placeholder(R.drawable.ic_placeholder_profile).into(iv_user);
        } else {
            if (sharedPreference.getPhotoProfile().equals("") && sharedPreference.getPhotoProfile() == null) {
                iv_Del.setVisibility(View.GONE);
                sharedPreference.SetPhotoProfile("");
                iv_user.setImageResource(R.drawable.ic_placeholder_profile);
            } else {
                // Skips both Glide caches so the image shown is reloaded from the stored path.
                iv_Del.setVisibility(View.VISIBLE);
                Glide.with(Act_ShowProfileUser.this).load("http://lawyercard.example/" + sharedPreference.getPhotoProfile()).diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop().skipMemoryCache(true).dontAnimate().placeholder(R.drawable.ic_placeholder_profile).into(iv_user);
            }

        }
    }

    /**
     * The confirm button dismisses the dialog and then cancels the upload; the other button only
     * dismisses it, so the upload continues.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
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

    /**
     * The delete request is sent only after confirmation; its outcome arrives in
     * ResponseDeleteAvatar or one of the delete failure callbacks.
     */
    private void dialogCancelDelete() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            showProfileUserPresenter.Delete_Photo(sharedPreference.get_api_token(), sharedPreference.get_uuid());

        }, view -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف تصویر هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف تصویر پروفایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Hides the no-wifi and retry overlays so only the loading overlay is visible while the
     * profile is requested.
     */
    @Override
    public void ShowWaitShowInfo() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void RemoveWaitShowInfo() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Shows the retry overlay, whose tap handler calls getInfo again.
     */
    @Override
    public void OnServerFailurShowInfo(Ser_Client_Show ser_client_show) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnFailureShowInfo(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    /**
     * Its underline is added in ResponseGetInfo, once the profile has loaded.
     */
    @BindView(R.id.tv_copy) TextView tv_copy;
    @BindView(R.id.ll_copy) LinearLayout ll_copy;
    @OnClick(R.id.ll_copy)
    public void onClick() {
        // Copies whatever reagent code is currently shown, which is the layout default until the
        // profile arrives.
        setClipboard(continst,""+tv_show_reagent_code_client.getText().toString());
    }
    /**
     * Below API 11 the old text clipboard is used; otherwise the text is stored as plain-text
     * ClipData with a label. The toast is shown in both cases.
     */
    private void setClipboard(Context context, String text) {
        if(android.os.Build.VERSION.SDK_INT < 11) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("کد معرف کپی گردید",text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(context,"کد معرف کپی گردید",Toast.LENGTH_SHORT).show();
    }
    /**
     * Saves the upload size limit first, so later size checks in onActivityResult use the server's
     * value, then fills the text fields. A gender other than 0 or 1 leaves the label unchanged. A
     * non-empty avatar sets type 1, caches the path and loads the image with disk caching and
     * rounded corners; otherwise type becomes 0 and the placeholder is shown.
     */
    @Override
    public void ResponseGetInfo(Ser_Client_Show ser_client_show) {
        tv_copy.setPaintFlags(tv_copy.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);
        sharedPreference.set_max_size_upload(ser_client_show.getObj_client_show().getMax_size());
        tv_show_name_client.setText(ser_client_show.getObj_client_show().getName());
        tv_show_family_client.setText(ser_client_show.getObj_client_show().getFamily());
        tv_show_national_code_client.setText(ser_client_show.getObj_client_show().getNational_number());
        tv_show_father_name_client.setText(ser_client_show.getObj_client_show().getFather_name());
        tv_show_birthday_client.setText(ser_client_show.getObj_client_show().getBirth_day());
        tv_show_address_client.setText(ser_client_show.getObj_client_show().getAddress());
        tv_show_email_client.setText(ser_client_show.getObj_client_show().getEmail());
        tv_show_reagent_code_client.setText(ser_client_show.getObj_client_show().getRegent_code());
        tv_show_call_number_client.setText(ser_client_show.getObj_client_show().getMobile());
        gender=ser_client_show.getObj_client_show().getGender();
        if (gender == 0) {
            tv_show_gender_client.setText("مرد");
        } else if (gender == 1) {
            tv_show_gender_client.setText("زن");
        }
        if (ser_client_show.getObj_client_show().getAvatar() != null && !ser_client_show.getObj_client_show().getAvatar().equals("")) {
            type = 1;
            sharedPreference.SetPhotoProfile(ser_client_show.getObj_client_show().getAvatar());
            iv_Del.setVisibility(View.VISIBLE);
            iv_add_image.setVisibility(View.GONE);
            Glide.with(continst).load("http://lawyercard.example/" + ser_client_show.getObj_client_show().getAvatar()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placeholder_profile).fitCenter().apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).dontAnimate().into(iv_user);
        } else {
            type = 0;
            iv_Del.setVisibility(View.GONE);
            iv_add_image.setVisibility(View.VISIBLE);
            iv_user.setImageResource(R.drawable.ic_placeholder_profile);
        }

    }

    /**
     * Sets uploadingFile before showing the panel so a second tap on the avatar cannot open the
     * picker during the upload.
     */
    @Override
    public void showWaitUpload() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.startAnimation(animationGoTop);
    }

    /**
     * Maps a 0–100 percentage to the 0–1 range the progress view takes; 45 gives 0.45 and the text
     * "45%".
     */
    @Override
    public void showWaitPercentUpload(int percent) {
        pv_uploadImage.setProgress((float) percent / 100);
        tv_progress_percentage.setText(percent + "%");
    }

    /**
     * Clears the upload flag and slides the panel down; the result itself is handled in
     * ResponseUpload.
     */
    @Override
    public void removeWaitUpload() {
        rlBgUpload.setVisibility(View.GONE);
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * Resets the same upload state as removeWaitUpload, so the user can pick another photo after a
     * network failure.
     */
    @Override
    public void onFailureUpload(String message) {
        Toast.makeText(continst, getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * Same reset as onFailureUpload, used when the server answered but reported a failure.
     */
    @Override
    public void onServerFailureUpload(Ser_User_Upload_Image ser_user_upload_image) {
        Toast.makeText(continst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_LONG).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * A non-null path means success: the path is stored both as the file path and as the photo
     * profile, and type becomes 1. The image is loaded bypassing both caches so a stale copy is
     * not shown. Without a path, error codes "1", "2" and "3" each show their own toast; any other
     * code shows nothing.
     */
    @Override
    public void ResponseUpload(Ser_User_Upload_Image ser_user_upload_image) {
        if (ser_user_upload_image.getPath() != null) {
            sharedPreference.SetPathFile(ser_user_upload_image.getPath());
            type = 1;
            iv_Del.setVisibility(View.VISIBLE);
            iv_add_image.setVisibility(View.GONE);
            sharedPreference.SetPhotoProfile(ser_user_upload_image.getPath());
            Glide.with(continst).load("http://lawyercard.example/"+sharedPreference.getPhotoProfile()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.ic_placeholder_profile).dontAnimate().into(iv_user);
        } else {
            if (ser_user_upload_image.getError_code().equals("1")) {
                Toast.makeText(continst, "حجم عکس انتخابی بالاست", Toast.LENGTH_SHORT).show();
            } else if (ser_user_upload_image.getError_code().equals("2")) {
                Toast.makeText(continst, "پسوند فایل انتخاب شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
            } else if (ser_user_upload_image.getError_code().equals("3")) {
                Toast.makeText(continst, "تصویری انتخاب نشد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Deleting has no progress UI, so both wait callbacks do nothing.
     */
    @Override
    public void showWaitDeleteAvatar() {

    }

    @Override
    public void removeWaitDeleteAvatar() {

    }

    @Override
    public void onFailureDeleteAvatar(String message) {
        Toast.makeText(continst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureDeleteAvatar(Ser_Delete_Image ser_delete_image) {
        Toast.makeText(continst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a true status changes the UI: type goes back to 0 and both stored paths are cleared. A
     * false status shows no message.
     */
    @Override
    public void ResponseDeleteAvatar(Ser_Delete_Image ser_delete_image) {
        if (ser_delete_image.isStatus()) {
            Toast.makeText(continst, "تصویر با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
            type = 0;
            iv_Del.setVisibility(View.GONE);
            iv_add_image.setVisibility(View.VISIBLE);
            sharedPreference.SetPhotoProfile(null);
            sharedPreference.SetPathFile(null);

            iv_user.setImageResource(R.drawable.ic_placeholder_profile);
        }
    }


    /**
     * Clears the stored session and starts the splash screen in a fresh task with the old one
     * cleared, so Back cannot return to this profile; this activity then finishes.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent=new Intent(Act_ShowProfileUser.this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

}
