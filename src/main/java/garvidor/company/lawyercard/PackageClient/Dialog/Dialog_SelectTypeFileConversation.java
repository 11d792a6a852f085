/*
 * Runs as a centered dialog-style activity where the user picks an image, a voice recording or an
 * MP4 video to attach, then returns the choice to the caller through setResult and finishes. The
 * result carries three string extras: "file_type", "file_volume" (size in KB) and "file_uri".
 * Image and video taps go through showFileChooser, which checks permissions and network first.
 * Video opens a system file chooser; image opens a bottom sheet, and its camera option comes back
 * through onMessageEvent. onActivityResult sorts results by request code, and each path compares
 * the size in KB with the upload limit in shared preferences before returning.
 */
package garvidor.company.lawyercard.PackageClient.Dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseModel.EventModel;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_Record_Voice_New;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.R;

public class Dialog_SelectTypeFileConversation extends BaseActivitys {
    /**
     * Permission request codes matched in onRequestPermissionsResult; of these, only the camera
     * code is passed to requestPermissions directly in this class.
     */
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    /**
     * Activity request codes; onActivityResult checks FILE_voice and FILE_SELECT_CODE by value,
     * and sends any other code with RESULT_OK to EasyImage.
     */
    private static final int FILE_SELECT_CODE = 0;
    private static final int PICTURE_RESULT = 1223;
    private static final int FILE_voice = 5;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    private static final int PERMISSION_REQUEST_CAMERA = 4;
    /**
     * Size in bytes of the last picked voice or video file; divided by 1000 to get the KB value
     * that is compared and returned.
     */
    private long file_volume = 0;
    private String size;
    private String type;
    private String message_uuid;
    private int type_product;
    /**
     * MediaStore entry that the camera writes into; it is kept across activity recreation so
     * PICTURE_RESULT can still find the photo after the camera app returns.
     */
    private Uri imageUri;
    /**
     * Static flag read by the image and video handlers; while it is true they show a wait toast
     * instead of opening a chooser.
     */
    public static boolean uploadingFile;
    public static Dialog_SelectTypeFileConversation typeFileConversation;
    private Uri uriVideo = null;
    private String uriVoice = null;
    private File uriImage = null;
    private Animation animationGoTop, animationGoBottom;
    @BindView(R.id.root)
    LinearLayout root;
    private Context continst;
    private ClsSharedPreference sharedPreference;

    @OnClick(R.id.rl_img)
    public void rl_img() {
        // type must be set before showFileChooser, which branches on it; the FILE_SELECT_CODE
        // result is accepted only when type is "video".
        type = "image";
        if (!uploadingFile) {
            showFileChooser();
        } else
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.rl_voice)
    public void rl_voice() {
        type = "voice";
        // Voice skips the upload flag, permission and network checks; the recorder's size and uri
        // extras are read under FILE_voice in onActivityResult.
        startActivityForResult(new Intent(this, Act_Record_Voice_New.class), FILE_voice);
    }

