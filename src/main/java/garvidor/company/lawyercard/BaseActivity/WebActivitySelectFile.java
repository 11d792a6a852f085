/*
 * Hosts a WebView that loads the URL passed in the "url_chat" extra, or a built-in test page when
 * that extra is "test". Links to PDF or video files go to outside viewers or the video player, and
 * any non-http scheme goes to the system. A file input on the page stores its pending callback in
 * mUploadMessage or mUploadMessage5, then OpenUpLoadFolder opens a content picker, asking for
 * storage permission first below Android 13. onActivityResult or cancelPendingUpload answers that
 * callback and clears it. Back steps through the WebView history and, at its start, asks whether
 * to leave.
 */
package garvidor.company.lawyercard.BaseActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.SSLTolerentWebViewClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.R;

public class WebActivitySelectFile extends AppCompatActivity {
    Context contInst;
    public WebView mWebView;
    private boolean firstTime = true;
    /**
     * Request code for the content picker launched by OpenUpLoadFolder; onActivityResult matches
     * results against it.
     */
    private final static int INPUT_FILE_REQUEST_CODE = 1;
    private final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending single-Uri callback from the legacy openFileChooser overloads. It is answered once
     * in onActivityResult or cancelPendingUpload, then set to null.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending Uri-array callback from onShowFileChooser. It is answered once with the picked Uri
     * or null, then cleared so the next file input starts fresh.
     */
    private ValueCallback<Uri[]> mUploadMessage5;
    private ValueCallback<Uri[]> mFilePathCallback;
    private String mCameraPhotoPath;
    private Uri mCapturedImageURI = null;
    /**
     * Request code for the camera branch of onActivityResult; that branch reads cameraUri when the
     * result intent carries no data.
     */
    private int FILECHOOSER_CameraCapture = 32313;
    private String ImageName = "fileMeAks";
    /**
     * Set to true by the page through the JavaScript bridge's onClickVideo.
     */
    private boolean updateJsData = false;
    boolean reqBool=true;
    private Dialog_Custom Dialog_CustomeInst;
    private StringBuilder latLong;
    private String url_chat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_select_file);
        contInst = this;
        mWebView = findViewById(R.id.web);
        // Precondition: the extra must be present, because startWebView calls equals on this
        // value.
        url_chat=getIntent().getStringExtra("url_chat");
        startWebView(url_chat);

        SwipeRefreshLayout swipeToRefresh = this.findViewById(R.id.swipeToRefresh);
        // Pull-to-refresh reloads the page and hides the spinner after a fixed 1500 ms, whether or
        // not loading has finished.
        swipeToRefresh.setOnRefreshListener(() -> {
            mWebView.reload();
            Handler handler = new Handler();
            handler.postDelayed(() -> swipeToRefresh.setRefreshing(false), 1500);
        });

    }

    /**
     * Returns the device's Settings.Secure.ANDROID_ID string, read through the given context's
     * content resolver.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c, WebView web) {
            mContext = c;
            webView = web;
        }

        private WebView webView;

        /**
         * Called from page script, on a WebView background thread rather than the UI thread. It
         * only raises updateJsData; linkVideo is not read.
         */
        @JavascriptInterface
        public void onClickVideo(String linkVideo) {
            try {
                updateJsData = true;
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, "لطفا مجددا تلاش نمایید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first. Only at the first page does back show the
        // exit dialog instead of closing the activity at once.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            showdialog();
        }

    }


    /**
     * Applies the WebView settings, installs the URL-routing client, loads either the test page or
     * url, then adds the JS bridge and the chrome client that handles file inputs.
     */
    private void startWebView(String url) {

        //Enable Javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = mWebView.getSettings();
        settings.setPluginState(WebSettings.PluginState.OFF);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setUseWideViewPort(true);
        // Fixed user-agent string sent with every request, replacing the WebView default.
        mWebView.getSettings().setUserAgentString("Android " +
                "Mozilla/5.0 AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30");
        mWebView.getSettings().setAllowFileAccess(true);


        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().supportZoom();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new SSLTolerentWebViewClient(this));


        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // zoom out to fit view
        mWebView.getSettings().setUseWideViewPort(true);
        // zoom
        mWebView.getSettings().setSupportZoom(true);
        // built-in zoom controls off
        mWebView.getSettings().setBuiltInZoomControls(false);
        // storage on
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.canGoBack();
        mWebView.canGoForward();


        // This client is the one in effect from here on, since a WebView keeps only the last
        // client set. It decides which URLs leave the WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                Log.e("error", description);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "application/pdf");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                } else if (url.contains(".mp4")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", url);
                    intent.putExtra("type", 1);
                    view.getContext().startActivity(intent);

                } else if (url.contains(".mkv") || url.contains(".avi") || url.contains(".wmv") || url.contains(".flv")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Intent intentt = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        view.getContext().startActivity(intentt);
                        return true;
                    }
                } else {
                    // http and https links stay in the WebView. Any other scheme, such as tel: or
                    // mailto:, is handed to the system and returns true so the WebView does not
                    // try to load it. A missing handler is ignored.
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        return false;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return true;
                }
                return false;
            }

        });

        // The literal "test" loads an inline page with three file inputs and a paragraph that
        // calls Android.onClickVideo, for trying out the picker flow and the bridge.
        if(url.equals("test")){
            String customHtml = "<!DOCTYPE html>\n";
            customHtml += "<html>\n";
            customHtml += "<body>\n";
            customHtml += "\n";
            customHtml += "<h1>Show File-select Fields</h1>\n";
            customHtml += "\n";
            customHtml += "<h3>Show a file-select field which allows only one file to be chosen:</h3>\n";
            customHtml += "<form action=\"/action_page.php\">\n";
            customHtml += "  <label for=\"myfile\">Select a file:</label>\n";
            customHtml += "  <input type=\"file\" id=\"myfile\" name=\"myfile\"><br><br>\n";
            customHtml += "  <input type=\"submit\">\n";
            customHtml += "</form>\n";
            customHtml += "<form action=\"/action_page.php\">\n";
            customHtml += "  <label for=\"myfile\">Select a file:</label>\n";
            customHtml += "  <input type=\"file\" id=\"myfile\" name=\"myfile\"><br><br>\n";
            customHtml += "  <input type=\"submit\">\n";
            customHtml += "</form>\n";
            customHtml += "<form action=\"/action_page.php\">\n";
            customHtml += "  <label for=\"myfile\">Select a file:</label>\n";
            customHtml += "  <input type=\"file\" id=\"myfile\" name=\"myfile\"><br><br>\n";
            customHtml += "  <input type=\"submit\">\n";
            customHtml += "</form>\n";
            customHtml += "<p onClick=\"onClickAndroidVideo('test')\">my click</p>\n";
            customHtml += "<input id=\"location\" value=\"robin\" type=\"text\"/>\n";
            customHtml += "\n";
            customHtml += "<input id=\"pass\" value=\"robin\" type=\"text\"/>\n";
            customHtml += "<script type=\"text/javascript\">\n";
            customHtml += "    function onClickAndroidVideo(videoUrl) {\n";
            customHtml += "       Android.onClickVideo(videoUrl);\n";
            customHtml += "    }\n";
            customHtml += "    function ChangeLocationAndroid(data) {\n";
            customHtml += "       alert(data);\n";
            customHtml += "    }\n";
            customHtml += "    function onClickAndroidImage(imgUrl) {\n";
            customHtml += "        Android.onClickImage(imgUrl);\n";
            customHtml += "    }\n";
            customHtml += "</script> \n";
            customHtml += "\n";
            customHtml += "</body>\n";
            customHtml += "</html>";
            mWebView.loadDataWithBaseURL("file:///android_asset/", customHtml, "text/html", "UTF-8", null);
        }else {
            mWebView.loadUrl(url);
        }
        mWebView.addJavascriptInterface(new WebAppInterface(contInst, mWebView), "Android");
        // The openFileChooser overloads have no @Override because they are not in the public API.
        // Older WebView versions find and call them by name, so their signatures must stay exactly
        // as written.
        mWebView.setWebChromeClient(new WebChromeClient() {
            // legacy file chooser callback
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                OpenUpLoadFolder(1);
            }

            // legacy file chooser callback with accept type
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                OpenUpLoadFolder(1);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessage5 = filePathCallback;
                OpenUpLoadFolder(1);
                return true;
            }

            // legacy file chooser callback with accept type and capture
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                OpenUpLoadFolder(1);
            }
        });
    }

    //==============================< camera >==========================================

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera path: it bails out when nothing is waiting. Otherwise it answers the array
        // callback if it is set, and else the single-Uri one.
        if (requestCode == FILECHOOSER_CameraCapture) {
            if (null == mUploadMessage && null == mUploadMessage5) return;
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            if (mUploadMessage5 != null) {
                Uri[] results = null;
                // Check that the response is a good one
                if (resultCode == RESULT_OK) {
                    // On success with no result intent, the camera wrote to the EXTRA_OUTPUT
                    // location, so that saved cameraUri is returned.
                    if (intent == null) {
                        // If there is not data, then we may have taken a photo
                        results = new Uri[]{cameraUri};
                    } else {
                        String dataString = intent.getDataString();
                        ClipData clipData = intent.getClipData();//for multi file
                        // A multi-file pick fills results from clip data. A non-null data string
                        // then replaces it with a single-element array, because that assignment
                        // comes last.
                        if (clipData != null) {
                            results = new Uri[2];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                Uri uri = item.getUri();
                                results[i] = uri;
                            }
                        }
                        if (dataString != null)
                            results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                mUploadMessage5.onReceiveValue(results);
                mUploadMessage5 = null;
            } else {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
        // Picker path: the SDK level decides which callback is used, the array form on Lollipop
        // and later and the single Uri below. A missing callback returns early. A cancel answers
        // null, which releases the page's file input.
        if (requestCode == INPUT_FILE_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mUploadMessage5 == null)
                    return;
                else if (resultCode == RESULT_CANCELED && mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                    return;
                }
            } else {
                if (mUploadMessage == null) {
                    return;
                } else if (resultCode == RESULT_CANCELED && mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                    return;
                }
            }
            // Only getData is read here, so only one picked Uri is passed back. A failed result
            // other than cancel also produces null.
            Uri singleDataUri = (null == intent || resultCode != RESULT_OK) ? null : intent.getData();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mUploadMessage5.onReceiveValue(singleDataUri == null ? null : new Uri[]{singleDataUri});
                mUploadMessage5 = null;
            } else {
                mUploadMessage.onReceiveValue(singleDataUri);
                mUploadMessage = null;
            }
        }
    }

    private Intent createCameraIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        return intent;
    }

    /**
     * Output file Uri set by CameracaptuIntent and returned by the camera branch when the result
     * intent is null.
     */
    Uri cameraUri = null;

    /**
     * Builds an image-capture intent whose output file sits in the ImageName folder on external
     * storage, creating the folder if it is missing. The file name is the current time in the
     * default locale's medium time format plus ".jpg", for example "3:45:12 PM.jpg" in US English.
     */
    private Intent CameracaptuIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory().getPath(), ImageName);
        if (!folder.exists())
            folder.mkdirs();

        String timeStamp = DateFormat.getTimeInstance().format(new Date()) + ".jpg";
        File imageFile = new File(Environment.getExternalStorageDirectory().getPath(), ImageName + "/" + timeStamp);
        cameraUri = Uri.fromFile(imageFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        return intent;
    }

    /**
     * time is the attempt number, 1 on the first call and 2 on the single retry. From Android 13
     * the picker opens directly. Below that, Dexter requests read and write storage permission.
     * Trace: denied on attempt 1 shows a toast and retries after 3000 ms with time 2. Denied
     * again, it calls cancelPendingUpload so the page is told nothing was chosen.
     */
    private void OpenUpLoadFolder(int time) {
        // The content picker needs no storage permission, which Android 13 and later never grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startActivityForResult(Intent.createChooser(createCameraIntent(), "File Chooser"), INPUT_FILE_REQUEST_CODE);
            return;
        }
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            /// Here, the two permissions are already granted ones
                            startActivityForResult(Intent.createChooser(createCameraIntent(), "File Chooser"), INPUT_FILE_REQUEST_CODE);
                        } else {
                            Toast.makeText(contInst, "لطفا دسترسی لازم داده شود", Toast.LENGTH_SHORT).show();
                            // ask once more after a short delay
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (time == 1)
                                        OpenUpLoadFolder(2);
                                    else
                                        cancelPendingUpload();
                                }
                            }, 3000);
                        }
                        // A permanent denial only adds a second toast. The delayed retry from the
                        // else branch is still scheduled, since both branches can run for one
                        // report.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            // permission is denied permanently
                            Toast.makeText(contInst, "لطفا دسترسی لازم داده شود", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Proceeds straight to the system permission prompt without showing a
                        // rationale.
                        token.continuePermissionRequest();
                    }
                })
                .withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        // A Dexter error only shows a toast; no pending file callback is answered
                        // here.
                        Toast.makeText(getApplicationContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    /**
     * Answers each pending file callback with null and clears it. The page then sees an empty
     * selection and can open the picker again.
     */
    private void cancelPendingUpload() {
        if (mUploadMessage5 != null) {
            mUploadMessage5.onReceiveValue(null);
            mUploadMessage5 = null;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }
    }

    final CharSequence[] items = {"دوربین", "گالری", "cancel"};

    /**
     * Exit confirmation: OK dismisses the dialog, finishes the activity and plays the scale
     * animation. Cancel only dismisses it, so the user stays on the page.
     */
    private void showdialog(){
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            Dialog_CustomeInst.dismiss();
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("خروج از پشتیبانی");
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از صفحه  هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

}
