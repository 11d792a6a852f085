/*
 * Robolectric test of the lawyer's push-notice settings screen. It signs in and walks from the
 * first page through the dashboard's options list to the settings screen. There it turns the first
 * notice kind off and picks the small font. It then checks three things: the switch is stored on
 * the in-process server under the user's uuid, submitting relaunches the app at the splash with
 * "Small" saved in preferences, and reopening the screen shows that kind still off with its title
 * 8 px smaller.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class SettingPushLawyerTest {

    /** From the first page's profile entry to the dashboard, then its settings tile. */
    private static Act_Setting_Push_Lawyer openSettings(Act_First_Page_Client home) {
        AppHost.click(home, R.id.select_profile);
        MainActivity dashboard = AppHost.next(MainActivity.class);
        // The options list fills asynchronously, so the helper waits for more than five rows
        // before it reads index 5, the sixth row.
        AppHost.waitFor("the options", () -> AppHost.rows(dashboard, R.id.rv_other_options) > 5);
        // The helper depends on the settings tile sitting at index 5. Checking its title first
        // makes a reordered list fail here instead of opening the wrong screen.
        assertEquals("تنظیمات", AppHost.text(AppHost.row(dashboard, R.id.rv_other_options, 5, R.id.tv_name)));
        AppHost.row(dashboard, R.id.rv_other_options, 5, R.id.rl_item).performClick();
        Act_Setting_Push_Lawyer settings = AppHost.next(Act_Setting_Push_Lawyer.class);
        AppHost.waitFor("the notice kinds", () -> AppHost.rows(settings, R.id.rvList) > 0);
        return settings;
    }

    private static TextView firstKind(Act_Setting_Push_Lawyer settings) {
        return (TextView) AppHost.row(settings, R.id.rvList, 0, R.id.tv_title);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLawyerSwitchesANoticeKindOffAndChoosesASmallerFont() {
        Act_First_Page_Client home = AppHost.signIn(1, "", "");
        String uuid = new ClsSharedPreference(home).get_uuid();
        Act_Setting_Push_Lawyer settings = openSettings(home);
        assertEquals(4, AppHost.rows(settings, R.id.rvList));
        assertEquals("اعلان درخواست\u200cهای مشاوره", firstKind(settings).getText().toString());
        // This title size is taken before the font is changed, and the final assertion measures
        // the small size against it.
        float medium = firstKind(settings).getTextSize();

        Switch first = (Switch) AppHost.row(settings, R.id.rvList, 0, R.id.sw_type);
        assertTrue(first.isChecked());
        first.performClick();
        // The server keeps each kind's choice in the user's "push" map, keyed by kind uuid. The
        // first kind is "l-request", and 0 means off.
        AppHost.waitFor("the change saved", () -> Integer.valueOf(0).equals(((Map<String, Integer>) ServerSide.user(uuid).get("push")).get("l-request")));
        AppHost.waitFor("the switch off", () -> !first.isChecked());

        AppHost.click(settings, R.id.tv_small);
        AppHost.click(settings, R.id.tv_submit);
        // Submitting the font relaunches at the splash screen, whose shared preferences must now
        // hold "Small".
        Act_Splash restarted = AppHost.endVideo(AppHost.next(Act_Splash.class));
        assertEquals("Small", new ClsSharedPreference(restarted).get_font_size());

        Act_Setting_Push_Lawyer again = openSettings(AppHost.next(Act_First_Page_Client.class));
        // The small choice must come out exactly 8 px under the earlier size; the 0.01 delta only
        // absorbs float rounding.
        assertEquals(medium - 8, firstKind(again).getTextSize(), 0.01);
        assertFalse(((Switch) AppHost.row(again, R.id.rvList, 0, R.id.sw_type)).isChecked());
    }
}
