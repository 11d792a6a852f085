/*
 * Shows a lawyer's profile as an editable form, loads it from the server, and lets the user save
 * it or upload or delete the profile picture. onCreateView binds the views, builds the presenter
 * and calls getData, which asks the presenter for the user info when the network is up. The
 * presenter reports back through the paired wait, failure and response callbacks below.
 * ResponseGetUserInfo fills the form, builds the education spinner and sets the avatar state.
 * Submitting first passes validate and then sends the form. The avatar flow depends on the type
 * and uploadingFile fields and on the path and photo values kept in ClsSharedPreference.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.BaseModel.Ser_User_Show;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Delete_Image;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Upload_Image;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

//پروفایل وکیل
public class Frg_LawyerProfile extends Fragment implements LawyerProfileView, UnauthorizedView {
    /**
     * Holds the three education labels; their positions are the education values sent to and
     * received from the server.
     */
    private ArrayList<String> list_order_spinnerOff;
    private View view;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.pb_submit_profile)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_family)
    EditText et_family;
    @BindView(R.id.et_father_name)
    EditText et_father_name;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.et_province)
    EditText et_province;
    @BindView(R.id.education_selector)
    Spinner education_selector;
    @BindView(R.id.aboutus)
    EditText aboutus;
    private LawyerProfilePresenter lawyerProfilePresenter;
    @BindView(R.id.iv_add_image)
    ImageView iv_add_image;
    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.iv_Del)
    ImageView iv_Del;
    /**
     * Phone number from the last profile response; no field edits it, so it is sent back unchanged
     * on submit apart from an added trailing space.
     */
    String tel;
    private ClsSharedPreference sharedPreference;
    private FragmentActivity continst;
    /**
     * Avatar state: 0 means no server-side picture, 1 means one exists. It is set by the info and
     * upload responses and read by cancelUpload to decide what to restore.
     */
    private int type = 0;
    /**
     * Education index from the last profile response; the drop-down uses it to pick which row to
     * highlight.
     */
    private int education;
    /**
     * Kept in a field so the button lambdas can dismiss the dialog that created them; each dialog
     * method replaces it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * City id from the last profile response, sent back as is on submit because the city and
     * province fields only display names.
     */
    private int cityId;

    //آپلود
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    private Animation animationGoTop, animationGoBottom;
    /**
     * True while an upload is in progress; getImageforUpload refuses to open the picker while it
     * is set. It is raised by showWaitUploadUserAvatar and cleared by the remove, failure and
     * cancel paths.
     */
    private boolean uploadingFile = false;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.cl_main_profile)
    ConstraintLayout cl_main;

    private boolean changeCity = true;

    //اینترنت و سرور ریسپانس
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.tvAll_tryconnection)
    TextView tvAll_tryconnection;

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
            if (validate()) {
                // The spinner position is sent as the education value, so the label order in
                // initCustomSpinnerOff decides the meaning. Each name field and the phone get a
                // trailing space appended.
                lawyerProfilePresenter.SubmitProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(),
                        et_name.getText().toString() + " ", et_family.getText().toString() + " ",
                        et_father_name.getText().toString() + " ", education_selector.getSelectedItemPosition()
                        , tel + " ",
                        cityId,
                        aboutus.getText().toString());
            }
    }


    /**
     * Checks the fields in order and stops at the first that fails, so the user sees only one
     * Snackbar per tap. A field fails when it has fewer than 3 characters, so "Al" is rejected and
     * "Ali" passes. The Snackbar is attached to the activity's R.id.root view.
     */
    private boolean validate() {
        boolean valid = true;
        if (et_name.getText().toString().isEmpty() || et_name.getText().length() < 3) {
            valid = false;
            Snackbar.make(continst.findViewById(R.id.root), "نام خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
        } else if (et_family.getText().toString().isEmpty() || et_family.getText().length() < 3) {
            valid = false;
            Snackbar.make(continst.findViewById(R.id.root), "نام خانوادگی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
        } else if (et_father_name.getText().toString().isEmpty() || et_father_name.getText().length() < 3) {
            valid = false;
            Snackbar.make(continst.findViewById(R.id.root), "نام پدر خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
        }
        return valid;
    }

    @OnClick(R.id.iv_Del)
    public void delete_photo() {
        dialogCancelDelete();
    }


    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View v) {
        dialogCancelUpload();
    }


    @OnClick({R.id.iv_add_image, R.id.iv_user})
    public void photo_profile(View vi) {
        getImageforUpload();
    }


    /**
     * The retry text and the whole no-network panel both rerun the initial load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlNoWifi})
    public void tvAll_tryconnection(View v) {
        getData();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_lawyer_profile, container, false);
        ((Global) getActivity().getApplication()).getApplicationComponent().inject_lawyer_frg_profile(this);
        // Binding has to come before setSize and getData, since both touch bound views.
        ButterKnife.bind(this, view);
        continst = getActivity();
        sharedPreference = new ClsSharedPreference(continst);
        // The fragment is passed as two arguments, since it implements both LawyerProfileView and
        // UnauthorizedView.
        lawyerProfilePresenter = new LawyerProfilePresenter(retrofitApiInterface, this,this);
        // Both animations move 120 pixels vertically over 500 ms: one slides the upload panel up
        // into place and the other slides it down.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
        setSize();
        getData();
        EasyImage.configuration(getActivity());
        return view;
    }

    /**
     * Sizes the avatar to a quarter and the delete icon to an eleventh of Global.getSizeScreen,
     * using integer division. For example, 1080 gives 270 and 98.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = iv_user.getLayoutParams();
        params.height = (Global.getSizeScreen(continst) / 4);
        params.width = (Global.getSizeScreen(continst) / 4);
        iv_user.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = iv_Del.getLayoutParams();
        params2.height = (Global.getSizeScreen(continst) / 11);
        params2.width = (Global.getSizeScreen(continst) / 11);
        iv_Del.setLayoutParams(params2);
    }

    /**
     * Offline, only the no-network panel is shown and the presenter is not called. Online, the
     * loading and retry panels depend on the presenter calling the GetUserInfo callbacks.
     */
    public void getData() {
        //درخواست
        if (Global.NetworkConnection()) {
            lawyerProfilePresenter.LawyerInformation(sharedPreference.get_api_token(), sharedPreference.get_uuid());
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The delete request is sent only after the user confirms; the cancel button just closes the
     * dialog.
     */
    private void dialogCancelDelete() {

        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    lawyerProfilePresenter.Delete_Photo(sharedPreference.get_api_token(), sharedPreference.get_uuid());
                },
                view -> {
                    Dialog_CustomeInst.dismiss();
                });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف تصویر هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف تصویر پروفایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    cancelUpload();
                },
                view -> {
                    Dialog_CustomeInst.dismiss();
                });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    /**
     * Resets the upload flag and panel, then calls the presenter's onDestroy. It then restores the
     * avatar from the saved state: with type 0 it clears the stored photo and shows the
     * placeholder. Otherwise it shows the stored photo profile, or the placeholder when that value
     * is null or empty.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        lawyerProfilePresenter.onDestroy();
        if (type == 0) {
            iv_Del.setVisibility(View.GONE);
            sharedPreference.SetPhotoProfile(null);
            Glide.with(this)
                    .load(R.drawable.ic_placeholder_profile)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.ic_placeholder_profile)
                    .into(iv_user);
        } else {
            if (sharedPreference.getPhotoProfile() == null || sharedPreference.getPhotoProfile().equals("")) {
                iv_Del.setVisibility(View.GONE);
                sharedPreference.SetPhotoProfile("");
                iv_user.setImageResource(R.drawable.ic_placeholder_profile);

            } else {
                iv_Del.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(sharedPreference.getPhotoProfile())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .circleCrop()
                        .dontAnimate()
                        .placeholder(R.drawable.ic_placeholder_profile)
                        .into(iv_user);
            }
        }
    }

    /**
     * Only one missing permission is handled per tap, checked in the order read storage, write
     * storage, then camera. After a grant the user must tap again to reach the picker. Below API
     * 23, a missing camera permission makes the tap do nothing.
     */
    public void getImageforUpload() {
        //آپلود
        if (!uploadingFile) {


            if (!Global.checkPermissionReadEx(continst)) {
                Global.requestPermissionReadEx(continst);
            } else if (!Global.checkPermissionWriteEx(continst)) {
                Global.requestPermissionWriteEx(continst);
            } else if (!Global.checkPermissionCamera(continst)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Request code 3 matches the camera case in onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
                }
            } else {
                //دسترسی ها داده شده است
                BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheet_Import_Loader();
                bottomSheetDialogFragment.show(continst.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
            }
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Forwards the chosen file with the stored token and uuid. The upload panel appears only once
     * the presenter calls showWaitUploadUserAvatar.
     */
    public void UploadImage(File file) {
       lawyerProfilePresenter.uploadFilePhoto(sharedPreference.get_api_token(),sharedPreference.get_uuid(),file);
    }

    /**
     * Only shows a toast for each request code; it does not reopen the picker after a grant. An
     * empty grantResults array, as when a request is cancelled, goes to the denial message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;


            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // برای خواندن
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;


            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(continst, "دسترسی به استفاده از دوربین برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }

    /**
     * Clears the stored user and starts the splash screen in a new task with the old task cleared,
     * so back cannot return here.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent myIntent = new Intent(continst, Act_Splash.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(myIntent);
        continst.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //GetUserInfo
    @Override
    public void showWaitGetUserInfo() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitGetUserInfo() {
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Leaves the form as it was and shows the retry panel on top, so the user can reload.
     */
    @Override
    public void onFailureGetUserInfo(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailureGetUserInfo(Ser_User_Show model) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Expects getData() to be non-null. The adapter is set by initCustomSpinnerOff before
     * setSelection, so the index applies to the new list.
     */
    @Override
    public void ResponseGetUserInfo(Ser_User_Show ser_user_show) {
        sharedPreference.set_max_size_upload(ser_user_show.getData().getMax_size());
        et_name.setText(ser_user_show.getData().getName());
        et_family.setText(ser_user_show.getData().getFamily());
        et_father_name.setText(ser_user_show.getData().getFather_name());
        tel = ser_user_show.getData().getTell();
        et_city.setText(ser_user_show.getData().getCity_name());
        et_province.setText(ser_user_show.getData().getProvince_name());
        initCustomSpinnerOff();
        // The saved index is stored before setSelection so that the drop-down highlight matches
        // the selection.
        education = ser_user_show.getData().getEducation();
        education_selector.setSelection(education);

        aboutus.setText(ser_user_show.getData().getLawyer_biography());
        cityId = ser_user_show.getData().getCity();
        // A null avatar leaves the image, the buttons and type unchanged. An empty avatar marks
        // type 0, clears the stored path and shows the placeholder.
        if (ser_user_show.getData().getAvatar()!=null) {
            if (ser_user_show.getData().getAvatar().equals("")) {
                type = 0;
                sharedPreference.SetPathFile(null);
                iv_Del.setVisibility(View.GONE);
                iv_add_image.setVisibility(View.VISIBLE);
                Glide.with(continst)
                        .load(R.drawable.ic_placeholder_profile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop()
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_placeholder_profile)
                        .dontAnimate()
                        .into(iv_user);

            } else {
                type = 1;
                // The stored path is overwritten when the server returns a non-empty avatar.
                sharedPreference.SetPathFile(ser_user_show.getData().getAvatar());
                iv_Del.setVisibility(View.VISIBLE);
                iv_add_image.setVisibility(View.GONE);
                // The stored relative path is prefixed with a fixed host to build the image
                // address. Disk and memory caching are disabled, so a replaced picture at the same
                // path is fetched again.
                Glide.with(continst)
                        .load("http://profile-host.example/" + sharedPreference.getPathFile())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop()
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_placeholder_profile)
                        .dontAnimate()
                        .into(iv_user);
            }
        }
    }

    @Override
    public void showWaitUpdateUserInfo() {
        // The progress indicator replaces the submit button, which becomes INVISIBLE instead of
        // GONE so the layout does not shift.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitUpdateUserInfo() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureUpdateUserInfo(String t) {
        Toast.makeText(continst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onServerFailureUpdateUserInfo(Ser_User_Update model) {
        Toast.makeText(continst,getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();

    }

    /**
     * After a save, stores the new names, copies the current path into the photo profile and
     * raises the change flag. It then reloads the whole profile through getData.
     */
    @Override
    public void ResponseUpdateUserInfo(Ser_User_Update ser_user_update) {
        Toast.makeText(continst, " تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();
        sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString());
        sharedPreference.SetPhotoProfile(sharedPreference.getPathFile());
        sharedPreference.set_change_profile(true);
        getData();
    }

    @Override
    public void showWaitUploadUserAvatar() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        // Setting the flag here blocks new picks until a remove, failure or cancel callback clears
        // it.
        uploadingFile = true;
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.startAnimation(animationGoTop);
    }

    @Override
    public void showWaitPercentUploadUserAvatar(int percentage) {
        // The float cast keeps the fraction: 45 becomes 0.45 for the progress view and "45%" for
        // the label, where integer division would give 0.
        pv_uploadImage.setProgress((float) percentage / 100);
        tv_progress_percentage.setText(percentage + "%");

    }

    @Override
    public void removeWaitUploadUserAvatar() {
        rlBgUpload.setVisibility(View.GONE);
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onFailureUploadUserAvatar(String t) {
        Toast.makeText(continst,getResources().getString(R.string.errorserver), Toast.LENGTH_LONG).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onServerFailureUploadUserAvatar(Ser_User_Upload_Image model) {
        Toast.makeText(continst,getResources().getString(R.string.error_server_Failure), Toast.LENGTH_LONG).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * A non-null path means success: type becomes 1, the path is stored as both path file and
     * photo profile, the image is reloaded and the change flag is raised. Otherwise error code
     * "1", "2" or "3" sets type 0 and shows a toast for oversized image, wrong file extension or
     * no image chosen. Any other code does nothing.
     */
    @Override
    public void ResponseUploadUserAvatar(Ser_User_Upload_Image ser_user_upload_image) {
        if (ser_user_upload_image.getPath() != null) {
            type = 1;
            sharedPreference.SetPathFile(ser_user_upload_image.getPath());
            sharedPreference.SetPhotoProfile(ser_user_upload_image.getPath());
            iv_Del.setVisibility(View.VISIBLE);
            iv_add_image.setVisibility(View.GONE);
            Glide.with(continst)
                    .load("http://profile-host.example/" + sharedPreference.getPathFile())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_placeholder_profile)
                    .dontAnimate()
                    .into(iv_user);
            sharedPreference.set_change_profile(true);
        } else if (ser_user_upload_image.getError_code().equals("1")) {
            type = 0;
            Toast.makeText(continst, "حجم عکس انتخابی بالاست", Toast.LENGTH_SHORT).show();
        } else if (ser_user_upload_image.getError_code().equals("2")) {
            type = 0;
            Toast.makeText(continst, "پسوند فایل انتخاب شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
        } else if (ser_user_upload_image.getError_code().equals("3")) {
            type = 0;
            Toast.makeText(continst, "تصویری انتخاب نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWaitDeleteUserAvatar() {

    }

    @Override
    public void removeWaitDeleteUserAvatar() {

    }

    @Override
    public void onFailureDeleteUserAvatar(String t) {
        Toast.makeText(continst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureDeleteUserAvatar(Ser_Delete_Image model) {
        Toast.makeText(continst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    /**
     * Both outcomes reset the avatar to the placeholder and clear the stored path and photo. Only
     * a true status raises the change flag.
     */
    @Override
    public void ResponseDeleteUserAvatar(Ser_Delete_Image ser_delete_image) {
        if (ser_delete_image.isStatus()) {
            Toast.makeText(continst, " تصویر با موفقیت حذف شد", Toast.LENGTH_SHORT).show();
            iv_Del.setVisibility(View.GONE);
            iv_add_image.setVisibility(View.VISIBLE);
            sharedPreference.SetPhotoProfile(null);
            sharedPreference.SetPathFile(null);
            sharedPreference.set_change_profile(true);
            iv_user.setImageResource(R.drawable.ic_placeholder_profile);
        } else if (!ser_delete_image.isStatus()) {
            Toast.makeText(continst, " تصویری برای حذف وجود ندارد", Toast.LENGTH_SHORT).show();
            iv_Del.setVisibility(View.GONE);
            iv_add_image.setVisibility(View.VISIBLE);
            sharedPreference.SetPhotoProfile(null);
            sharedPreference.SetPathFile(null);
            iv_user.setImageResource(R.drawable.ic_placeholder_profile);
        }
    }
    //تا اینجا DeleteUserAvatar
    public class CustomSpinnerAdapterOff extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapterOff(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call, without reusing convertView.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.spinner_orders, parent, false);
            TextView txt_dis = view.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout linearLayout = view.findViewById(R.id.llItemSpineer_txt_selected);
            txt_dis.setText(asr.get(position));
            txt_dis.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_select_time), null, getResources().getDrawable(R.drawable.ic_education_gray), null);

            return view;
        }

        /**
         * Reuses row views through a ViewHolder stored in the view's tag, so each row is inflated
         * only once.
         */
        @Override
        public View getDropDownView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_spinner_orders, parent, false);
                holder.tv_title = convertView.findViewById(R.id.tvItemSpineer_txt);
                holder.rlItemSpineer = convertView.findViewById(R.id.rlItemSpineer);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A reused row may still have the gray highlight from another position, so each row is
            // reset to white before the check below.
            holder.rlItemSpineer.setBackgroundColor(getResources().getColor(R.color.white));
            // highlight the currently saved education level
            if (position == education) {
                holder.rlItemSpineer.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));
            }
            for (int i = 0; i <= asr.size(); i++) {
                holder.tv_title.setText(asr.get(position));
            }
            return convertView;
        }

        public class ViewHolder {
            TextView tv_title;
            RelativeLayout rlItemSpineer;
        }
    }

    /**
     * Rebuilds the label list and sets a new adapter on each profile load. The order fixes the
     * index sent as education: 0, 1 and 2 for the three degrees, lowest first.
     */
    private void initCustomSpinnerOff() {
        list_order_spinnerOff = new ArrayList<String>() {
            {
                add(0, "لیسانس");
                add(1, "فوق لیسانس");
                add(2, "دکتری");

            }
        };

        CustomSpinnerAdapterOff adapterOff = new CustomSpinnerAdapterOff(continst, list_order_spinnerOff);
        education_selector.setAdapter(adapterOff);

    }

}
