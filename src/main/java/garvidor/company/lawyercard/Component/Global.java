package garvidor.company.lawyercard.Component;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.BuildConfig;
import garvidor.company.lawyercard.Network.ApplicationComponent;
import garvidor.company.lawyercard.Network.ApplicationModule;
import garvidor.company.lawyercard.Network.DaggerApplicationComponent;
import garvidor.company.lawyercard.Network.DaggerNetComponent;
import garvidor.company.lawyercard.Network.NetComponent;
import garvidor.company.lawyercard.Network.NetModule;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.PackageClient.Activity.MessageClient.Act_MassageClient;
import garvidor.company.lawyercard.PackageClient.Activity.MyRequestList.Act_MyRequestClient;
import garvidor.company.lawyercard.PackageClient.Activity.Reminder.Act_Reminder_Client;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Discuss.Act_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates.Act_LawyerDates;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer.Act_MessageLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest.Act_MyRequest;

/**
 * The app's Application. It builds the Dagger graph that every screen injects from, installs the
 * app font through ViewPump, and holds the app-wide helpers the screens call.
 */
public class Global extends Application {

    /**
     * Base URL of the API, the app's one server setting: the system property "lawyercard.api",
     * else the production server. Global's Retrofit, Act_Splash and the quiz module all use it.
     */
    public static final String BASE_URL = System.getProperty("lawyercard.api", "https://panel.appserver.example/api/v1/");
    /**
     * Base URL handed to the quiz module (Option.start); its paths sit on the same API.
     */
    public static final String BASE_URL_Link = BASE_URL;
    /**
     * The build flavour. "product" is the CafeBazaar store build.
     */
    public static final String cafebazaar = BuildConfig.FLAVOR;
    /**
     * Firebase push token, set by the first pages once Firebase answers.
     */
    public static String refreshedToken = "";

    private static final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private static final int PERMISSION_READ_REQUEST_CODE = 2;
    private static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;

    private static Context context;
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        NetComponent netComponent = DaggerNetComponent.builder()
                .netModule(new NetModule(BASE_URL))
                .build();
        applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(netComponent)
                .applicationModule(new ApplicationModule())
                .build();
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/iransans.ttf")
                        .build()))
                .build());
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Opens what the first-page dialog's button points to. Action types 1 to 4 are the slider's:
     * 1 a site (action_uuid is the address), 2 an Instagram page, 3 a Telegram channel, 4 the
     * dialog's own file (a video when it is an .mp4, else an image). The push/deep-link actions
     * (client_request, lawyer_reminder, ...) open the same screens as a push link, with action_uuid
     * as their value. Any other type does nothing.
     */
    public void IntentMain(Context ctx, String action_type, String action_uuid, String file_url) {
        if (action_type == null) {
            return;
        }
        Intent intent = null;
        switch (action_type) {
            case "1":
                String url = action_uuid;
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                break;
            case "2":
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + action_uuid));
                break;
            case "3":
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + action_uuid));
                break;
            case "4":
                if (file_url.contains(".mp4")) {
                    intent = new Intent(ctx, Act_VideoPlayer.class);
                    intent.putExtra("file_name", "http://app-host.example/" + file_url);
                    intent.putExtra("type", 1);
                } else {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(file_url);
                    intent = new Intent(ctx, Act_ShowPic_adpter.class);
                    intent.putExtra("img_count", imageList.size());
                    intent.putExtra("img_position", 0);
                    intent.putStringArrayListExtra("img_url", imageList);
                }
                break;
            case "client_request":
                intent = new Intent(ctx, Act_MyRequestClient.class);
                break;
            case "client_reminder":
                intent = new Intent(ctx, Act_Reminder_Client.class);
                break;
            case "client_message":
                intent = new Intent(ctx, Act_MassageClient.class);
                break;
            case "client_Discusspublic":
                intent = new Intent(ctx, Act_Discuss_Public.class);
                intent.putExtra("category_uuid", action_uuid);
                break;
            case "client_reply":
            case "client_conversation_close":
                intent = new Intent(ctx, Act_DiscussSingle_Client.class);
                intent.putExtra("message_uuid", action_uuid);
                break;
            case "client_conversation":
                intent = new Intent(ctx, Act_Discuss_Client.class);
                intent.putExtra("message_uuid", action_uuid);
                break;
            case "client_showlawyer":
                intent = new Intent(ctx, Act_Single_lawyer.class);
                intent.putExtra("lawyer_uuid", action_uuid);
                break;
            case "lawyer_request":
                intent = new Intent(ctx, Act_MyRequest.class);
                break;
            case "lawyer_reminder":
                intent = new Intent(ctx, Act_LawyerDates.class);
                intent.putExtra("type", action_uuid);
                break;
            case "lawyer_message":
                intent = new Intent(ctx, Act_MessageLawyer.class);
                break;
            case "lawyer_reply":
                intent = new Intent(ctx, Act_DiscussSingle.class);
                intent.putExtra("message_uuid", action_uuid);
                break;
            case "lawyer_conversation":
                intent = new Intent(ctx, Act_Discuss.class);
                break;
            case "lawyer_account_expire":
                intent = new Intent(ctx, Act_Splash.class);
                break;
        }
        if (intent != null) {
            ctx.startActivity(intent);
        }
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean NetworkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int converDpToPixel(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean checkPermissionCamera(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermissionReadEx(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks with request code 2, the code the screens' onRequestPermissionsResult read for reading.
     * context must be the activity that asks.
     */
    public static void requestPermissionReadEx(Context context) {
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    public static boolean checkPermissionWriteEx(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks with request code 1 (writing). context must be the activity that asks.
     */
    public static void requestPermissionWriteEx(Context context) {
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    public static boolean checkPermissionWakeLock(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks with request code 3 (wake lock). context must be the activity that asks.
     */
    public static void requestPermissionWakeLock(Context context) {
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }

    /**
     * A size such as "1.5 MiB" (si false: steps of 1024) or "1.6 MB" (si true: steps of 1000).
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(java.util.Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /**
     * A grid that always lays out right to left, whatever the device locale.
     */
    public static class RtlGridLayoutManager extends GridLayoutManager {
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
}
