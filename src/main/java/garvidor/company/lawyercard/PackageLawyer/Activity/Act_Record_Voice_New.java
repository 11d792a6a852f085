/*
 * Records microphone audio to an MP3 file in the app cache, or accepts an MP3 the user picked,
 * lets the user play it back or record again, and returns its path and size to the calling screen.
 * A tap on the record button starts a background thread that reads PCM from AudioRecord and
 * encodes it with LAME until the volatile isRecording flag is cleared. The pause button clears
 * that flag, joins the thread and then reads the finished file's size. type_upload ("record" or
 * "file") decides which source playback and the returned result use. mediaPlayer is created
 * lazily, prepared on an AsyncTask, and released and nulled when playback completes, so the next
 * play tap prepares it again.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Dialog_Custom;
import garvidor.company.lawyercard.Component.FileUtils;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.ProgressRequestBody;
import garvidor.company.lawyercard.R;

public class Act_Record_Voice_New extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {
    static Random rnd = new Random();
    @BindView(R.id.rl_send_voice)
    RelativeLayout rl_send_voice;
    @BindView(R.id.rl_play)
    RelativeLayout rl_play;
    @BindView(R.id.rl_repeat)
    RelativeLayout rl_repeat;
    @BindView(R.id.rl_pause)
    RelativeLayout rl_pause;
    @BindView(R.id.rl_upload)
    RelativeLayout rl_upload;
    @BindView(R.id.rlBgUpload)
    RelativeLayout rlBgUpload;
    @BindView(R.id.ll_play)
    LinearLayout ll_play;
    @BindView(R.id.tvTitle)
    TextView tv_title;
    @BindView(R.id.tv_size_voice)
    TextView tv_size_voice;
    @BindView(R.id.tv_play)
    TextView tv_play;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.rl_record)
    RelativeLayout rl_record;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.tvchronometer)
    TextView tvchronometer;
    @BindView(R.id.tv_progress_percentage)
    TextView tv_progress_percentage;
    @BindView(R.id.pv_uploadImage)
    ProgressView pv_uploadImage;
    private Uri myUriVoice;
    private Animation animationGoTop, animationGoBottom;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Request code that onActivityResult matches to recognise the result of an audio-file pick.
     */
    private final int FILE_voice = 5;
    /**
     * Either "record" (set when recording starts) or "file" (set when an audio file is picked); it
     * chooses the playback source and the extras put in the result.
     */
    private String type_upload;
    private MediaRecorder mediaRecorder;
    MediaPlayer mediaPlayer;
    String voiceStoragePath;
    /**
     * Playback position and total duration in milliseconds, refreshed by updateSeekBarTime.
     */
    private long timeElapsed = 0, finalTime = 0;
    private Handler durationHandler = new Handler();
    private Dialog_Custom Dialog_CustomeInst;
    public boolean uploadingFile = false;
    /**
     * size holds the readable size text of the last recording, built in rl_pause and returned as
     * "size_voice".
     */
    private String size = "", size_voice;
    long size_file = 0, fileSizeInBytes = 0;
    private String type_param = "voice", max_size_voice = "";
    String type_content = "voice";
    boolean is_play = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setSize and every later view access need the ButterKnife bindings, so bind must run
        // before them.
        setContentView(R.layout.activity_record_voice_new);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        tv_title.setText(R.string.send_voice_pm);

        // checkPermissionWriteEx also shows a toast when the permission is missing, so a user
        // without it sees a message here before the request dialog.
        if (!checkPermissionWriteEx()) {
            requestPermissionWriteEx();
        }
        if (!checkPermissionReadEx()) {
            requestPermissionReadEx();
        }
        setSize();
        // The recording lives in a fixed file, cache/voices/tiket_voice.mp3, so each new recording
        // overwrites the previous one; the voices folder is created first so FileOutputStream can
        // create the file.
        voiceStoragePath = getCacheDir().getAbsolutePath();
        File fileVoice = new File(voiceStoragePath + File.separator + "voices");
        if (!fileVoice.exists()) {
            fileVoice.mkdir();
        }
        voiceStoragePath = voiceStoragePath + File.separator + "voices/tiket_voice.mp3";
        // The MediaRecorder only receives the output path here; the MP3 itself is written by
        // startRecording through AudioRecord and LAME.
        if (checkPermissionRecord()) {
            initializeMediaRecord();

        } else {
            requestPermissionRecord();
        }
        // Slide animations move a view 120 pixels vertically over 500 ms: animationGoTop enters
        // from below, animationGoBottom leaves downward (used when an upload is cancelled).
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
    }

    @OnClick(R.id.rl_record)
    public void rl_record() {
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);
        // isRecording is set to true inside the new thread, not here, so it only becomes true once
        // that thread begins running.
        if (!isRecording) {
            if (mediaRecorder == null) {
                if (checkPermissionRecord()) {
                    initializeMediaRecord();
                } else {
                    requestPermissionRecord();
                }
            }
            // All three permissions must be granted before capture starts; otherwise they are all
            // requested again and a toast asks the user to allow them.
            if (checkPermissionRecord() && checkPermissionReadEx() && checkPermissionWriteEx()) {
                Thread thread = new Thread() {
                    public void run() {
                        isRecording = true;
                        startRecording();
                    }
                };
                thread.start();
                // Kept so rl_pause can join the thread and wait for the file to be fully written.
                recordingThread = thread;
            } else {
                requestPermissionReadEx();
                requestPermissionWriteEx();
                requestPermissionRecord();
                Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Already recording", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Written on the UI thread and read in the recording loop; volatile makes the false written by
     * rl_pause or onDestroy visible so the loop ends.
     */
    volatile boolean isRecording = false;
    private Thread recordingThread;
    /**
     * The same 48000 Hz rate is used for capture and for LAME's input and output, so the encoder
     * does no resampling.
     */
    int inSamplerate = 48000;

    /**
     * Runs on the recording thread: opens the output file, builds a mono LAME encoder, then reads
     * and encodes PCM until isRecording turns false, and finally flushes the encoder and closes
     * the file.
     */
    private void startRecording() {
        type_upload = "record";
        // The AudioRecord internal buffer is twice the platform minimum, giving headroom if a read
        // is late.
        minBuffer = AudioRecord.getMinBufferSize(inSamplerate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, inSamplerate,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, minBuffer * 2);
        // 48000 * 2 * 5 = 480000 shorts; each read below asks for only minBuffer samples, so just
        // the start of this array is filled per pass.
        short[] buffer = new short[inSamplerate * 2 * 5];
        // Sized for the worst-case MP3 output of a full buffer: 7200 + 480000 * 2 * 1.25 =
        // 1,207,200 bytes.
        byte[] outputBuffer = new byte[(int) (7200 + (buffer.length * 2 * 1.25))];
        int bytesRead = 0;

        try {
            outputStream = new FileOutputStream(new File(voiceStoragePath));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // One output channel at the capture rate; VBR quality 9 is the lowest-quality,
        // smallest-file end of LAME's 0 to 9 scale.
        androidLame = new LameBuilder()
                .setInSampleRate(inSamplerate)
                .setOutChannels(1)
                .setQuality(500)
                .setVbrQuality(9)
                .setOutSampleRate(inSamplerate)
                .build();
        // Only switches the UI into recording mode on the main thread; the status text itself is
        // not shown anywhere.
        updateStatus("Recording...");
        audioRecord.startRecording();
        // Encode PCM chunks to MP3 until recording is stopped
        while (isRecording) {
            // read returns the number of shorts read, or a negative error code, so only positive
            // counts are encoded.
            bytesRead = audioRecord.read(buffer, 0, minBuffer);
            if (bytesRead > 0) {
                // The same mono buffer is passed as both left and right input; encode returns how
                // many MP3 bytes it produced, which can be 0 while LAME buffers frames.
                int bytesEncoded = androidLame.encode(buffer, buffer, bytesRead, outputBuffer);
                if (bytesEncoded > 0) {
                    try {
                        outputStream.write(outputBuffer, 0, bytesEncoded);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Once the loop exits, the recorder is released before the flush so the microphone is
        // freed as soon as capture ends.
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        // flush emits the last frames LAME still holds; it must come before the stream and the
        // encoder are closed, or the end of the recording would be lost.
        int bytesFlushed = androidLame.flush(outputBuffer);
        try {
            if (bytesFlushed > 0) {
                outputStream.write(outputBuffer, 0, bytesFlushed);
            }
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        androidLame.close();
        runOnUiThread(() -> tv_size_voice.setVisibility(View.GONE));
    }

    /**
     * Called from the recording thread, so the view changes are posted to the UI thread; the
     * chronometer restarts from zero.
     */
    private void updateStatus(final String status) {
        runOnUiThread(new Runnable() {
            public void run() {
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                rl_record.setVisibility(View.GONE);
                rl_pause.setVisibility(View.VISIBLE);
                ll_play.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Stops recording: clearing the flag ends the encode loop, and join blocks the UI thread until
     * the file has been flushed and closed, so the size read below covers the whole MP3.
     */
    @OnClick(R.id.rl_pause)
    public void rl_pause() {
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);
        isRecording = false;
        if (recordingThread != null) {
            try {
                recordingThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            recordingThread = null;
        }
        // startRecording normally releases and nulls audioRecord itself; this only acts if the
        // recorder is still set after the join.
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
        File file = new File(voiceStoragePath);
        fileSizeInBytes = file.length();
        long fileSizeInKB = fileSizeInBytes / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;
        // Integer division picks the unit: 2,500,000 bytes gives 2441 KB and 2 MB, shown as MB;
        // 1,500,000 bytes gives 1 MB, which is not above 1, so 1464 KB is shown; 1500 bytes gives
        // 1 KB and falls through to bytes.
        if (fileSizeInMB > 1) {
            size = fileSizeInMB + " مگا بایت";
        } else if (fileSizeInKB > 1) {
            size = fileSizeInKB + " کیلو بایت";
        } else {
            size = fileSizeInBytes + "  بایت";
        }
        tv_size_voice.setVisibility(View.VISIBLE);
        tv_size_voice.setText("حجم فایل ایجاد شده :" + size);
    }

    /**
     * The first tap creates the player and prepares it on an AsyncTask, which then starts
     * playback; later taps only toggle play and pause on the prepared player.
     */
    @OnClick(R.id.rl_play)
    public void rl_play() {
        chronometer.setVisibility(View.GONE);
        tvchronometer.setVisibility(View.VISIBLE);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            new Asynccreate().execute();
        } else {
            startPlayStopFile();
        }
    }

    /**
     * Toggles playback; starting posts updateSeekBarTime with no delay so the elapsed-time label
     * begins updating at once, and pausing removes it so the label stops.
     */
    private void startPlayStopFile() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            ChangeiconPlayPause(false);
        } else {
            mediaPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
            ChangeiconPlayPause(true);
        }
    }

    /**
     * true means audio is playing, so the button shows the pause icon and the stop text; false
     * restores the play icon and text.
     */
    private void ChangeiconPlayPause(boolean b) {
        if (b) {
            tv_play.setText("توقف صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
        } else {
            tv_play.setText("پخش صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
        }
    }

    @Override
    public void onDestroy() {
        // A playing player is stopped and released before the activity is destroyed.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Clearing the flag lets a still-running recording thread leave its loop, flush and close
        // the file.
        isRecording = false;
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the AsyncTask's background thread because prepare blocks; a picked file is read
     * through its content Uri, a recording through the cache path.
     */
    private void initPlayFile() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if (type_upload.equals("file")) {
                mediaPlayer.setDataSource(contInst, myUriVoice);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            } else {
                mediaPlayer.setDataSource(voiceStoragePath);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            }

        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Resets to the start state for a new take: any player is stopped and released, capture is
     * ended, the play button reset, and only the record button is shown again; the next recording
     * overwrites the same file.
     */
    @OnClick(R.id.rl_repeat)
    public void rl_repeat() {
        tv_size_voice.setVisibility(View.GONE);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isRecording = false;
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        iv_play.setImageResource(R.drawable.ic_play_white_18dp);
        tv_play.setText("پخش صدا");
        startAudioRecordingRepeat();
    }

    /**
     * Returns the chosen audio to the caller under the keys "size_voice" (readable size), "size"
     * (bytes) and "myUriVoice" (file path), then closes. "file".equals keeps a null type_upload on
     * the recording branch.
     */
    @OnClick(R.id.rl_send_voice)
    public void rl_send_voice() {
        Intent returnIntent = new Intent();
        if ("file".equals(type_upload)) {
            // For a picked file, size and path come from sizeFile and the Uri resolved by
            // FileUtils.getPath, both set in onActivityResult.
            returnIntent.putExtra("size_voice", Global.humanReadableByteCount(sizeFile, false));
            returnIntent.putExtra("size", sizeFile);
            returnIntent.putExtra("myUriVoice", FileUtils.getPath(contInst, myUriVoice));
        } else {
            returnIntent.putExtra("size_voice", size);
            returnIntent.putExtra("size", fileSizeInBytes);
            returnIntent.putExtra("myUriVoice", voiceStoragePath);
        }
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Starts capture through the MediaRecorder instead of AudioRecord; a prepare or start failure
     * is only logged, and the UI still switches to recording mode.
     */
    private void startAudioRecording() {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        rl_record.setVisibility(View.GONE);
        rl_pause.setVisibility(View.VISIBLE);
        ll_play.setVisibility(View.GONE);
    }

    /**
     * Returns the screen to its idle state: record button visible, chronometer stopped and reset
     * to zero.
     */
    private void startAudioRecordingRepeat() {
        rl_record.setVisibility(View.VISIBLE);
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.GONE);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Counterpart of startAudioRecording: stops and frees the MediaRecorder, then shows the
     * playback controls.
     */
    private void stopAudioRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the recorded cache file in a new player and restarts the chronometer to time playback;
     * load errors are only logged before start is called.
     */
    private void playLastStoredAudioMusic() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(voiceStoragePath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        iv_play.setImageResource(R.drawable.ic_pause_white_18dp);

        //The listener looks for when the recording has completed playing.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                //This method is fired when the sound has stopped playing.
                chronometer.stop();
                iv_play.setImageResource(R.drawable.ic_play_white_18dp);
                is_play = false;
            }
        });
    }

    /**
     * Stops and frees the player and nulls it, so the next play tap prepares a fresh one.
     */
    private void stopAudioPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Releases the player only when it is not currently playing; it assumes mediaPlayer is not
     * null.
     */
    private void mediaPlayerPlaying() {
        if (!mediaPlayer.isPlaying()) {
            stopAudioPlay();
        }
    }

    /**
     * Creates a recorder pointed at the shared cache path; rl_record uses it being non-null to
     * tell whether setup already happened.
     */
    private void initializeMediaRecord() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOutputFile(voiceStoragePath);
    }

    /**
     * Upload progress callback.
     *
     * @param percentage upload progress in percent
     */
    @Override
    public void onProgressUpdate(int percentage) {
        // ProgressView takes a fraction, so a callback of 45 sets 0.45 and the label reads "45%".
        pv_uploadImage.setProgress(percentage / 100f);
        tv_progress_percentage.setText(percentage + "%");
    }

    /**
     * When Uploading finished successfully
     */
    @Override
    public void onFinish() {
        // Fills the progress view completely, whatever the last percentage reported was.
        pv_uploadImage.setProgress(1f);
    }

    /**
     * When Uploading not finished successfully
     */
    @Override
    public void onError() {
    }

    @OnClick(R.id.rlBgUpload)
    public void rlBgUpload(View view) {
        dialogCancelUpload();
    }

    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {
        dialogCancelUpload();
    }

    /**
     * Marks the upload as stopped, hides the dimmed overlay and slides the upload panel down out
     * of view.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * Confirmation dialog: the OK listener dismisses and cancels the upload, the cancel listener
     * only dismisses.
     */
    private void dialogCancelUpload() {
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

    private boolean checkPermissionWriteEx() {
        if (ContextCompat.checkSelfPermission(contInst, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            Toast.makeText(contInst, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Unlike the write check, a missing read permission shows no toast.
     */
    private boolean checkPermissionReadEx() {
        if (ContextCompat.checkSelfPermission(contInst, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions((Activity) contInst, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    /**
     * Separate request codes tell the three permission prompts apart in the permission result.
     */
    private final int PERMISSION_RECORD_REQUEST_CODE = 3;
    private final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private final int PERMISSION_READ_REQUEST_CODE = 2;

    private boolean checkPermissionRecord() {
        if (ContextCompat.checkSelfPermission(contInst, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermissionRecord() {
        ActivityCompat.requestPermissions(((Activity) contInst), new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_RECORD_REQUEST_CODE);
    }

    @OnClick(R.id.ivBack)
    public void back(View v) {
        finish();
    }

    /**
     * super already finishes the activity; the transition override that follows replaces the
     * default exit animation with the scale animations.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /*FOR Font*/
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump so its interceptors,
        // such as font replacement, apply to every view of this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Sizes the controls from Global.getSizeScreen value S: the playback row is S wide and S/4 +
     * 50 high, each round button S/4 square; with S = 1080 the buttons are 270 and the row 320
     * high.
     */
    public void setSize() {
        ViewGroup.LayoutParams lp = ll_play.getLayoutParams();
        ll_play.getLayoutParams();
        lp.height = Global.getSizeScreen(contInst) / 4 + 50;
        lp.width = Global.getSizeScreen(contInst);
        ll_play.setLayoutParams(lp);

        lp = rl_record.getLayoutParams();
        lp.height = Global.getSizeScreen(contInst) / 4;
        lp.width = Global.getSizeScreen(contInst) / 4;
        rl_record.setLayoutParams(lp);

        rl_pause.getLayoutParams();
        lp.height = Global.getSizeScreen(contInst) / 4;
        lp.width = Global.getSizeScreen(contInst) / 4;
        rl_pause.setLayoutParams(lp);

        rl_repeat.getLayoutParams();
        lp.height = Global.getSizeScreen(contInst) / 4;
        lp.width = Global.getSizeScreen(contInst) / 4;
        rl_repeat.setLayoutParams(lp);

        rl_play.getLayoutParams();
        lp.height = Global.getSizeScreen(contInst) / 4;
        lp.width = Global.getSizeScreen(contInst) / 4;
        rl_play.setLayoutParams(lp);

        rl_send_voice.getLayoutParams();
        lp.height = Global.getSizeScreen(contInst) / 4;
        lp.width = Global.getSizeScreen(contInst) / 4;
        rl_send_voice.setLayoutParams(lp);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the FILE_voice request is handled; any other request code
        // is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_voice:
                    type_content = "voice";
                    ContentResolver cR = getContentResolver();
                    if (data != null && data.getData() != null) {
                        myUriVoice = null;
                        myUriVoice = data.getData();
                        type_upload = "file";
                        String mimeType = cR.getType(myUriVoice);
                        if (mimeType != null) {
                            // The picked file's byte size is read through a file path resolved
                            // from the Uri and kept in sizeFile for the size label and the
                            // returned result.
                            File file = new File(FileUtils.getPath(contInst, myUriVoice) + "");
                            sizeFile = file.length();
                            // A throwaway player loads and briefly starts the file to check that
                            // it can be decoded; a failure is only logged, and the player is
                            // released either way.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            try {
                                mediaPlayer.setDataSource(contInst, myUriVoice);
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                                mediaPlayer.stop();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mediaPlayer.release();
                            // Only "audio/mpeg" is accepted; any other type shows a snackbar. An
                            // MP3 larger than the stored upload limit passes silently: no panel
                            // and no message appear.
                            switch (mimeType) {
                                case "audio/mpeg":
                                    // With a limit of 5,000,000 bytes, a 3,000,000-byte MP3 is
                                    // accepted and the playback panel replaces the record
                                    // controls.
                                    if (sizeFile <= sharedPreference.get_max_size_upload()) {
                                        myUriVoice = myUriVoice;
                                        tv_size_voice.setVisibility(View.VISIBLE);
                                        rl_record.setVisibility(View.GONE);
                                        rl_pause.setVisibility(View.GONE);
                                        ll_play.setVisibility(View.VISIBLE);
                                        tv_size_voice.setText("حجم فایل : " + Global.humanReadableByteCount(sizeFile, false));
                                    }
                                    break;
                                default:
                                    Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد", Snackbar.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    } else {
                        Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Byte size of the picked file, set in onActivityResult and returned by rl_send_voice when
     * type_upload is "file".
     */
    private long sizeFile = 0;

    /**
     * Re-posts itself every 100 ms until removed, showing elapsed playback as minutes and seconds
     * with no zero padding: 125000 ms shows "2 : 5". A null player shows "0 : 0".
     */
    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (mediaPlayer != null) {
                timeElapsed = mediaPlayer.getCurrentPosition();
                finalTime = mediaPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }
            tvchronometer.setText(String.format("%d : %d"
                            ,
                            TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                            TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed)))
                    );
            //repeat again in 100 milliseconds
            durationHandler.postDelayed(this, 100);
        }
    };

    AudioRecord audioRecord;
    AndroidLame androidLame;
    FileOutputStream outputStream;
    int minBuffer;

    /**
     * Confirmation dialog whose OK listener dismisses it and then runs the same start-recording
     * steps as rl_record, including the permission checks and the new recording thread.
     */
    private void showdialog_stop(){
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                chronometer.setVisibility(View.VISIBLE);
                tvchronometer.setVisibility(View.GONE);
                if (!isRecording) {
                    if (mediaRecorder == null) {
                        if (checkPermissionRecord()) {
                            initializeMediaRecord();
                        } else {
                            requestPermissionRecord();
                        }
                    }
                    if (checkPermissionRecord() && checkPermissionReadEx() && checkPermissionWriteEx()) {
                        Thread thread = new Thread() {
                            public void run() {
                                isRecording = true;
                                startRecording();
                            }
                        };
                        thread.start();
                        recordingThread = thread;
                    } else {
                        requestPermissionReadEx();
                        requestPermissionWriteEx();
                        requestPermissionRecord();
                        Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(contInst, "Already recording", Toast.LENGTH_SHORT).show();
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }

    /**
     * Returns true if a running service with the given class's name is in the activity manager's
     * list of running services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prepares the player off the main thread, then on the UI thread attaches the completion
     * handler and starts playback.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            initPlayFile();

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A null player here means initPlayFile failed to load the source, so nothing is
            // played.
            if (mediaPlayer == null) {
                return;
            }

            // When playback ends the player is released and nulled and the time updates stop, so
            // the next play tap goes through rl_play's create-and-prepare branch again.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        tv_play.setText("پخش صدا");
                        iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                }
            });
            finalTime = mediaPlayer.getDuration();
            timeElapsed = mediaPlayer.getCurrentPosition();
            // The newly prepared player is not playing, so this call always takes the start
            // branch.
            startPlayStopFile();
        }
    }
}
