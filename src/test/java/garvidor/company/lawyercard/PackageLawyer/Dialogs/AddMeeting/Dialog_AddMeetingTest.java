/*
 * Robolectric test of adding, then editing, a lawyer's meeting from the meetings tab (index 2) of
 * the dates screen. The add dialog gets a title, a place description, the first day of next Jalali
 * year, and 9:00; the row's date must read year/1/1. Editing that row changes only the
 * description, and the list must still hold one row showing the new text.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddMeeting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AdviceData;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates.Act_LawyerDates;
import garvidor.company.lawyercard.R;
import ir.huri.jcal.JalaliCalendar;

@RunWith(RobolectricTestRunner.class)
public class Dialog_AddMeetingTest {

    @Test
    public void aMeetingIsAddedAndEdited() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        AppHost.click(AdviceData.dashboard(home), R.id.iv_lawyer_dates);
        Act_LawyerDates dates = AppHost.next(Act_LawyerDates.class);
        View meetings = AdviceData.datesTab(dates, 2);

        AppHost.click(meetings.findViewById(R.id.fab_add_date));
        Dialog_AddMeeting add = AppHost.next(Dialog_AddMeeting.class);
        AppHost.type(add, R.id.et_title_meeting, "جلسه با همکار");
        AppHost.type(add, R.id.et_desc_meeting, "دفتر مرکزی");
        // Next Jalali year keeps the meeting in the future. Month index 0 and day 1 are expected
        // back as "/1/1", with no zero padding.
        int nextYear = new JalaliCalendar().getYear() + 1;
        AppHost.pick(add, R.id.tv_select_date_meeting, nextYear, 0, 1);
        AppHost.pick(add, R.id.tv_select_time_meeting, 9, 0);
        AppHost.click(add, R.id.tv_submit_meeting);
        // The dialog finishing marks the save; backTo returns to the dates screen before the tab's
        // list is read.
        AppHost.waitFor("the new meeting", add::isFinishing);
        AppHost.backTo(dates);
        AppHost.waitFor("the meeting", () -> AppHost.rows(meetings, R.id.rv_dates) == 1);
        assertEquals(nextYear + "/1/1", text(meetings, R.id.tv_date));

        AppHost.click(AppHost.row(meetings, R.id.rv_dates, 0, R.id.iv_edit));
        Dialog_AddMeeting edit = AppHost.next(Dialog_AddMeeting.class);
        // The edit dialog fills its fields after opening, so the test waits for the saved title
        // before changing the description.
        AppHost.waitFor("the meeting's data", () -> AppHost.text(edit, R.id.et_title_meeting).equals("جلسه با همکار"));
        AppHost.type(edit, R.id.et_desc_meeting, "دادگستری");
        AppHost.click(edit, R.id.tv_submit_meeting);
        AppHost.waitFor("the edit", edit::isFinishing);
        AppHost.backTo(dates);
        // The row count must stay one, so the edit replaced the meeting instead of adding another.
        AppHost.waitFor("the edited meeting", () -> AppHost.rows(meetings, R.id.rv_dates) == 1
                && text(meetings, R.id.tv_desc).equals("دادگستری"));
    }

    /**
     * Reads the text of one view in the first row of the tab's dates list.
     */
    private static String text(View page, int id) {
        return AppHost.text(AppHost.row(page, R.id.rv_dates, 0, id));
    }
}
