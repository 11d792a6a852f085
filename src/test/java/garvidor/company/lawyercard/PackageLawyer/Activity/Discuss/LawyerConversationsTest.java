/*
 * Robolectric tests for the lawyer's question list. The first test has a client ask the signed-in
 * lawyer two questions and checks the discuss count on the first page. It then opens Act_Discuss,
 * finds both rows by subject and opens one, and checks that the thread shows the question with its
 * reply and close controls visible. The second test ends the lawyer's session on the server and
 * checks that opening the list leads to Act_Splash with the saved login cleared.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.StandIn;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class LawyerConversationsTest {

    @Test
    public void theQuestionsClientsAskedAreListedAndOpen() {
        MainActivity main = AppHost.lawyerHome();
        Map<String, Object> lawyer = StandIn.appUser("رضا", "کریمی");
        Map<String, Object> client = ServerSide.signUp(0, "مینا", "رحیمی");
        StandIn.ask(client, lawyer, "تقسیم ارث", "سهم دختر از ارث پدر چقدر است؟");
        StandIn.ask(client, lawyer, "طلاق توافقی", "مراحل طلاق توافقی چیست؟");
        // Both questions are still unanswered, so the server counts 2 of them before any screen
        // opens.
        assertEquals(2, ServerSide.as(lawyer, "lawyer/firstPage").getAsJsonObject("counts").get("discuss").getAsInt());

        AppHost.click(main, R.id.iv_lawyer_discuss);
        Act_Discuss questions = AppHost.next(Act_Discuss.class);
        // The returned row is not used; this lookup only checks that the second subject is listed.
        AppHost.row(questions, R.id.rv_discuss, "طلاق توافقی");
        View row = AppHost.row(questions, R.id.rv_discuss, "تقسیم ارث");
        assertEquals("مینا رحیمی", ((android.widget.TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // The row's ll_item is the view that carries the click that opens the thread.
        row.findViewById(R.id.ll_item).performClick();
        Act_DiscussSingle thread = AppHost.next(Act_DiscussSingle.class);

        AppHost.row(thread, R.id.rv_discuss, "سهم دختر از ارث پدر چقدر است؟");
        // While the conversation is open, both the reply area and the close control are visible.
        assertEquals(View.VISIBLE, thread.findViewById(R.id.cl_send).getVisibility());
        assertEquals(View.VISIBLE, thread.findViewById(R.id.tv_close_discuss).getVisibility());
    }

    @Test
    public void aSessionEndedOnAnotherDeviceLogsOut() {
        MainActivity main = AppHost.lawyerHome();
        // The session is replaced on the server before the list makes its request, so that request
        // fails the session check.
        ServerSide.signInElsewhere((String) StandIn.appUser("رضا", "کریمی").get("uuid"));

        AppHost.click(main, R.id.iv_lawyer_discuss);
        AppHost.next(Act_Discuss.class);

        AppHost.next(Act_Splash.class);
        assertFalse(new ClsSharedPreference(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
