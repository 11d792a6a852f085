/*
 * Lets a client request an in-person advice session with a lawyer, attach images to it and send
 * the request. The price line comes from the launching intent. An optional existing case comes
 * back from a picker activity, and images arrive from the EasyImage picker or from a camera
 * capture started by an intent_camera EventModel. Each image passes a size check in
 * onActivityResult before it goes to the presenter's Store_Document. A successful store appends to
 * both uploadimgs and list_path_img, and tv_submit later turns uploadimgs into a JSON array of
 * file uuids. The uploadingFile flag blocks a new pick while an upload is in progress, and a
 * remaining-upload counter in shared preferences blocks picks once it reaches zero.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.BaseModel.EventModel;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.Component.ProgressRequestBody;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist.Dialog_select_case;
import garvidor.company.lawyercard.PackageLawyer.Adapters.Adapter_Import_Img;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.PackageLawyer.Models.SerSingle_uploadimg;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.R;
import garvidor.company.lawyercard.Srtuctures.UnauthorizedView;

public class ActAdvicePerson extends BaseActivitys implements RequestAdviceView, UnauthorizedView, ProgressRequestBody.UploadCallbacks {
    /**
     * The activity itself, set in onCreate and used as the Context for toasts and the image
     * adapter.
     */
    Context contInst;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    /**
     * Request codes passed with the runtime permission prompts issued from getImageforUpload.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1, PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 3;
    /**
     * PICTURE_RESULT tags the camera capture started in onMessageEvent and is matched again in
     * onActivityResult.
     */
    private static final int UPLOAD_PICTURE = 1, PICTURE_RESULT = 1223;
    /**
     * case_uuid starts empty, so a request without a chosen case sends an empty string; the case
     * picker result fills it and iv_delete empties it again.
     */
    String case_number, case_uuid = "";
    ArrayList<String> duration_list = new ArrayList<String>();

    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_subject)
    EditText et_subject;
    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_request_phone)
    TextView tv_request_phone;
    @BindView(R.id.tv_price_Advice_phone)
    TextView tv_price_Advice_phone;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.rvDocument)
    RecyclerView rvDocument;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    private Number_Formater_Aln number_aln;
    private RequestAdvicePresenter requestAdvicePresenter;
    private Animation animationGoTop;
    private Animation animationGoBottom;
    /**
     * Stored-image responses in upload order; entry i matches list_path_img entry i + 1 because
     * that list keeps a placeholder at index 0.
     */
    private List<SerSingle_uploadimg> uploadimgs;
    private ClsSharedPreference sharedPreference;
    /**
     * Read once in onCreate; the live remaining count that rl_add checks is read from
     * sharedPreference each time and lowered after every successful upload.
     */
    private int max_upload;
    /**
     * Set by showWait_Upload and cleared by every path that hides the upload panel;
     * getImageforUpload refuses a new pick while it is true.
     */
    public boolean uploadingFile = false;
    private File file;
    private Dialog_Custom Dialog_CustomeInst;

    private Adapter_Import_Img adapter_import_img;
    /**
     * Index 0 always holds the empty "add" slot, so real image paths start at index 1.
     */
    private List<String> list_path_img;
    private RtlGridLayoutManager gridLayoutManager;
    /**
     * imageUri is the MediaStore row the camera writes into; it is saved in onSaveInstanceState so
     * the camera result can still find the photo if the activity is recreated meanwhile.
     */
    private Uri imageUri, myUriImage;
    private String lawyer_uuid, questions;
    int in_person_duration;
    private String price;
    String subject;
    private JSONArray jsonArray_update = new JSONArray();

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.ivCancel_upload)
    public void ivCancel_upload() {
        // The first listener is the confirming button and runs cancelUpload after dismissing; the
        // second only closes the dialog and lets the upload continue.
        Dialog_CustomeInst = new Dialog_Custom(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Resets the same upload-panel state as removeWait_Upload, hands teardown to the presenter's
     * onDestroy and drops the pending file reference.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
        rlBgUpload.setVisibility(View.GONE);
        requestAdvicePresenter.onDestroy();
        file = null;
    }

    @OnClick(R.id.tv_add_charge)
    public void tv_add_charge() {
        // The pay_direct type goes to the wallet screen; onResume reloads the wallet balance shown
        // here when the user returns.
        Intent intent = new Intent(this, Act_Wallet_Charge.class);
        intent.putExtra("type", "pay_direct");
        startActivity(intent);
    }

    /**
     * Undoes a case chosen through the picker: empties the filled fields, blanks case_uuid and
     * re-enables typing so a case number and subject can be entered by hand.
     */
    @OnClick(R.id.iv_delete)
    public void iv_delete() {
        et_number.setText("");
        et_subject.setText("");
        case_uuid = "";
        iv_delete.setVisibility(View.GONE);
        et_number.setEnabled(true);
        et_subject.setEnabled(true);
    }

    @OnClick(R.id.tv_selectCase)
    public void tv_selectCase() {
        // Request code 5 is what onActivityResult uses to tell the case picker result apart from
        // image results.
        Intent intent = new Intent(this, Dialog_select_case.class);
        intent.putExtra("lawyer_uuid", lawyer_uuid);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (validate()) {
            // A size above 1 means at least one uploaded image exists besides the placeholder
            // slot.
            if (list_path_img.size() > 1) {
                jsonArray_update = new JSONArray();
                // Starting at 1 skips the placeholder, and i - 1 indexes uploadimgs; with
                // list_path_img ["", p1, p2] the result is [{"file_uuid":u1},{"file_uuid":u2}].
                for (int i = 1; i < list_path_img.size(); i++) {
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("file_uuid", uploadimgs.get(i - 1).getUuid());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray_update.put(obj);
                }
                questions = jsonArray_update.toString();
            } else {
                // With no uploads an empty JSON array literal is sent, so the questions argument
                // always holds valid JSON.
                questions = "[]";
            }

            if (Global.NetworkConnection()) {
                // Sends the duration from the intent, the case number and subject (typed or filled
                // from the chosen case), the content text, the lawyer, the image uuid array and
                // case_uuid, which stays empty for manual entry.
                requestAdvicePresenter.Request_Create(sharedPreference.get_uuid(),
                        sharedPreference.get_api_token(),
                        in_person_duration,
                        et_number.getText().toString(),
                        et_subject.getText().toString(),
                        et_content.getText().toString(),
                        lawyer_uuid, questions, 1, case_uuid);
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advice_person);
        ButterKnife.bind(this);
        contInst = this;
        // Restores the camera target URI so a PICTURE_RESULT arriving after recreation can still
        // locate and upload the photo.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_advice_person(this);
        number_aln = new Number_Formater_Aln();
        requestAdvicePresenter = new RequestAdvicePresenter(retrofitApiInterface, this, this);
        // Arguments are fromX, toX, fromY, toY: animationGoTop slides the upload panel up from 120
        // px below its place, and animationGoBottom slides it back down by 120 px.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
        uploadimgs = new ArrayList<>();

        lawyer_uuid = getIntent().getStringExtra("lawyer_uuid");
        in_person_duration = getIntent().getIntExtra("in_person_duration", 0);
        price = getIntent().getStringExtra("price");
        duration_list = getIntent().getExtras().getStringArrayList("duration_list");

        // money is the formatted price plus the currency word and its trailing space, which is the
        // same run of characters that follows str inside text.
        String money = number_aln.GetMoneyFormat(price) + " تومان ";
        String str = "شما در خواست مشاوره حضوری کرده اید(هر " + in_person_duration + "دقیقه ";
        String text = str + number_aln.GetMoneyFormat(price) + " تومان ) ";
        Spannable WordtoSpan = new SpannableString(text);
        // The coloured span runs from str.length() for money.length() characters; if str is 40
        // characters and money is 14, characters 40 to 54 (the price and currency word) turn blue
        // and the closing parenthesis stays uncoloured.
        WordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_1ba1e2)), str.length(), money.length() + str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_request_phone.setText(WordtoSpan, TextView.BufferType.SPANNABLE);

        max_upload = sharedPreference.getmaxupload();
        // The image counter in preferences is reset to zero each time this screen is created.
        sharedPreference.setcountimg(0);
        init_adapter();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume, so a balance changed on the wallet charge screen shows up
        // when the user comes back.
        tv_price_Advice_phone.setText(number_aln.GetMoneyFormat(sharedPreference.getwallet()));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Routes view inflation through ViewPump so its interceptors apply to this screen's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * ShowWait and RemoveWait swap the submit button with the spinner while Request_Create runs.
     */
    @Override
    public void ShowWait() {
        tv_submit.setVisibility(View.INVISIBLE);
        pb_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.GONE);
    }

    @Override
    public void OnFailure(String message) {
        // The message argument is not shown; a generic error resource is, and the submit button is
        // restored.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailur(Ser_Status_Change ser_status_change) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Status_Change ser_status_change) {
        if (ser_status_change.isStatus()) {
            String url = ser_status_change.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")) {
                url = "www." + url;
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "https://" + url;
            }
            Intent defaultBrowser = new Intent(Intent.ACTION_VIEW);
            defaultBrowser.setData(Uri.parse(url));
            startActivity(defaultBrowser);
        } else if (ser_status_change.getMessage() != null) {
            Toast.makeText(contInst, "" + ser_status_change.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWait_Upload() {
        Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        // Setting uploadingFile here is what makes getImageforUpload reject further picks until
        // the upload ends.
        uploadingFile = true;
        rlBgUpload.setVisibility(View.VISIBLE);
        rl_upload.startAnimation(animationGoTop);
    }

    @Override
    public void removeWait_Upload() {
        rlBgUpload.setVisibility(View.GONE);
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onFailure_Upload(String message) {
        // Both upload failure callbacks reset the same flag and panel state as removeWait_Upload,
        // so a new pick is allowed again.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onServerFailure_Upload(SerSingle_uploadimg ser_document_store) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void ResponseDocumentStore_Upload(SerSingle_uploadimg ser_document_store) {
        // Adding to uploadimgs and list_path_img together keeps their offset-by-one alignment,
        // which tv_submit and the placeholder logic depend on.
        if (ser_document_store.getStatus()) {
            Toast.makeText(contInst, "با موفقیت آپلود شد", Toast.LENGTH_SHORT).show();
            uploadimgs.add(ser_document_store);
            list_path_img.add(ser_document_store.getPath());
            // Lowers the remaining-upload quota that rl_add checks; at zero further picks are
            // refused.
            sharedPreference.setmaxupload(sharedPreference.getmaxupload() - 1);
            adapter_import_img.notifyDataSetChanged();
        } else {
            Toast.makeText(contInst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showWaitPercent_Upload(int percent) {
        // ProgressView takes a fraction, so 45 percent becomes 0.45 and the label reads "45%".
        pv_uploadImage.setProgress(percent / 100f);
        tv_progress_percentage.setText(percent + "%");
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Act_Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // The same percentage-to-fraction mapping is used for progress reported through
        // ProgressRequestBody.
        pv_uploadImage.setProgress(percentage / 100f);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onFinish() {
        // Fills the bar completely once the request body has been fully written.
        pv_uploadImage.setProgress(1f);
    }

    @Override
    public void onError() {

    }

    public boolean validate() {
        return true;
    }

    public void getImageforUpload() {
        // Permissions are checked one at a time, read, then write, then camera; each missing one
        // triggers a prompt for that permission alone, and the bottom sheet opens only when all
        // three are granted, so the user taps again after each grant.
        if (!uploadingFile) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if (Global.checkPermissionCamera(contInst)) {
                        BottomSheet_Import_Loader bottomSheet_repostory = new BottomSheet_Import_Loader();
                        bottomSheet_repostory.show(getSupportFragmentManager(), bottomSheet_repostory.getTag());
                    } else {
                        // Activity.requestPermissions exists only from API 23, so below that no
                        // camera prompt is issued here.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(new String[]{
                                    Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                        }
                    }
                } else {
                    requestPermissionWriteEx();
                }
            } else {
                requestPermissionReadEx();
            }
        } else {
            Toast.makeText(contInst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    public void rl_add() {
        // Gates picking on the remaining quota in preferences; a value of zero shows the
        // limit-reached toast instead.
        if (sharedPreference.getmaxupload() != 0) {
            getImageforUpload();
        } else {
            Toast.makeText(contInst, "تعداد اپلود عکس حداکثر رسیده است", Toast.LENGTH_SHORT).show();
        }
    }

    public void rl_delete(String uploads) {
        // The loop does not stop at the first hit, so pos ends at the last uploaded entry whose
        // path equals the given one; only uploadimgs is changed here.
        int pos = -1;
        for (int i = 0; i < uploadimgs.size(); i++) {
            if (uploadimgs.get(i).getPath().equals(uploads)) {
                pos = i;
            }
        }
        uploadimgs.remove(pos);
    }

    private boolean checkPermissionWriteEx() {
        // Both checks compare the ContextCompat result with PERMISSION_GRANTED, which works on
        // every API level.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                PERMISSION_READ_REQUEST_CODE);
    }

    private void init_adapter() {
        // The adapter gets the screen size and a "person" mode string and is then given
        // list_path_img as its data.
        adapter_import_img = new Adapter_Import_Img(contInst, Global.getSizeScreen(contInst), "person");
        list_path_img = new ArrayList<>();
        // first entry is the empty "add" slot
        list_path_img.add("");
        getResources().getDimension(R.dimen.padding_bit);
        // Three columns, laid out right to left by the inner manager below.
        gridLayoutManager = new RtlGridLayoutManager(contInst, 3);
        rvDocument.setHasFixedSize(true);
        rvDocument.setNestedScrollingEnabled(true);
        rvDocument.setLayoutManager(gridLayoutManager);
        adapter_import_img.setData(list_path_img);
        rvDocument.setAdapter(adapter_import_img);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 is the case picker; any other code goes to EasyImage first, and
        // PICTURE_RESULT is also handled separately further down.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // The picked case fills and locks the number and subject fields and shows
                // iv_delete so the choice can be undone.
                case_uuid = data.getStringExtra("case_uuid");
                subject = data.getStringExtra("subject");
                case_number = data.getStringExtra("case_number");
                et_subject.setText("" + subject);
                et_subject.setEnabled(false);
                et_number.setText("" + case_number);
                et_number.setEnabled(false);
                iv_delete.setVisibility(View.VISIBLE);
            }
        } else {
            EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                    e.printStackTrace();
                    Toast.makeText(contInst, R.string.pick_error, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                    // Integer division gives whole kilobytes: 2,500,000 bytes is 2441 KB, rejected
                    // against a limit of 2048, and the toast then shows 2048 / 1024 = 2 megabytes.
                    long fileSizeInKB = imageFile.length() / 1024;
                    if (fileSizeInKB < sharedPreference.get_file_size_client()) {
                        file = imageFile;
                        if (Global.NetworkConnection()) {
                            requestAdvicePresenter.Store_Document(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file);
                        } else {
                            Toast.makeText(contInst, "لطفا اینترنت خود را بررسی کنید", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(contInst, "سایز فایل از " + sharedPreference.get_file_size_client() / 1024 + "مگابایت نباید بیش تر شود", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {
                    // A cancelled camera capture can leave an empty photo file, so it is removed
                    // here.
                    if (source == EasyImage.ImageSource.CAMERA) {
                        File photoFile = EasyImage.lastlyTakenButCanceledPhoto(ActAdvicePerson.this);
                        if (photoFile != null) photoFile.delete();
                    }
                }
            });
        }
        if (requestCode == PICTURE_RESULT && resultCode == RESULT_OK) {
            // Resolves the MediaStore URI created in onMessageEvent to a File, then applies the
            // same size check and upload as the picker path.
            File imageFile = new File(FileUtils.getFile(contInst, imageUri).getAbsolutePath());
            long fileSizeInKB = imageFile.length() / 1024;
            if (fileSizeInKB < sharedPreference.get_file_size_client()) {
                file = imageFile;
                if (Global.NetworkConnection()) {
                    requestAdvicePresenter.Store_Document(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file);
                } else {
                    Toast.makeText(contInst, "لطفا اینترنت خود را بررسی کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contInst, "سایز فایل از " + sharedPreference.get_file_size_client() / 1024 + "مگابایت نباید بیش تر شود", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == PICTURE_RESULT && imageUri != null) {
            getContentResolver().delete(imageUri, null, null);
            imageUri = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Object model) {
        if (model instanceof EventModel) {
            if (((EventModel) model).getType() == EventModel.TYPE_MODEL.intent_camera) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "MyPicture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, PICTURE_RESULT);
            }
        }
    }

    /**
     * GridLayoutManager whose isLayoutRTL override fills each row from the right, whatever the
     * view's own layout direction.
     */
    public class RtlGridLayoutManager extends GridLayoutManager {
        public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public RtlGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        protected boolean isLayoutRTL() {
            return true; // always return true for rtl layout support
        }

    }
}
