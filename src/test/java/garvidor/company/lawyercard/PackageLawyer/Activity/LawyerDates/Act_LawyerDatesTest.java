/*
 * Checks the lawyer's appointments screen, whose tabs each list one appointment type read from the
 * server. Appointments are seeded through the server API as the signed-in lawyer before the screen
 * opens, and the tab views are reached through AdviceData.datesTab. The tests cover deleting from
 * one tab without touching the others, two deletions confirmed back to back before any reply, and
 * the add button refusing a lawyer whose account is not paid.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_LawyerDatesTest {

    @Test
    public void eachTabListsItsOwnKindAndOneIsDeleted() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        Map<String, Object> lawyer = AdviceData.me(home);
        String date = AdviceData.nextYear();
        // Seeds one appointment of each type, 0, 1 and 2, on the same date. Each type carries its
        // own set of fields.
        ServerSide.as(lawyer, "lawyer/appointment/create", "type", "0", "title", "جلسه با همکار", "description", "دفتر",
                "meeting_date", date, "meeting_time", "09:00", "appointment_uuid", "");
        ServerSide.as(lawyer, "lawyer/appointment/create", "type", "1", "name", "علی", "family", "محمدی", "title", "مشاوره ارث",
                "mobile", "09121234567", "user_uuid", "", "meeting_date", date, "meeting_time", "10:00", "appointment_uuid", "");
        ServerSide.as(lawyer, "lawyer/appointment/create", "type", "2", "name", "مریم", "family", "نوری", "mobile", "09121234568",
                "court", "دادگاه خانواده", "branch", "3", "client_opposite", "", "case_subject", "مهریه", "case_number", "140/22",
                "case_description", "", "city_id", "0", "user_uuid", "", "case_id", "1", "meeting_date", date, "meeting_time", "11:00",
                "appointment_uuid", "");

        AppHost.click(AdviceData.dashboard(home), R.id.iv_lawyer_dates);
        Act_LawyerDates dates = AppHost.next(Act_LawyerDates.class);
        // Tab 2 lists type 0 meetings, tab 1 type 1 advice and tab 0 type 2 hearings, as shown by
        // the title each tab's first row holds.
        assertEquals("جلسه با همکار", first(AdviceData.datesTab(dates, 2), R.id.tv_title));
        assertEquals("مشاوره ارث", first(AdviceData.datesTab(dates, 1), R.id.tv_title));
        View hearings = AdviceData.datesTab(dates, 0);
        assertEquals("مهریه", first(hearings, R.id.tv_subject));

        // Deletes the only hearing. Afterwards the server lists no type 2 appointment and still
        // one type 1, so the delete touched only that kind.
        AppHost.click(AppHost.row(hearings, R.id.rv_dates, 0, R.id.iv_delete));
        AppHost.confirm();
        AppHost.waitFor("the deletion", () -> "حذف شد".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, AppHost.rows(hearings, R.id.rv_dates));
        assertEquals(0, ServerSide.as(lawyer, "lawyer/appointment/list", "type", "2", "page", "1").getAsJsonArray("data").size());
        assertEquals(1, ServerSide.as(lawyer, "lawyer/appointment/list", "type", "1", "page", "1").getAsJsonArray("data").size());
    }

    @Test
    public void aSecondMeetingDeletedBeforeTheFirstIsAnsweredLeavesTheListAsTheServerHasIt() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        Map<String, Object> lawyer = AdviceData.me(home);
        // Seeds two type 0 meetings, so the meetings tab has two rows to delete.
        for (String title : new String[]{"جلسه اول", "جلسه دوم"}) {
            ServerSide.as(lawyer, "lawyer/appointment/create", "type", "0", "title", title, "description", "دفتر",
                    "meeting_date", AdviceData.nextYear(), "meeting_time", "09:00", "appointment_uuid", "");
        }
        AppHost.click(AdviceData.dashboard(home), R.id.iv_lawyer_dates);
        View meetings = AdviceData.datesTab(AppHost.next(Act_LawyerDates.class), 2);
        AppHost.waitFor("both meetings", () -> AppHost.rows(meetings, R.id.rv_dates) == 2);
        // both rows are deleted and confirmed before the screen is handed any reply
        View[] deletes = {AppHost.row(meetings, R.id.rv_dates, 0, R.id.iv_delete), AppHost.row(meetings, R.id.rv_dates, 1, R.id.iv_delete)};
        for (View delete : deletes) {
            delete.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        }
        // Only one deletion toast is awaited. The test does not require both deletes to succeed,
        // only that the list ends up matching the server.
        AppHost.waitFor("the deletion", () -> "حذف شد".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<String> kept = StreamSupport.stream(ServerSide.as(lawyer, "lawyer/appointment/list", "type", "0", "page", "1")
                .getAsJsonArray("data").spliterator(), false).map(m -> m.getAsJsonObject().get("title").getAsString()).collect(Collectors.toList());
        // The titles the server kept, in its order, must be the titles on screen, row by row.
        assertEquals(kept, AppHost.texts(meetings.findViewById(R.id.rv_dates), R.id.tv_title));
    }

    @Test
    public void aLawyerWithoutAPaidAccountCannotAddADate() {
        // false here, against true in the other tests, gives the lawyer whose add must be refused.
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(false);
        AppHost.click(AdviceData.dashboard(home), R.id.iv_lawyer_dates);
        View meetings = AdviceData.datesTab(AppHost.next(Act_LawyerDates.class), 2);
        // The add button must answer with the account-review toast.
        AppHost.click(meetings.findViewById(R.id.fab_add_date));
        assertEquals("اکانت شما در حال بررسی است.", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Waits until the tab holds exactly one row, then returns the text of the given view in that
     * row. It fits tabs seeded with a single appointment.
     */
    private static String first(View page, int id) {
        AppHost.waitFor("the tab's first row", () -> AppHost.rows(page, R.id.rv_dates) == 1);
        return AppHost.text(AppHost.row(page, R.id.rv_dates, 0, id));
    }
}
