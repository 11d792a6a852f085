/*
 * Checks that a lawyer with a paid account can add a case to a client in the client book. A client
 * is seeded on the server and reached through the dashboard and the client list, and a case is
 * entered through the create form. The test then compares the case row shown in the list with the
 * form input and with the row stored in favorite_cases for that client.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.LawyerData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase.Act_CreateCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient.Act_ListClients;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_ListCaseTest {

    @Test
    public void aLawyerAddsACaseToABookClient() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        ServerSide.payAccount(lawyer);
        String client = LawyerData.bookClient(lawyer, "علی", "رضایی", "09121234567");
        AppHost.click(home, R.id.cl_fav_clicked);
        Act_ListClients book = AppHost.next(Act_ListClients.class);
        AppHost.waitFor("the client", () -> AppHost.rows(book, R.id.rv_user) == 1);
        AppHost.clickItem(book, R.id.rv_user, 0, R.id.cl_main);
        Act_ListCase cases = AppHost.next(Act_ListCase.class);
        // A fresh client has no case, so the empty-list view must show before the add button is
        // used.
        AppHost.waitFor("no case yet", () -> cases.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);

        AppHost.click(cases, R.id.tv_add_new_folder);
        Act_CreateCase create = AppHost.next(Act_CreateCase.class);
        AppHost.type(create, R.id.et_title_add_new_folder, "مطالبه وجه چک");
        AppHost.type(create, R.id.et_case_number_add_new_folder, "9909981234");
        AppHost.type(create, R.id.et_court_add_new_folder, "دادگاه عمومی تهران");
        AppHost.type(create, R.id.et_branch_add_new_folder, "شعبه ۱۲");
        AppHost.type(create, R.id.et_dec_new_my_chosen_client, "چک برگشتی");
        AppHost.click(create, R.id.tv_date_add_new_folder);
        // The picked date is read back from the form rather than built here, then compared with
        // the date shown in the list row.
        AppHost.pickDate(0);
        String date = AppHost.text(create, R.id.tv_date_add_new_folder);
        AppHost.click(create, R.id.tv_submit_new_my_chosen_client);
        // The form finishing is taken as the save having completed; only then is the list screen
        // resumed.
        AppHost.waitFor("the case to be saved", create::isFinishing);

        AppHost.backTo(cases);
        RecyclerView list = cases.findViewById(R.id.rv_user);
        AppHost.waitFor("the case in the list", () -> list.getChildCount() == 1);
        assertEquals("مطالبه وجه چک", ((TextView) list.getChildAt(0).findViewById(R.id.tv_subject)).getText().toString());
        assertEquals(date, ((TextView) list.getChildAt(0).findViewById(R.id.tv_date)).getText().toString());
        // Finds the stored case by its client uuid. get() fails the test if no row was saved for
        // this client.
        Map<String, Object> saved = ServerSide.rows("favorite_cases").stream().filter(c -> client.equals(c.get("client_uuid"))).findFirst().get();
        assertEquals("9909981234", saved.get("case_number"));
        assertEquals("دادگاه عمومی تهران", saved.get("court"));
    }
}
