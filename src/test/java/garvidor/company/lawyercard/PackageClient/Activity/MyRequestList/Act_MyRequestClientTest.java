/*
 * Checks the client's request list for an accepted in-person advice and for a session that ended
 * on another device. AdviceData prepares the lawyer, a paid request with one document, the
 * acceptance and an empty wallet. The list rows, the cancel dialog and the archive are then
 * checked against what the server maps hold. The second test invalidates the session on the server
 * and expects the app to return to the splash screen with no token.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MyRequestList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice.Dialog_Cancel_Advice;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_MyRequestClientTest {

    @Test
    public void anAcceptedInPersonAdviceShowsCancelsWithThePenaltyAndArchives() {
        Map<String, Object> lawyer = AdviceData.lawyerTakingRequests();
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        Map<String, Object> client = ServerSide.user(new ClsSharedPreference(home).get_uuid());
        // Type 1 is the in-person advice, with one uploaded document attached.
        Map<String, Object> request = AdviceData.paidRequest(client, lawyer, 1, "طلاق توافقی", AdviceData.upload(client, "sanad.jpg"));
        AdviceData.accept(lawyer, request, 120);
        // Emptying the wallet means any money in it afterwards came from the refund.
        AdviceData.wallet((String) client.get("uuid"), 0);

        AppHost.click(home, R.id.select_requests);
        Act_MyRequestClient list = AppHost.next(Act_MyRequestClient.class);
        AppHost.waitFor("the requests", () -> AppHost.rows(list, R.id.rvList) == 1);
        assertEquals("رضا کریمی", row(list, R.id.tv_name));
        assertEquals("درخواست مشاوره حضوری", row(list, R.id.tv_kind_type));
        assertEquals("تایید شده", row(list, R.id.tv_status));
        assertEquals("300,000 تومان", row(list, R.id.tv_price));
        assertEquals("طلاق توافقی", row(list, R.id.tv_subject));
        assertEquals(1, ((RecyclerView) AppHost.row(list, R.id.rvList, 0, R.id.rv_docs)).getAdapter().getItemCount());

        AppHost.click(AppHost.row(list, R.id.rvList, 0, R.id.tvCancel));
        Dialog_Cancel_Advice cancel = AppHost.next(Dialog_Cancel_Advice.class);
        assertEquals("در صورت لغو مشاوره در کمتر از 24ساعت مانده به زمان مشاوره 20درصد از مبلغ کسر خواهد شد",
                AppHost.text(cancel, R.id.tv_canceling));
        AppHost.click(cancel, R.id.tv_cancelAdvice);
        AppHost.waitFor("the cancellation", cancel::isFinishing);
        // The penalty is 20% of 300,000, so 300,000 minus 60,000 leaves 240,000 refunded into the
        // wallet that held 0.
        assertEquals(240_000L, client.get("wallet"));
        // Status -2 is what the list shows as cancelled.
        assertEquals(-2, request.get("status"));
        assertTrue(AdviceData.lastNotice((String) lawyer.get("uuid")).contains("لغو"));

        AppHost.backTo(list);
        // A cancelled request stays listed until it is archived.
        AppHost.waitFor("the cancelled request", () -> AppHost.rows(list, R.id.rvList) == 1 && "لغو شده".equals(row(list, R.id.tv_status)));
        AppHost.click(AppHost.row(list, R.id.rvList, 0, R.id.tvArchive));
        AppHost.confirm();
        // String.valueOf turns a missing toast into "null", so the comparison cannot fail on a
        // null.
        AppHost.waitFor("the archive", () -> "مشاوره با موفقیت آرشیو شد".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, AppHost.rows(list, R.id.rvList));
        // Archiving only sets the client's flag on the request; the row itself stays on the
        // server.
        assertEquals(true, request.get("archived_client"));
    }

    @Test
    public void aSessionEndedElsewhereLogsTheClientOut() {
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        ClsSharedPreference prefs = new ClsSharedPreference(home);
        ServerSide.signInElsewhere(prefs.get_uuid());

        AppHost.click(home, R.id.select_requests);
        AppHost.next(Act_MyRequestClient.class);
        // Opening the list with an unknown token starts the splash screen.
        Intent splash = AppHost.nextIntent();
        assertEquals(Act_Splash.class.getName(), splash.getComponent().getClassName());
        // The stored token is cleared to an empty string.
        assertEquals("", prefs.get_api_token());
    }

    /**
     * Text of view id in the first row of the request list.
     */
    private static String row(Act_MyRequestClient list, int id) {
        return ((android.widget.TextView) AppHost.row(list, R.id.rvList, 0, id)).getText().toString();
    }
}
