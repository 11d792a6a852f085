/*
 * End-to-end test of the client's archive list. A lawyer cancels a paid request and the client
 * archives it. The archive screen then shows exactly that row with its subject and the status
 * label. Deleting the row, after confirming, empties the list on screen, marks the request deleted
 * for the client on the server, and leaves the server's archived list empty.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ArchivedList;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_Archived_List_ClientTest {

    @Test
    public void anArchivedRequestIsListedAndDeleted() {
        Map<String, Object> lawyer = AdviceData.lawyerTakingRequests();
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        // The server record is looked up by the uuid the app stored at sign-in, so later server
        // calls act as the same client the app shows.
        Map<String, Object> client = ServerSide.user(new ClsSharedPreference(home).get_uuid());
        Map<String, Object> request = AdviceData.paidRequest(client, lawyer, 0, "چک برگشتی");
        // The status value "-1", with empty meeting fields, is what the archive row later shows
        // under the label asserted for tv_status.
        ServerSide.as(lawyer, "lawyer/appointment/status_change", "appointment_uuid", (String) request.get("uuid"), "status", "-1",
                "meeting_date", "", "meeting_time", "", "meeting_end_time", "");
        ServerSide.as(client, "client/request/changeArchivedStatus", "appointment_uuid", (String) request.get("uuid"), "archived", "1");

        AppHost.click(home, R.id.select_archive);
        Act_Archived_List_Client archive = AppHost.next(Act_Archived_List_Client.class);
        AppHost.waitFor("the archive", () -> AppHost.rows(archive, R.id.rv_archive) == 1);
        assertEquals("چک برگشتی", AppHost.text(AppHost.row(archive, R.id.rv_archive, 0, R.id.tv_subject)));
        assertEquals("لغو شده توسط وکیل", AppHost.text(AppHost.row(archive, R.id.rv_archive, 0, R.id.tv_status)));

        // The delete panel must be visible on this row before its delete button can be clicked.
        assertEquals(View.VISIBLE, AppHost.row(archive, R.id.rv_archive, 0, R.id.rl_delete).getVisibility());
        AppHost.click(AppHost.row(archive, R.id.rv_archive, 0, R.id.tvDelete));
        // Deletion waits for the confirmation dialog; without confirm() the row would stay.
        AppHost.confirm();
        AppHost.waitFor("the deletion", () -> AppHost.rows(archive, R.id.rv_archive) == 0);
        // request is the server's own row, so it shows the deleted_client flag the delete call
        // set.
        assertEquals(true, request.get("deleted_client"));
        assertEquals(0, ServerSide.as(client, "client/request/archivedList", "page", "1").getAsJsonArray("data").size());
    }
}
