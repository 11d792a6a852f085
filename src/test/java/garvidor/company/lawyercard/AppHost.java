package garvidor.company.lawyercard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import garvidor.company.lawyercard.BaseActivity.Act_Callback_Peyment;
import garvidor.company.lawyercard.BaseActivity.Activation.Act_Activation;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Register.Act_Register;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_Record_Voice_New;

/**
 * The host's part for the tests and the start example: runs the server stand-in in-process on 127.0.0.1 and
 * points the app's server setting at it, keeps every other host out of reach, plays the intro video to its end,
 * lets the main looper run while the app waits for the server, and starts each activity the app asks for, as
 * Android would.
 */
public final class AppHost {
    private static Backend backend;
    private static int mobiles;

    private AppHost() {
    }

    /** The server stand-in, started once on the port of the app's server setting (set by the build). */
    public static synchronized Backend server() {
        if (backend == null) {
            try {
                backend = Backend.start(URI.create(System.getProperty("lawyercard.api")).getPort());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ProxySelector.setDefault(new LoopbackOnly());
        }
        return backend;
    }

    /** A mobile number no other test has used, as typed in the login form (without the country code). */
    public static synchronized String newMobile() {
        return String.format("912%07d", (System.nanoTime() / 1000 + ++mobiles) % 10_000_000);
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 15 seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the app to start an activity and starts it, as Android would; it must be of the given class. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertNotNull("no activity was started", intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits for the app to start an activity and gives its Intent (the system's permission dialogs are passed over). */
    public static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction()));
        return started[0];
    }

    /** Launches the app (its launcher, Act_Splash) and plays the intro video to its end. */
    public static Act_Splash launch() {
        server();
        return endVideo(Robolectric.buildActivity(Act_Splash.class).setup().get());
    }

    /** The intro video of the splash screen plays to its end. */
    public static Act_Splash endVideo(Act_Splash splash) {
        VideoView video = splash.findViewById(R.id.video_player);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        return splash;
    }

    /** Signs in from the start as a new user of the given role (0 client, 1 lawyer); gives the first page. */
    public static Act_First_Page_Client signIn(int role, String name, String family) {
        String mobile = newMobile();
        // A new user on his own phone: the stand-in limits how many codes one device may ask for.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-" + mobile);
        launch();
        Act_Activation activation = requestCode(next(Act_Login.class), role, mobile);
        Backend server = server();
        type(activation, R.id.et_code, server.codeFor(activation.getIntent().getStringExtra("mobile")));
        click(activation, R.id.tv_submit);
        if (role == 0) {
            Act_Register register = next(Act_Register.class);
            type(register, R.id.et_name, name);
            type(register, R.id.et_family, family);
            type(register, R.id.et_national_code, "0012345678");
            click(register, R.id.tv_submit);
        }
        endVideo(next(Act_Splash.class));
        return next(Act_First_Page_Client.class);
    }

    /** The bank gateway sends the user back to the app with his new balance (lawyercard://payment?wallet=...). */
    public static Act_First_Page_Client returnFromPayment(long wallet) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lawyercard://payment?wallet=" + wallet));
        Robolectric.buildActivity(Act_Callback_Peyment.class, link).setup();
        endVideo(next(Act_Splash.class));
        return next(Act_First_Page_Client.class);
    }

    /** Hands the result the finished activity set back to the activity that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user records a short voice in Act_Record_Voice_New, which the caller started for a result, and sends it. */
    public static void recordVoice(Activity caller) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Act_Record_Voice_New recorder = next(Act_Record_Voice_New.class);
        click(recorder, R.id.rl_record);
        File voice = new File(recorder.getCacheDir(), "voices/tiket_voice.mp3");
        waitFor("a voice to be recorded", () -> voice.length() > 0);
        click(recorder, R.id.rl_pause);
        click(recorder, R.id.rl_send_voice);
        returnResult(caller, recorder);
    }

    /**
     * The user picks a new file of the given size (its kind known from its name) in the system's file chooser,
     * which the caller opened for a result.
     */
    public static File pickFile(Activity caller, String name, int bytes) {
        File file = new File(caller.getExternalCacheDir(), name);
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            data.setLength(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(Files.class, Files.AUTHORITY);
        Uri picked = Uri.parse("content://" + Files.AUTHORITY + "/" + Uri.encode(file.getAbsolutePath()));
        shadowOf(caller.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(caller).receiveResult(nextIntent(), Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }

    /**
     * The phone's files app, as the file chooser hands its files out: by a content address, with type and name
     * (their content is served through Robolectric's content resolver).
     */
    public static final class Files extends ContentProvider {
        static final String AUTHORITY = "host.files";

        private static File file(Uri uri) {
            return new File(Uri.decode(uri.getLastPathSegment()));
        }

        @Override
        public String getType(Uri uri) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file(uri).getName()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{file(uri).getName()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Fills in the login form of the given role with Iran's code and the mobile, and sends it. */
    public static Act_Activation requestCode(Act_Login login, int role, String mobile) {
        click(login, role == 1 ? R.id.cl_login_lawyer : R.id.cl_login_user);
        Spinner countries = login.findViewById(role == 1 ? R.id.state_selector : R.id.state_selector_user);
        countries.setSelection(0);
        type(login, role == 1 ? R.id.edtMobileNum : R.id.edtMobileNum_user, mobile);
        click(login, role == 1 ? R.id.tv_submit : R.id.tv_submit_user);
        return next(Act_Activation.class);
    }

    public static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.setText(text);
    }

    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the list to show a row holding the text, and gives that row. */
    public static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        View[] row = new View[1];
        waitFor("a row showing " + text, () -> {
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                row[0] = shows(list.getChildAt(i), text) ? list.getChildAt(i) : null;
            }
            return row[0] != null;
        });
        return row[0];
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Only 127.0.0.1 is reachable: any other address goes through a proxy that refuses every connection. */
    private static final class LoopbackOnly extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost();
            if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
                return Collections.singletonList(Proxy.NO_PROXY);
            }
            return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }
}
