/*
 * Covers the client home page: the first sign-in, the lawyer role's drawer, logging out, a token
 * dropped by the server, and the slider with the lawyer tabs. Each test signs in through AppHost
 * and waits on screen text, because the page fills from server calls after it opens.
 * ClsSharedPreference is read to see what the app stored, and ServerSide is read or changed to see
 * what the server keeps. list and names find a tab's fragment once it has a view and read the
 * lawyer names its list shows.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_BusyLawyers;
import garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient.Frg_OnlineLawyersMainClient;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_First_Page_ClientTest {

    @Test
    public void aNewClientRegistersAndTheFirstPageShowsTheNameAndWalletTheServerKeeps() {
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        // The name is filled by a server call, so the test waits for it before checking the
        // wallet.
        AppHost.waitFor("the first page", () -> AppHost.text(home, R.id.tv_name_user).equals("سارا احمدی"));
        assertEquals("(0 تومان)", AppHost.text(home, R.id.tv_wallet_show));
        // The server record is found by the phone the app saved, which proves both sides agree on
        // the user.
        Map<String, Object> user = ServerSide.userByMobile(new ClsSharedPreference(home).get_phone());
        assertEquals("0012345678", user.get("national_number"));
        assertTrue(new ClsSharedPreference(home).isLoggedIn());
    }

    @Test
    public void aLawyerGetsTheLawyerDrawerWhoseProfileEntryOpensTheLawyerPanel() {
        // Role 1 signs in as a lawyer; the empty names are not checked.
        Act_First_Page_Client home = AppHost.signIn(1, "", "");
        // Waits for both the drawer and the stored role 1 before tapping the lawyer's profile
        // entry.
        AppHost.waitFor("the lawyer's first page", () -> home.findViewById(R.id.nav_view) != null && new ClsSharedPreference(home).getRole() == 1);
        AppHost.click(home, R.id.select_profile);
        MainActivity panel = AppHost.next(MainActivity.class);
        // The panel message is loaded from the server, so the check waits until it contains the
        // expected word.
        AppHost.waitFor("the lawyer's panel", () -> AppHost.text(panel, R.id.tv_message).contains("تمدید"));
    }

    @Test
    public void loggingOutFromTheDrawerForgetsTheLoginAndStartsAgainAtTheLogin() {
        Act_First_Page_Client home = AppHost.signIn(0, "رضا", "محمدی");
        // Logging out asks for confirmation, and only the dialog's OK button clears the login.
        AppHost.click(home, R.id.cl_logout);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(new ClsSharedPreference(home).isLoggedIn());
        // The splash screen moves on to the login only after its video ends, which endVideo brings
        // about.
        AppHost.endVideo(AppHost.next(Act_Splash.class));
        AppHost.next(Act_Login.class);
    }

    @Test
    public void whenTheServerNoLongerKnowsTheTokenTheUserIsLoggedOut() {
        Act_First_Page_Client home = AppHost.signIn(0, "نگار", "رضایی");
        AppHost.waitFor("the first page", () -> AppHost.text(home, R.id.tv_name_user).equals("نگار رضایی"));
        // Replacing the token on the server makes the app's stored token unknown.
        ServerSide.userByMobile(new ClsSharedPreference(home).get_phone()).put("api_token", "signed-in-elsewhere");
        // Calling onResume directly repeats the check the page makes when it comes back to the
        // front.
        home.onResume();
        AppHost.waitFor("the log-out dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(new ClsSharedPreference(home).isLoggedIn());
        AppHost.next(Act_Splash.class);
    }

    @Test
    public void theHomeShowsTheSliderAndListsTheLawyersByStateAndOpensOne() {
        // The tag keeps these lawyers apart from others on the shared server.
        String tag = String.valueOf(System.nanoTime() % 100000);
        String[] online = AppHost.newLawyer("رضا", "آنلاین" + tag);
        ServerSide.post("user/lawyer/online", "api_token", online[0], "uuid", online[1], "online", "1");
        AppHost.newLawyer("مینا", "غایب" + tag);

        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        ViewPager slider = home.findViewById(R.id.view_pager_slider);
        AppHost.waitFor("the slider", () -> slider.getAdapter() != null);
        assertEquals(2, slider.getAdapter().getCount());
        // The selected lawyers strip stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ll_list_selected_lawyers).getVisibility());

        RecyclerView onlineList = list(home, Frg_OnlineLawyersMainClient.class);
        AppHost.waitFor("the online lawyers", () -> names(onlineList).contains("رضا آنلاین" + tag));
        // The offline lawyer must not appear in the online tab.
        assertTrue(!names(onlineList).contains("مینا غایب" + tag));

        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(0);
        // The tab at index 0 is selected first so that Frg_BusyLawyers has a view to read.
        RecyclerView all = list(home, Frg_BusyLawyers.class);
        AppHost.waitFor("all lawyers", () -> names(all).contains("مینا غایب" + tag) && names(all).contains("رضا آنلاین" + tag));

        // The row is picked by the name's index, so clicking it opens that lawyer and not whoever
        // comes first.
        AppHost.row(onlineList, names(onlineList).indexOf("رضا آنلاین" + tag)).findViewById(R.id.cl_item).performClick();
        assertEquals(online[1], AppHost.next(Act_Single_lawyer.class).getIntent().getStringExtra("lawyer_uuid"));
    }

    /**
     * Repeats the scan of the fragment manager until a fragment of class tab has a view, and the
     * last match found wins. The one-item array lets the lambda store the result. The list
     * returned is that fragment's rv_dates.
     */
    private static RecyclerView list(Act_First_Page_Client home, Class<? extends Fragment> tab) {
        Fragment[] found = new Fragment[1];
        AppHost.waitFor("the tab " + tab.getSimpleName(), () -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0].getView().findViewById(R.id.rv_dates);
    }

    /**
     * The lawyer names shown in list, in row order.
     */
    private static List<String> names(RecyclerView list) {
        return AppHost.texts(list, R.id.tv_lawyer_name);
    }
}
