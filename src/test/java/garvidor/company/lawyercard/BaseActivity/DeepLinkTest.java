package garvidor.company.lawyercard.BaseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.MyRequestList.Act_MyRequestClient;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates.Act_LawyerDates;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** The user has already answered the first page's question for the phone's state. */
    @Before
    public void allowPhoneState() {
        // Robolectric gives each test a fresh application, so the grant is repeated before every
        // test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** The host opens a link; the app restarts (task cleared) at the splash, and gives what its first page starts. */
    private static Intent follow(String link) {
        AppHost.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return fromSplash(AppHost.next(Act_Splash.class));
    }

    private static Intent fromSplash(Act_Splash splash) {
        // Masking keeps only the clear-task bit, so other flags on the splash intent don't affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        AppHost.endVideo(splash);
        AppHost.next(Act_First_Page_Client.class);
        // Takes the next intent from Robolectric's started-activity queue; null means the first
        // page started nothing after opening.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Intent opened, Class<?> screen, String extra, String value) {
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // A null extra name skips the extra check, for screens opened without a value.
        if (extra != null) {
            assertEquals(value, opened.getStringExtra(extra));
        }
    }

    @Test
    public void aClientsLinksOpenTheirScreensFromTheFirstPage() {
        AppHost.signIn(0, "سارا", "احمدی");
        // For example, x=client_showlawyer with y=L-1 opens the single-lawyer screen with
        // lawyer_uuid set to L-1.
        assertOpens(follow("lawyercard://open?x=client_showlawyer&y=L-1"), Act_Single_lawyer.class, "lawyer_uuid", "L-1");
        assertOpens(follow("lawyercard://open?x=client_Discusspublic&y=C-2"), Act_Discuss_Public.class, "category_uuid", "C-2");
        assertOpens(follow("lawyercard://open?x=client_request&y=1"), Act_MyRequestClient.class, null, null);
    }

    @Test
    public void aLawyersLinkOpensItsScreenAndAnExpiredAccountRestartsTheApp() {
        AppHost.signIn(1, "رضا", "کریمی");
        assertOpens(follow("lawyercard://open?x=lawyer_reminder&y=2"), Act_LawyerDates.class, "type", "2");

        Intent restart = follow("lawyercard://open?x=lawyer_account_expire&y=1");
        // Passing null for value_link asserts the restart intent carries no such extra.
        assertOpens(restart, Act_Splash.class, "value_link", null);
        // Running that restart through a fresh splash must end at the first page with nothing
        // queued after it, so the expiry does not keep restarting the app.
        AppHost.endVideo(Robolectric.buildActivity(Act_Splash.class, restart).setup().get());
        AppHost.next(Act_First_Page_Client.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theReturnFromThePaymentPageKeepsItsWalletAndRestartsTheApp() {
        AppHost.signIn(0, "مینا", "رضایی");
        AppHost.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("lawyercard://payment?wallet=25000")));
        // The wallet amount is already stored when the link is delivered, before the splash runs.
        assertEquals("25000", new ClsSharedPreference(RuntimeEnvironment.getApplication()).getwallet());
        assertNull(fromSplash(AppHost.next(Act_Splash.class)));
    }
}
