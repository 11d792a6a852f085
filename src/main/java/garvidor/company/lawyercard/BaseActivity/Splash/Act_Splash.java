/*
 * Splash screen that plays a muted bundled intro video while asking the server, in parallel,
 * whether this app build is active. Whichever finishes second moves the user on to the login
 * screen or to the client first page. The two results meet through the isDoneVideo and isDoneData
 * flags: each callback sets its own flag and then calls checkUserLogin, which acts only once both
 * are true. If the device is offline or the check fails, a panel appears whose buttons rerun
 * Check_App. The launching intent's type_link and value_link extras are passed on to the next
 * screen unchanged.
 */
package garvidor.company.lawyercard.BaseActivity.Splash;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.BaseModel.Ser_Check_Active;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Network.RetrofitApiInterface;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

public class Act_Splash extends BaseActivitys {
    /**
     * Read from the launching intent's extras in onCreate and null if absent; checkUserRole copies
     * them onto the next intent.
     */
    private String type_link;
    private String value_link;
    /**
     * Both the offline panel's button and the retry panel's button land here, wired by
     * Act_Splash_ViewBinding, so every retry repeats the full active check.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        Check_App();

    }



    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.pb_splash)
    AVLoadingIndicatorView pb_splash;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    private Context contInst;
    private ClsSharedPreference sharedPreference;
    /**
     * Milliseconds to wait after a status 1 reply before marking the data step done, so the
     * spinner stays up at least 2 s after the server answers.
     */
    private static int SPLASH_TIME_OUT = 2000;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.video_player)
    VideoView video_player;
    /**
     * Navigation gates, each set by its own callback (video completion, delayed active check);
     * neither is ever reset.
     */
    private boolean isDoneVideo = false;
    private boolean isDoneData = false;
    static final String BASE_URL = Global.BASE_URL;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump makes every view inflated by this activity pass
        // through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);


        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);


        type_link = getIntent().getStringExtra("type_link");
        value_link = getIntent().getStringExtra("value_link");

        String serverName = "";
        if ("product".equals(Global.cafebazaar)) {
            serverName = "cb";
        }
        // When Global.cafebazaar equals "product" the label gets a "cb" suffix, otherwise an empty
        // one.
        tv_version.setText("V 1.2.19_b 16 " + serverName);
        // The request is sent before playback starts so both run at the same time.
        Check_App();
        playVideo();
    }

    private void playVideo() {
        video_player.setVisibility(View.VISIBLE);
        video_player.setVideoURI(Uri.parse("android.resource://"+getPackageName()+"/"+R.raw.intro));
        video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // scale the video so it fills the view without distortion
                float videoRatio = mediaPlayer.getVideoWidth() / (float) mediaPlayer.getVideoHeight();
                float screenRatio = video_player.getWidth() / (float) video_player.getHeight();
                // Example: a 1920x1080 video has ratio 1.778; in a 1080x1920 view (ratio 0.5625)
                // scaleX is 3.16, so the view is widened and the sides overflow. A ratio below 1
                // scales Y by the reciprocal instead.
                float scaleX = videoRatio / screenRatio;
                if (scaleX >= 1f) {
                    video_player.setScaleX(scaleX);
                } else {
                    video_player.setScaleY(1f / scaleX);
                }
                // Muted so the splash plays no sound.
                mediaPlayer.setVolume(0f, 0f);
                video_player.start();
            }
        });
        video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isDoneVideo = true;
                Log.e("isDone1", String.valueOf(isDoneVideo));
                checkUserLogin();
            }
        });
        // On API 26 and up, AUDIOFOCUS_NONE stops the VideoView from requesting audio focus, so
        // audio already playing in other apps is not interrupted.
        if (android.os.Build.VERSION.SDK_INT >= 26)
            video_player.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
    }

    /**
     * Called on every Check_App, so each retry builds a fresh client with 60 s connect and read
     * timeouts. Lenient Gson tolerates slightly malformed JSON in the reply.
     */
    Retrofit provideRetrofit() {
        //1-make object from OkHttp

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);
        //2- make object from Retrofit

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okBuilder.build())
                .build();
        return retrofit;
    }

    private void Check_App() {
        // When offline no request is sent and only the no-wifi panel is shown; the user leaves it
        // through its retry button.
        if (Global.NetworkConnection()) {
            Retrofit retrofit = provideRetrofit();
            RetrofitApiInterface apiService = retrofit.create(RetrofitApiInterface.class);
            // The spinner is shown and both error panels hidden first, so a retry starts from a
            // clean screen.
            pb_splash.setVisibility(View.VISIBLE);
            rlRetry.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.GONE);
            Call<Ser_Check_Active> call_check_active = apiService.check_active("lawyer_card", 16);
            call_check_active.enqueue(new Callback<Ser_Check_Active>() {
                @Override
                public void onResponse(Call<Ser_Check_Active> call, Response<Ser_Check_Active> response) {
                    // Only HTTP 200 bodies are read. Status 1 proceeds after the delay; any other
                    // status shows the server's message and closes the splash without navigating.
                    // Any other HTTP code shows the retry panel.
                    if (response.code() == 200) {
                        if (response.body().getData().getStatus() == 1) {
                            new Handler().postDelayed(() -> {
                                pb_splash.setVisibility(View.INVISIBLE);
                                isDoneData = true;
                                checkUserLogin();
                            }, SPLASH_TIME_OUT);
                        } else {
                            pb_splash.setVisibility(View.INVISIBLE);
                            Toast.makeText(contInst, response.body().getData().getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        pb_splash.setVisibility(View.INVISIBLE);
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<Ser_Check_Active> call, Throwable t) {
                    // Covers transport and parsing errors; the retry panel lets the user send the
                    // check again.
                    Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                    pb_splash.setVisibility(View.INVISIBLE);
                    rlRetry.setVisibility(View.VISIBLE);
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing until both flags are set, so navigation fires on the later of the two events.
     */
    private void checkUserLogin() {
        if (isDoneData && isDoneVideo) {
            // Logged-in users go to checkUserRole; everyone else goes to login. Calling finish
            // removes the splash so Back does not return to it.
            if (sharedPreference.isLoggedIn()) {
                checkUserRole();
            } else {
                startActivity(new Intent(contInst, Act_Login.class));
                finish();
            }
        }
    }

    /**
     * Role 1 and every other role both open Act_First_Page_Client with the same two link extras.
     */
    private void checkUserRole() {
        Intent i;
        if (sharedPreference.getRole() == 1) {
            i = new Intent(contInst, Act_First_Page_Client.class);
            i.putExtra("value_link", value_link);
            i.putExtra("type_link", type_link);
        } else {
            i = new Intent(contInst, Act_First_Page_Client.class);
            i.putExtra("value_link", value_link);
            i.putExtra("type_link", type_link);
        }
        startActivity(i);
        finish();
    }

}
