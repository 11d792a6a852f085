/*
 * Checks the app's crash screen end to end. It launches the app, hands a test exception to the
 * main thread's default handler, and expects the process to be killed and DefaultErrorActivity to
 * start. Its details dialog must show the exception and copy that text to the clipboard. Its
 * restart button must finish the screen, kill the process again and start Act_Splash on a cleared
 * task.
 */
package com.developer.crashx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.developer.crashx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;

@RunWith(RobolectricTestRunner.class)
public class DefaultErrorActivityTest {

    @Test
    public void aCrashOpensTheErrorScreenWhoseDetailsAndRestartWork() {
        // Launching first makes the host create the manifest's content providers, which is where
        // the default handler used below gets installed.
        AppHost.launch();
        // Android hands an exception that escapes the main thread to the default handler (set by crashx at start).
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(),
                new IllegalStateException("خطای آزمایشی"));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Clearing the record of the first kill means the later kill check can only pass if the
        // restart button itself killed the process.
        ShadowProcess.clearKilledProcesses();
        DefaultErrorActivity error = AppHost.next(DefaultErrorActivity.class);

        AppHost.click(error, R.id.crash_error_activity_more_info_button);
        // The more-info button opens an AlertDialog, which is the latest dialog on screen, and its
        // message view holds the details text.
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) details.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text, text.contains("IllegalStateException: خطای آزمایشی"));
        details.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The copy may land after posted work has run, so the test polls the clipboard instead of
        // reading it at once.
        AppHost.waitFor("the details copied", clipboard::hasPrimaryClip);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        assertEquals("شروع دوباره برنامه", AppHost.text(error, R.id.crash_error_activity_restart_button));
        AppHost.click(error, R.id.crash_error_activity_restart_button);
        assertTrue(error.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        Act_Splash splash = AppHost.next(Act_Splash.class);
        // Only the CLEAR_TASK bit is kept from the flags, so any other flags the restart Intent
        // carries do not affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
