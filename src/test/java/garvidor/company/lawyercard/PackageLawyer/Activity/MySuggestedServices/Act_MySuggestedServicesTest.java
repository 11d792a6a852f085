/*
 * Walks a lawyer through adding, editing and deleting one suggested service. The same dialog
 * activity serves both add and edit, and after each step the test returns to the list and waits
 * for the change to show. It then compares the list with the rows stored on the test server for
 * this lawyer. The empty-list message shows both that the list started empty and that the delete
 * took effect.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.stream.Collectors;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices.Dialog_AddServices;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_MySuggestedServicesTest {

    @Test
    public void aLawyerAddsEditsAndDeletesASuggestedService() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        AppHost.click(home, R.id.cl_ripple_my_suggestion_services);
        Act_MySuggestedServices services = AppHost.next(Act_MySuggestedServices.class);
        // The empty-state view is visible only while the lawyer has no services, so it is the
        // first and the last condition the test waits for.
        AppHost.waitFor("the empty list", () -> services.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);

        AppHost.click(services, R.id.tv_add_services);
        Dialog_AddServices add = AppHost.next(Dialog_AddServices.class);
        AppHost.type(add, R.id.et_title_services, "تنظیم قرارداد");
        AppHost.type(add, R.id.et_dec_services, "قراردادهای اجاره و فروش");
        AppHost.click(add, R.id.tv_submit_services);
        // The dialog finishes only after the save, so this wait covers the server round trip
        // before the test returns to the list.
        AppHost.waitFor("the service to be saved", add::isFinishing);
        AppHost.backTo(services);
        RecyclerView list = services.findViewById(R.id.rv_my_services);
        AppHost.waitFor("the service in the list", () -> AppHost.rows(list) == 1);

        AppHost.clickItem(services, R.id.rv_my_services, 0, R.id.cl_edit);
        Dialog_AddServices edit = AppHost.next(Dialog_AddServices.class);
        // Only the description changes; the stored title is checked below to stay as first
        // entered.
        AppHost.type(edit, R.id.et_dec_services, "قراردادهای اجاره، فروش و مشارکت");
        AppHost.click(edit, R.id.tv_submit_services);
        AppHost.waitFor("the change to be saved", edit::isFinishing);
        AppHost.backTo(services);
        // The row must be rebuilt with the new description, which contains a word the first one
        // lacked.
        AppHost.waitFor("the changed service", () -> list.getChildCount() == 1 && ((TextView) list.getChildAt(0)
                .findViewById(R.id.tv_content_my_suggestion_services)).getText().toString().contains("مشارکت"));
        Map<String, Object> saved = ServerSide.rows("suggested_services").stream().filter(s -> lawyer.equals(s.get("lawyer_uuid")))
                .collect(Collectors.toList()).get(0);
        assertEquals("تنظیم قرارداد", saved.get("title"));

        AppHost.clickItem(services, R.id.rv_my_services, 0, R.id.cl_delete);
        // Deleting asks for confirmation before anything is removed from the server.
        AppHost.confirm();
        AppHost.waitFor("the empty list again", () -> services.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);
        assertTrue(ServerSide.rows("suggested_services").stream().noneMatch(s -> lawyer.equals(s.get("lawyer_uuid"))));
    }
}
