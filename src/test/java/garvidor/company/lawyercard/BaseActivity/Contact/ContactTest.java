/*
 * Signs a client in, opens the contact screen from the first page and checks its support details.
 * Each contact control is then clicked in turn, and the intent it starts is checked: a dial intent
 * for the phone, view links for Telegram, Instagram and the site, and a send intent for mail. The
 * intents come from AppHost's queue of started activities, so each click has to start exactly one
 * activity for the next one to line up.
 */
package garvidor.company.lawyercard.BaseActivity.Contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * Returns whatever intent AppHost reports as started next, so a click that starts nothing or
     * starts two would hand a wrong intent to the following check.
     */
    private static Intent clicked(Act_contact contact, int id) {
        AppHost.click(contact, id);
        return AppHost.nextIntent();
    }

    @Test
    public void aClientReachesTheSupportByPhoneTelegramMailInstagramAndTheSite() {
        Act_First_Page_Client home = AppHost.signIn(0, "مهسا", "یوسفی");
        AppHost.waitFor("the first page", () -> AppHost.text(home, R.id.tv_name_user).contains("مهسا"));
        AppHost.click(home, R.id.select_contact);
        Act_contact contact = AppHost.next(Act_contact.class);
        assertEquals("02100000000", AppHost.text(contact, R.id.tv_call));
        assertEquals("info@lawyercard.example", AppHost.text(contact, R.id.tv_email));
        assertEquals("lawyercard_support", AppHost.text(contact, R.id.tv_telegram));
        assertTrue(AppHost.text(contact, R.id.rt_desc).startsWith("وکیل کارت موکلان را با وکلای کشور آشنا می‌کند"));

        Intent call = clicked(contact, R.id.cl_phoneCall);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:02100000000", call.getDataString());
        Intent telegram = clicked(contact, R.id.cl_telegramUser);
        assertEquals("http://telegram.me/lawyercard_support", telegram.getDataString());
        assertEquals("http://telegram.me/lawyercard_channel", clicked(contact, R.id.iv_telegram).getDataString());
        Intent mail = clicked(contact, R.id.cl_mail);
        // Mail starts a wrapper that carries the real send intent in EXTRA_INTENT, the shape
        // Intent.createChooser builds, so the checks unwrap it first.
        Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // EXTRA_EMAIL holds an array of addresses; only the first is compared.
        assertEquals("info@lawyercard.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("http://instagram.com/lawyercard", clicked(contact, R.id.iv_insta).getDataString());
        assertEquals("https://lawyercard.example/register", clicked(contact, R.id.iv_website).getDataString());
    }
}
