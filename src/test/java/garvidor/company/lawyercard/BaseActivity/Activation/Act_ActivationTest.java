/*
 * Checks the activation-code screen from both sides. First, a code that differs from the one the
 * test server issued is refused with the screen's alert text and leaves the user logged out.
 * Second, a client who already gave a name, logs out and signs in again with the right code passes
 * through the splash straight to the client first page with that name shown, without being asked
 * for it again.
 */
package garvidor.company.lawyercard.BaseActivity.Activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Login.Act_Login;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_ActivationTest {

    @Test
    public void aWrongCodeIsRefusedWithTheScreensMessage() {
        AppHost.launch();
        Act_Activation activation = AppHost.requestCode(AppHost.next(Act_Login.class), 0, AppHost.newMobile());
        String code = AppHost.server().codeFor(activation.getIntent().getStringExtra("mobile"));
        // Picks a wrong code that always differs from the real one: 22222 when the issued code is
        // 11111, otherwise 11111.
        AppHost.type(activation, R.id.et_code, code.equals("11111") ? "22222" : "11111");
        AppHost.click(activation, R.id.tv_submit);
        AppHost.waitFor("the refusal", () -> activation.findViewById(R.id.tv_alert).getVisibility() == View.VISIBLE);
        assertEquals("کد وارد شده صحیح نمی باشد", AppHost.text(activation, R.id.tv_alert));
        assertFalse(new ClsSharedPreference(activation).isLoggedIn());
    }

    @Test
    public void aKnownClientSigningInAgainGoesStraightToTheFirstPage() {
        Act_First_Page_Client home = AppHost.signIn(0, "مریم", "کریمی");
        // The stored phone has three leading characters that the login screen does not take. They
        // are cut here, and the server lookup below adds "98" back in front of the bare number.
        String mobile = new ClsSharedPreference(home).get_phone().substring(3);
        AppHost.click(home, R.id.cl_logout);
        AppHost.confirm();
        // Logging out and confirming the dialog returns to the splash, whose video end leads on to
        // login.
        AppHost.endVideo(AppHost.next(Act_Splash.class));

        Act_Activation activation = AppHost.requestCode(AppHost.next(Act_Login.class), 0, mobile);
        AppHost.type(activation, R.id.et_code, AppHost.server().codeFor("98" + mobile));
        AppHost.click(activation, R.id.tv_submit);
        // The right code restarts at the splash, and the next screen expected is the first page
        // itself, not a name form.
        AppHost.endVideo(AppHost.next(Act_Splash.class));
        Act_First_Page_Client again = AppHost.next(Act_First_Page_Client.class);
        AppHost.waitFor("the first page", () -> AppHost.text(again, R.id.tv_name_user).equals("مریم کریمی"));
    }
}
