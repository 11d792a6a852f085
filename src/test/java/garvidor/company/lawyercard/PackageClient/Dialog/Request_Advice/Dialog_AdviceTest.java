/*
 * Launches Dialog_Advice for a lawyer who takes requests, checks the phone and in-person prices it
 * shows, then taps the phone option and checks the prices and duration choices in the
 * ActAdvicePhone form that opens.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Request_Advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AdviceData;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePhone;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Dialog_AdviceTest {

    @Test
    public void bothKindsShowTheLawyersPricesAndPhoneOpensItsFormWithTheDurations() {
        Map<String, Object> lawyer = AdviceData.lawyerTakingRequests();
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");

        // The dialog is started directly with the intent built by AdviceData.adviceFromProfile.
        // Its two prices are formatted with thousands separators, and the in-person price also
        // carries its 60-minute unit.
        Dialog_Advice choose = Robolectric.buildActivity(Dialog_Advice.class, AdviceData.adviceFromProfile(home, lawyer)).setup().get();
        assertEquals("5,000 تومان", AppHost.text(choose, R.id.tv_price_phone));
        assertEquals("300,000 تومان (هر 60 دقیقه)", AppHost.text(choose, R.id.tv_price_person));

        AppHost.click(choose, R.id.cl_phone);
        ActAdvicePhone form = AppHost.next(ActAdvicePhone.class);
        // The phone form's request text embeds the same 5,000 price that the dialog showed.
        assertTrue(AppHost.text(form, R.id.tv_request_phone).contains("5,000 تومان"));
        assertEquals("50,000 تومان", AppHost.text(form, R.id.tv_advice_price));
        // The duration spinner of the phone form must offer exactly four entries.
        assertEquals(4, ((android.widget.Spinner) form.findViewById(R.id.s_selector)).getCount());
    }
}
