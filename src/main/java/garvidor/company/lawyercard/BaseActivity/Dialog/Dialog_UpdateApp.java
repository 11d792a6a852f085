/*
 * Shows an update prompt as a full-width activity dialog, with text from
 * ClsSharedPreference.getNewRelease() and a download link passed in the "link_app" intent extra.
 * When Global.cafebazaar equals "product", only the cafebazaar view is shown; otherwise the
 * direct-download and open-in-browser views are shown. The direct download runs DownloadFileAsync,
 * which writes Download/vakilCard.apk on external storage and reports percent progress to a
 * ProgressDialog built by onCreateDialog. It then launches the package installer and closes the
 * task. Going back, or tapping tvNotdl, also closes the whole task through finishAffinity.
 */
package garvidor.company.lawyercard.BaseActivity.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.R;

public class Dialog_UpdateApp extends BaseActivitys {


    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.tvGetApp)
    View tvGetApp;
    @BindView(R.id.tvGetApp_explorer)
    View tvGetApp_explorer;
    @BindView(R.id.tvGetApp_cafebazaar)
    View tvGetApp_cafebazaar;


    private String link_app;
    private String version_app;
    private String updatetext;

    private ClsSharedPreference sharedPreferences;
    private Context contInst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);

        // The window spans the screen width but only as tall as its content, and taps outside it
        // do not dismiss it, so the user has to press one of its buttons or Back.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst = this;

        // Both download handlers read link_app, so it must be non-null before either button is
        // tapped.
        link_app = getIntent().getStringExtra("link_app");
        version_app = getIntent().getStringExtra("version_app");

        sharedPreferences = new ClsSharedPreference(contInst);
        updatetext = sharedPreferences.getNewRelease();
        tvUpdate.setText(updatetext);

        String[] permision;
        // The two branches request the same permissions, except that the non-"product" branch also
        // asks for INSTALL_PACKAGES.
        if ("product".equals(Global.cafebazaar)) {
            tvGetApp.setVisibility(View.GONE);
            tvGetApp_explorer.setVisibility(View.GONE);
            tvGetApp_cafebazaar.setVisibility(View.VISIBLE);

            permision = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK
            };
        } else {
            tvGetApp.setVisibility(View.VISIBLE);
            tvGetApp_explorer.setVisibility(View.VISIBLE);
            tvGetApp_cafebazaar.setVisibility(View.GONE);

            permision = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.WAKE_LOCK,
                    Manifest.permission.INSTALL_PACKAGES
            };
        }


        // The request uses code 1 and is made only when at least one listed permission is not yet
        // granted.
        if (!hasPermissions(Dialog_UpdateApp.this, permision))
            ActivityCompat.requestPermissions(this, permision, 1);



        // The screen is locked to portrait only on API levels below 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Runtime permissions began at API 23, so below that this returns true, as it does for a null
     * context, null permissions or an empty array. Otherwise it returns false at the first
     * permission whose check is not 0 (PERMISSION_GRANTED).
     */
    public static boolean hasPermissions(Context context, @NonNull String... permissions) {
        if (Build.VERSION.SDK_INT >= 23 && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }

        return true;
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(browserIntent);
    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        new DownloadFileAsync().execute(link_app);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        // finishAffinity closes this activity and the activities beneath it in the task, not just
        // this dialog.
        finishAffinity();
    }

    /**
     * onPreExecute shows the progress dialog on the UI thread. doInBackground downloads the file
     * and returns "ok", or null on any failure. onPostExecute dismisses the dialog and shows an
     * error toast when the result is null.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        protected String doInBackground(String... urlParams) {

            try {
                URL url = new URL(urlParams[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getContentLength returns -1 when the server sends no length, and in that case no
                // progress is published.
                int lengthOfFile = connection.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lengthOfFile);
                InputStream input;

                String path = Environment.getExternalStorageDirectory().toString() + "/Download";


                File dest = new File(path);
                dest.mkdirs();
                File file = new File(dest, "vakilCard.apk");
                // Any earlier copy is removed so that the installer always gets the file just
                // downloaded.
                if (file.exists())
                    file.delete();

                FileOutputStream fos = new FileOutputStream(file);

                try {
                    input = connection.getInputStream();
                    try {
                        byte data[] = new byte[1024];
                        long total = 0;


                        while (true) {
                            int count = input.read(data);
                            if (count == -1)
                                break;
                            total += count;
                            // total is a long, so total * 100 cannot overflow for large files; for
                            // example, 512000 of 1024000 bytes gives 50.
                            if (lengthOfFile > 0)
                                publishProgress("" + (int) ((total * 100) / lengthOfFile));

                            fos.write(data, 0, count);
                        }


                        fos.flush();
                    } finally {
                        // The nested finally blocks close the input and then the output stream,
                        // even if a read or write throws.
                        input.close();
                    }
                } finally {
                    fos.close();
                }

                File apkfile = new File(path + "/vakilCard.apk");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From API 24, the file is shared as a content URI through FileProvider with a
                // read grant, and the authority must match a provider declared for the app. Older
                // versions pass a plain file URI in a new task.
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(contInst, "garvidor.company.lawyercard.provider", apkfile);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivity(intent);
                // After the installer is launched, the app's task is closed and "ok" signals
                // success to onPostExecute.
                finishAffinity();
                return "ok";


            } catch (Exception e) {
                // Every exception ends here and makes the task return null, which triggers the
                // error toast.
                Log.e("ANDRO_ASYNC", "download failed", e);
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The published string is a whole percent from 0 to 100, parsed back to an int for the
            // bar.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String unused) {
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            if (unused == null)
                Toast.makeText(contInst, "خطا در دانلود فایل", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * mProgressDialog is assigned only in onCreateDialog, which showDialog in onPreExecute
     * triggers before any progress update arrives.
     */
    private ProgressDialog mProgressDialog;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS:
                // The dialog is non-cancelable, so it stays until onPostExecute dismisses it.
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        // Declining the update closes the whole task, not just this dialog.
        finishAffinity();
    }



}
