/*
 * One Robolectric test sets a signed-in lawyer's prices and creates two paid requests from a
 * client. The client cancels the first request and the lawyer archives it through the server. The
 * test then opens the archive from the dashboard's options list and checks that only that request
 * is listed, showing the cancelled-by-user status.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList;

import static org.junit.Assert.assertEquals;


import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_Archived_List_LawyerTest {

    @Test
    public void anArchivedRequestIsListed() {
        Act_First_Page_Client home = AdviceData.lawyerSignedIn(true);
        Map<String, Object> lawyer = AdviceData.me(home);
        AdviceData.prices(lawyer, 5000, 300000);
        Map<String, Object> client = ServerSide.signUp(0, "سارا", "احمدی");
        Map<String, Object> request = AdviceData.paidRequest(client, lawyer, 1, "طلاق توافقی");
        // This second paid request is never archived, so waiting for exactly one row shows that
        // the list holds only archived requests.
        AdviceData.paidRequest(client, lawyer, 0, "هنوز باز");
        ServerSide.as(client, "client/request/cancel", "appointment_uuid", (String) request.get("uuid"));
        ServerSide.as(lawyer, "lawyer/appointment/changeArchivedStatus", "appointment_uuid", (String) request.get("uuid"), "archived", "1");

        // The archive is entry index 6 of rv_other_options. Reordering that list would make this
        // click open a different screen.
        AppHost.click(AppHost.row(AdviceData.dashboard(home), R.id.rv_other_options, 6, R.id.rl_item));
        Act_Archived_List_Lawyer archive = AppHost.next(Act_Archived_List_Lawyer.class);
        AppHost.waitFor("the archive", () -> AppHost.rows(archive, R.id.rv_archive) == 1);
        assertEquals("طلاق توافقی", AppHost.text(AppHost.row(archive, R.id.rv_archive, 0, R.id.tv_subject)));
        assertEquals("لغو شده توسط کاربر", AppHost.text(AppHost.row(archive, R.id.rv_archive, 0, R.id.tv_status)));
    }
}
