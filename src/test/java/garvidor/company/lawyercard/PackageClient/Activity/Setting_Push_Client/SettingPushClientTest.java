/*
 * Walks a client through the notification and font settings. Switching off the first notice kind
 * saves 0 under c-request in the server's push map. Choosing the large font and submitting
 * restarts the app through the splash screen with Large stored. When the settings are reopened,
 * both choices have held, and the row text is 8 units larger than at the medium size.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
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
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class SettingPushClientTest {

    private static Act_Setting_Push_Client openSettings(Act_First_Page_Client home) {
        AppHost.click(home, R.id.select_setting);
        Act_Setting_Push_Client settings = AppHost.next(Act_Setting_Push_Client.class);
        // The screen is taken as loaded once it has at least one notice kind row.
        AppHost.waitFor("the notice kinds", () -> AppHost.rows(settings, R.id.rvList) > 0);
        return settings;
    }

    /**
     * The first row's title is used both for its text and for its size, which follows the chosen
     * font.
     */
    private static TextView firstKind(Act_Setting_Push_Client settings) {
        return (TextView) AppHost.row(settings, R.id.rvList, 0, R.id.tv_title);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aClientSwitchesANoticeKindOffAndChoosesALargerFont() {
        Act_First_Page_Client home = AppHost.signIn(0, "آزاده", "فرهمند");
        String uuid = new ClsSharedPreference(home).get_uuid();
        Act_Setting_Push_Client settings = openSettings(home);
        // Exactly four notice kinds are expected, with medium as the default font.
        assertEquals(4, AppHost.rows(settings, R.id.rvList));
        assertEquals("اعلان پاسخ وکیل به درخواست مشاوره", firstKind(settings).getText().toString());
        assertTrue(((RadioButton) settings.findViewById(R.id.rb_medium)).isChecked());
        // The medium size is recorded here so the large size can be checked against it after the
        // restart.
        float medium = firstKind(settings).getTextSize();

        Switch first = (Switch) AppHost.row(settings, R.id.rvList, 0, R.id.sw_push);
        assertTrue(first.isChecked());
        first.performClick();
        // The switch's click is saved to the server first; the wait reads the push map until
        // c-request holds 0.
        AppHost.waitFor("the change saved", () -> Integer.valueOf(0).equals(((Map<String, Integer>) ServerSide.user(uuid).get("push")).get("c-request")));
        AppHost.waitFor("the switch off", () -> !first.isChecked());

        AppHost.click(settings, R.id.tv_large);
        AppHost.click(settings, R.id.tv_submit);
        // Submitting closes the settings at once, and the restart below goes through the splash
        // screen.
        assertTrue(settings.isFinishing());
        // endVideo gets the splash screen past its intro before the stored font size is read.
        Act_Splash restarted = AppHost.endVideo(AppHost.next(Act_Splash.class));
        assertEquals("Large", new ClsSharedPreference(restarted).get_font_size());

        // The home screen that follows the restart is used to reopen the settings with the saved
        // values.
        Act_Setting_Push_Client again = openSettings(AppHost.next(Act_First_Page_Client.class));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_large)).isChecked());
        assertFalse(((Switch) AppHost.row(again, R.id.rvList, 0, R.id.sw_push)).isChecked());
        // Large text is expected to be the medium size plus 8, checked within 0.01.
        assertEquals(medium + 8, firstKind(again).getTextSize(), 0.01);
    }
}
