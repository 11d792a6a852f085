/*
 * Checks the client's notice inbox together with the unread badge on the home page. Two notices
 * are created on the server, then one is read and the other deleted. Each step is checked on the
 * screen, in the server's count and in the unread count stored in ClsSharedPreference. backTo
 * brings home to the front again, which refreshes the badge.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient.Act_Message_Single_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class MassageClientTest {

    @Test
    public void aClientReadsANoticeAndDeletesAnotherAndTheUnreadCountFollows() {
        Act_First_Page_Client home = AppHost.signIn(0, "لیلا", "محمدی");
        String uuid = new ClsSharedPreference(home).get_uuid();
        ServerSide.notice(uuid, "پاسخ وکیل", "وکیل درخواست مشاوره شما را پذیرفت.");
        ServerSide.notice(uuid, "یادآوری جلسه", "جلسه مشاوره شما فردا ساعت ۱۰ است.");
        // Returning to home refreshes the badge with the two new notices.
        AppHost.backTo(home);
        AppHost.waitFor("the unread badge", () -> "2".equals(AppHost.text(home, R.id.tvCount)));

        AppHost.click(home, R.id.select_message);
        Act_MassageClient inbox = AppHost.next(Act_MassageClient.class);
        AppHost.waitFor("the notices", () -> AppHost.rows(inbox, R.id.rv_message) == 2);
        // Row 0 holds the notice created last.
        assertEquals("یادآوری جلسه", AppHost.text(AppHost.row(inbox, R.id.rv_message, 0, R.id.tv_title)));

        AppHost.row(inbox, R.id.rv_message, 0, R.id.cl_item).performClick();
        Act_Message_Single_Client notice = AppHost.next(Act_Message_Single_Client.class);
        AppHost.waitFor("the notice", () -> "یادآوری جلسه".equals(AppHost.text(notice, R.id.tvTitle_Message)));
        assertEquals("جلسه مشاوره شما فردا ساعت ۱۰ است.", AppHost.text(notice, R.id.rtContent));
        assertTrue(AppHost.text(notice, R.id.tvDate).contains("/"));
        // Reading one notice leaves one unread out of two.
        assertEquals(1, new ClsSharedPreference(home).getMessageCount());

        // Row 1 is the other, still unread notice, so deleting it also drops the unread count to
        // 0.
        AppHost.row(inbox, R.id.rv_message, 1, R.id.iv_delete).performClick();
        AppHost.confirm();
        AppHost.waitFor("the delete", () -> "پیام با موفقیت حذف شد".equals(ShadowToast.getTextOfLatestToast()));
        // Only the notice that was read is left on the server.
        assertEquals(1, ServerSide.notices(uuid));
        assertEquals(0, new ClsSharedPreference(home).getMessageCount());
        AppHost.waitFor("the list again", () -> AppHost.rows(inbox, R.id.rv_message) == 1);

        AppHost.backTo(home);
        // With no unread notices the badge is hidden, not shown as 0.
        AppHost.waitFor("the badge gone", () -> home.findViewById(R.id.tvCount).getVisibility() == View.GONE);
    }
}
