/*
 * Drives the lawyer's client list screen under Robolectric against the in-process test server.
 * askedLawyer seeds requests and returns the dashboard, each test opens the list from there, and
 * names reads the rows that are showing. One test checks the dashboard count and a search by name,
 * and another checks a round trip through the advice-kind filter dialog. The last checks that a
 * session ended elsewhere sends the app to the splash screen with its stored token cleared.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.LawyerData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter_MyClient;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_MyListClientTest {

    /** A lawyer asked by سارا (phone) and رضا (in person), on the dashboard once more. */
    private static MainActivity askedLawyer() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        // Two requests for the signed-in lawyer that differ in the third and fourth arguments; the
        // filter test relies on one being phone advice and the other in person.
        LawyerData.request(LawyerData.client("سارا", "احمدی", 0), lawyer, 0, 0, "اجاره", 150_000);
        LawyerData.request(LawyerData.client("رضا", "کریمی", 0), lawyer, 1, 1, "ارث", 300_000);
        // A second user whose uuid stands in as another lawyer, so the third request belongs
        // elsewhere and this lawyer's expected count stays at 2 rather than 3.
        Map<String, Object> other = LawyerData.client("وکیل", "دیگر", 0);
        LawyerData.request(LawyerData.client("نازنین", "صالحی", 0), (String) other.get("uuid"), 0, 0, "طلاق", 150_000);
        AppHost.backTo(home);
        return home;
    }

    /**
     * Reads the name text of each row the RecyclerView has laid out as a child, so rows scrolled
     * off screen are not counted; sorting makes the comparison independent of the order the server
     * returns.
     */
    private static List<String> names(Activity clients) {
        RecyclerView list = clients.findViewById(R.id.rv_user);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void aLawyerSeesTheClientsWhoAskedAndFindsOneByName() {
        MainActivity home = askedLawyer();
        // Two of the three seeded requests belong to this lawyer, so the dashboard count is
        // expected to read "2".
        AppHost.waitFor("the count of clients", () -> AppHost.text(home, R.id.tv_count_user).equals("2"));
        AppHost.click(home, R.id.cl_my_users_click);
        Act_MyListClient clients = AppHost.next(Act_MyListClient.class);
        AppHost.waitFor("both clients", () -> names(clients).equals(Arrays.asList("رضا کریمی", "سارا احمدی")));

        // Robolectric does not move focus by itself, so the search field is focused before typing
        // and tapping search.
        shadowOf(clients).setCurrentFocus(clients.findViewById(R.id.et_title_work));
        AppHost.type(clients, R.id.et_title_work, "سارا");
        AppHost.click(clients, R.id.iv_search);
        AppHost.waitFor("the client found", () -> names(clients).equals(Collections.singletonList("سارا احمدی")));
    }

    @Test
    public void theFilterNarrowsTheClientsToOneKindOfAdvice() {
        MainActivity home = askedLawyer();
        AppHost.click(home, R.id.cl_my_users_click);
        Act_MyListClient clients = AppHost.next(Act_MyListClient.class);
        AppHost.waitFor("both clients", () -> names(clients).size() == 2);

        // The filter dialog is started as an activity; the test captures its intent, builds the
        // dialog from it, and later hands the dialog's result back to the list with receiveResult
        // in place of the system's result delivery.
        AppHost.click(clients, R.id.iv_filter);
        Intent filter = AppHost.nextIntent();
        Dialog_Filter_MyClient dialog = Robolectric.buildActivity(Dialog_Filter_MyClient.class, filter).setup().get();
        // Clicking toggles the phone checkbox, leaving only in-person advice selected, so only the
        // in-person client is expected to remain.
        AppHost.click(dialog, R.id.cb_telephonic);
        AppHost.click(dialog, R.id.tv_do_filter);
        shadowOf(clients).receiveResult(filter, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        AppHost.waitFor("the in-person client", () -> names(clients).equals(Collections.singletonList("رضا کریمی")));

        AppHost.click(clients, R.id.iv_filter);
        Intent again = AppHost.nextIntent();
        Dialog_Filter_MyClient reopened = Robolectric.buildActivity(Dialog_Filter_MyClient.class, again).setup().get();
        // The reopened dialog is expected to show the previous choice: in-person ticked, phone
        // not.
        assertTrue(((android.widget.CheckBox) reopened.findViewById(R.id.cb_in_person)).isChecked());
        assertTrue(!((android.widget.CheckBox) reopened.findViewById(R.id.cb_telephonic)).isChecked());
        // Clearing the filter and returning that result is expected to bring both clients back.
        AppHost.click(reopened, R.id.tv_delete_filter);
        shadowOf(clients).receiveResult(again, Activity.RESULT_OK, shadowOf(reopened).getResultIntent());
        AppHost.waitFor("both clients again", () -> names(clients).size() == 2);
    }

    @Test
    public void aLawyerSignedInElsewhereIsLoggedOut() {
        MainActivity home = AppHost.lawyerHome();
        // Signs the lawyer in elsewhere on the test server; after that, opening the list is
        // expected to start the splash screen and leave the stored api token empty.
        ServerSide.signInElsewhere(new ClsSharedPreference(home).get_uuid());
        AppHost.click(home, R.id.cl_my_users_click);
        AppHost.next(Act_MyListClient.class);
        Intent splash = AppHost.nextIntent();
        assertEquals(Act_Splash.class.getName(), splash.getComponent().getClassName());
        assertEquals("", new ClsSharedPreference(home).get_api_token());
    }
}
