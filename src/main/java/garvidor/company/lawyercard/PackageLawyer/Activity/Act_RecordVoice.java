/*
 * Records one voice clip from the microphone to a fixed file under external storage, lets the user
 * play it back or start over, and returns its path and size to the calling activity. Fields bound
 * by ButterKnife in onCreate are shared by every handler, and three layouts take turns on screen:
 * rl_record, then rl_pause while recording, then ll_play after stopping. mediaRecorder and
 * mediaPlayer are created on demand and set to null after each release, so handlers test them for
 * null before use. The upload progress and cancel members work on callUpload, rlBgUpload and
 * rl_upload, which no shown path sets up.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.Random;

import retrofit2.Call;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.ProgressRequestBody;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Upload;
import garvidor.company.lawyercard.R;

public class Act_RecordVoice extends BaseActivitys implements ProgressRequestBody.UploadCallbacks {

    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    /**
     * Created fresh for each playback and set back to null when playback completes, is stopped,
     * fails or the activity is destroyed.
     */
    MediaPlayer mediaPlayer;
    @BindView(R.id.rl_record)
    RelativeLayout rl_record;
    @BindView(R.id.rl_pause)
    RelativeLayout rl_pause;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    @BindView(R.id.tv_size_voice)
    TextView tv_size_voice;
    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    /**
     * Both are built in onCreate; animationGoBottom slides the upload panel down when an upload is
     * cancelled.
     */
    private Animation animationGoTop;
    private Animation animationGoBottom;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.rl_send_voice)
    RelativeLayout rl_send_voice;
    /**
     * Holds the storage root while the folder is being created, then the full file path that the
     * recorder writes, the player reads and rl_send_voice returns.
     */
    String voiceStoragePath;
    private Dialog_Custom Dialog_CustomeInst;
    public boolean uploadingFile = false;
    private Call<Ser_Message_Upload> callUpload;
    private ClsSharedPreference sharedPreference;
    @BindView(R.id.rl_repeat)
    RelativeLayout rl_repeat;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    private Uri myUriImage;
    private Context contInst;

    /**
     * Non-null only from initializeMediaRecord until it is stopped, released or fails to start;
     * rl_record and rl_repeat rebuild it when it is null.
     */
    private MediaRecorder mediaRecorder;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;
    private final int PERMISSION_RECORD_REQUEST_CODE = 3;

    /**
     * Both are filled in by rl_pause, so rl_send_voice sends an empty label and 0 bytes if no
     * recording was stopped first.
     */
    private String size = "";
    long fileSizeInBytes = 0;
    /**
     * Stops a second playback from starting over a running one; it is cleared on completion, on
     * failure and by rl_repeat.
     */
    boolean is_play = false;
    static Random rnd = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_audio_ticket);
        // Must run before setSize and any handler, since these use the bound views.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Storage and record permissions are requested together, before the output path is built.
        // Requests are only asked for here; the result of this activity does not wait for them.
        if (!checkPermissionWriteEx() || !checkPermissionReadEx() || !checkPermissionRecord()) {
            requestAllPermissions();
        }
        setSize();

        // Builds "<external storage root>/voices/tiket_voice.mp3". mkdir creates only the last
        // folder, which is enough because the storage root already exists.
        voiceStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(voiceStoragePath + File.separator + "voices");
        if (!file.exists())
            file.mkdir();
        voiceStoragePath = voiceStoragePath + File.separator + "voices/tiket_voice" + ".mp3";

        // Without the record permission the recorder stays null here and is built on the first
        // record tap.
        if (checkPermissionRecord())
            initializeMediaRecord();

        //animation
        animationGoTop = new TranslateAnimation(
                0.0f, 0.0f,
                120f, 0.f);
        // The four floats are X and Y start and end offsets in pixels, so animationGoTop slides a
        // view up from 120 px below its place, and animationGoBottom slides it down by 120 px,
        // each over 500 ms.
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(
                0.0f, 0.0f,
                0.f, 120f);
        animationGoBottom.setDuration(500);
    }

    @OnClick(R.id.rl_record)
    public void rl_record() {
        // Deletes the last clip, so each recording starts from an empty file.
        File myFile = new File(voiceStoragePath);
        if (myFile.exists())
            myFile.delete();
        voiceStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(voiceStoragePath + File.separator + "voices");
        if (!file.exists())
            file.mkdir();
        voiceStoragePath = voiceStoragePath + File.separator + "voices/tiket_voice" + ".mp3";
        is_play = false;
        // The recorder was given its output path when it was built, so an existing instance keeps
        // writing to the same fixed file.
        if (mediaRecorder == null) {
            if (checkPermissionRecord())
                initializeMediaRecord();
        }

        // Recording starts only when all three permissions are held. Otherwise all three are
        // requested in one request and the user is asked to accept them.
        if (checkPermissionRecord() && checkPermissionReadEx() && checkPermissionWriteEx()) {
            startAudioRecording();
        } else {
            requestAllPermissions();
            Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
        }
        // The old size label is hidden because it describes the deleted clip.
        tv_size_voice.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_pause)
    public void rl_pause() {
        // Stops the recorder before the file is measured, so the length read below covers the
        // finished clip.
        stopAudioRecording();
        File file = new File(voiceStoragePath);
        fileSizeInBytes = file.length();
        // Integer division rounds down at each step. For example, 3,500,000 bytes gives 3417 KB
        // and 3 MB, shown as MB; 1,572,864 bytes gives 1536 KB but exactly 1 MB, so the value is
        // shown in KB.
        long fileSizeInKB = fileSizeInBytes / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;
        if (fileSizeInMB > 1)
            size = String.valueOf(fileSizeInMB + " " + "مگابایت");
        else if (fileSizeInKB > 1)
            size = String.valueOf(fileSizeInKB + " " + "کیلوبایت");
        else
            size = String.valueOf(fileSizeInBytes + "  " + "بایت");
        tv_size_voice.setVisibility(View.VISIBLE);
        tv_size_voice.setText("حجم فایل ایجاد شده :" + size);
    }

    @OnClick(R.id.rl_play)
    public void rl_play() {
        if (!is_play) {
            is_play = true;
            playLastStoredAudioMusic();
            // Runs right after the playback attempt. If the player could not be prepared
            // (mediaPlayer is null) or is not playing, is_play is cleared so the next tap can try
            // again.
            mediaPlayerPlaying();
        } else
            Toast.makeText(contInst, "در حال پخش می باشد", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.rl_repeat)
    public void rl_repeat() {
        // Stops any playback and resets the play icon, then rebuilds the recorder for the same
        // path. The screen goes back to the record state, but recording does not start until
        // rl_record is tapped.
        is_play = false;
        stopAudioPlay();
        iv_play.setImageResource(R.drawable.ic_play_record);
        if (mediaRecorder == null) {
            initializeMediaRecord();
        }
        startAudioRecordingRepeat();
    }

    @OnClick(R.id.rl_send_voice)
    public void rl_send_voice() {
        // The caller gets the size label as "size_voice", the byte count as "size" (a long) and
        // the file path, not a Uri, as "myUriVoice".
        Intent intent = new Intent();

        intent.putExtra("size_voice", size);
        intent.putExtra("size", fileSizeInBytes);
        intent.putExtra("myUriVoice", voiceStoragePath);

        setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * If prepare or start fails, the recorder is released and the screen stays in the record state.
     */
    private void startAudioRecording() {
        try {
            // prepare must come before start; when either one throws, the handler leaves the
            // chronometer and layouts as they were.
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (
                IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            return;
        }

        // The chronometer restarts from zero at the moment recording begins.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        rl_record.setVisibility(View.GONE);
        rl_pause.setVisibility(View.VISIBLE);
        ll_play.setVisibility(View.GONE);
    }

    /**
     * Resets only the chronometer and the layouts; the recorder itself is prepared by rl_repeat.
     */
    private void startAudioRecordingRepeat() {
        rl_record.setVisibility(View.VISIBLE);
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.GONE);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    private void stopAudioRecording() {
        if (mediaRecorder != null) {
            try {
                // stop throws a RuntimeException if it comes too soon after start and no valid
                // data was captured; the recorder is still released and set to null.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        // The play controls appear even if no recorder existed, so the user can always reach play,
        // repeat and send after a stop.
        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);

    }

    private void playLastStoredAudioMusic() {

        // Reads the clip from voiceStoragePath. If setting the source or preparing fails, the
        // player is released and left null, which mediaPlayerPlaying then detects.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(voiceStoragePath);
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            return;
        }
        mediaPlayer.start();
        // The chronometer restarts from zero so it counts playback time.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        iv_play.setImageResource(R.drawable.ic_pausee);

        // On natural completion the listener clears is_play and releases the player, so the next
        // tap on rl_play builds a new one.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                chronometer.stop();
                iv_play.setImageResource(R.drawable.ic_play_record);
                is_play = false;
                mp.release();
                mediaPlayer = null;
            }
        });
    }

    private void stopAudioPlay() {
        // The null check lets this run safely after completion has already released and cleared
        // the player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void mediaPlayerPlaying() {
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            stopAudioPlay();
            is_play = false;
        }
    }

    private void initializeMediaRecord() {
        // MediaRecorder needs the source set before the output format, and the format before the
        // encoder. The file is written as an MPEG-4 container with HE-AAC audio, whatever
        // extension the path has.
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.HE_AAC);
        mediaRecorder.setOutputFile(voiceStoragePath);
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // The cast to float comes before the division. For example, 45 maps to 0.45f and the text
        // "45%", whereas int division would give 0.
        pv_uploadImage.setProgress((float) percentage / 100);
        tv_progress_percentage.setText(percentage + "%");
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        // Fills the progress view completely once the upload body has been fully written.
        pv_uploadImage.setProgress(1f);
    }

    @OnClick(R.id.rlBgUpload)
    public void rlBgUpload(View view) {
        dialogCancelUpload();
    }

    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * callUpload must have been assigned before this runs. The background and panel are hidden
     * after the call is cancelled.
     */
    private void cancelUpload() {
        callUpload.cancel();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    private void dialogCancelUpload() {
        // The first listener, behind the OK text, dismisses and cancels the upload. The second
        // only dismisses, so the upload goes on.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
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

    @OnClick(R.id.ivBack)
    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the native recorder and player before the activity goes away. Neither is
        // stopped first; release alone frees them.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity go through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Unlike the read and record checks, this one also shows a toast when the permission is
     * missing, so each check in onCreate or rl_record can show it.
     */
    private boolean checkPermissionWriteEx() {
        boolean flag = false;
        int result = ContextCompat.checkSelfPermission(contInst, WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        } else {
            Toast.makeText(contInst, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
        }
        return flag;

    }

    private boolean checkPermissionReadEx() {
        boolean flag = false;
        int result = ContextCompat.checkSelfPermission(contInst, READ_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        }
        return flag;
    }

    /**
     * These single requests use their own codes; requestAllPermissions reuses
     * PERMISSION_RECORD_REQUEST_CODE for all three permissions.
     */
    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private boolean checkPermissionRecord() {
        boolean flag = false;
        int result = ContextCompat.checkSelfPermission(contInst, RECORD_AUDIO);
        if (result == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        }
        return flag;
    }

    private void requestPermissionRecord() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{RECORD_AUDIO}, PERMISSION_RECORD_REQUEST_CODE);
    }

    private void requestAllPermissions() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO}, PERMISSION_RECORD_REQUEST_CODE);
    }

    public void setSize() {
        // the record button's params object is applied to every button
        ViewGroup.LayoutParams layoutParams_srcVoice = rl_record.getLayoutParams();
        // Each button becomes a square a quarter of Global.getSizeScreen wide; a value of 1080
        // gives 270 px, and 1081 also gives 270 after int division.
        layoutParams_srcVoice.height = Global.getSizeScreen(contInst) / 4;
        layoutParams_srcVoice.width = Global.getSizeScreen(contInst) / 4;
        rl_record.setLayoutParams(layoutParams_srcVoice);

        rl_pause.getLayoutParams();
        layoutParams_srcVoice.height = Global.getSizeScreen(contInst) / 4;
        layoutParams_srcVoice.width = Global.getSizeScreen(contInst) / 4;
        rl_pause.setLayoutParams(layoutParams_srcVoice);

        rl_repeat.getLayoutParams();
        layoutParams_srcVoice.height = Global.getSizeScreen(contInst) / 4;
        layoutParams_srcVoice.width = Global.getSizeScreen(contInst) / 4;
        rl_repeat.setLayoutParams(layoutParams_srcVoice);

        rl_play.getLayoutParams();
        layoutParams_srcVoice.height = Global.getSizeScreen(contInst) / 4;
        layoutParams_srcVoice.width = Global.getSizeScreen(contInst) / 4;
        rl_play.setLayoutParams(layoutParams_srcVoice);

        rl_send_voice.getLayoutParams();
        layoutParams_srcVoice.height = Global.getSizeScreen(contInst) / 4;
        layoutParams_srcVoice.width = Global.getSizeScreen(contInst) / 4;
        rl_send_voice.setLayoutParams(layoutParams_srcVoice);

    }
}
