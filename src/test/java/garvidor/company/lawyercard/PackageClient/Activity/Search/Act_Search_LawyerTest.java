/*
 * Checks the client's lawyer search. A word at least two letters long lists only the lawyers whose
 * names match it, and a single letter is refused with a toast. A word that matches no one shows
 * the empty panel. When the same mobile is signed in on another device, the next search logs out
 * to the splash screen and clears the stored token. The open and search helpers sign in, open
 * search from home and submit a word.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_Search_LawyerTest {

    @Test
    public void aNameFindsTheMatchingLawyersOnly() {
        // The nanoTime suffix makes the surname unique to this test, so only the lawyers made here
        // can match it.
        String tag = String.valueOf(System.nanoTime() % 100000);
        AppHost.newLawyer("بهرام", "جستجو" + tag);
        AppHost.newLawyer("بهاره", "دیگری" + tag);

        Act_Search_Lawyer search = open();
        search("جستجو" + tag, search);
        RecyclerView list = search.findViewById(R.id.rv_searchlist);
        AppHost.waitFor("the results", () -> AppHost.rows(list) > 0);
        // Of the two lawyers, only the one whose surname contains the searched word is listed, and
        // it is listed once.
        assertEquals(Collections.singletonList("بهرام جستجو" + tag), AppHost.texts(list, R.id.tv_lawyer_name));
    }

    @Test
    public void aShortWordIsRefusedAndNoMatchShowsTheEmptyPanel() {
        Act_Search_Lawyer search = open();
        // One letter triggers the minimum-length toast instead of a search.
        search("ب", search);
        assertEquals("حداقل دو حرف وارد نمایید", ShadowToast.getTextOfLatestToast());

        // A nanoTime suffix ensures the word matches no lawyer, so the empty panel must appear.
        search("هیچکس" + System.nanoTime(), search);
        AppHost.waitFor("the empty panel", () -> search.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aSessionEndedElsewhereLogsOut() {
        Act_Search_Lawyer search = open();
        ClsSharedPreference prefs = new ClsSharedPreference(search);
        String mobile = (String) backend.ServerSide.user(prefs.get_uuid()).get("mobile");
        // Registering and verifying the same mobile under a different device id signs it in
        // elsewhere, which makes the token held by this app stale.
        ServerSide.post("user/store_number", "mobile", mobile, "device_id", "another-" + mobile, "role", "0");
        ServerSide.post("user/check_code", "mobile", mobile, "active_code", AppHost.server().codeFor(mobile), "device_id", "another-" + mobile);

        search("وکیل", search);
        AppHost.nextOf(Act_Splash.class);
        assertTrue(search.isFinishing());
        // The stored token may end up null or empty, and either one counts as logged out.
        assertTrue(prefs.get_api_token() == null || prefs.get_api_token().isEmpty());
    }

    /**
     * Every call signs in again and opens search from the home screen's search icon.
     */
    private static Act_Search_Lawyer open() {
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.click(home, R.id.iv_search);
        return AppHost.next(Act_Search_Lawyer.class);
    }

    /**
     * Typing the word and then clicking the search icon submits it.
     */
    private static void search(String words, Act_Search_Lawyer search) {
        AppHost.type(search, R.id.edt_search, words);
        AppHost.click(search, R.id.ivSearch);
    }
}
