/*
 * Checks the lawyer's inbox of notices. Two questions from a client produce two notices for the
 * lawyer; one is opened from the options list and the inbox, and the other is deleted from the
 * inbox. The test follows the session's message count and the server's notices table through both
 * steps.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.StandIn;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer.Act_Message_SingleLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @Test
    public void theLawyerOpensOneNoticeAndDeletesAnother() {
        MainActivity main = AppHost.lawyerHome();
        ClsSharedPreference session = new ClsSharedPreference(main);
        Map<String, Object> lawyer = StandIn.appUser("رضا", "کریمی");
        Map<String, Object> client = ServerSide.signUp(0, "مینا", "رحیمی");
        StandIn.ask(client, lawyer, "تقسیم ارث", "سهم دختر از ارث پدر چقدر است؟");
        StandIn.ask(client, lawyer, "طلاق توافقی", "مراحل طلاق توافقی چیست؟");

        AppHost.row(main, R.id.rv_other_options, "صندوق پیام").findViewById(R.id.rl_item).performClick();
        Act_MessageLawyer inbox = AppHost.next(Act_MessageLawyer.class);
        // Inbox rows are found by their text rather than by position.
        AppHost.row(inbox, R.id.rv_message, "تقسیم ارث").findViewById(R.id.ll_item).performClick();
        Act_Message_SingleLawyer notice = AppHost.next(Act_Message_SingleLawyer.class);
        AppHost.waitFor("the notice", () -> AppHost.text(notice, R.id.rtContent).contains("مینا رحیمی پرسید: «تقسیم ارث»"));
        assertEquals("پرسش تازه", AppHost.text(notice, R.id.tvTitle_Message));
        // The count is 1 after one of two notices is opened and 0 after the other is deleted, so
        // it tracks the notices not yet opened.
        assertEquals(1, session.getMessageCount());

        View other = AppHost.row(inbox, R.id.rv_message, "طلاق توافقی");
        other.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();

        AppHost.waitFor("the notice to be deleted", () -> "پیام با موفقیت حذف شد".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, session.getMessageCount());
        // One notice remains on the server for this lawyer: the one that was opened.
        assertEquals(1, ServerSide.rows("notices").stream().filter(n -> n.get("user_uuid").equals(lawyer.get("uuid"))).count());
    }
}
