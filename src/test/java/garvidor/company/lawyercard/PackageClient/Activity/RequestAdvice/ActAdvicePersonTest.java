/*
 * Follows an in-person advice request when the client's wallet is short. The wallet is set to
 * 100,000 against a 300,000 price per 60 minutes. Submitting therefore opens the payment gateway
 * URL instead of charging the wallet. The request is stored unpaid at the full price, the wallet
 * is untouched and the lawyer sees nothing. Once the test confirms the payment on the server side,
 * the request appears in the lawyer's list.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.PackageClient.Dialog.Request_Advice.Dialog_Advice;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class ActAdvicePersonTest {

    @Test
    public void aLowWalletSendsTheClientToTheGatewayWhichLeavesTheWalletAndTheRequestUnpaid() {
        Map<String, Object> lawyer = AdviceData.lawyerTakingRequests();
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        Map<String, Object> client = ServerSide.user(new ClsSharedPreference(home).get_uuid());
        // The wallet holds 100,000, less than the 300,000 price, and that shortfall is what sends
        // the request to the gateway.
        AdviceData.wallet((String) client.get("uuid"), 100_000);

        Dialog_Advice choose = Robolectric.buildActivity(Dialog_Advice.class, AdviceData.adviceFromProfile(home, lawyer)).setup().get();
        AppHost.click(choose, R.id.cl_person);
        ActAdvicePerson form = AppHost.next(ActAdvicePerson.class);
        // The label shows the lawyer's in-person rate of 300,000 per 60 minutes, which is the
        // price checked on the stored request.
        assertTrue(AppHost.text(form, R.id.tv_request_phone).contains("(هر 60دقیقه 300,000 تومان )"));
        AppHost.type(form, R.id.et_subject, "طلاق توافقی");
        // The number field is typed empty, so the form is sent with no value there.
        AppHost.type(form, R.id.et_number, "");
        AppHost.type(form, R.id.et_content, "برای جلسه حضوری وقت می‌خواهم");
        AppHost.click(form, R.id.tv_submit);

        Intent gateway = AppHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway URL starts with the test server's address, so the payment is routed to that
        // server.
        assertTrue(gateway.getDataString().startsWith(AppHost.server().url() + "payment/gateway/"));
        List<Map<String, Object>> requests = ServerSide.rows("requests");
        Map<String, Object> sent = requests.get(requests.size() - 1);
        assertEquals(false, sent.get("paid"));
        assertEquals(300_000L, sent.get("price"));
        assertEquals(100_000L, client.get("wallet"));
        // The lawyer's request list is still empty, so an unpaid request is not shown to the
        // lawyer.
        assertEquals(0, ServerSide.as(lawyer, "lawyer/appointment/myAdviceRequest", "page", "1").getAsJsonArray("data").size());

        // The charge button opens the wallet-charge screen in its pay_direct mode.
        AppHost.click(form, R.id.tv_add_charge);
        Intent charge = AppHost.nextIntent();
        assertEquals(Act_Wallet_Charge.class.getName(), charge.getComponent().getClassName());
        assertEquals("pay_direct", charge.getStringExtra("type"));

        // Confirming the payment by its uuid is all that changes before the lawyer's list now
        // holds this request first.
        AdviceData.confirmPayment((String) sent.get("payment_uuid"));
        assertEquals(sent.get("uuid"), ServerSide.as(lawyer, "lawyer/appointment/myAdviceRequest", "page", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("uuid").getAsString());
    }
}
