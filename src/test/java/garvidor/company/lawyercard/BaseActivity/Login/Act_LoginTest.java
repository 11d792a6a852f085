/*
 * Robolectric tests of the login screen that Act_Login opens after launch. Requesting a code hands
 * the activation screen the mobile number with the country code and a space in front, and the
 * chosen role. The server meanwhile holds a code under the same number with no space.
 * validatePhone first refuses an empty number, then checks the length by the country code shown.
 * The site-register link opens a view intent on the address the server gives.
 */
package garvidor.company.lawyercard.BaseActivity.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Activation.Act_Activation;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_LoginTest {

    @Test
    public void aLawyerAsksForACodeWithTheCountryCodeBeforeTheNumber() {
        AppHost.launch();
        String mobile = AppHost.newMobile();
        // Role 1 is passed here so the "role" extra can be told apart from getIntExtra's default
        // of 0, which a missing extra would return.
        Act_Activation activation = AppHost.requestCode(AppHost.next(Act_Login.class), 1, mobile);
        // For a mobile "9121234567" the extra reads "98 9121234567", while the server's code is
        // keyed by "989121234567" on the next assertions.
        assertEquals("98 " + mobile, activation.getIntent().getStringExtra("mobile"));
        assertEquals(1, activation.getIntent().getIntExtra("role", 0));
        assertTrue(AppHost.server().codeFor("98" + mobile) != null);
    }

    @Test
    public void validatePhoneRefusesAnEmptyNumberAndNumbersOfTheWrongLength() {
        AppHost.launch();
        Act_Login login = AppHost.next(Act_Login.class);
        AppHost.click(login, R.id.cl_login_user);
        Spinner countries = login.findViewById(R.id.state_selector_user);
        countries.setSelection(0);
        // validatePhone's length rule depends on the code shown in tvCode_user, so the test waits
        // for "+98" to appear before checking any number.
        AppHost.waitFor("Iran's code", () -> AppHost.text(login, R.id.tvCode_user).equals("+98"));

        assertFalse(login.validatePhone(""));
        assertEquals("شماره موبایل خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        // Under +98, twelve digits are refused and eleven accepted, so the rule is an exact length
        // rather than a minimum.
        assertFalse(login.validatePhone("091212345678"));
        assertTrue(login.validatePhone("09121234567"));

        // Index 15 only has to be a country other than Iran; the wait below confirms the shown
        // code changed before four digits fail and five pass.
        countries.setSelection(15);
        AppHost.waitFor("another country's code", () -> !AppHost.text(login, R.id.tvCode_user).equals("+98"));
        assertFalse(login.validatePhone("1234"));
        assertEquals("شماره موبایل خود را به صورت صحیح وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(login.validatePhone("12345"));
    }

    @Test
    public void registerOnTheSiteOpensTheAddressTheServerGives() {
        AppHost.launch();
        Act_Login login = AppHost.next(Act_Login.class);
        AppHost.click(login, R.id.tv_site_register);
        Intent browser = AppHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://lawyercard.example/register", browser.getDataString());
    }
}
