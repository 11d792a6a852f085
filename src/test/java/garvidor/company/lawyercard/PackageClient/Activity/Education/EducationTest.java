/*
 * Checks the app guide and channel lists a signed-in client reaches from the home drawer. Each
 * list is filled after the screen opens, so the test waits for a known row count before reading
 * titles. Tapping a row must hand off an ACTION_VIEW intent carrying that row's address.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Education;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Linked_links.Act_Linked_link;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class EducationTest {

    /**
     * Reads the text of view id in the given row of the rvList list.
     */
    private static String text(Activity list, int row, int id) {
        return AppHost.text(AppHost.row(list, R.id.rvList, row, id));
    }

    @Test
    public void aClientReadsTheAppGuideAndOpensARelatedChannel() {
        Act_First_Page_Client home = AppHost.signIn(0, "رویا", "کاظمی");
        AppHost.click(home, R.id.select_guide);
        Act_Education guide = AppHost.next(Act_Education.class);
        // The list arrives after the screen opens, so waiting for three rows keeps the row reads
        // from running early.
        AppHost.waitFor("the guide", () -> AppHost.rows(guide, R.id.rvList) == 3);
        assertEquals("آموزش اپلیکیشن", AppHost.text(guide, R.id.tv_title));
        assertEquals("درخواست مشاوره تلفنی", text(guide, 0, R.id.tv_title));
        AppHost.row(guide, R.id.rvList, 0, R.id.cl_item).performClick();
        // The row click starts no app screen; it sends a view intent for the guide page, which
        // nextIntent picks up.
        Intent page = AppHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://lawyercard.example/guide/phone-advice", page.getDataString());

        // The channels entry is tapped on home again, after the guide has been checked.
        AppHost.click(home, R.id.select_channels);
        Act_Linked_link channels = AppHost.next(Act_Linked_link.class);
        AppHost.waitFor("the channels", () -> AppHost.rows(channels, R.id.rvList) == 2);
        assertEquals("کانال تلگرام وکیل کارت", text(channels, 0, R.id.tv_title));
        AppHost.row(channels, R.id.rvList, 0, R.id.cl_item).performClick();
        // The first channel opens its Telegram address.
        assertEquals("https://t.me/lawyercard_channel", AppHost.nextIntent().getDataString());
    }
}
