/*
 * Robolectric test of adding, then editing, a lawyer's advice appointment from the advice tab
 * (index 1) of the dates screen. The add dialog gets a client's name, family, mobile and title, a
 * date on the first day of next Jalali year, and 16:15; the one row must then show that time.
 * Editing that row changes only the title, and the list must still hold a single row with the new
 * title and the joined name.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddAdvice;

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
public class Dialog_AddAdviceTest {

    @Test
    public void anAdviceDateIsAddedAndEdited() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        AppHost.click(AdviceData.dashboard(home), R.id.iv_lawyer_dates);
        Act_LawyerDates dates = AppHost.next(Act_LawyerDates.class);
        View advices = AdviceData.datesTab(dates, 1);

        AppHost.click(advices.findViewById(R.id.fab_add_date));
        Dialog_AddAdvice add = AppHost.next(Dialog_AddAdvice.class);
        AppHost.type(add, R.id.et_name, "علی");
        AppHost.type(add, R.id.et_family, "محمدی");
        AppHost.type(add, R.id.et_mobile, "09121234567");
        AppHost.type(add, R.id.et_title, "مشاوره ارث");
        // Next Jalali year keeps the date in the future whatever today is. Month index 0 and day 1
        // are passed to the picker as it takes them.
        AppHost.pick(add, R.id.tv_select_date_meeting, new JalaliCalendar().getYear() + 1, 0, 1);
        AppHost.pick(add, R.id.tv_select_time_meeting, 16, 15);
        AppHost.click(add, R.id.tv_submit_meeting);
        // The dialog finishing marks the save; backTo returns to the dates screen before its list
        // is read.
        AppHost.waitFor("the new advice", add::isFinishing);
        AppHost.backTo(dates);
        AppHost.waitFor("the advice", () -> AppHost.rows(advices, R.id.rv_dates) == 1);
        assertEquals("16:15", text(advices, R.id.tv_time));

        AppHost.click(AppHost.row(advices, R.id.rv_dates, 0, R.id.iv_edit));
        Dialog_AddAdvice edit = AppHost.next(Dialog_AddAdvice.class);
        // The edit dialog fills its fields after opening, so the test waits for the old title
        // before typing over it.
        AppHost.waitFor("the advice's data", () -> AppHost.text(edit, R.id.et_title).equals("مشاوره ارث"));
        AppHost.type(edit, R.id.et_title, "مشاوره وصیت‌نامه");
        AppHost.click(edit, R.id.tv_submit_meeting);
        AppHost.waitFor("the edit", edit::isFinishing);
        AppHost.backTo(dates);
        // A count that is still one shows the edit replaced the appointment rather than adding a
        // second.
        AppHost.waitFor("the edited advice", () -> AppHost.rows(advices, R.id.rv_dates) == 1
                && text(advices, R.id.tv_title).equals("مشاوره وصیت‌نامه"));
        // Name and family are shown in the row joined by a single space.
        assertEquals("علی محمدی", text(advices, R.id.tv_name));
    }

    /**
     * Reads the text of one view in the first row of the tab's dates list.
     */
    private static String text(View page, int id) {
        return AppHost.text(AppHost.row(page, R.id.rv_dates, 0, id));
    }
}
