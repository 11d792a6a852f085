/*
 * Follows a consultation request through the lawyer's request list. Each test signs a lawyer in
 * through AdviceData, sets prices, and creates a paid request from a newly signed-up client. It
 * then opens the list from the first row of the dashboard's other options. One test accepts a
 * request by picking a meeting date and times, then reads the appointment through the server API
 * as the client sees it. Another rejects a request, checks the refund and archives it out of the
 * list, and the last checks that a session ended elsewhere leads to the splash screen with the
 * token cleared.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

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
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time.Dialog_Add_Date_Time;
import garvidor.company.lawyercard.R;
import ir.huri.jcal.JalaliCalendar;

@RunWith(RobolectricTestRunner.class)
public class Act_MyRequestTest {

    @Test
    public void aRequestWithItsDocumentIsAcceptedWithAMeetingThatTheClientSees() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        Map<String, Object> lawyer = AdviceData.me(home);
        AdviceData.prices(lawyer, 5000, 300000);
        Map<String, Object> client = ServerSide.signUp(0, "سارا", "احمدی");
        // A phone request (kind 0) with one uploaded document, which the row's document list is
        // expected to show.
        Map<String, Object> request = AdviceData.paidRequest(client, lawyer, 0, "چک برگشتی", AdviceData.upload(client, "chek.jpg"));

        MainActivity main = AdviceData.dashboard(home);
        // The dashboard's first option row carries the count of waiting requests; waiting on it
        // makes sure the request is listed before the screen opens.
        AppHost.waitFor("the waiting requests' count", () -> "1".equals(AppHost.text(AppHost.row(main, R.id.rv_other_options, 0, R.id.tv_count))));
        AppHost.click(AppHost.row(main, R.id.rv_other_options, 0, R.id.rl_item));
        Act_MyRequest requests = AppHost.next(Act_MyRequest.class);
        AppHost.waitFor("the request", () -> AppHost.rows(requests, R.id.rvList) == 1);
        assertEquals("سارا احمدی", text(requests, R.id.tv_name));
        assertEquals("چک برگشتی", text(requests, R.id.tv_subject));
        // A new paid request is listed as under review before the lawyer acts on it.
        assertEquals("در حال بررسی", text(requests, R.id.tv_status));
        assertEquals(1, ((RecyclerView) AppHost.row(requests, R.id.rvList, 0, R.id.rv_docs)).getAdapter().getItemCount());

        AppHost.click(AppHost.row(requests, R.id.rvList, 0, R.id.tv_submit_date));
        Dialog_Add_Date_Time when = AppHost.next(Dialog_Add_Date_Time.class);
        // The next Jalali year keeps the picked date in the future whatever day the test runs.
        int nextYear = new JalaliCalendar().getYear() + 1;
        // The month is passed zero-based: month 0, day 1 of nextYear is expected back from the
        // server as nextYear/1/1.
        AppHost.pick(when, R.id.cl_date, nextYear, 0, 1);
        AppHost.pick(when, R.id.cl_Starttime, 10, 0);
        AppHost.pick(when, R.id.cl_endtime, 10, 30);
        AppHost.click(when, R.id.tv_submit);
        AppHost.waitFor("the acceptance", when::isFinishing);
        assertEquals("نتیجه درخواست با موفقیت ثبت شد.", ShadowToast.getTextOfLatestToast());

        AppHost.backTo(requests);
        AppHost.waitFor("the accepted request", () -> AppHost.rows(requests, R.id.rvList) == 1 && "تایید شده".equals(text(requests, R.id.tv_status)));
        // Reads the first type-0 request on page 1 of the client's own list, so the check covers
        // what the client receives rather than the lawyer's screen.
        JsonObject seen = ServerSide.as(client, "client/request/list", "type", "0", "page", "1").getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("appointment");
        // Status 1 marks the appointment accepted, and start 10, 0 and end 10, 30 are expected
        // back as "10:00" and "10:30".
        assertEquals(1, seen.get("status").getAsInt());
        assertEquals(nextYear + "/1/1", seen.get("meeting_date").getAsString());
        assertEquals("10:00", seen.get("meeting_time").getAsString());
        assertEquals("10:30", seen.get("meeting_end_time").getAsString());
        assertTrue(AdviceData.lastNotice((String) client.get("uuid")).contains("تایید"));
    }

    @Test
    public void aRejectedRequestIsRefundedAndArchived() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        Map<String, Object> lawyer = AdviceData.me(home);
        AdviceData.prices(lawyer, 5000, 300000);
        Map<String, Object> client = ServerSide.signUp(0, "سارا", "احمدی");
        // A kind-1 request with no document; after rejection the client's wallet is expected to
        // hold 300,000, the second price given above.
        Map<String, Object> request = AdviceData.paidRequest(client, lawyer, 1, "طلاق توافقی");

        Act_MyRequest requests = open(home);
        AppHost.waitFor("the request", () -> AppHost.rows(requests, R.id.rvList) == 1);
        AppHost.click(AppHost.row(requests, R.id.rvList, 0, R.id.tvCancel));
        AppHost.confirm();
        AppHost.waitFor("the rejection", () -> "در خواست با موفقیت رد شد".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Rejection is expected to set the request's status to -1 and credit the client's wallet.
        assertEquals(-1, request.get("status"));
        assertEquals(300_000L, client.get("wallet"));

        // A rejected request stays in the list with a cancelled status until it is archived;
        // archiving removes it from the list and marks it archived for the lawyer.
        AppHost.waitFor("the rejected request", () -> AppHost.rows(requests, R.id.rvList) == 1 && "لغو شده".equals(text(requests, R.id.tv_status)));
        AppHost.click(AppHost.row(requests, R.id.rvList, 0, R.id.tvArchive));
        AppHost.confirm();
        AppHost.waitFor("the archive", () -> AppHost.rows(requests, R.id.rvList) == 0);
        assertEquals(true, request.get("archived_lawyer"));
    }

    @Test
    public void aSessionEndedElsewhereLogsTheLawyerOut() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        MainActivity main = AdviceData.dashboard(home);
        ServerSide.signInElsewhere((String) AdviceData.me(home).get("uuid"));

        AppHost.click(AppHost.row(main, R.id.rv_other_options, 0, R.id.rl_item));
        AppHost.next(Act_MyRequest.class);
        Intent splash = AppHost.nextIntent();
        assertEquals(Act_Splash.class.getName(), splash.getComponent().getClassName());
        assertEquals("", new ClsSharedPreference(home).get_api_token());
    }

    /** The dashboard's first option, "my requests". */
    static Act_MyRequest open(Act_First_Page_Client home) {
        AppHost.click(AppHost.row(AdviceData.dashboard(home), R.id.rv_other_options, 0, R.id.rl_item));
        return AppHost.next(Act_MyRequest.class);
    }

    /**
     * Reads a view from the first row of the request list, as each test here deals with one
     * request.
     */
    private static String text(Act_MyRequest requests, int id) {
        return AppHost.text(AppHost.row(requests, R.id.rvList, 0, id));
    }
}
