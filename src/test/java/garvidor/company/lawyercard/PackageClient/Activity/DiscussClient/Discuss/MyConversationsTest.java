/*
 * Tests of a client's question list for one lawyer, opened with the extras the lawyer's profile
 * passes. Only questions to that lawyer are listed, and one opens into its thread with the send
 * panel shown. After a failed first load, retry loads all twelve questions without counting a page
 * twice. A session ended elsewhere sends the app to the splash, logged out.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.StandIn;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class MyConversationsTest {

    /** The questions screen of a lawyer, opened as the lawyer's profile (Act_Single_lawyer) opens it. */
    static Act_Discuss_Client questionsOf(Map<String, Object> lawyer) {
        // lawyer_cost "0", statusCreateRequest 1 and an empty messageCreateRequest are the extras
        // the screen is opened with. The name is name and family joined by a space.
        Intent questions = new Intent(RuntimeEnvironment.getApplication(), Act_Discuss_Client.class)
                .putExtra("lawyer_uuid", (String) lawyer.get("uuid")).putExtra("lawyer_name", lawyer.get("name") + " " + lawyer.get("family"))
                .putExtra("lawyer_cost", "0").putExtra("statusCreateRequest", 1).putExtra("messageCreateRequest", "");
        // setup() runs the activity up to resumed, so the list request has already been made when
        // this returns.
        return Robolectric.buildActivity(Act_Discuss_Client.class, questions).setup().get();
    }

    static Map<String, Object> signedInClient() {
        // The sign-in goes through the app so its preferences hold the session. StandIn.appUser
        // then returns the server's record for that same client.
        AppHost.signIn(0, "سارا", "احمدی");
        return StandIn.appUser("سارا", "احمدی");
    }

    @Test
    public void theQuestionsAskedOfThisLawyerAreListedAndOpen() {
        Map<String, Object> lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        Map<String, Object> other = ServerSide.signUp(1, "نرگس", "صالحی");
        Map<String, Object> client = signedInClient();
        StandIn.ask(client, lawyer, "تقسیم ارث", "سهم دختر از ارث پدر چقدر است؟");
        // A question to a second lawyer must not appear, so the list is expected to have exactly
        // one row.
        StandIn.ask(client, other, "طلاق توافقی", "مراحل طلاق توافقی چیست؟");

        Act_Discuss_Client mine = questionsOf(lawyer);
        View row = AppHost.row(mine, R.id.rv_discuss, "تقسیم ارث");
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.rv_discuss)).getAdapter().getItemCount());
        row.performClick();
        Act_DiscussSingle_Client thread = AppHost.next(Act_DiscussSingle_Client.class);

        AppHost.row(thread, R.id.rv_discuss, "سهم دختر از ارث پدر چقدر است؟");
        // In the client's own thread the send panel is shown, unlike the public thread opened by
        // another client.
        assertEquals(View.VISIBLE, thread.findViewById(R.id.cl_send).getVisibility());
    }

    @Test
    public void aListRetriedAfterAFaultLoadsItsSecondPageOnce() throws Exception {
        Map<String, Object> lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        Map<String, Object> client = signedInClient();
        // Twelve questions are asked so that the full list needs more than the first page.
        for (int i = 1; i <= 12; i++) {
            StandIn.ask(client, lawyer, "پرسش " + i, "متن پرسش شماره " + i);
        }

        Act_Discuss_Client mine;
        // The list endpoint fails only while fault is open. It is closed before retry, so retry's
        // request succeeds.
        try (AutoCloseable fault = ServerSide.failing("client/message/list", 500)) {
            mine = questionsOf(lawyer);
            View retry = mine.findViewById(R.id.rlRetry);
            AppHost.waitFor("the retry panel", () -> retry.getVisibility() == View.VISIBLE);
        }
        AppHost.click(mine, R.id.tvRetry);
        RecyclerView list = mine.findViewById(R.id.rv_discuss);
        // Scrolling to the last row shown asks for the next page.
        AppHost.waitFor("the second page", () -> AppHost.rows(list) > 0 && AppHost.row(list, AppHost.rows(list) - 1) != null
                && AppHost.rows(list) >= 12);
        // Exactly twelve rows means no page was appended twice after the retry.
        assertEquals(12, AppHost.rows(list));
    }

    @Test
    public void aSessionEndedOnAnotherDeviceLogsOut() {
        Map<String, Object> lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        Map<String, Object> client = signedInClient();
        // Ending the session elsewhere makes the next request from the questions screen fail. That
        // failure sends the app to the splash and clears the login.
        ServerSide.signInElsewhere((String) client.get("uuid"));

        questionsOf(lawyer);

        AppHost.next(Act_Splash.class);
        assertFalse(new ClsSharedPreference(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
