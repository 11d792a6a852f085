/*
 * End-to-end test of client bookmarks. It starts from an empty bookmark list, finds a newly made
 * lawyer through search and toggles the bookmark on the profile three times. It then checks that
 * the lawyer appears among the home screen's selected lawyers and in the bookmark list. Each
 * toggle is observed through its toast, and the removal is also checked on the server.
 */
package garvidor.company.lawyercard.PackageClient.Activity.BookMark;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Search.Act_Search_Lawyer;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_BookMarkTest {

    @Test
    public void aBookmarkTogglesAndTheBookmarkedLawyerIsListedAndSelectedOnTheHome() {
        // nanoTime modulo 100000 gives a suffix of up to five digits. It makes this lawyer's
        // family name distinct, so the search below is expected to match one row.
        String tag = String.valueOf(System.nanoTime() % 100000);
        AppHost.newLawyer("نگار", "منتخب" + tag);
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.click(home, R.id.select_fav);
        Act_BookMark none = AppHost.next(Act_BookMark.class);
        // With no bookmarks yet, the bookmark screen shows tvNotItem; finishing it returns to
        // home.
        AppHost.waitFor("the empty list", () -> none.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);
        none.finish();

        AppHost.click(home, R.id.iv_search);
        Act_Search_Lawyer search = AppHost.next(Act_Search_Lawyer.class);
        AppHost.type(search, R.id.edt_search, "منتخب" + tag);
        AppHost.click(search, R.id.ivSearch);
        RecyclerView found = search.findViewById(R.id.rv_searchlist);
        AppHost.waitFor("the lawyer", () -> AppHost.rows(found) == 1);
        AppHost.row(found, 0).findViewById(R.id.cl_item).performClick();
        Act_Single_lawyer profile = AppHost.next(Act_Single_lawyer.class);
        AppHost.waitFor("the profile", () -> AppHost.text(profile, R.id.tv_name).contains("منتخب" + tag));
        AppHost.click(profile, R.id.rlFav);
        AppHost.waitFor("the bookmark", () -> "به لیست کارشناسان منتخب اضافه شد".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap on rlFav removes the bookmark, and the server's bookmarks list must then be
        // empty. The third tap adds it back, leaving one bookmark.
        AppHost.click(profile, R.id.rlFav);
        AppHost.waitFor("the bookmark undone", () -> "از لیست کارشناسان منتخب حذف شد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.emptyList(), backend.ServerSide.user(new ClsSharedPreference(home).get_uuid()).get("bookmarks"));
        AppHost.click(profile, R.id.rlFav);
        AppHost.waitFor("the bookmark again", () -> "به لیست کارشناسان منتخب اضافه شد".equals(ShadowToast.getTextOfLatestToast()));
        // Finishing the profile and search screens lets backTo resume home, where the selected
        // lawyers are loaded again.
        profile.finish();
        search.finish();

        AppHost.backTo(home);
        ViewPager selected = home.findViewById(R.id.viewpagerfavoritelawyers);
        // The adapter is null until the selected lawyers arrive, hence the null check before
        // getCount.
        AppHost.waitFor("the selected lawyers", () -> selected.getAdapter() != null && selected.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_list_selected_lawyers).getVisibility());
        AppHost.click(home, R.id.select_fav);
        RecyclerView marked = AppHost.next(Act_BookMark.class).findViewById(R.id.rv_discuss);
        AppHost.waitFor("the bookmarks", () -> AppHost.rows(marked) > 0);
        // Each row shows the name and family joined by one space.
        assertEquals(Collections.singletonList("نگار منتخب" + tag), AppHost.texts(marked, R.id.tv_lawyer_name));
    }
}
