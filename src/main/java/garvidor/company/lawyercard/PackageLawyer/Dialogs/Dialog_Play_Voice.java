/*
 * Plays one voice comment, whose link is read from ClsSharedPreference, in a dialog-sized window
 * with a waveform progress bar and elapsed and total time labels. The first tap on rl_paly checks
 * permissions, creates a MediaPlayer and runs Asynccreate. That task prepares the player in the
 * background through a caching HttpProxyCacheServer, then starts playback on the main thread;
 * later taps toggle pause and play. While playing, updateSeekBarTime reposts itself every 100 ms
 * to refresh the wave and labels. Completion, close and onDestroy share the mPlayer, async and
 * durationHandler fields and release or null them, testing mPlayer for null before use.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.R;

public class Dialog_Play_Voice extends BaseActivitys {

    //region mPlayerService
    public MediaPlayer mPlayer;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Both values are in milliseconds, as MediaPlayer reports positions and durations.
     */
    private long timeElapsed = 0, finalTime = 0;
    /**
     * Created while the activity is constructed on the main thread, so updateSeekBarTime runs on
     * the main looper.
     */
    private Handler durationHandler = new Handler();

    /**
     * Built lazily by getProxy and shut down in onDestroy.
     */
    private HttpProxyCacheServer proxy;


    //    Add Permissions
    int PERMISSION_ALL = 1;
    /**
     * All of these must be granted before playback is prepared; PERMISSION_ALL is the request code
     * sent with them.
     */
    String[] PERMISSIONS = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, WAKE_LOCK};

    // initPrepareMedia
    Asynccreate async;
    /**
     * The local proxy address the player reads from, in place of the remote link.
     */
    String proxyUrl;
    //endregion

    //region Bind views
    @BindView(R.id.AVLoading)
    AVLoadingIndicatorView AVLoading;
    @BindView(R.id.wave)
    AudioWaveView waveView;
    @BindView(R.id.tvPlayeFile_finalTime)
    TextView tvPlayeFile_finalTime;
    @BindView(R.id.tvPlayeFile_firstTime)
    TextView tvPlayeFile_firstTime;
    @BindView(R.id.rl_paly)
    RelativeLayout rl_paly;
    @BindView(R.id.tv_play)
    TextView tv_play;
    //endregion

    //region override Method

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Fixed sample values give the wave view its bar shapes, with playback progress drawn over
        // them; they are not read from the audio file.
        waveView.setScaledData(new byte[]{96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21,
                64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23,
                90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67,
                12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65,
                99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49,
                117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21,
                123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67});

    }

    /**
     * Returns true below API 23, where permissions are granted at install time, and also when
     * context or permissions is null; otherwise it returns false at the first permission not
     * granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    // region Action btn rl_play
    @OnClick(R.id.rl_paly)
    public void rl_paly() {
        // When any permission is missing, this tap only shows the request and does not start
        // playback; a further tap is needed once they are granted.
        if (!hasPermissions(this, PERMISSIONS))
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        else {

            // mPlayer is null before the first tap and after completion or a failed prepare, so
            // those cases build a new player; otherwise the tap toggles pause and play.
            if (mPlayer == null) {

                mPlayer = new MediaPlayer();
                AVLoading.setVisibility(View.VISIBLE);
                tv_play.setVisibility(View.INVISIBLE);
                // Disabling the button until onPostExecute stops a second tap from starting
                // another task on the same player.
                rl_paly.setClickable(false);
                async = new Asynccreate();
                async.execute();

            } else
                startPlayStopFile();
        }
    }


    //region Action  loading Player to media
    private void initPlayFile() {
        try {
            // getProxy reuses one server for this activity; getProxyUrl maps the remote link to a
            // URL the proxy serves while caching the downloaded data.
            proxy = getProxy(this);
            proxyUrl = proxy.getProxyUrl(sharedPreference.getLinkVoiceComment());
            mPlayer.setDataSource(proxyUrl);
            // prepare() blocks while the proxied stream is fetched, which is why this runs in
            // doInBackground. On IOException the stack trace is printed and the player is
            // released.
            mPlayer.prepare();
            // A partial wake lock keeps the CPU running during playback, which is why WAKE_LOCK is
            // among the checked permissions.
            mPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float progress, boolean byUser) {
                    if (byUser) {
                        // progress is a percentage, so the seek target is that share of the
                        // duration: 25 on a 200000 ms track gives 50000 ms. Only user drags seek;
                        // progress set by updateSeekBarTime arrives with byUser false.
                        int pro = (int) ((mPlayer.getDuration() * progress) / 100);
                        mPlayer.seekTo(pro);
                    }
                }

                @Override
                public void onStartTracking(float progress) {

                }

                @Override
                public void onStopTracking(float progress) {

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // After a failure the player is released and nulled, and onPostExecute uses that null
            // to skip playback.
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Only the blocking setup runs on the background thread; the view changes and playback start
     * after prepare happen in onPostExecute on the main thread.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            initPlayFile();
            return null;
        }

        @Override
        protected void onCancelled(Void result) {
            // Once cancel has been requested, AsyncTask calls onCancelled instead of
            // onPostExecute. This is therefore where a player prepared for a closed dialog is
            // released, since onDestroy and close leave it alone while the task is unfinished.
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            rl_paly.setClickable(true);
            AVLoading.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            // The button and loader are restored first, so the user can tap again even when
            // preparation failed.
            if (mPlayer == null)
                return;
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the player is released and the dialog finishes, so listening
                    // again means reopening the dialog.
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;

                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.drawable.ic_play_voice, 0);
                        tv_play.setCompoundDrawablePadding(4);

                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    finish();
                }
            });

            // The durations are read here so the values are set before the first update tick.
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            startPlayStopFile();
        }
    }
    //endregion

    //region Action Play to media
    private void startPlayStopFile() {

        // Reached only with a non-null mPlayer: from onPostExecute after a successful prepare, or
        // from a later tap on rl_paly.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            ChangeiconPlayPause(false);
        } else {
            mPlayer.start();
            // A zero delay runs the first update on the next main-loop pass; after that the
            // runnable schedules itself.
            durationHandler.postDelayed(updateSeekBarTime, 0);
            ChangeiconPlayPause(true);
        }
    }
    //endregion

    private Runnable updateSeekBarTime = new Runnable() {
        public void run() {

            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();

            } else {
                timeElapsed = 0;
                finalTime = 0;
            }

            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / (mPlayer.getDuration()));
            // Minutes and the leftover seconds are computed from milliseconds without zero
            // padding: 125000 ms gives 2 minutes and 125 minus 120 seconds, shown as "2 : 5".
            tvPlayeFile_firstTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                    TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));

            tvPlayeFile_finalTime.setText(String.format("%d : %d",
                    TimeUnit.MILLISECONDS.toMinutes(finalTime),
                    TimeUnit.MILLISECONDS.toSeconds(finalTime) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))
            ));

            // The 100 ms loop continues until removeCallbacks runs on pause, completion, close or
            // onDestroy.
            durationHandler.postDelayed(this, 100);
        }
    };

    @SuppressLint("ResourceType")
    private void ChangeiconPlayPause(boolean status) {
        // true shows the pause label and icon while playing, and false shows the play label and
        // icon; the icon sits to the right of the text with 4 px padding.
        if (status) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_pause_voice, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_play_voice, 0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancelling requests interruption of a running prepare; while the task is unfinished, its
        // onCancelled releases the player instead of this method.
        if (async != null) {
            async.cancel(true);
            async.isCancelled();
        }
        if (mPlayer != null && (async == null || async.getStatus() == AsyncTask.Status.FINISHED)) {
            if (mPlayer.isPlaying())
                mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // Removing the callbacks stops the 100 ms loop from touching views after destruction.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (proxy != null)
            proxy.shutdown();

        super.onDestroy();
    }

    @OnClick(R.id.ivClose)
    public void close(View view) {

        // Uses the same cancel and release order as onDestroy, but the proxy is left for
        // onDestroy, which follows finish.
        if (async != null) {
            async.cancel(true);
            async.isCancelled();
        }
        if (mPlayer != null && (async == null || async.getStatus() == AsyncTask.Status.FINISHED)) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        finish();
    }

    // re coding Video Caches
    public HttpProxyCacheServer getProxy(Context context) {

        // Creates the server on first use and returns the same instance afterwards.
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }

    /**
     * The cache limit is 1024*1024*1024 bytes (1 GiB); the L suffix keeps the product in long
     * arithmetic.
     */
    private static HttpProxyCacheServer newProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024L)
                .build();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Routes this activity's view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    //endregion
}
