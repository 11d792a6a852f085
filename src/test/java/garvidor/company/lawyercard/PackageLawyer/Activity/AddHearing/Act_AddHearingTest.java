/*
 * Robolectric tests for court hearings added from a signed-in lawyer's dates screen. Both tests
 * open Act_LawyerDates from the dashboard, use its first tab, and fill Act_AddHearing through
 * fill. The first test submits the form, returns to the list and checks the new row, then edits
 * the branch and checks that the same single row changed. The second test clears the court field
 * and checks that the toast appears and nothing is stored. Stored hearings are counted through the
 * server's appointment list of type 2.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.AddHearing;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates.Act_LawyerDates;
import garvidor.company.lawyercard.R;
import ir.huri.jcal.JalaliCalendar;

@RunWith(RobolectricTestRunner.class)
public class Act_AddHearingTest {

    @Test
    public void aHearingIsAddedAndEdited() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        AppHost.click(AdviceData.dashboard(home), R.id.iv_lawyer_dates);
        Act_LawyerDates dates = AppHost.next(Act_LawyerDates.class);
        // Tab 0 holds the hearing list and its add button. The same View is kept, so the waits
        // below see it reload after each return.
        View hearings = AdviceData.datesTab(dates, 0);

        AppHost.click(hearings.findViewById(R.id.fab_add_date));
        Act_AddHearing add = AppHost.next(Act_AddHearing.class);
        fill(add);
        AppHost.click(add, R.id.tv_submit_meeting);
        // The form finishes only once the server has accepted the hearing. backTo then resumes the
        // dates screen so its list can refresh.
        AppHost.waitFor("the new hearing", add::isFinishing);
        AppHost.backTo(dates);
        AppHost.waitFor("the hearing", () -> AppHost.rows(hearings, R.id.rv_dates) == 1);
        // The court line joins the court name and the branch number, here branch 3 from fill.
        assertEquals("دادگاه خانواده - شعبه 3", text(hearings, R.id.tv_court));

        AppHost.click(AppHost.row(hearings, R.id.rv_dates, 0, R.id.iv_edit));
        Act_AddHearing edit = AppHost.next(Act_AddHearing.class);
        // The edit form fills its fields from the stored hearing after it opens. Waiting for
        // et_court ensures the new branch is typed over loaded data.
        AppHost.waitFor("the hearing's data", () -> AppHost.text(edit, R.id.et_court).equals("دادگاه خانواده"));
        AppHost.type(edit, R.id.et_branch, "7");
        AppHost.click(edit, R.id.tv_submit_meeting);
        AppHost.waitFor("the edit", edit::isFinishing);
        AppHost.backTo(dates);
        // Only the branch changes, from 3 to 7. A row count still equal to 1 shows that the edit
        // updated the hearing rather than adding a second one.
        AppHost.waitFor("the edited hearing", () -> AppHost.rows(hearings, R.id.rv_dates) == 1
                && text(hearings, R.id.tv_court).equals("دادگاه خانواده - شعبه 7"));
        assertEquals("مهریه", text(hearings, R.id.tv_subject));
        assertEquals(1, ServerSide.as(AdviceData.me(home), "lawyer/appointment/list", "type", "2", "page", "1").getAsJsonArray("data").size());
    }

    @Test
    public void aHearingWithoutTheCourtIsNotSent() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        AppHost.click(AdviceData.dashboard(home), R.id.iv_lawyer_dates);
        AppHost.click(AdviceData.datesTab(AppHost.next(Act_LawyerDates.class), 0).findViewById(R.id.fab_add_date));
        Act_AddHearing add = AppHost.next(Act_AddHearing.class);
        fill(add);
        // Only the court is cleared, so every other field stays valid and the court check alone
        // decides the refusal.
        AppHost.type(add, R.id.et_court, "");
        AppHost.click(add, R.id.tv_submit_meeting);

        assertEquals("لطفا نام دادگاه را وارد کنید", ShadowToast.getTextOfLatestToast());
        // A count of zero type-2 appointments on the server shows the form stopped before sending
        // anything.
        assertEquals(0, ServerSide.as(AdviceData.me(home), "lawyer/appointment/list", "type", "2", "page", "1").getAsJsonArray("data").size());
    }

    /**
     * Fills every field of the hearing form. The court, branch and subject values are the ones the
     * tests later read back from the list row.
     */
    private static void fill(Act_AddHearing form) {
        AppHost.type(form, R.id.et_name, "مریم");
        AppHost.type(form, R.id.et_family, "نوری");
        AppHost.type(form, R.id.et_mobile, "09121234568");
        AppHost.type(form, R.id.et_court, "دادگاه خانواده");
        AppHost.type(form, R.id.et_branch, "3");
        AppHost.type(form, R.id.et_case_subject, "مهریه");
        AppHost.type(form, R.id.et_case_number, "140/22");
        AppHost.type(form, R.id.et_client_opposite, "همسر موکل");
        // The date is taken from the next Jalali year, so it is never in the past whenever the
        // test runs.
        AppHost.pick(form, R.id.tv_select_date_meeting, new JalaliCalendar().getYear() + 1, 0, 1);
        AppHost.pick(form, R.id.tv_select_time_meeting, 9, 0);
    }

    /**
     * Reads the text of view `id` in the first row of the hearing list on the given page.
     */
    private static String text(View page, int id) {
        return AppHost.text(AppHost.row(page, R.id.rv_dates, 0, id));
    }
}
