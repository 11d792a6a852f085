/*
 * Checks the entries of the home page drawer and the update prompt that a newer server version
 * brings up. clicked taps an entry and returns the intent it sent. academy finds the academy
 * notice fragment, or null once it is gone. The update test changes two server settings and puts
 * the old values back in a finally block, so other tests see the settings they expect.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Dialog.Dialog_UpdateApp;
import garvidor.company.lawyercard.BaseActivity.WebActivitySelectFile;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Fragments.develop_message.DevelopMessageFragment;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The entry starts an intent instead of a visible screen, so the next started intent is what
     * gets checked.
     */
    private static Intent clicked(Act_First_Page_Client home, int id) {
        AppHost.click(home, id);
        return AppHost.nextIntent();
    }

    /**
     * Returns null when no DevelopMessageFragment is attached, which is how the closing of the
     * notice is detected.
     */
    private static DevelopMessageFragment academy(Act_First_Page_Client home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DevelopMessageFragment) {
                return (DevelopMessageFragment) f;
            }
        }
        return null;
    }

    @Test
    public void theDrawerCallsTheSupporterOpensTheChatTheRulesSharesTheAppAndShowsTheAcademyNotice() {
        Act_First_Page_Client home = AppHost.signIn(0, "پریسا", "اکبری");
        AppHost.waitFor("the first page", () -> AppHost.text(home, R.id.tv_name_user).contains("پریسا"));
        String uuid = new ClsSharedPreference(home).get_uuid();
        // The drawer is opened once, and every entry below is tapped from it.
        AppHost.click(home, R.id.iv_menu);

        Intent call = clicked(home, R.id.ln_callsupporter);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:02100000001", call.getDataString());

        Intent chat = clicked(home, R.id.ln_chat_with_advisers);
        assertEquals(WebActivitySelectFile.class.getName(), chat.getComponent().getClassName());
        // The chat address carries the client's uuid as stored in preferences.
        assertEquals("https://chat.lawyercard.example/?uuid=" + uuid, chat.getStringExtra("url_chat"));

        assertEquals("http://app.example/rules", clicked(home, R.id.select_rules).getDataString());

        Intent share = clicked(home, R.id.select_share);
        // Sharing starts a chooser that wraps the real send intent in EXTRA_INTENT.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://lawyercard.example/app.apk", send.getStringExtra(Intent.EXTRA_TEXT));

        AppHost.click(home, R.id.ln_academy);
        DevelopMessageFragment notice = academy(home);
        assertEquals(View.VISIBLE, notice.getView().findViewById(R.id.txtTitle).getVisibility());
        notice.getView().findViewById(R.id.btBack).performClick();
        // The back button removes the notice fragment, which may happen after the click, hence the
        // wait.
        AppHost.waitFor("the notice closed", () -> academy(home) == null);
    }

    @Test
    public void aNewerVersionOnTheServerBringsTheUpdatePrompt() {
        // setting returns the previous value, which the finally block writes back.
        String version = ServerSide.setting("version_app", "17");
        String release = ServerSide.setting("new_release", "نسخه ۱۷ با پرداخت سریع‌تر منتشر شد");
        try {
            AppHost.signIn(0, "کیانا", "اکبری");
            Dialog_UpdateApp update = AppHost.next(Dialog_UpdateApp.class);
            assertEquals("17", update.getIntent().getStringExtra("version_app"));
            assertEquals("https://lawyercard.example/app.apk", update.getIntent().getStringExtra("link_app"));
            assertEquals("نسخه ۱۷ با پرداخت سریع‌تر منتشر شد", AppHost.text(update, R.id.tvUpdate));
            // The store download button must be visible.
            assertEquals(View.VISIBLE, update.findViewById(R.id.tvGetApp_cafebazaar).getVisibility());
            // Declining the update closes the prompt.
            AppHost.click(update, R.id.tvNotdl);
            assertTrue(update.isFinishing());
        } finally {
            ServerSide.setting("version_app", version);
            ServerSide.setting("new_release", release);
        }
    }

    @Test
    public void aFileInputInTheAdvisersChatOpensTheChooserWithNoStoragePermissionAndHandsThePageThePick() {
        Act_First_Page_Client home = AppHost.signIn(0, "نگار", "اکبری");
        AppHost.click(home, R.id.iv_menu);
        AppHost.click(home, R.id.ln_chat_with_advisers);
        WebActivitySelectFile chat = AppHost.next(WebActivitySelectFile.class);
        // One-item array so the callback can hand the chosen Uris out of the lambda.
        Uri[][] given = new Uri[1][];
        // The WebView's chrome client is called directly, as a page file input would call it, with
        // a callback that keeps the result and no chooser parameters.
        shadowOf(chat.mWebView).getWebChromeClient().onShowFileChooser(chat.mWebView, uris -> given[0] = uris, null);
        java.io.File file = AppHost.pickFile(chat, "contract.pdf", 100);
        assertEquals(1, given[0].length);
        // A single file is passed, and the last path segment of its Uri must match the picked
        // file's path.
        assertEquals(file.getPath(), given[0][0].getLastPathSegment());
    }
}
