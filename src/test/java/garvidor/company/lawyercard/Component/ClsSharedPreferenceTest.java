/*
 * Checks that logoutUser drops the login data, the API token and the user's name, while a setting
 * such as the Telegram channel survives.
 */
package garvidor.company.lawyercard.Component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClsSharedPreferenceTest {

    @Test
    public void logoutForgetsTheLoginButKeepsTheSettings() {
        ClsSharedPreference preference = new ClsSharedPreference(RuntimeEnvironment.getApplication());
        preference.set_api_token("token-1");
        preference.updateUser("Sara", "Ahmadi");
        preference.setTelegram("lawyercard_channel");
        // Asserting the logged-in state first shows that the false after logout comes from
        // logoutUser itself.
        assertTrue(preference.isLoggedIn());

        preference.logoutUser();

        assertFalse(preference.isLoggedIn());
        // Cleared values read back as empty strings, not null.
        assertEquals("", preference.getName());
        assertEquals("", preference.get_api_token());
        assertEquals("lawyercard_channel", preference.getTelegram());
    }
}
