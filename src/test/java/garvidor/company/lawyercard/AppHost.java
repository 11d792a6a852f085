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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import garvidor.company.lawyercard.BaseActivity.Activation.Act_Activation;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Register.Act_Register;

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

    /** Runs the main looper (and its clock) until the condition holds; fails after 60 seconds (a busy machine is slow). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 60_000;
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
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** The lifecycle controller of each activity that next() started. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<?>> CONTROLLERS = new java.util.WeakHashMap<>();

    /** Waits for the app to start an activity and gives its Intent (a permission request is the host's, not a screen: skipped). */
    public static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started[0].getAction()));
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
        // each new user signs in on a device of its own
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-" + mobile);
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

    /** Clicks a view, letting the app finish what the click posts (ButterKnife re-enables clicks by a post to the main looper). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of this id in a row of the screen's list (every row laid out, as when scrolled to). */
    public static View row(Activity activity, int listId, int row, int id) {
        return row(activity.getWindow().getDecorView(), listId, row, id);
    }

    /** The view of this id in a row of a list on this part of a screen (e.g. one tab's page). */
    public static View row(View screen, int listId, int row, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull("no row " + row, holder);
        return holder.itemView.findViewById(id);
    }

    /** The number of rows the screen's list holds (0 while it has no adapter). */
    public static int rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    public static int rows(View screen, int listId) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The user comes back to a screen that another one covered: it resumes, as Android would resume it. */
    public static <T extends Activity> T backTo(T activity) {
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Presses the confirming button of the dialog on screen (the app's Dialog_Custom). */
    public static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the date or time picker behind the view, turns its wheels (year, month from 0, day; or hour, minute) to these values and confirms. */
    public static void pick(Activity activity, int id, int... values) {
        click(activity, id);
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void wheels(View view, List<android.widget.NumberPicker> found) {
        if (view instanceof android.widget.NumberPicker) {
            found.add((android.widget.NumberPicker) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                wheels(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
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
