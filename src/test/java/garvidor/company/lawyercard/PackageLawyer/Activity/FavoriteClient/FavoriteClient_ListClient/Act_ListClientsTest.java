/*
 * Exercises the lawyer's client book: adding, editing, searching, dialing and deleting clients,
 * filtering by date, and refusing incomplete forms. Each test starts from book(), which pays the
 * lawyer's account and opens an empty book, and adds clients through add(), which goes through the
 * create form and back. Results are checked twice, on screen through names() and on the server
 * through clients(), which filters favorite_clients by the lawyer uuid that book() hands out
 * through its array argument.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient.Act_CreateClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Filter;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_ListClientsTest {

    /** A lawyer with a paid account on the book of clients; gives the lawyer's uuid in lawyer[0]. */
    private static Act_ListClients book(String[] lawyer) {
        MainActivity home = AppHost.lawyerHome();
        lawyer[0] = new ClsSharedPreference(home).get_uuid();
        ServerSide.payAccount(lawyer[0]);
        AppHost.click(home, R.id.cl_fav_clicked);
        Act_ListClients book = AppHost.next(Act_ListClients.class);
        // The book must start empty, so later counts start from zero clients.
        AppHost.waitFor("the empty book", () -> book.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);
        return book;
    }

    /**
     * Adds one client through the create form and returns to the book. It asserts nothing itself,
     * so callers check the toast or the row count.
     */
    private static void add(Act_ListClients book, String name, String family, String mobile) {
        AppHost.click(book, R.id.tv_add_new_chosen_client);
        Act_CreateClient create = AppHost.next(Act_CreateClient.class);
        AppHost.type(create, R.id.et_name_choosen_client, name);
        AppHost.type(create, R.id.et_family_choosen_client, family);
        AppHost.type(create, R.id.et_phone_choosen_client, mobile);
        AppHost.click(create, R.id.tv_submit_new_my_chosen_client);
        AppHost.waitFor("the client to be saved", create::isFinishing);
        AppHost.backTo(book);
    }

    /**
     * Reads the name text of each row the list has laid out as a child view, in screen order; rows
     * that are not laid out are not included.
     */
    private static List<String> names(Act_ListClients book) {
        RecyclerView list = book.findViewById(R.id.rv_user);
        List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * Reads this lawyer's rows from the server's favorite_clients table, dropping rows of other
     * lawyers.
     */
    private static List<Map<String, Object>> clients(String lawyer) {
        return ServerSide.rows("favorite_clients").stream().filter(c -> lawyer.equals(c.get("lawyer_uuid"))).collect(Collectors.toList());
    }

    @Test
    public void aLawyerAddsEditsFindsCallsAndDeletesClientsOfTheBook() {
        String[] lawyer = new String[1];
        Act_ListClients book = book(lawyer);
        RecyclerView list = book.findViewById(R.id.rv_user);
        add(book, "علی", "رضایی", "09121234567");
        assertEquals("موکل جدید با موفقیت اضافه شد.", ShadowToast.getTextOfLatestToast());
        add(book, "مریم", "کاظمی", "09350000000");
        AppHost.waitFor("two clients", () -> AppHost.rows(list) == 2);

        // Row 1 holds the first client added, so the book lists newer clients first. The edit form
        // must open prefilled with that client's family name.
        AppHost.clickItem(book, R.id.rv_user, 1, R.id.iv_edit);
        Act_CreateClient edit = AppHost.next(Act_CreateClient.class);
        assertEquals("رضایی", AppHost.text(edit, R.id.et_family_choosen_client));
        AppHost.type(edit, R.id.et_family_choosen_client, "رضوی");
        AppHost.click(edit, R.id.tv_submit_new_my_chosen_client);
        AppHost.waitFor("the change to be saved", edit::isFinishing);
        AppHost.backTo(book);
        AppHost.waitFor("the changed client", () -> names(book).contains("علی رضوی"));
        // The count stays at two, so the edit updated the row rather than adding a new one.
        assertEquals(2, clients(lawyer[0]).size());

        shadowOf(book).setCurrentFocus(book.findViewById(R.id.et_title_work));
        AppHost.type(book, R.id.et_title_work, "مریم");
        AppHost.click(book, R.id.iv_search);
        // Searching by first name must leave exactly one row, the second client, with first and
        // family name joined by a space.
        AppHost.waitFor("the client found", () -> names(book).equals(java.util.Collections.singletonList("مریم کاظمی")));

        // Row 0 is now the only match, so the dial intent must carry that client's number.
        AppHost.clickItem(book, R.id.rv_user, 0, R.id.iv_call);
        Intent dial = AppHost.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:09350000000", dial.getDataString());

        // Deleting the searched row removes the second client, leaving only the first on the
        // server.
        AppHost.clickItem(book, R.id.rv_user, 0, R.id.iv_delete_client);
        AppHost.confirm();
        AppHost.waitFor("the deletion", () -> "موکل با موفقیت حذف شد.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("علی", clients(lawyer[0]).get(0).get("name"));
        assertEquals(1, clients(lawyer[0]).size());
    }

    @Test
    public void theDateFilterNarrowsTheBook() {
        String[] lawyer = new String[1];
        Act_ListClients book = book(lawyer);
        add(book, "علی", "رضایی", "09121234567");
        RecyclerView list = book.findViewById(R.id.rv_user);
        AppHost.waitFor("the client", () -> AppHost.rows(list) == 1);

        AppHost.click(book, R.id.iv_filter);
        // The filter dialog is built by hand from the intent the book sent. Its result intent is
        // then handed back to the book through receiveResult.
        Intent filter = AppHost.nextIntent();
        Dialog_Filter dialog = org.robolectric.Robolectric.buildActivity(Dialog_Filter.class, filter).setup().get();
        AppHost.click(dialog, R.id.tv_date_from_select);
        // Both ends of the range come from pickDate(1). The wait below expects no client in that
        // range, so the client just added falls outside it.
        AppHost.pickDate(1);
        AppHost.click(dialog, R.id.tv_date_to_select);
        AppHost.pickDate(1);
        AppHost.click(dialog, R.id.tv_do_filter);
        shadowOf(book).receiveResult(filter, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        AppHost.waitFor("no client added a year ago", () -> book.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);
        // The adapter itself is empty, not only the rows on screen.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aClientWithoutANameOrMobileIsNotSent() {
        String[] lawyer = new String[1];
        Act_ListClients book = book(lawyer);
        AppHost.click(book, R.id.tv_add_new_chosen_client);
        Act_CreateClient create = AppHost.next(Act_CreateClient.class);
        AppHost.type(create, R.id.et_phone_choosen_client, "09121234567");
        AppHost.click(create, R.id.tv_submit_new_my_chosen_client);
        assertEquals("نام کاربر را وارد نمایید", ShadowToast.getTextOfLatestToast());
        AppHost.type(create, R.id.et_name_choosen_client, "علی");
        // The name is now filled and the phone cleared, so the mobile rule is checked on its own.
        AppHost.type(create, R.id.et_phone_choosen_client, "");
        AppHost.click(create, R.id.tv_submit_new_my_chosen_client);
        assertEquals("شماره موبایل را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(clients(lawyer[0]).isEmpty());
    }
}
