/*
 * Stand-in for com.developer.crashx.CrashActivity (CrashX, which no registry serves).
 * install() (run by provider.CrashInitProvider when the app process starts, so the app needs no code for it) sets
 * the default uncaught exception handler: an exception that escapes the app's main thread opens the library's error
 * screen, activity.DefaultErrorActivity, in a new task, with the stack trace and the CrashConfig in the Intent, and
 * then ends the crashed process. Exceptions on other threads go on to the handler that was there before. The error
 * screen's buttons call restartApplication (starts the config's restart activity, the app's launcher, anew) and
 * closeApplication; getAllErrorDetailsFromIntent gives the text its details dialog shows and copies.
 */
package com.developer.crashx;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Looper;
import android.os.Process;

import com.developer.crashx.activity.DefaultErrorActivity;
import com.developer.crashx.config.CrashConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CrashActivity {

    private static final String EXTRA_CONFIG = "com.developer.crashx.EXTRA_CONFIG";
    private static final String EXTRA_STACK_TRACE = "com.developer.crashx.EXTRA_STACK_TRACE";
    private static final String EXTRA_CRASH_TIME = "com.developer.crashx.EXTRA_CRASH_TIME";

    private CrashActivity() {
    }

    public static void install(Context context) {
        final Context app = context.getApplicationContext();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (thread != Looper.getMainLooper().getThread()) {
                if (previous != null) previous.uncaughtException(thread, throwable);
                return;
            }
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            Intent intent = new Intent(app, DefaultErrorActivity.class)
                    .putExtra(EXTRA_CONFIG, new CrashConfig(true, true, launcherActivity(app), null))
                    .putExtra(EXTRA_STACK_TRACE, trace.toString())
                    .putExtra(EXTRA_CRASH_TIME, System.currentTimeMillis())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
            // The main thread's looper is dead after this exception, so the process cannot go on.
            Process.killProcess(Process.myPid());
        });
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcherActivity(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch != null ? launch.getComponent() : null;
        if (component == null) return null;
        try {
            return (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static CrashConfig getConfigFromIntent(Intent intent) {
        return (CrashConfig) intent.getSerializableExtra(EXTRA_CONFIG);
    }

    public static void restartApplication(Activity activity, CrashConfig config) {
        Intent intent = new Intent(activity, config.getRestartActivityClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    public static void closeApplication(Activity activity, CrashConfig config) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    public static String getAllErrorDetailsFromIntent(Context context, Intent intent) {
        String version = "?";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (Exception ignored) {
            // the version line then shows "?"
        }
        long time = intent.getLongExtra(EXTRA_CRASH_TIME, 0);
        return "نسخه برنامه: " + version + "\n"
                + "دستگاه: " + Build.MANUFACTURER + " " + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ")\n"
                + "زمان خطا: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time)) + "\n\n"
                + intent.getStringExtra(EXTRA_STACK_TRACE);
    }
}
