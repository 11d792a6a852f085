/*
 * Robolectric tests of the date-and-time dialog a lawyer opens from a client's paid request. Each
 * test signs a lawyer in, sets prices, and creates a paid request from a newly signed-up client.
 * It then opens the dialog through the dashboard's first options row and the top request, and
 * submits a time the dialog must refuse. The first test refuses an end a minute before the start.
 * The second refuses a half hour that overlaps a meeting already accepted through the server's
 * status-change call. In both, the request's status must stay 0.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest.Act_MyRequest;
import garvidor.company.lawyercard.R;
import ir.huri.jcal.JalaliCalendar;

@RunWith(RobolectricTestRunner.class)
public class Dialog_Add_Date_TimeTest {

    @Test
    public void anEndBeforeTheStartIsRefusedAsTheDialogSays() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        Map<String, Object> lawyer = AdviceData.me(home);
        AdviceData.prices(lawyer, 5000, 300000);
        Map<String, Object> request = AdviceData.paidRequest(ServerSide.signUp(0, "سارا", "احمدی"), lawyer, 0, "چک برگشتی");
        Dialog_Add_Date_Time when = open(home);

        // today, with a start no later time of day can pass
        AppHost.pick(when, R.id.cl_date);
        AppHost.pick(when, R.id.cl_Starttime, 23, 59);
        // An end one minute before the start is the smallest gap that must still be refused.
        AppHost.pick(when, R.id.cl_endtime, 23, 58);
        AppHost.click(when, R.id.tv_submit);
        assertEquals("زمان شروع مشاوره نمی تواند بعد از زمان پایان باشد", ShadowToast.getTextOfLatestToast());
        // A status still at 0 shows the refused submit left the request unaccepted.
        assertEquals(0, request.get("status"));
    }

    @Test
    public void aMeetingOverlappingAnAcceptedOneIsRefused() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        Map<String, Object> lawyer = AdviceData.me(home);
        AdviceData.prices(lawyer, 5000, 300000);
        Map<String, Object> client = ServerSide.signUp(0, "سارا", "احمدی");
        Map<String, Object> accepted = AdviceData.paidRequest(client, lawyer, 0, "چک برگشتی");
        // The first request is accepted for 10:00 to 10:30 on AdviceData.nextYear() through the
        // lawyer's status-change endpoint, giving the second request something to clash with.
        ServerSide.as(lawyer, "lawyer/appointment/status_change", "appointment_uuid", (String) accepted.get("uuid"), "status", "1",
                "meeting_date", AdviceData.nextYear(), "meeting_time", "10:00", "meeting_end_time", "10:30");
        Map<String, Object> request = AdviceData.paidRequest(client, lawyer, 0, "سفته");
        Dialog_Add_Date_Time when = open(home);

        AppHost.pick(when, R.id.cl_date, new JalaliCalendar().getYear() + 1, 0, 1);
        // 10:15 to 10:45 overlaps the accepted 10:00 to 10:30 by fifteen minutes on the same day.
        AppHost.pick(when, R.id.cl_Starttime, 10, 15);
        AppHost.pick(when, R.id.cl_endtime, 10, 45);
        AppHost.click(when, R.id.tv_submit);
        // The refusal arrives asynchronously, so the test waits for it. String.valueOf turns "no
        // toast yet" into "null", so the check stays false instead of throwing.
        AppHost.waitFor("the refusal", () -> "جلسات شما با هم تداخل دارند".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, request.get("status"));
    }

    /** The dashboard's requests, then the newest request's date and time. */
    private static Dialog_Add_Date_Time open(Act_First_Page_Client home) {
        // Row 0 of the dashboard's other options is the requests entry.
        AppHost.click(AppHost.row(AdviceData.dashboard(home), R.id.rv_other_options, 0, R.id.rl_item));
        Act_MyRequest requests = AppHost.next(Act_MyRequest.class);
        AppHost.waitFor("the requests", () -> AppHost.rows(requests, R.id.rvList) > 0);
        // The newest request is expected first, so row 0 is the request just made; in the second
        // test that is the second request, not the accepted one.
        AppHost.click(AppHost.row(requests, R.id.rvList, 0, R.id.tv_submit_date));
        return AppHost.next(Dialog_Add_Date_Time.class);
    }
}
