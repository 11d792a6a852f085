/*
 * Drives one client through three nested lists: from the home screen to her lawyers, from a lawyer
 * to that lawyer's cases, and from a case to its requests. A single paid request, made beforehand
 * between the signed-in client and a lawyer that takes requests, is the only data each list is
 * expected to show. Each click is followed by AppHost.next to take up the screen it opened, and
 * that screen's list is read only after waiting for its one row.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AdviceData;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case.Act_My_Case;
import garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case.Act_MySingleCase_client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_My_LawyersTest {

    @Test
    public void aClientGoesFromMyLawyersToACaseAndSeesItsRequests() {
        Act_First_Page_Client home = AppHost.signIn(0, "زهرا", "کاظمی");
        Map<String, Object> lawyer = AdviceData.lawyerTakingRequests();
        // The subject given here comes back twice below: as the case's subject and, prefixed, as
        // the request's description.
        AdviceData.paidRequest(AdviceData.me(home), lawyer, 0, "ملک پدری");

        AppHost.click(home, R.id.select_my_lawyers);
        Act_My_Lawyers mine = AppHost.next(Act_My_Lawyers.class);
        // Waiting for exactly one row, not just any rows, also proves that no other lawyer appears
        // for this client.
        AppHost.waitFor("my lawyer", () -> AppHost.rows(mine, R.id.rvList) == 1);
        assertEquals("رضا کریمی", AppHost.text(AppHost.row(mine, R.id.rvList, 0, R.id.tv_lawyer_name)));
        AppHost.click(AppHost.row(mine, R.id.rvList, 0, R.id.cl_item));

        Act_My_Case cases = AppHost.next(Act_My_Case.class);
        AppHost.waitFor("my case", () -> AppHost.rows(cases, R.id.rvList) == 1);
        assertEquals("ملک پدری", AppHost.text(AppHost.row(cases, R.id.rvList, 0, R.id.tv_subject)));
        // The case row's click target is ll_item, while the lawyer row's is cl_item; each screen
        // is clicked on its own layout's id.
        AppHost.click(AppHost.row(cases, R.id.rvList, 0, R.id.ll_item));

        Act_MySingleCase_client one = AppHost.next(Act_MySingleCase_client.class);
        AppHost.waitFor("the case's request", () -> AppHost.rows(one, R.id.rv_files_detail) == 1);
        assertEquals("شرح ملک پدری", AppHost.text(AppHost.row(one, R.id.rv_files_detail, 0, R.id.tv_desc)));
    }
}
