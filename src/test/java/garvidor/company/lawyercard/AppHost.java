package garvidor.company.lawyercard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.IOException;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import garvidor.company.lawyercard.BaseActivity.Activation.Act_Activation;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Register.Act_Register;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;

/**
 * The host's part for the tests and the start example: runs the server stand-in in-process on 127.0.0.1 and
 * points the app's server setting at it, keeps every other host out of reach, plays the intro video to its end,
 * lets the main looper run while the app waits for the server, and starts each activity the app asks for, as
 * Android would.
 */
public final class AppHost {
    private static Backend backend;
    private static final java.util.Map<Activity, ActivityController<?>> controllers = new java.util.WeakHashMap<>();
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
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Back on a screen started by next() once the screen it started has finished: Android pauses and resumes it. */
    public static <T extends Activity> T back(T activity) {
        controllers.get(activity).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks a view of the row at this position of a list (the row itself when viewId is 0). */
    public static void clickItem(Activity activity, int listId, int position, int viewId) {
        RecyclerView list = activity.findViewById(listId);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        View view = viewId == 0 ? row.itemView : row.itemView.findViewById(viewId);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A file another app (a file manager, the gallery) hands back from a picker: its content address, served with its
     * name, type and bytes by that app's provider (the streams straight from the file).
     */
    public static android.net.Uri picked(String name, String type, int bytes) {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(new byte[bytes]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Picker.types.put(name, type);
        Robolectric.setupContentProvider(Picker.class, Picker.AUTHORITY);
        android.net.Uri uri = android.net.Uri.parse("content://" + Picker.AUTHORITY + "/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    /** The picking app's provider: each file's type, and its display name for any column asked for by that name. */
    public static final class Picker extends android.content.ContentProvider {
        static final String AUTHORITY = "picker.example";
        static final java.util.Map<String, String> types = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return types.get(uri.getLastPathSegment());
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = android.provider.OpenableColumns.DISPLAY_NAME.equals(projection[i]) ? uri.getLastPathSegment() : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** In the Persian date picker on screen, picks today's date moved back by whole years. */
    public static void pickDate(int yearsBack) {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.NumberPicker year = firstNumberPicker(picker.getWindow().getDecorView());
        year.setValue(year.getValue() - yearsBack);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static android.widget.NumberPicker firstNumberPicker(View view) {
        if (view instanceof android.widget.NumberPicker) {
            return (android.widget.NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.NumberPicker found = firstNumberPicker(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the OK button of the confirmation dialog on screen (Component.Dialog_Custom). */
    public static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity and gives its Intent. */
    public static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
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
        launch();
        Act_Activation activation = requestCode(next(Act_Login.class), role, newMobile());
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

    /** Signs in from the start as a new lawyer and opens the lawyer's dashboard from the first page, loaded. */
    public static MainActivity lawyerHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        click(signIn(1, "", ""), R.id.iv_user);
        MainActivity home = next(MainActivity.class);
        waitFor("the dashboard", () -> !text(home, R.id.tv_reagent_code).isEmpty());
        return home;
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
