/*
 * Checks recording the result of a consultation from a case timeline. timeline walks from the
 * dashboard through the client list and the client's case list to the single-case screen, waiting
 * for each screen's data, and row reads a field from the timeline's first entry. The first test
 * records a result for an accepted request and checks the timeline, the request status, the
 * lawyer's wallet and the client's notice on the server. The second shows that an empty result and
 * a request not yet accepted are both refused.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.LawyerData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient.Act_MyListClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase.Act_MyListCase;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult.Dialog_AddResult;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_MySingleCaseTest {

    /** The timeline of the one case a client has with the lawyer, reached from the lawyer's clients. */
    private static Act_MySingleCase timeline(MainActivity home) {
        AppHost.click(home, R.id.cl_my_users_click);
        Act_MyListClient clients = AppHost.next(Act_MyListClient.class);
        // Exactly one client exists for this lawyer in both tests, so the helper waits for one row
        // before tapping it.
        AppHost.waitFor("the client", () -> ((RecyclerView) clients.findViewById(R.id.rv_user)).getChildCount() == 1);
        AppHost.clickItem(clients, R.id.rv_user, 0, R.id.ll_item);
        Act_MyListCase cases = AppHost.next(Act_MyListCase.class);
        // The case count is expected to read "1" because each test creates a single request.
        AppHost.waitFor("the case", () -> AppHost.text(cases, R.id.tv_number_file).equals("1"));
        assertEquals("سارا احمدی", AppHost.text(cases, R.id.tv_name));
        AppHost.clickItem(cases, R.id.rv_client, 0, R.id.ll_item);
        Act_MySingleCase single = AppHost.next(Act_MySingleCase.class);
        RecyclerView list = single.findViewById(R.id.rv_files_detail);
        AppHost.waitFor("the session", () -> list.getChildCount() == 1);
        return single;
    }

    /**
     * Only the first timeline entry is read, since both tests set up one session.
     */
    private static String row(Act_MySingleCase single, int id) {
        RecyclerView list = single.findViewById(R.id.rv_files_detail);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void aLawyerRecordsTheResultOfASessionOfAClientsCase() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        Map<String, Object> client = LawyerData.client("سارا", "احمدی", 0);
        // The fourth argument here is 1, and the screen is expected to show this request as
        // accepted; the second test passes 0 and expects the status to stay 0.
        Map<String, Object> request = LawyerData.request(client, lawyer, 0, 1, "اجاره", 150_000);
        Act_MySingleCase single = timeline(home);
        assertEquals("درخواست مشاوره تلفنی", row(single, R.id.tv_kind_type));
        assertEquals("تایید شده", row(single, R.id.tv_status));

        AppHost.clickItem(single, R.id.rv_files_detail, 0, R.id.tv_result_click);
        Dialog_AddResult result = AppHost.next(Dialog_AddResult.class);
        AppHost.type(result, R.id.et_title_result, "جلسه اول");
        AppHost.type(result, R.id.et_result, "قرارداد اجاره باید تمدید شود");
        AppHost.click(result, R.id.tv_submit_result);
        // The dialog finishes only after the save succeeds, so waiting on isFinishing waits for
        // the server round trip.
        AppHost.waitFor("the result to be saved", result::isFinishing);
        AppHost.backTo(single);
        AppHost.waitFor("the result on the timeline", () -> row(single, R.id.tv_result).equals("قرارداد اجاره باید تمدید شود"));
        assertEquals("انجام شده", row(single, R.id.tv_status));

        // Once the result is saved, the request's status is expected to become 2 and the lawyer's
        // wallet to hold the request's price, 150,000.
        assertEquals(2, request.get("status"));
        assertEquals(150_000L, ServerSide.user(lawyer).get("wallet"));
        // reduce((a, b) -> b) keeps the last matching notice, the newest one sent to this client,
        // in case earlier notices exist for them.
        Map<String, Object> notice = ServerSide.rows("notices").stream().filter(n -> client.get("uuid").equals(n.get("user_uuid")))
                .reduce((a, b) -> b).get();
        assertEquals("نتیجه مشاوره: جلسه اول", notice.get("title"));
        assertEquals("قرارداد اجاره باید تمدید شود", notice.get("description"));
    }

    @Test
    public void noResultIsRecordedWhenEmptyOrBeforeTheSessionIsAccepted() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        Map<String, Object> request = LawyerData.request(LawyerData.client("سارا", "احمدی", 0), lawyer, 1, 0, "اجاره", 300_000);
        Act_MySingleCase single = timeline(home);
        // The result section of an entry is hidden while the request is not accepted.
        assertEquals(View.GONE, ((RecyclerView) single.findViewById(R.id.rv_files_detail)).getChildAt(0).findViewById(R.id.rl_result).getVisibility());

        AppHost.clickItem(single, R.id.rv_files_detail, 0, R.id.tv_result_click);
        Dialog_AddResult result = AppHost.next(Dialog_AddResult.class);
        // Submitting an empty result is refused by a toast at once, so no wait is needed here.
        AppHost.click(result, R.id.tv_submit_result);
        assertEquals("نتیجه مشاوره را وارد نمایید", ShadowToast.getTextOfLatestToast());
        AppHost.type(result, R.id.et_result, "جلسه برگزار شد");
        AppHost.click(result, R.id.tv_submit_result);
        // With text entered, the refusal comes after a server call, so the test polls for the
        // toast instead of asserting at once.
        AppHost.waitFor("the refusal", () -> "نتیجه فقط برای مشاوره تایید شده ثبت می‌شود".equals(ShadowToast.getTextOfLatestToast()));
        // The refused dialog stays open, the request keeps status 0 and the wallet stays at 0, so
        // nothing was credited.
        assertTrue(!result.isFinishing());
        assertEquals(0, request.get("status"));
        assertEquals(0L, ServerSide.user(lawyer).get("wallet"));
    }
}
