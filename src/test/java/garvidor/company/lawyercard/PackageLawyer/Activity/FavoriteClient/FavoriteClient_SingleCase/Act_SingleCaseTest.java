/*
 * Follows one case of the client book through its screen: a case is created through the server
 * API, reached from the dashboard by way of the client list and the case list, then edited, given
 * a result and deleted. Each step returns to the same case screen and waits for it to show the new
 * state before going on. The last check confirms on the server that no case is left for the
 * client.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.LawyerData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase.Act_EditCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase.Act_ListCase;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient.Act_ListClients;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase.Dialog_AddResultToCase;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_SingleCaseTest {

    @Test
    public void aLawyerEditsABookCaseRecordsItsResultAndDeletesIt() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        ServerSide.payAccount(lawyer);
        String client = LawyerData.bookClient(lawyer, "علی", "رضایی", "09121234567");
        // Creating the case through the API as the lawyer means the test starts from an existing
        // case. Its receipt_date is expected verbatim on the case screen.
        ServerSide.as(ServerSide.user(lawyer), "lawyer/favoriteClient/case/create", "title", "مطالبه وجه چک", "case_number", "9909981234",
                "court", "دادگاه عمومی تهران", "branch", "شعبه ۱۲", "client_uuid", client, "description", "چک برگشتی",
                "city_id", "0", "receipt_date", "1403/9/1");
        AppHost.click(home, R.id.cl_fav_clicked);
        Act_ListClients book = AppHost.next(Act_ListClients.class);
        AppHost.waitFor("the client", () -> AppHost.rows(book, R.id.rv_user) == 1);
        AppHost.clickItem(book, R.id.rv_user, 0, R.id.cl_main);
        Act_ListCase cases = AppHost.next(Act_ListCase.class);
        AppHost.waitFor("the case", () -> AppHost.rows(cases, R.id.rv_user) == 1);
        AppHost.clickItem(cases, R.id.rv_user, 0, R.id.ll_item);
        Act_SingleCase single = AppHost.next(Act_SingleCase.class);
        // The title appearing marks the case as loaded; the other fields are read only after that.
        AppHost.waitFor("the case", () -> AppHost.text(single, R.id.tv_indictment_client).equals("مطالبه وجه چک"));
        assertEquals("علی رضایی", AppHost.text(single, R.id.tv_name_client));
        assertEquals("09121234567", AppHost.text(single, R.id.tv_show_phone_number));
        assertEquals("1403/9/1", AppHost.text(single, R.id.tv_show_date_advice));
        // Before any result is recorded, the submit-result area is visible.
        assertEquals(View.VISIBLE, single.findViewById(R.id.cl_submit_result).getVisibility());

        AppHost.click(single, R.id.cl_select_edit_case);
        Act_EditCase edit = AppHost.next(Act_EditCase.class);
        // The edit form is awaited until it holds the current title, so the new title replaces a
        // loaded value.
        AppHost.waitFor("the case to edit", () -> AppHost.text(edit, R.id.et_title_edit_folder).equals("مطالبه وجه چک"));
        AppHost.type(edit, R.id.et_title_edit_folder, "مطالبه وجه دو فقره چک");
        AppHost.click(edit, R.id.tv_submit_new_my_chosen_client);
        AppHost.waitFor("the change to be saved", edit::isFinishing);
        AppHost.backTo(single);
        // Back on the case screen the new title must appear, so the screen reloads the case after
        // the edit.
        AppHost.waitFor("the changed case", () -> AppHost.text(single, R.id.tv_indictment_client).equals("مطالبه وجه دو فقره چک"));

        AppHost.click(single, R.id.tv_submit_result);
        Dialog_AddResultToCase result = AppHost.next(Dialog_AddResultToCase.class);
        AppHost.type(result, R.id.et_result_case, "حکم به پرداخت وجه صادر شد");
        AppHost.click(result, R.id.tv_submit_result_case);
        AppHost.waitFor("the result to be saved", result::isFinishing);
        AppHost.backTo(single);
        AppHost.waitFor("the result", () -> single.findViewById(R.id.cl_result).getVisibility() == View.VISIBLE);
        assertEquals("حکم به پرداخت وجه صادر شد", AppHost.text(single, R.id.tv_result_folder));
        // Once a result exists, the result area shows and the submit-result area is gone.
        assertEquals(View.GONE, single.findViewById(R.id.cl_submit_result).getVisibility());

        AppHost.click(single, R.id.cl_select_delete_case);
        AppHost.confirm();
        // Confirming the delete closes the case screen. The server must then hold no case for this
        // client.
        AppHost.waitFor("the case to be deleted", single::isFinishing);
        assertEquals("پرونده با موفقیت حذف شد.", ShadowToast.getTextOfLatestToast());
        assertTrue(ServerSide.rows("favorite_cases").stream().noneMatch(c -> client.equals(c.get("client_uuid"))));
    }
}
