/*
 * Robolectric tests that drive the client's wallet screen through AppHost and check its texts
 * against the user and payment records held by ServerSide. Each test signs a client in and opens
 * the wallet through openWallet, which blocks until the history has loaded. The first test checks
 * the zero balance, the store product list and a store purchase that leaves the balance unchanged.
 * The second test covers the amount form's minimum, an unpaid gateway payment, and that payment
 * being marked paid on the server. It then replaces the server-side token, which sends the app
 * back to the splash screen.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class WalletChargeTest {

    /**
     * Opens the wallet from the given home screen and waits until rlLoading is GONE, so that
     * callers read the balance and history only after the history request has finished. Each call
     * starts a new wallet activity, which is how the second test sees server-side changes.
     */
    private static Act_Wallet_Charge openWallet(Act_First_Page_Client home) {
        AppHost.click(home, R.id.select_wallet);
        Act_Wallet_Charge wallet = AppHost.next(Act_Wallet_Charge.class);
        AppHost.waitFor("the wallet history", () -> wallet.findViewById(R.id.rlLoading).getVisibility() == View.GONE);
        return wallet;
    }

    /**
     * Reads the text of view `id` inside row `row` of the list `list`. For example, text(wallet,
     * R.id.rvListCafebazaar, 0, R.id.tv_title) returns the first product's title.
     */
    private static String text(Act_Wallet_Charge wallet, int list, int row, int id) {
        return AppHost.text(AppHost.row(wallet, list, row, id));
    }

    @Test
    public void aClientSeesHerBalanceAndTheStoreProductsAndAPurchaseStaysUnpaid() {
        Act_First_Page_Client home = AppHost.signIn(0, "سمیرا", "نوری");
        // The uuid is read from preferences before the wallet opens, so that the server's record
        // for this client can be checked directly.
        String uuid = new ClsSharedPreference(home).get_uuid();
        Act_Wallet_Charge wallet = openWallet(home);
        assertEquals("0 تومان", AppHost.text(wallet, R.id.tv_price));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.tvNotItem).getVisibility());

        // The product list fills after the screen appears, so the test waits for exactly three
        // rows before reading row 0.
        AppHost.waitFor("the store products", () -> AppHost.rows(wallet, R.id.rvListCafebazaar) == 3);
        assertEquals("شارژ ۵۰ هزار تومانی کیف پول", text(wallet, R.id.rvListCafebazaar, 0, R.id.tv_title));
        assertEquals("50,000 تومان", text(wallet, R.id.rvListCafebazaar, 0, R.id.tv_price));

        AppHost.row(wallet, R.id.rvListCafebazaar, 0, R.id.cl_item).performClick();
        // The store's answer arrives only as a toast, so the test waits on its text rather than on
        // a delay. The balance must then still be 0 both on the server and on screen.
        AppHost.waitFor("the store's answer", () -> "پرداخت انجام نشد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0L, ServerSide.user(uuid).get("wallet"));
        assertEquals("0 تومان", AppHost.text(wallet, R.id.tv_price));
    }

    /** The amount form is the gateway builds' way to charge (this build shows the store's products instead). */
    @Test
    public void aGatewayChargeBelowTheMinimumIsRefusedAndAnUnpaidOneLeavesTheBalance() {
        Act_First_Page_Client home = AppHost.signIn(0, "هدی", "صالحی");
        String uuid = new ClsSharedPreference(home).get_uuid();
        Act_Wallet_Charge wallet = openWallet(home);
        assertEquals("حداقل مبلغ شارژ 10,000 تومان", AppHost.text(wallet, R.id.tv_min_price));

        // An amount of 5000 is below the 10,000 minimum shown above, so the app answers with a
        // toast and no payment row is created for this user.
        AppHost.type(wallet, R.id.et_price, "5000");
        AppHost.click(wallet, R.id.tv_payment);
        assertEquals("حداقل مبلغ شارژ 10,000 تومان می باشد", ShadowToast.getTextOfLatestToast());
        assertTrue(ServerSide.payments(uuid, null).isEmpty());

        // An amount of 50000 passes the check. The server now holds one unpaid payment, and the
        // app opens that payment's url with ACTION_VIEW, while the balance stays at 0.
        AppHost.type(wallet, R.id.et_price, "50000");
        AppHost.click(wallet, R.id.tv_payment);
        Intent gateway = AppHost.nextIntent();
        List<Map<String, Object>> payments = ServerSide.payments(uuid, null);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertEquals(payments.get(0).get("url"), gateway.getDataString());
        assertEquals("unpaid", payments.get(0).get("status"));
        assertEquals(0L, ServerSide.user(uuid).get("wallet"));

        // Marking the payment paid on the server credits 50000. Reopening the wallet reloads the
        // history, whose first row shows this charge formatted with a thousands separator.
        ServerSide.paid(payments.get(0));
        Act_Wallet_Charge after = openWallet(home);
        assertEquals(50000L, ServerSide.user(uuid).get("wallet"));
        assertEquals("شارژ کیف پول", text(after, R.id.rv_history_wallet, 0, R.id.tv_title_item));
        assertEquals("50,000 تومان", text(after, R.id.rv_history_wallet, 0, R.id.tv_price_item));

        // Changing the stored api_token on the server makes the app's saved token stale. The next
        // wallet load then leads to Act_Splash, and the saved token is reset to an empty string.
        ServerSide.user(uuid).put("api_token", "signed-in-elsewhere");
        openWallet(home);
        AppHost.next(Act_Splash.class);
        assertEquals("", new ClsSharedPreference(home).get_api_token());
    }
}
