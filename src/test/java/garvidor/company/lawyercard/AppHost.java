package garvidor.company.lawyercard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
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
    /** The lifecycle controller of each activity that next() started. */
    private static final java.util.Map<Activity, ActivityController<?>> CONTROLLERS = new java.util.WeakHashMap<>();
    private static int mobiles;
    private static Application process;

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
                settle();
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

    /** Lets the app take in the answers of the requests the stand-in is still answering (none for a tenth of a second). */
    private static void settle() {
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (backend != null && backend.requestsInProgress() > 0) {
                quiet = System.currentTimeMillis();
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Waits for the app to start an activity and starts it, as Android would; it must be of the given class. Its first
     * requests are answered before it is given, so none is still answering when a test ends on it.
     */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = nextIntent();
        assertNotNull("started " + intent, intent.getComponent());
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** The system makes the activity anew (the phone turned) and gives the new one, its first requests answered. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = ((ActivityController<T>) CONTROLLERS.remove(activity)).recreate();
        CONTROLLERS.put(controller.get(), controller);
        settle();
        return controller.get();
    }

    /** Waits for the app to start an activity and gives its Intent (the host's permission prompts are passed over). */
    public static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitFor("an activity to start", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started[0].getAction()));
        return started[0];
    }

    /** The host delivers an Intent (a link, a push's click action) to the activity the manifest names for it. */
    public static Activity deliver(Intent intent) {
        startProcess();
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("no activity of the manifest takes " + intent, target);
        try {
            Class<? extends Activity> type = Class.forName(target.activityInfo.name).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app (its launcher, Act_Splash) and plays the intro video to its end. */
    public static Act_Splash launch() {
        server();
        startProcess();
        return endVideo(Robolectric.buildActivity(Act_Splash.class).setup().get());
    }

    /** Android makes the manifest's content providers when the app's process starts (crashx installs itself from
     * one); Robolectric does not, so the host does it, once for each app. */
    private static void startProcess() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == process) {
            return;
        }
        process = app;
        try {
            // a new process starts with its libraries' statics new (Robolectric keeps them from one test to the next):
            // ButterKnife's click debounce open, and an EventBus without the screens of earlier tests registered
            java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /** Waits for the app to start an activity of this class, passing over the others it starts meanwhile (e.g. permission requests). */
    public static Intent nextOf(Class<? extends Activity> expected) {
        Intent[] started = new Intent[1];
        waitFor(expected.getSimpleName() + " to start", () -> (started[0] = nextIntent()).getComponent() != null
                && started[0].getComponent().getClassName().equals(expected.getName()));
        return started[0];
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
        // the user taps the field first, so it has the focus
        shadowOf(activity).setCurrentFocus(field);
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
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The row a list shows at this position, laid out as on a screen (so it can be read and tapped). */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The view of this id in a row of the screen's list. */
    public static View row(Activity activity, int listId, int row, int id) {
        return row(activity.getWindow().getDecorView(), listId, row, id);
    }

    /** The view of this id in a row of a list on this part of a screen (e.g. one tab's page). */
    public static View row(View screen, int listId, int row, int id) {
        return row((RecyclerView) screen.findViewById(listId), row).findViewById(id);
    }

    /** Clicks a view of the row at this position of a list (the row itself when viewId is 0). */
    public static void clickItem(Activity activity, int listId, int position, int viewId) {
        View row = row((RecyclerView) activity.findViewById(listId), position);
        click(viewId == 0 ? row : row.findViewById(viewId));
    }

    /** The number of rows the screen's list holds (0 while it has no adapter). */
    public static int rows(Activity activity, int listId) {
        return rows(activity.getWindow().getDecorView(), listId);
    }

    public static int rows(View screen, int listId) {
        return rows((RecyclerView) screen.findViewById(listId));
    }

    /** The number of rows the list holds (0 while it has no adapter: the screen sets it when the first answer arrives). */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts that a list's rows show in the view of this id, in order. */
    public static List<String> texts(androidx.recyclerview.widget.RecyclerView list, int id) {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Presses the confirming button of the dialog on screen (the app's Dialog_Custom). */
    public static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user comes back to a screen that another one covered: it resumes, as Android would resume it. */
    public static <T extends Activity> T backTo(T activity) {
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Calls the stand-in directly, form-encoded (names and values in turn), and gives its JSON answer. */
    public static com.google.gson.JsonElement post(String path, String... fields) {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(fields[i], java.nio.charset.StandardCharsets.UTF_8))
                    .append('=').append(java.net.URLEncoder.encode(fields[i + 1], java.nio.charset.StandardCharsets.UTF_8));
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server().url() + path).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            java.io.InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user of the given role signed in through the stand-in's endpoints on a device of its own: api_token and uuid. */
    public static String[] newUser(int role) {
        String mobile = "98*" + newMobile();
        post("user/store_number", "mobile", mobile, "device_id", mobile, "role", String.valueOf(role));
        com.google.gson.JsonObject data = post("user/check_code", "mobile", mobile, "active_code", server().codeFor(mobile),
                "device_id", mobile).getAsJsonObject().getAsJsonObject("data");
        return new String[]{data.get("api_token").getAsString(), data.get("uuid").getAsString()};
    }

    /** A lawyer made through the stand-in's endpoints, with a name (and any further information fields). */
    public static String[] newLawyer(String name, String family, String... information) {
        String[] lawyer = newUser(1);
        String[] fields = new String[8 + information.length];
        System.arraycopy(new String[]{"api_token", lawyer[0], "uuid", lawyer[1], "name", name, "family", family}, 0, fields, 0, 8);
        System.arraycopy(information, 0, fields, 8, information.length);
        post("user/lawyer/update/information", fields);
        return lawyer;
    }

    /** Waits for the list to hold a row showing the text, scrolls to it and gives that row. */
    public static View row(Activity activity, int listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(listId);
        View[] row = new View[1];
        waitFor("a row showing " + text, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount() && row[0] == null; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                row[0] = holder != null && shows(holder.itemView, text) ? holder.itemView : null;
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Whether the view, or one inside it, shows the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The bank gateway sends the user back to the app with his new balance (lawyercard://payment?wallet=...). */
    public static Act_First_Page_Client returnFromPayment(long wallet) {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("lawyercard://payment?wallet=" + wallet));
        Robolectric.buildActivity(garvidor.company.lawyercard.BaseActivity.Act_Callback_Peyment.class, link).setup();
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity recorder = next(garvidor.company.lawyercard.PackageLawyer.Activity.Act_Record_Voice_New.class);
        click(recorder, R.id.rl_record);
        java.io.File voice = new java.io.File(recorder.getCacheDir(), "voices/tiket_voice.mp3");
        waitFor("a voice to be recorded", () -> voice.length() > 0);
        click(recorder, R.id.rl_pause);
        // The recording thread may still be writing its last chunk; when it ends it hides the size label.
        waitFor("the recording to end", () -> recorder.findViewById(R.id.tv_size_voice).getVisibility() == View.GONE);
        click(recorder, R.id.rl_send_voice);
        returnResult(caller, recorder);
    }

    /**
     * The user picks a new file of the given size (its kind known from its name) in the system's file chooser,
     * which the caller opened for a result.
     */
    public static java.io.File pickFile(Activity caller, String name, int bytes) {
        android.net.Uri picked = picked(name, bytes);
        shadowOf(caller).receiveResult(nextIntent(), Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
        return Files.file(picked);
    }

    /**
     * A new file of the given size (its kind known from its name) that another app (a file manager, the gallery) hands
     * back from a picker: its content address, served with its name, type and bytes by that app's provider.
     */
    public static android.net.Uri picked(String name, int bytes) {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        try (java.io.RandomAccessFile data = new java.io.RandomAccessFile(file, "rw")) {
            data.setLength(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(Files.class, Files.AUTHORITY);
        android.net.Uri picked = android.net.Uri.parse("content://" + Files.AUTHORITY + "/" + android.net.Uri.encode(file.getAbsolutePath()));
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return picked;
    }

    /** The picking app's provider: each file's type (from its name), and its display name for any column asked for by that name. */
    public static final class Files extends android.content.ContentProvider {
        static final String AUTHORITY = "host.files";

        static java.io.File file(android.net.Uri uri) {
            return new java.io.File(uri.getLastPathSegment());
        }

        @Override
        public String getType(android.net.Uri uri) {
            return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    android.webkit.MimeTypeMap.getFileExtensionFromUrl(file(uri).getName()));
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection == null ? new String[]{android.provider.OpenableColumns.DISPLAY_NAME} : projection;
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = android.provider.OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? file(uri).getName() : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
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

    /** In the Persian date picker on screen, picks today's date moved back by whole years. */
    public static void pickDate(int yearsBack) {
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(wheels.get(0).getValue() - yearsBack);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
