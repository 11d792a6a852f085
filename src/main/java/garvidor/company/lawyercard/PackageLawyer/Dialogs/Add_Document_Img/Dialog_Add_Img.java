/*
 * Runs as a centred dialog-style activity that lets the user pick or photograph one image and
 * upload it as a document through Add_ImgPresenter, with this class serving as that presenter's
 * view. Intent extras choose the mode: type 1 replaces an existing document identified by d_uuid
 * and first shows its current image, while any other type stores a new document with an empty
 * uuid. The image arrives either through EasyImage, after BottomSheet_Import_Loader is shown, or
 * from the system camera, which is launched when an intent_camera EventModel arrives and writes
 * into a MediaStore Uri that is kept across recreation. A picked file that passes the size limit
 * becomes `file`, and submit sends it. The uploadingFile flag is set by showWait and cleared by
 * removeWait, the failure callbacks and cancelUpload, and it blocks new picks while an upload
 * runs.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Alarm_Await_Info;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_Store;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class Dialog_Add_Img extends BaseActivitys implements Add_ImgView, UnauthorizedView {
    /**
     * Request codes passed with the permission requests in getImageforUpload.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 3;
    /**
     * Request code for the camera intent, which onActivityResult checks after EasyImage has
     * already seen the same result.
     */
    private static final int PICTURE_RESULT = 1223;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_add_img)
    TextView tv_add_img;
    @BindView(R.id.rl_add_img)
    RelativeLayout rl_add_img;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.rl_submit)
    RelativeLayout rl_submit;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rl_new_docment)
    RelativeLayout rl_new_docment;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView AVLoading;
    /**
     * Set in onCreate before setsize and any toast, Glide or preference call uses it.
     */
    Context continst;
    private Add_ImgPresenter add_imgPresenter;
    private ClsSharedPreference sharedPreference;
    /**
     * Image that will be uploaded; it stays null until a pick passes the size check, and
     * cancelUpload clears it, so Validate then blocks submit.
     */
    private File file;
    /**
     * MediaStore entry the camera writes into; it is saved in onSaveInstanceState so the result
     * can still be resolved if the activity is recreated while the camera is open.
     */
    private Uri imageUri;
    private String image_path = "";
    private Animation animationGoTop, animationGoBottom;
    private String d_uuid;
    private int document_field_id;
    private String title;
    /**
     * 1 means edit an existing document; a missing extra gives 0, which takes the new-document
     * path.
     */
    private int type;
    public boolean uploadingFile = false;
    private Dialog_Custom Dialog_CustomeInst;
    @Inject
    RetrofitApiInterface retrofitInterface;

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // The network check comes before Validate, so with no connection the missing-image toast
        // is never shown.
        if (Global.NetworkConnection()) {
            if (Validate()) {
                // Only type 1 sends d_uuid so the upload is tied to the existing document; other
                // types send an empty string.
                if (type == 1) {
                    add_imgPresenter.Store_Document(sharedPreference.get_api_token(), sharedPreference.get_uuid(), document_field_id,
                            d_uuid, file);
                } else {
                    add_imgPresenter.Store_Document(sharedPreference.get_api_token(), sharedPreference.get_uuid(), document_field_id,
                            "", file);
                }
            }
        } else {
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ivClose)
    public void ivClose() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width with wrapped height, centred, so the activity looks like a dialog over the
        // previous screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_add_img_document);
        ButterKnife.bind(this);
        // Tapping outside does not close the dialog, so a running upload cannot be dismissed by
        // accident.
        setFinishOnTouchOutside(false);
        continst = this;
        sharedPreference = new ClsSharedPreference(continst);
        // Restores the camera target Uri so a result that comes back after recreation can still be
        // read.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }

        // Must follow ButterKnife.bind and the continst assignment, because setsize reads the
        // bound views and the context.
        setsize();

        ((Global) getApplication()).getApplicationComponent().inject_add_img(this);
        // The component injection on the line above fills retrofitInterface, which the presenter
        // receives here, so that order must hold.
        add_imgPresenter = new Add_ImgPresenter(retrofitInterface, this, this, this);

        // Portrait is locked only below API 26.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        type = getIntent().getIntExtra("type", 0);
        document_field_id = getIntent().getIntExtra("document_field_id", 0);
        d_uuid = getIntent().getStringExtra("d_uuid");
        title = getIntent().getStringExtra("title");
        // A missing title extra yields null, and the concatenation shows it as the text "null".
        edt_title.setText("" + title);


        // Slides the upload panel up from 120 pixels below its place over 500 ms; the animation
        // below reverses it.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);

        // In edit mode the replace button is shown instead of submit until a new image is picked,
        // and the pick handlers then swap the two back.
        if (type == 1) {
            rl_new_docment.setVisibility(View.VISIBLE);
            rl_submit.setVisibility(View.GONE);
            image_path = getIntent().getStringExtra("path");
            if (!image_path.equals("")) {
                // The existing image is loaded from the server's file base URL plus the given path
                // and is cached on disk.
                Glide.with(continst)
                        .load("http://files.example/" + image_path)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_placholder)
                        .dontAnimate()
                        .into(iv_img);
                iv_img.setVisibility(View.VISIBLE);
                tv_add_img.setVisibility(View.GONE);
                iv_img.setBackgroundColor(getResources().getColor(R.color.white));

            }

        }

    }

    /**
     * Sizes the preview and the empty slot alike from Global.getSizeScreen with integer division;
     * a value of 1080 gives a height of 360 and a width of 540.
     */
    public void setsize() {
        ViewGroup.LayoutParams layoutParamsImg = iv_img.getLayoutParams();
        layoutParamsImg.height = Global.getSizeScreen(continst) / 3;
        layoutParamsImg.width = Global.getSizeScreen(continst) / 2;
        iv_img.setLayoutParams(layoutParamsImg);
        ViewGroup.LayoutParams layoutParams = rl_add_img.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 3;
        layoutParams.width = Global.getSizeScreen(continst) / 2;
        rl_add_img.setLayoutParams(layoutParams);
    }

    /**
     * The empty slot and the replace button both open the same picker flow.
     */
    @OnClick({R.id.rl_add_img, R.id.rl_new_docment})
    public void rl_add_img() {
        getImageforUpload();
    }

    @OnClick(R.id.ivCancel_upload)
    public void ivCancel_upload() {
        // The first listener confirms the cancel: it dismisses the dialog and then resets the
        // upload; the second only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();

    }

    /**
     * Stops the upload by calling the presenter's onDestroy, then clears the picked file and
     * restores the empty slot so the user must pick again.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
        rlBgUpload.setVisibility(View.GONE);
        add_imgPresenter.onDestroy();
        file = null;
        iv_img.setVisibility(View.GONE);
        tv_add_img.setVisibility(View.VISIBLE);
        iv_img.setBackground(getResources().getDrawable(R.drawable.bg_item_img_gray));
    }

    @OnClick(R.id.ivClose)
    public void ivClose(View view) {
        this.finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Only checks that an image was picked; the title field is not validated.
     */
    private boolean Validate() {
        if (file == null) {
            Toast.makeText(this, "لطفا عکس را وارد نمایید", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }


    /**
     * Checks read storage, then write storage, then camera permission. The first one missing is
     * requested and the method returns without opening the picker, so the user taps again once it
     * is granted. A pick is refused with a toast while uploadingFile is true.
     */
    public void getImageforUpload() {
        if (!uploadingFile) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if (!Global.checkPermissionCamera(continst)) {
                        // The runtime camera request is made only on API 23 and above.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[] {Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        }
                    } else {
                        BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheet_Import_Loader();
                        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    }
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }

        } else {
            Toast.makeText(this, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Unlike the read check, this one also shows a toast when permission is missing.
     */
    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Toast.makeText(this, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result first goes to EasyImage, which handles only its own requests, then falls
        // through to the camera branch below.
        super.onActivityResult(requestCode, resultCode, data);

        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
                Toast.makeText(continst, R.string.pick_error, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // Bytes divided by 1024 give kilobytes, compared with the stored limit; for
                // example 3,500,000 bytes is 3417 KB, which passes a limit of 5120.
                if (imageFile.length() / 1024 < sharedPreference.get_file_size()) {
                    // Disk and memory caching are skipped so that a later image saved at the same
                    // path is not shown from cache.
                    Glide.with(continst)
                            .load(imageFile)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .dontAnimate()
                            .into(iv_img);
                    file = imageFile;
                    rl_submit.setVisibility(View.VISIBLE);
                    // The picked image replaces the replace button with submit.
                    rl_new_docment.setVisibility(View.GONE);
                    iv_img.setVisibility(View.VISIBLE);
                    tv_add_img.setVisibility(View.GONE);
                    iv_img.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    // The limit divided by 1024 is shown in megabytes, so 5120 is shown as 5 and
                    // anything under 1024 as 0.
                    Toast.makeText(continst, "سایز فایل از " + sharedPreference.get_file_size() / 1024 + "مگابایت نباید بیش تر شود",
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                //Cancel handling, you might wanna remove taken photo if it was canceled
                if (source == EasyImage.ImageSource.CAMERA) {
                    // A photo taken but then cancelled is deleted so no stray file is left.
                    File photoFile = EasyImage.lastlyTakenButCanceledPhoto(Dialog_Add_Img.this);
                    if (photoFile != null) photoFile.delete();
                }
            }
        });

        if (requestCode == PICTURE_RESULT && resultCode == Activity.RESULT_OK) {
            // The camera has written into imageUri, which FileUtils resolves to a File that then
            // goes through the same size check as EasyImage picks.
            File fille2 = FileUtils.getFile(continst, imageUri);

            if (fille2.length() / 1024 < sharedPreference.get_file_size()) {
                Glide.with(continst)
                        .load(fille2)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .dontAnimate()
                        .into(iv_img);
                file = fille2;
                rl_submit.setVisibility(View.VISIBLE);
                rl_new_docment.setVisibility(View.GONE);
                iv_img.setVisibility(View.VISIBLE);
                tv_add_img.setVisibility(View.GONE);
                iv_img.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                Toast.makeText(continst, "سایز فایل از " + sharedPreference.get_file_size() / 1024 + "مگابایت نباید بیش تر شود",
                        Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PICTURE_RESULT && imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
            imageUri = null;
        }

    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        // Runs on the main thread. Only an EventModel of type intent_camera starts the camera, and
        // any other object is ignored.
        if (object instanceof EventModel && ((EventModel) object).getType() == EventModel.TYPE_MODEL.intent_camera) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "MyPicture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
            // Inserts a placeholder image row to get a Uri that the camera app fills through
            // EXTRA_OUTPUT.
            imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent2.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent2, PICTURE_RESULT);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view inflated
        // here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void showWait() {
        // Sets the flag that blocks new picks and slides the progress panel up over the
        // background.
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.startAnimation(animationGoTop);
    }

    @Override
    public void removeWait() {
        rlBgUpload.setVisibility(View.GONE);
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onServerFailure(Ser_Document_Store ser_document_upload) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void showWaitPercent(int percentage) {
        // Converts a 0–100 percentage to the 0–1 fraction the ProgressView takes, so 45 becomes
        // 0.45 and the label shows "45%".
        pv_uploadImage.setProgress((float) percentage / (float) 100);
        tv_progress_percentage.setText(percentage + "%");
    }


    @Override
    public void ResponseDocumentStore(Ser_Document_Store ser_document_store) {

        // On success, sets the document-stored and reload flags in preferences, closes the
        // Dialog_Alarm_Await_Info instance if one is open, and finishes. On a false status it only
        // shows a toast and keeps the file for another try.
        if (ser_document_store.getStatus()) {
            Toast.makeText(continst, "با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
            sharedPreference.set_document_store(true);
            sharedPreference.setReload(true);
            if (Dialog_Alarm_Await_Info.getInstance() != null)
                Dialog_Alarm_Await_Info.getInstance().finish();
            this.finish();
        } else {
            Toast.makeText(continst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        this.finish();
    }

}
