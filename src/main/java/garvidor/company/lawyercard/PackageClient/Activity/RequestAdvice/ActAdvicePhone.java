/*
 * Screen where a client asks a lawyer for a phone consultation. The client picks a call length,
 * can link an existing case, can attach uploaded images, and then submits. The lawyer uuid, the
 * per-minute price and the offered durations come from the launching intent, and the total shown
 * is duration times price. Images come from a bottom sheet or the camera, are checked against a
 * size limit and uploaded through RequestAdvicePresenter, and each successful upload is appended
 * to uploadimgs and list_path_img. On submit the uploaded file uuids go to the presenter as a JSON
 * array with the form fields, and a successful reply carries a URL that is opened externally.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

public class ActAdvicePhone extends BaseActivitys implements RequestAdviceView, UnauthorizedView, ProgressRequestBody.UploadCallbacks {

    /**
     * Only finishes the activity; nothing on the form or among the uploaded documents is sent.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    /**
     * Overlay shown behind the upload panel while a file is being sent; every upload end path
     * hides it again.
     */
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;

    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.tv_request_phone)
    TextView tv_request_phone;


    /**
     * Asks for confirmation before stopping an upload. The first listener passed to Dialog_Custom
     * dismisses the dialog and calls cancelUpload. The second only dismisses it, so the upload
     * keeps running.
     */
    @OnClick(R.id.ivCanclelUpload)
    public void ivCancel_upload() {
        Dialog_CustomeInst = new Dialog_Custom(this, v -> {
            Dialog_CustomeInst.dismiss();
            cancelUpload();
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;

    @BindView(R.id.s_selector)
    Spinner s_selector;
    @BindView(R.id.rvDocument)
    RecyclerView rvDocument;

    /**
     * Slide animations for the upload panel, built once in onCreate. animationGoTop moves it from
     * 120 px below into place and animationGoBottom moves it 120 px down; both run for 500 ms.
     */
    private Animation animationGoTop, animationGoBottom;
    private Adapter_Import_Img adapter_import_img;
    private RtlGridLayoutManager gridLayoutManager;
    /**
     * Paths shown in the document grid. Index 0 holds the empty entry added in init_adapter, so
     * the path of uploadimgs.get(k) sits at index k + 1.
     */
    private List<String> list_path_img;
    /**
     * Permission prompt codes; Android reports them to the permission result callback rather than
     * onActivityResult, so they never meet the case picker code 5 or PICTURE_RESULT there.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_CAMERA = 3;
    /**
     * Set by showWait_Upload and cleared by every end, failure or cancel path; getImageforUpload
     * refuses to open the picker while it is true.
     */
    public boolean uploadingFile = false;
    @BindView(R.id.tv_price_Advice_phone)
    TextView tv_price_Advice_phone;
    @Inject
    RetrofitApiInterface retrofitApiInterface;
    private RequestAdvicePresenter requestAdvicePresenter;
    /**
     * An empty case_uuid means no existing case is linked. onActivityResult fills it from the case
     * picker and iv_delete resets it.
     */
    String case_uuid = "",subject,case_number;
    Context contInst;
    /**
     * Copy of the preference taken at creation; rl_add reads the live preference value, which
     * ResponseDocumentStore_Upload decrements.
     */
    private int max_upload;
    private ClsSharedPreference sharedPreference;
    private Dialog_Custom Dialog_CustomeInst;

    /**
     * Unlinks the chosen case: it clears and re-enables the number and subject fields that
     * onActivityResult locked, then hides this button again.
     */
    @OnClick(R.id.iv_delete)
    public void iv_delete(){
        et_number.setText("");
        et_subject.setText("");
        case_uuid = "";
        et_number.setEnabled(true);
        et_subject.setEnabled(true);
        iv_delete.setVisibility(View.GONE);
    }

    /**
     * Opens the case picker for this lawyer; its answer arrives in onActivityResult under request
     * code 5.
     */
    @OnClick(R.id.tv_selectCase)
    public void tv_selectCase() {

        Intent intent = new Intent(this, Dialog_select_case.class);
        intent.putExtra("lawyer_uuid", lawyer_uuid);
        startActivityForResult(intent, 5);
    }

    /**
     * Checks permissions in a fixed order: read storage, then write storage, then camera. The
     * import sheet opens only when all three are granted. A missing permission only triggers its
     * own request and the method returns, so picking has to be triggered again afterwards. Below
     * API 23 a missing camera permission does nothing.
     */
    public void getImageforUpload() {
        if (!uploadingFile) {
            if (checkPermissionReadEx()) {
                if (checkPermissionWriteEx()) {
                    if (Global.checkPermissionCamera(contInst)) {
                        BottomSheetDialogFragment bottomSheetDialogFragment = new BottomSheet_Import_Loader();
                        bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                    } else {
                        if (Build.VERSION.SDK_INT >= 23) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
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

    /**
     * Gates picking on the remaining upload count kept in preferences, which drops by one per
     * successful upload. With a count of 1, one upload brings it to 0 and the next tap shows the
     * limit toast. Only exactly zero blocks.
     */
    public void rl_add() {
        if (sharedPreference.getmaxupload() != 0) {
            getImageforUpload();
        } else {
            Toast.makeText(contInst, "تعداد اپلود عکس حداکثر رسیده است", Toast.LENGTH_SHORT).show();

        }

    }

    @BindView(R.id.tv_advice_price)
    TextView tv_advice_price;
    /**
     * Total for the first duration, computed once in onCreate.
     */
    String final_price;
    private String lawyer_uuid, price;

    @BindView(R.id.et_number)
    EditText et_number;

    @BindView(R.id.et_subject)
    EditText et_subject;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.pb_submit)
    AVLoadingIndicatorView pb_submit;

    private Number_Formater_Aln number_aln;
    /**
     * Successful upload responses in upload order; their uuids are what tv_submit sends.
     */
    private List<SerSingle_uploadimg> uploadimgs;


    /**
     * Builds the questions payload and sends the request when online. With two uploads,
     * list_path_img has size 3, so the loop runs for i = 1 and 2 and reads uploadimgs 0 and 1,
     * giving [{"file_uuid":...},{"file_uuid":...}]. With only the empty entry, the payload is
     * "[]".
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {

        if (validate()) {

            if (list_path_img.size() > 1) {
                // A new array on each submit keeps repeated taps from piling up duplicate entries.
                jsonArray_update = new JSONArray();
                for (int i = 1; i < list_path_img.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("file_uuid", uploadimgs.get(i - 1).getUuid());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsonArray_update.put(jsonObject);
                }
                questions = jsonArray_update.toString();
            } else {
                questions = "[]";
            }

            if (Global.NetworkConnection()) {
                // The call length is parsed from the selected spinner text, so every duration
                // entry must be an integer string or NumberFormatException is thrown. case_uuid is
                // sent empty when no case is linked.
                requestAdvicePresenter.Request_Create(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Integer.parseInt(s_selector.getSelectedItem().toString()),
                        et_number.getText().toString(), et_subject.getText().toString(), et_content.getText().toString(), lawyer_uuid, questions, 0, case_uuid);
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Opens the wallet top-up screen; onResume re-reads the shown balance on return.
     */
    @OnClick(R.id.tv_add_charge)
    public void tv_add_charge() {

        Intent intent = new Intent(this, Act_Wallet_Charge.class);
        intent.putExtra("type", "pay_direct");
        startActivity(intent);

    }

    /**
     * Call lengths for the spinner, replaced in onCreate by the intent's list; each entry is
     * parsed with Integer.parseInt wherever a total is computed.
     */
    ArrayList<String> duration_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_advice_phone);
        ButterKnife.bind(this);
        contInst = this;
        // Restores the camera target Uri so a photo taken while the activity was recreated can
        // still be read under PICTURE_RESULT.
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getApplicationComponent().inject_advice_phone(this);

        number_aln = new Number_Formater_Aln();
        // The presenter takes the injected retrofitApiInterface, so the inject call above must run
        // first or it receives null.
        requestAdvicePresenter = new RequestAdvicePresenter(retrofitApiInterface, this, this);
        animationGoTop = new TranslateAnimation(0, 0, 120, 0f);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120f);
        animationGoBottom.setDuration(500);

        uploadimgs = new ArrayList<>();

        // These extras are needed: getExtras() returns null for an intent without extras, and a
        // null price makes Integer.parseInt below throw.
        lawyer_uuid = getIntent().getStringExtra("lawyer_uuid");
        price = getIntent().getStringExtra("price");
        duration_list = getIntent().getExtras().getStringArrayList("duration_list");

        // Mprice is used only for its length, so the colored span covers exactly the formatted
        // price and the currency word.
        String Mprice = number_aln.GetMoneyFormat(price) + " تومان ";
        String uPrice = "شما در خواست مشاوره تلفنی کرده اید لطفا زمان مکالمه را تعیین فرمایید.(هر دقیقه  مکالمه " + number_aln.GetMoneyFormat(price) + " تومان ) ";
        Spannable spannable = new SpannableString(uPrice);
        // highlight the per-minute price that follows the fixed-length message prefix
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue_1ba1e2)),87, 87+Mprice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_request_phone.setText(spannable, TextView.BufferType.SPANNABLE);


        CustomSpinnerAdapterOff adapter = new CustomSpinnerAdapterOff(contInst, duration_list);
        s_selector.setAdapter(adapter);
        // The selection listener is attached only below, so the first total is computed directly
        // from entry 0.
        s_selector.setSelection(0);

        String duration = s_selector.getItemAtPosition(0).toString();

        // With duration "10" and price "5000", the total is 50000, formatted by GetMoneyFormat and
        // shown with the currency word.
        final_price = (Integer.parseInt(duration) * Integer.parseInt(price)) + "";
        tv_advice_price.setText(number_aln.GetMoneyFormat(final_price) + " تومان");

        // Recomputes the total from the chosen entry times the per-minute price on each selection
        // change.
        s_selector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String duration = parent.getItemAtPosition(position).toString();

                String final_price = (Integer.parseInt(duration) * Integer.parseInt(price)) + "";

                tv_advice_price.setText(number_aln.GetMoneyFormat(final_price) + " تومان");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Clears the stored image count before the grid is built for this screen.
        max_upload = sharedPreference.getmaxupload();
        sharedPreference.setcountimg(0);
        init_adapter();


    }

    /**
     * Stores imageUri because the activity can be recreated while the camera app is in front,
     * before PICTURE_RESULT arrives.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    /**
     * Re-reads the stored wallet value each time the screen returns, including after
     * Act_Wallet_Charge.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tv_price_Advice_phone.setText(number_aln.GetMoneyFormat(sharedPreference.getwallet()));
    }

    /**
     * Spinner adapter over the duration strings. The closed spinner shows the chosen entry in
     * spinner_post_transparent, and drop-down rows use item_spinner with alternating backgrounds.
     */
    public class CustomSpinnerAdapterOff extends BaseAdapter implements SpinnerAdapter {
        public class ViewHolder {
            TextView tv_title;
            RelativeLayout rlItemSpineer;
        }

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapterOff(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }


        @Override
        public int getCount() {
            return asr.size();
        }


        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }


        @Override
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getView(final int position, View view, ViewGroup parent) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View mySpinner = inflater.inflate(R.layout.spinner_post_transparent, parent, false);
            TextView main_text = (TextView) mySpinner.findViewById(R.id.tvItemSpineer_txt_selected);
            LinearLayout llItemSpineer_txt_selected = (LinearLayout) mySpinner.findViewById(R.id.llItemSpineer_txt_selected);

            main_text.setText(asr.get(position));

            return mySpinner;
        }

        /**
         * Reuses convertView through the ViewHolder kept in its tag. Odd positions get a
         * transparent background and even ones gray, so position 0 is gray and position 1 is
         * transparent.
         */
        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.item_spinner, parent, false);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tvItemSpineer_txt);
                holder.rlItemSpineer = (RelativeLayout) convertView.findViewById(R.id.rlItemSpineer);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position % 2 == 1) {
                holder.rlItemSpineer.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                holder.rlItemSpineer.setBackgroundColor(getResources().getColor(R.color.gray_eeeeee));
            }
            int i = 0;
            while (i <= asr.size()) {
                holder.tv_title.setText(asr.get(position));
                break;
            }

            return convertView;


        }

    }

    /**
     * Finds the upload whose path matches and removes it from uploadimgs; if several match, the
     * last one is removed. If none match, i_ref stays -1 and remove(-1) throws
     * IndexOutOfBoundsException.
     */
    public void rl_delete(String uploads) {
        int i_ref = -1;
        for (int i = 0; i < uploadimgs.size(); i++) {
            if (uploadimgs.get(i).getPath().equals(uploads)) {
                i_ref = i;
            }
        }

        uploadimgs.remove(i_ref);

    }

    /**
     * The storage checks feed the fixed order in getImageforUpload; each compares the current
     * grant state with PERMISSION_GRANTED.
     */
    private boolean checkPermissionWriteEx() {

        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;

    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Hides the submit button while the request runs so it cannot be tapped twice. RemoveWait,
     * OnFailure and OnServerFailur bring it back.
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
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.GONE);
    }

    @Override
    public void OnServerFailur(Ser_Status_Change ser_store_response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        tv_submit.setVisibility(View.VISIBLE);
        pb_submit.setVisibility(View.GONE);
    }

    @Override
    public void Response(Ser_Status_Change ser_status_change) {

        if (ser_status_change.isStatus()) {
            String url = ser_status_change.getUrl();
            if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://"))
                url = "www." + url;
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "https://" + url;
            Intent url_hyper = new Intent(Intent.ACTION_VIEW);
            url_hyper.setData(Uri.parse(url));
            startActivity(url_hyper);

        } else {
            if (ser_status_change.getMessage() != null)
                Toast.makeText(contInst, ser_status_change.getMessage() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError() {

    }

    /**
     * Marks an upload as running and slides the panel up; the flag stays set until
     * removeWait_Upload, a failure callback or cancelUpload clears it.
     */
    @Override
    public void showWait_Upload() {
        Toast.makeText(contInst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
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
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void onServerFailure_Upload(SerSingle_uploadimg ser_store_response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);

    }

    /**
     * A successful upload is appended to both uploadimgs and list_path_img, lowers the remaining
     * upload count by one and refreshes the grid. A false status leaves the lists and the count
     * unchanged.
     */
    @Override
    public void ResponseDocumentStore_Upload(SerSingle_uploadimg ser_store_response) {
        if (ser_store_response.getStatus()) {
            Toast.makeText(contInst, "با موفقیت آپلود شد", Toast.LENGTH_SHORT).show();
            uploadimgs.add(ser_store_response);
            list_path_img.add(ser_store_response.getPath());
            sharedPreference.setmaxupload(sharedPreference.getmaxupload() - 1);
            adapter_import_img.notifyDataSetChanged();
        } else {
            Toast.makeText(contInst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * ProgressView takes a fraction from 0 to 1, so 45 percent becomes 0.45 while the label reads
     * "45%". onProgressUpdate does the same for ProgressRequestBody callbacks.
     */
    @Override
    public void showWaitPercent_Upload(int percent) {
        pv_uploadImage.setProgress((float) percent / 100);
        tv_progress_percentage.setText(percent + "%");
    }

    /**
     * Clears the stored session and restarts at the splash screen in a new task with the old task
     * cleared, so Back cannot return here.
     */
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
        pv_uploadImage.setProgress((float) percentage / 100);
        tv_progress_percentage.setText(percentage + "%");

    }

    /**
     * Fills the ring completely when ProgressRequestBody reports it has finished.
     */
    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(1f);
    }


    /**
     * Grid layout manager that reports right-to-left layout whatever the device direction, so
     * documents fill from the right edge.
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
            return true;
        }
    }

    /**
     * Builds the 3-column document grid. list_path_img is created here with its leading empty
     * entry and handed to the adapter, and ResponseDocumentStore_Upload later appends to it and
     * calls notifyDataSetChanged.
     */
    private void init_adapter() {
        adapter_import_img = new Adapter_Import_Img(contInst, Global.getSizeScreen(contInst), "phone");
        list_path_img = new ArrayList<>();
        list_path_img.add("");

        getResources().getDimension(R.dimen.padding_bit);

        gridLayoutManager = new RtlGridLayoutManager(contInst, 3);
        rvDocument.setHasFixedSize(true);
        rvDocument.setNestedScrollingEnabled(true);
        rvDocument.setLayoutManager(gridLayoutManager);

        adapter_import_img.setData(list_path_img);
        rvDocument.setAdapter(adapter_import_img);
    }


    /**
     * File most recently sent for upload; cancelUpload sets it to null.
     */
    private File file;
    /**
     * JSON array string of uploaded file uuids built in tv_submit and passed to Request_Create.
     */
    private String questions;

    /**
     * Request code 5 is the case picker. On RESULT_OK it fills the subject and number from the
     * chosen case and locks both fields; a missing extra shows up as the text "null" because of
     * the string concatenation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                case_uuid = data.getStringExtra("case_uuid");
                subject = data.getStringExtra("subject");
                case_number=data.getStringExtra("case_number");
                et_subject.setText(""+subject);
                et_subject.setEnabled(false);
                et_number.setText(""+case_number);
                et_number.setEnabled(false);

                iv_delete.setVisibility(View.VISIBLE);
            }
        } else {

            // Every request code except 5 reaches EasyImage, including PICTURE_RESULT, which is also handled
            // by the check below.
            EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                    e.printStackTrace();
                    Toast.makeText(contInst, R.string.pick_error, Toast.LENGTH_SHORT).show();
                }

                // The limit is in kilobytes: length() / 1024 uses integer division. With a limit
                // of 5120, the error toast says 5 MB, and a 5,242,880-byte file gives 5120, which
                // is not below the limit, so it is rejected.
                @Override
                public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                    if (imageFile.length() / 1024 < sharedPreference.get_file_size_client()) {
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

                // When a camera capture is cancelled, the file EasyImage created for it is deleted
                // if it still exists.
                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {
                    if (source == EasyImage.ImageSource.CAMERA) {
                        File photoFile = EasyImage.lastlyTakenButCanceledPhoto(ActAdvicePhone.this);
                        if (photoFile != null) photoFile.delete();
                    }
                }
            });

        }

        // The photo is read from imageUri, which onMessageEvent set before
        // launching the camera.
        if (requestCode == PICTURE_RESULT && resultCode == RESULT_OK) {
            File file = FileUtils.getFile(contInst, imageUri);
            if (file.length() / 1024 < sharedPreference.get_file_size_client()) {
                this.file = file;
                if (Global.NetworkConnection()) {
                    requestAdvicePresenter.Store_Document(sharedPreference.get_api_token(), sharedPreference.get_uuid(), this.file);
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

    /**
     * MediaStore entry the camera writes to; set in onMessageEvent and kept across recreation
     * through onSaveInstanceState.
     */
    private Uri imageUri;
    /**
     * Request code for the full-size camera capture started in onMessageEvent.
     */
    private final static int PICTURE_RESULT = 1223;
    private Uri myUriImage;
    private JSONArray jsonArray_update = new JSONArray();


    /**
     * tv_submit sends the request only when this returns true; as written, every form passes.
     */
    public boolean validate() {
        return true;
    }


    /**
     * Handles EventBus events on the main thread and ignores anything but an EventModel of type
     * intent_camera. For that type it inserts a new external image entry to get a content Uri,
     * then asks the camera app to write the photo there, with the result coming back under
     * PICTURE_RESULT.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
        if (object instanceof EventModel) {
            if (((EventModel) object).getType() == EventModel.TYPE_MODEL.intent_camera) {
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
     * Resets the upload flag and panel and calls the presenter's onDestroy. uploadimgs and
     * list_path_img are not touched, so files already uploaded stay attached.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
        rlBgUpload.setVisibility(View.GONE);
        requestAdvicePresenter.onDestroy();
        file = null;
    }


}
