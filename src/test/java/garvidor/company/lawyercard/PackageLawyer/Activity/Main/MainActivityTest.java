/*
 * Covers the lawyer dashboard: what it shows on load, the announcement and update dialogs, the
 * referral copy, the options list, the online switch, logout, and a session ended by a login
 * elsewhere. Tests reach the dashboard either through AppHost.lawyerHome or by signing in and
 * tapping the user icon on the client home page. Server state changed for a test is put back in a
 * finally block. The online check reads the server's lawyer list as a separate client through
 * onlineLawyers.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Dialog.Dialog_UpdateApp;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageLawyer.Activity.Profile.Act_LawyerProfile;
import garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer.Act_Setting_Push_Lawyer;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theDashboardShowsTheLawyerAnnouncesAndOpensItsScreens() {
        Act_First_Page_Client home = AppHost.signIn(1, "", "");
        AppHost.waitFor("the first page", () -> ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.view_pager_slider)).getAdapter() != null);
        // The nanoTime suffix gives each run an announcement key not used before.
        ServerSide.announcement("به وکیل کارت خوش آمدید", "announce-" + System.nanoTime());
        // The previous version value is kept so the finally block can restore it and clear the
        // announcement, leaving the server as other tests expect it.
        String version = ServerSide.setting("version_app", "17");
        try {
            AppHost.click(home, R.id.iv_user);
            MainActivity main = AppHost.next(MainActivity.class);
            Map<String, Object> lawyer = ServerSide.user(new ClsSharedPreference(main).get_uuid());
            // The referral code on screen matching the server's regent_code marks the dashboard as
            // loaded.
            AppHost.waitFor("the dashboard", () -> AppHost.text(main, R.id.tv_reagent_code).equals(lawyer.get("regent_code")));
            assertEquals("در حال بررسی", AppHost.text(main, R.id.tv_status));
            assertTrue(AppHost.text(main, R.id.tv_message).contains("حساب خود را تمدید کنید"));
            Dialog announcement = ShadowDialog.getLatestDialog();
            assertEquals("به وکیل کارت خوش آمدید", ((android.widget.TextView) announcement.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("17", AppHost.nextOf(Dialog_UpdateApp.class).getStringExtra("version_app"));
            // The wait re-reads the same map that ServerSide.user returned above, for a push token
            // that is not empty.
            AppHost.waitFor("the push token", () -> !"".equals(lawyer.getOrDefault("push_token", "")));

            // Tapping the referral row must put exactly the server's code on the clipboard.
            AppHost.click(main, R.id.rlreagent);
            ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(lawyer.get("regent_code"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

            RecyclerView options = main.findViewById(R.id.rv_other_options);
            // The options list has eight entries; position 5 opens the push settings.
            assertEquals(8, options.getAdapter().getItemCount());
            AppHost.row(options, 5).findViewById(R.id.rl_item).performClick();
            assertEquals(Act_Setting_Push_Lawyer.class.getName(), AppHost.nextIntent().getComponent().getClassName());
            AppHost.click(main, R.id.tv_edit_information);
            assertEquals(Act_LawyerProfile.class.getName(), AppHost.nextIntent().getComponent().getClassName());
        } finally {
            ServerSide.setting("version_app", version);
            ServerSide.announcement(null, null);
        }
    }

    @Test
    public void goingOnlineListsTheLawyerAmongTheOnlineLawyersUntilOffline() {
        MainActivity main = AppHost.lawyerHome();
        String uuid = new ClsSharedPreference(main).get_uuid();
        // The switch must be visible before each click. After the first click the test waits for
        // it to show again before turning the lawyer offline.
        AppHost.waitFor("the online state", () -> main.findViewById(R.id.sw_online).getVisibility() == View.VISIBLE);
        String[] client = AppHost.newUser(0);

        AppHost.click(main, R.id.sw_online);
        // A fresh client asks the server for its lawyer list. The lawyer's uuid appearing there
        // shows it went online.
        AppHost.waitFor("the lawyer online", () -> onlineLawyers(client).contains(uuid));
        AppHost.waitFor("the switch back", () -> main.findViewById(R.id.sw_online).getVisibility() == View.VISIBLE);
        AppHost.click(main, R.id.sw_online);
        AppHost.waitFor("the lawyer offline", () -> !onlineLawyers(client).contains(uuid));
        // Once offline, the server's online flag is 0.
        assertEquals(0, ServerSide.user(uuid).get("online"));
    }

    @Test
    public void loggingOutFromTheDashboardForgetsTheLogin() {
        MainActivity main = AppHost.lawyerHome();
        AppHost.click(main, R.id.tv_logout);
        AppHost.confirm();
        AppHost.nextOf(Act_Splash.class);
        // After logout the saved api token is empty.
        assertEquals("", new ClsSharedPreference(main).get_api_token());
    }

    @Test
    public void aSessionEndedElsewhereLogsOut() {
        Act_First_Page_Client home = AppHost.signIn(1, "", "");
        ClsSharedPreference prefs = new ClsSharedPreference(home);
        String mobile = (String) ServerSide.user(prefs.get_uuid()).get("mobile");
        // Logs the same mobile in on another device id through the server API. The next dashboard
        // load must then show the notice whose OK button returns to the splash with the token
        // cleared.
        ServerSide.post("user/store_number", "mobile", mobile, "device_id", "another-" + mobile, "role", "1");
        ServerSide.post("user/check_code", "mobile", mobile, "active_code", AppHost.server().codeFor(mobile), "device_id", "another-" + mobile);

        AppHost.click(home, R.id.iv_user);
        MainActivity main = AppHost.next(MainActivity.class);
        AppHost.waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        AppHost.nextOf(Act_Splash.class);
        assertTrue(main.isFinishing());
        assertEquals("", prefs.get_api_token());
    }

    /**
     * Joins with spaces the uuids of the lawyers on page 1 of the type 0 listing, as the given
     * client sees it. Callers test membership with contains.
     */
    private static String onlineLawyers(String[] client) {
        StringBuilder uuids = new StringBuilder();
        for (JsonElement lawyer : ServerSide.post("client/listLawyers", "api_token", client[0], "uuid", client[1], "type", "0", "page", "1")
                .getAsJsonObject().getAsJsonArray("data")) {
            uuids.append(lawyer.getAsJsonObject().get("uuid").getAsString()).append(' ');
        }
        return uuids.toString();
    }
}
