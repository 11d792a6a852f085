/*
 * Tests of the splash screen's startup checks. A minimum version above the installed one shows a
 * new-version toast and closes the app. A failing check_active call shows a retry panel whose
 * retry goes on to login. Having no active network shows only the no-connection panel.
 */
package garvidor.company.lawyercard.BaseActivity.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_SplashTest {

    @Test
    public void aVersionTheServerNoLongerSupportsShowsItsMessageAndCloses() {
        // Raising min_version to 17 puts the installed app below the minimum. The finally block
        // restores 16 even when an assertion fails, so later launches against the same seed are
        // not blocked.
        ServerSide.seed().addProperty("min_version", 17);
        try {
            Act_Splash splash = AppHost.launch();
            AppHost.waitFor("the app to close", splash::isFinishing);
            assertTrue(ShadowToast.getTextOfLatestToast().contains("نسخه جدید"));
        } finally {
            ServerSide.seed().addProperty("min_version", 16);
        }
    }

    @Test
    public void aServerErrorShowsTheRetryPanelWhoseRetryAsksAgain() throws Exception {
        Act_Splash splash;
        // check_active answers 500 only while fault is open. It is closed before the retry, so the
        // second request succeeds and leads to Act_Login.
        try (AutoCloseable fault = ServerSide.failing("check_active", 500)) {
            splash = AppHost.launch();
            AppHost.waitFor("the retry panel", () -> splash.findViewById(R.id.rlRetry).getVisibility() == View.VISIBLE);
        }
        AppHost.click(splash, R.id.tvRetry);
        AppHost.next(Act_Login.class);
    }

    @Test
    public void withoutANetworkOnlyTheNoConnectionPanelShows() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline. The panels are checked right after launch,
        // without waiting, so the splash must set them while it starts.
        shadowOf(manager).setActiveNetworkInfo(null);
        Act_Splash splash = AppHost.launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rlNoWifi).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.rlRetry).getVisibility());
    }
}
