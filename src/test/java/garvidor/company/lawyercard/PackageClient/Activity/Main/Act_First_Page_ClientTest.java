package garvidor.company.lawyercard.PackageClient.Activity.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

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
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_First_Page_ClientTest {

    @Test
    public void aNewClientRegistersAndTheFirstPageShowsTheNameAndWalletTheServerKeeps() {
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.waitFor("the first page", () -> AppHost.text(home, R.id.tv_name_user).equals("سارا احمدی"));
        assertEquals("(0 تومان)", AppHost.text(home, R.id.tv_wallet_show));
        Map<String, Object> user = ServerSide.user(AppHost.server(), new ClsSharedPreference(home).get_phone());
        assertEquals("0012345678", user.get("national_number"));
        assertTrue(new ClsSharedPreference(home).isLoggedIn());
    }

    @Test
    public void aLawyerGetsTheLawyerDrawerWhoseProfileEntryOpensTheLawyerPanel() {
        Act_First_Page_Client home = AppHost.signIn(1, "", "");
        AppHost.waitFor("the lawyer's first page", () -> home.findViewById(R.id.nav_view) != null && new ClsSharedPreference(home).getRole() == 1);
        AppHost.click(home, R.id.select_profile);
        MainActivity panel = AppHost.next(MainActivity.class);
        AppHost.waitFor("the lawyer's panel", () -> AppHost.text(panel, R.id.tv_message).contains("تمدید"));
    }

    @Test
    public void loggingOutFromTheDrawerForgetsTheLoginAndStartsAgainAtTheLogin() {
        Act_First_Page_Client home = AppHost.signIn(0, "رضا", "محمدی");
        AppHost.click(home, R.id.cl_logout);
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(new ClsSharedPreference(home).isLoggedIn());
        AppHost.endVideo(AppHost.next(Act_Splash.class));
        AppHost.next(Act_Login.class);
    }

    @Test
    public void whenTheServerNoLongerKnowsTheTokenTheUserIsLoggedOut() {
        Act_First_Page_Client home = AppHost.signIn(0, "نگار", "رضایی");
        AppHost.waitFor("the first page", () -> AppHost.text(home, R.id.tv_name_user).equals("نگار رضایی"));
        ServerSide.user(AppHost.server(), new ClsSharedPreference(home).get_phone()).put("api_token", "signed-in-elsewhere");
        home.onResume();
        AppHost.waitFor("the log-out dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(new ClsSharedPreference(home).isLoggedIn());
        AppHost.next(Act_Splash.class);
    }
}
