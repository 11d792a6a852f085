/*
 * Covers the client's reminder list against the server's appointments table. The first test starts
 * from an empty list, adds a reminder through the add dialog, edits its title through the same
 * dialog, and deletes it after confirmation, checking the row text and the server at each step.
 * The second test sends the dialog without the lawyer's name and expects a toast and no new
 * appointment. The private text helper reads a view from the first row of the list.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reminder;

import static org.junit.Assert.assertEquals;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient.Dialog_AddAdviceClient;
import garvidor.company.lawyercard.R;
import ir.huri.jcal.JalaliCalendar;

@RunWith(RobolectricTestRunner.class)
public class Act_Reminder_ClientTest {

    @Test
    public void aReminderIsAddedEditedAndDeleted() {
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.click(home, R.id.select_client_appointment);
        Act_Reminder_Client reminders = AppHost.next(Act_Reminder_Client.class);
        // The list is expected to start empty; the single-row checks below rely on that.
        AppHost.waitFor("the empty list", () -> reminders.findViewById(R.id.tvNotItem).isShown());

        AppHost.click(reminders, R.id.fab_add_date);
        Dialog_AddAdviceClient add = AppHost.next(Dialog_AddAdviceClient.class);
        AppHost.type(add, R.id.et_name, "رضا");
        AppHost.type(add, R.id.et_family, "کریمی");
        AppHost.type(add, R.id.et_mobile, "09121234567");
        AppHost.type(add, R.id.et_title, "مشاوره ملکی");
        // Next year's Jalali year is used so that the meeting date always lies in the future,
        // whatever today is.
        int nextYear = new JalaliCalendar().getYear() + 1;
        // The date is picked as month 0, day 1, and the list later shows it as /1/1, so the month
        // is stored zero-based and shown one-based. For example, year 1404 with month 0, day 1 at
        // 10:30 is expected to read "1404/1/1 , 10:30".
        AppHost.pick(add, R.id.tv_select_date_meeting, nextYear, 0, 1);
        AppHost.pick(add, R.id.tv_select_time_meeting, 10, 30);
        AppHost.click(add, R.id.tv_submit_meeting);
        AppHost.waitFor("the new reminder", add::isFinishing);

        // The test returns to the list before waiting, so the row count is read from the visible
        // reminder screen.
        AppHost.backTo(reminders);
        AppHost.waitFor("the reminder", () -> AppHost.rows(reminders, R.id.rv_reminder) == 1);
        assertEquals(nextYear + "/1/1 , 10:30", text(reminders, R.id.tv_date));

        AppHost.click(AppHost.row(reminders, R.id.rv_reminder, 0, R.id.iv_edit));
        Dialog_AddAdviceClient edit = AppHost.next(Dialog_AddAdviceClient.class);
        // The edit dialog fills its fields after it opens, so the test waits for the old title
        // before typing over it.
        AppHost.waitFor("the reminder's data", () -> AppHost.text(edit, R.id.et_title).equals("مشاوره ملکی"));
        AppHost.type(edit, R.id.et_title, "مشاوره قرارداد");
        AppHost.click(edit, R.id.tv_submit_meeting);
        AppHost.waitFor("the edit", edit::isFinishing);
        AppHost.backTo(reminders);
        // Both conditions are needed: one row shows the edit replaced the reminder rather than
        // adding one, and the title shows the change.
        AppHost.waitFor("the edited reminder", () -> AppHost.rows(reminders, R.id.rv_reminder) == 1
                && text(reminders, R.id.tv_title).equals("مشاوره قرارداد"));

        AppHost.click(AppHost.row(reminders, R.id.rv_reminder, 0, R.id.iv_delete));
        AppHost.confirm();
        // The deletion toast comes only after the delete has gone through, so the empty list and
        // the server check that follow are read after it.
        AppHost.waitFor("the deletion", () -> "حذف شد".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, AppHost.rows(reminders, R.id.rv_reminder));
        // Counting by the edited title checks the server while ignoring appointments that other
        // tests left in the table.
        assertEquals(0, ServerSide.rows("appointments").stream().filter(a -> "مشاوره قرارداد".equals(a.get("title"))).count());
    }

    @Test
    public void aReminderWithoutTheLawyersNameIsNotSent() {
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        // The count before is compared with the count after, so rows left by other tests do not
        // matter.
        int before = ServerSide.rows("appointments").size();
        AppHost.click(home, R.id.select_client_appointment);
        Act_Reminder_Client reminders = AppHost.next(Act_Reminder_Client.class);
        AppHost.click(reminders, R.id.fab_add_date);
        Dialog_AddAdviceClient add = AppHost.next(Dialog_AddAdviceClient.class);
        AppHost.type(add, R.id.et_family, "کریمی");
        AppHost.type(add, R.id.et_mobile, "09121234567");
        AppHost.click(add, R.id.tv_submit_meeting);

        // The dialog refuses synchronously, so the toast is read at once, with no wait.
        assertEquals("لطفا نام وکیل را وارد کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(before, ServerSide.rows("appointments").size());
    }

    /**
     * Every read goes to row 0, which is valid only while the list holds exactly one reminder.
     */
    private static String text(Act_Reminder_Client reminders, int id) {
        return AppHost.text(AppHost.row(reminders, R.id.rv_reminder, 0, id));
    }
}