    @OnClick(R.id.rl_video)
    public void rl_video() {
        type = "video";
        if (!uploadingFile) {
            showFileChooser();
        } else
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.ivback)
    public void ivback() {
        onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_type_file_conversation);
        // Sizes the window to the full width and its content height and centers it, so the
        // activity looks like a dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Binding must happen before setSize, which reads the bound root view; continst is also
        // assigned before setSize uses it.
        ButterKnife.bind(this);
        continst = this;
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("image_uri");
        }
        sharedPreference = new ClsSharedPreference(this);
        // Limit in KB, overwritten on every create. Sizes are compared as bytes/1000 with a strict
        // greater-than: 10,239,999 bytes gives 10239 and passes, while 10,240,000 bytes gives
        // 10240 and is rejected.
        sharedPreference.set_max_size_upload(10240);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setSize();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", imageUri);
    }

    public void setSize() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Root width is 50 less than the value Global.getSizeScreen returns, which leaves a margin
        // around the dialog.
        params.width = Global.getSizeScreen(continst) - 50;
        root.setLayoutParams(params);
    }

    /**
     * Checks run in the order wake lock, read, write, then network. A failed check only requests
     * that one permission and opens nothing, so the user has to tap again once it is granted.
     */
    private void showFileChooser() {
        if (Global.checkPermissionWakeLock(continst)) {
            if (Global.checkPermissionReadEx(continst)) {
                if (Global.checkPermissionWriteEx(continst)) {
                    if (Global.NetworkConnection()) {
                        if (type.equals("video")) {
                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            // Any MIME type can be picked here; the MP4 restriction is applied
                            // only after the result comes back.
                            intent.setType("*/*");
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            try {
                                startActivityForResult(Intent.createChooser(intent, "فایلی را انتخاب کنید"), FILE_SELECT_CODE);
                            } catch (ActivityNotFoundException ex) {
                                Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
                            }
                        } else if (type.equals("image")) {
                            // If camera permission is missing it is requested (API 23 and up), and
                            // onRequestPermissionsResult only shows a toast, so the bottom sheet
                            // opens on the next tap.
                            if (Global.checkPermissionCamera(continst)) {
                                final BottomSheetDialogFragment bottomSheet = new BottomSheet_Import_Loader();
                                bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
                            } else {
                                if (Build.VERSION.SDK_INT >= 23)
                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
                            }
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.root), "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();
                    }
                } else Global.requestPermissionWriteEx(continst);
            } else Global.requestPermissionReadEx(continst);
        } else Global.requestPermissionWakeLock(continst);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results skip this whole block; only the PICTURE_RESULT check below handles a
        // cancelled capture.
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_voice) {
                this.size = data.getStringExtra("size_voice");
                this.file_volume = data.getLongExtra("size", 0);
                this.uriVoice = data.getStringExtra("myUriVoice");
                // Example: a 5,500,000-byte recording gives 5500 KB, which is under 10240, so it
                // is returned and the activity finishes; otherwise a snackbar appears and the
                // dialog stays open.
                if (sharedPreference.get_max_size_upload() > file_volume / 1000) {
                    Intent intent = new Intent();
                    intent.putExtra("file_type", "voice");
                    // Concatenating with "" makes file_volume and file_uri string extras, which is
                    // how the caller reads them.
                    intent.putExtra("file_volume", "" + file_volume / 1000);
                    intent.putExtra("file_uri", "" + uriVoice);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                if (requestCode == FILE_SELECT_CODE) {
                    ContentResolver resolver = getContentResolver();
                    if (data != null && data.getData() != null) {
                        // Cleared first so a rejected pick never leaves a uri from an earlier
                        // selection.
                        uriVideo = null;
                        // Get the Uri of the selected file
                        Uri selectedUri = data.getData();
                        // The MIME type comes from the content resolver; a null type leads to the
                        // error_format snackbar.
                        String mimeType = resolver.getType(selectedUri);
                        if (mimeType != null) {
                            // The content uri must resolve to a filesystem path to measure its
                            // length; if it doesn't, pick_error is shown and nothing is returned.
                            String fullPath = FileUtils.getPath(continst, selectedUri);
                            if (fullPath == null) {
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                                return;
                            }
                            final File file = new File("" + fullPath);
                            file_volume = file.length();
                            if (type.equals("video")) {
                                switch (mimeType) {
                                    case "video/mp4":
                                        // Only video/mp4 is accepted; any other MIME type shows
                                        // select_mp4_file. Note that file_volume has already been
                                        // updated either way.
                                        if (sharedPreference.get_max_size_upload() > file.length() / 1000) {
                                            uriVideo = selectedUri;
                                            Intent intent = new Intent();
                                            intent.putExtra("file_type", "video");
                                            intent.putExtra("file_volume", "" + file_volume / 1000);
                                            intent.putExtra("file_uri", "" + uriVideo);
                                            setResult(RESULT_OK, intent);
                                            finish();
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
                    } else
                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                } else {
                    // Every other request code with RESULT_OK is handed to EasyImage, including
                    // PICTURE_RESULT, which is handled again below. Its callbacks return the
                    // picked image file or report errors.
                    EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                        @Override
                        public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                            e.printStackTrace();
                            Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                            // Same KB limit check as for voice and video; the image file's path
                            // string becomes file_uri.
                            if (sharedPreference.get_max_size_upload() > imageFile.length() / 1000) {
                                uriImage = imageFile;
                                Intent intent = new Intent();
                                intent.putExtra("file_type", "image");
                                intent.putExtra("file_volume", "" + imageFile.length() / 1000);
                                intent.putExtra("file_uri", "" + uriImage);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onCanceled(EasyImage.ImageSource source, int type) {
                            // A cancelled camera capture may leave the photo file EasyImage
                            // created, so that file is deleted.
                            if (source == EasyImage.ImageSource.CAMERA) {
                                File photoFile = EasyImage.lastlyTakenButCanceledPhoto(Dialog_SelectTypeFileConversation
                                        .this);
                                if (photoFile != null) photoFile.delete();
                            }
                        }
                    });
                }
            }
        }
        // Runs outside the RESULT_OK block and checks the result code itself. A cancel deletes the
        // MediaStore row inserted in onMessageEvent and clears imageUri.
        if (requestCode == PICTURE_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                // Resolves the MediaStore uri the camera wrote into to a File so its length can be
                // checked.
                File file = FileUtils.getFile(continst, imageUri);
                if (sharedPreference.get_max_size_upload() > file.length() / 1000) {
                    this.uriImage = file;
                    Intent intent = new Intent();
                    intent.putExtra("file_type", "image");
                    intent.putExtra("file_volume", "" + file.length() / 1000);
                    intent.putExtra("file_uri", "" + uriImage);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                }
            } else if (imageUri != null) {
                getContentResolver().delete(imageUri, null, null);
                imageUri = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(Object object) {
        // EventBus subscriber on the main thread. On an intent_camera EventModel it first inserts
        // an empty MediaStore image row, so the camera writes the full-size photo to that uri
        // through EXTRA_OUTPUT.
        if (object instanceof EventModel) {
            if (((EventModel) object).getType() == EventModel.TYPE_MODEL.intent_camera) {
                // Write image
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "MyPicture");
                values.put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on " + System.currentTimeMillis());
                // imageUri is stored in a field because the PICTURE_RESULT branch needs it to
                // measure or delete the capture.
                imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraIntent, PICTURE_RESULT);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each case only shows a granted or needed toast for its permission; nothing is retried,
        // so the user repeats the action.
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است",
                            Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case PERMISSION_READ_REQUEST_CODE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است",
                            Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
            case PERMISSION_REQUEST_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "دسترسی دوربین برای برنامه نیاز است", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
