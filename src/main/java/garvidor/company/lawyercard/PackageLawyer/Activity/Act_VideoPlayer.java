/*
 * Full-screen video player that streams a file through a caching HTTP proxy and loops it with
 * BetterVideoPlayer. onCreate registers a phone-state listener that pauses playback on incoming or
 * active calls. It then sizes the wait label, requests the wake-lock permission and configures the
 * player. Last, it picks the source from the intent's type and file_name extras. The activity is
 * its own BetterVideoCallback, but only onStarted and onCompletion do anything, both toggling the
 * wait label. onDestroy unregisters the phone listener and shuts down the proxy.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.danikula.videocache.HttpProxyCacheServer;
import com.halilibo.bettervideoplayer.BetterVideoCallback;
import com.halilibo.bettervideoplayer.BetterVideoPlayer;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.R;

public class Act_VideoPlayer extends BaseActivitys implements BetterVideoCallback {
    @BindView(R.id.player)
    BetterVideoPlayer videoplay;
    @BindView(R.id.tvWait)
    TextView tvWait;

    private Context contInst;
    private int type;
    private String file_name;
    /**
     * Created lazily by getProxy and shut down in onDestroy; each activity instance owns its own
     * proxy.
     */
    private HttpProxyCacheServer proxy;
    private PhoneStateListener phoneStateListener;
    /**
     * Used only by onCompletion, where it goes from 0 to 1 and never higher.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        contInst = this;

        // Pause playback when a call rings or is answered
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause; the idle branch does nothing, so playback is
                // not resumed when a call ends.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    videoplay.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    videoplay.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // getSystemService can return null where no telephony service exists; registration is then
        // skipped.
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvWait.getLayoutParams();
        // The bottom margin is one fifth of Global.getSizeScreen's result; a value of 1000 gives a
        // 200 px margin.
        params.setMargins(0, 0, 0, Global.getSizeScreen(contInst) / 5);
        tvWait.setLayoutParams(params);
        String[] PERMISSIONS = {Manifest.permission.WAKE_LOCK};
        // hasPermissions treats any API below 23 as granted, so the request is made only on 23 and
        // above.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        }
        Intent getIntent = getIntent();
        file_name = getIntent.getStringExtra("file_name");
        type = getIntent.getIntExtra("type", 0);
        videoplay.requestFocus();
        videoplay.start();
        videoplay.setAutoPlay(true);
        videoplay.setCallback(this);
        videoplay.setLoop(true);
        videoplay.enableSwipeGestures();
        videoplay.setLoadingStyle(R.style.AVLoadingIndicatorView_Small);
        videoplay.enableSwipeGestures(getWindow());


        videoplay.enableControls();
        videoplay.getToolbar();//Gets the action bar toolbar which is over the video.
        videoplay.hideToolbar();//Hides toolbar only.

        // Type 1 treats file_name as a complete URL; type 2 appends it to a fixed media host. Any
        // other type sets no source at all.
        if (type == 1) {
            proxy = getProxy(contInst);
            if (file_name != null) {
                String proxyUrl = proxy.getProxyUrl(file_name);
                videoplay.setSource(Uri.parse(proxyUrl));
            } else {
                // finish() does not stop onCreate, so the toast on the next line still shows.
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
            }
        }
        if (type == 2) {
            proxy = getProxy(contInst);
            if (file_name != null) {
                // Only the proxied local URL reaches the player; the proxy fetches and caches the
                // remote file.
                String proxyUrl = proxy.getProxyUrl("http://media-host.example/" + file_name);
                videoplay.setSource(Uri.parse(proxyUrl));
            } else {
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
            }
        }

    }

    public HttpProxyCacheServer getProxy(Context context) {
        // The first call builds the proxy and stores it; later calls return the same instance.
        return proxy == null ? (proxy = newProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer newProxy(Context context) {
        // 1024 * 1024 * 1024 is 1,073,741,824 bytes (2^30), which still fits in an int before
        // being passed as the cache limit.
        return new HttpProxyCacheServer.Builder(context).maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .build();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns true without checking on API levels below 23 or when either argument is null.
        // Otherwise it returns false at the first permission that is not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    protected void onDestroy() {
        // LISTEN_NONE stops call-state callbacks that would otherwise call videoplay after the
        // activity is gone.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (proxy != null) {
            // Shutting down stops the local proxy server that getProxy started.
            proxy.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }


    @Override
    public void onStarted(BetterVideoPlayer player) {

        // The wait label is visible from the layout until playback starts.
        tvWait.setVisibility(View.GONE);
    }

    @Override
    public void onPaused(BetterVideoPlayer player) {

    }

    @Override
    public void onPreparing(BetterVideoPlayer player) {

    }

    @Override
    public void onPrepared(BetterVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(BetterVideoPlayer player, Exception e) {

    }

    @Override
    public void onCompletion(BetterVideoPlayer player) {

        // The wait label reappears only on the first completion; later completions change nothing.
        if (count == 0) {
            tvWait.setVisibility(View.VISIBLE);
            count++;
        }
    }



    @Override
    public void onToggleControls(BetterVideoPlayer player, boolean isShowing) {

    }
}
