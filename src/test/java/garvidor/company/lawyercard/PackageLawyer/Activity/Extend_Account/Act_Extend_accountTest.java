/*
 * Drives the lawyer's account-extension screen under Robolectric against the backend test server.
 * Each test opens the plan list from the lawyer dashboard, buys plans through the payment dialog,
 * and checks both the screen text and the server's payment and user rows. The first test chains
 * four steps: a refused wallet purchase, a bank-gateway purchase confirmed on the server, a wallet
 * purchase, and the charge history. Each step relies on the balance and remaining days the one
 * before left. The second test leaves a gateway payment unpaid and checks that the account did not
 * change.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.LawyerData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog.Dialog_Peyment;
import garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount.Act_History_Account;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_Extend_accountTest {

    /**
     * Opens the plan screen from the dashboard and returns only once its list holds four rows, so
     * callers can click any plan index from 0 to 3.
     */
    private static Act_Extend_account open(MainActivity home) {
        AppHost.click(home, R.id.cl_account_click);
        Act_Extend_account account = AppHost.next(Act_Extend_account.class);
        RecyclerView plans = account.findViewById(R.id.rv_extend_accunt);
        AppHost.waitFor("the plans", () -> AppHost.rows(plans) == 4);
        return account;
    }

    /** Picks the plan at this position and chooses the bank gateway; gives the gateway's address the browser opens. */
    private static Intent payByGateway(Act_Extend_account account, int plan) {
        AppHost.clickItem(account, R.id.rv_extend_accunt, plan, R.id.tv_payment);
        Dialog_Peyment pay = AppHost.next(Dialog_Peyment.class);
        AppHost.click(pay, R.id.llPay);
        Intent gateway = AppHost.nextIntent();
        // The dialog must be finishing before this returns, so the caller goes back to the plan
        // screen with no payment dialog still open.
        AppHost.waitFor("the dialog to close", pay::isFinishing);
        return gateway;
    }

    @Test
    public void aLawyerExtendsTheAccountThroughTheBankAndFromTheWalletAndSeesTheCharges() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        // 250,000 is too little for plan 1, which the server charges 500,000 below, but enough for
        // plan 0. Plan 0's purchase leaves 50,000, so it costs 250,000 − 50,000 = 200,000.
        LawyerData.earn(lawyer, 250_000);
        Act_Extend_account account = open(home);
        assertEquals("از اکانت کاربری شما 0 روز باقی مانده است", AppHost.text(account, R.id.tv_accunt));

        // Plan 1 is tried from the wallet first. The refusal toast must appear before the gateway
        // is chosen in the same dialog.
        AppHost.clickItem(account, R.id.rv_extend_accunt, 1, R.id.tv_payment);
        Dialog_Peyment pay = AppHost.next(Dialog_Peyment.class);
        AppHost.click(pay, R.id.llWallet);
        AppHost.waitFor("the wallet's answer", () -> "موجودی کیف پول شما کافی نیست".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.click(pay, R.id.llPay);
        Intent gateway = AppHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The first account-type payment the server recorded for this lawyer is the one the
        // gateway opened. Its uuid ends the gateway address, which ties the browser intent to that
        // row.
        Map<String, Object> payment = ServerSide.payments(lawyer, "account").get(0);
        assertEquals(500_000L, payment.get("amount"));
        assertTrue(gateway.getDataString().endsWith((String) payment.get("uuid")));
        // Marking the payment paid on the server is what the screen must pick up on return,
        // turning 0 days into 90.
        ServerSide.paid(payment);
        AppHost.backTo(account);
        AppHost.waitFor("three months", () -> AppHost.text(account, R.id.tv_accunt).contains(" 90 روز"));

        AppHost.clickItem(account, R.id.rv_extend_accunt, 0, R.id.tv_payment);
        Dialog_Peyment wallet = AppHost.next(Dialog_Peyment.class);
        AppHost.click(wallet, R.id.llWallet);
        AppHost.waitFor("the purchase", wallet::isFinishing);
        assertEquals("اکانت شما با موفقیت تمدید شد", ShadowToast.getTextOfLatestToast());
        AppHost.backTo(account);
        // Days add up: the 90 from plan 1 plus the 30 from plan 0 give 120.
        AppHost.waitFor("four months", () -> AppHost.text(account, R.id.tv_accunt).contains(" 120 روز"));
        assertEquals(50_000L, ServerSide.user(lawyer).get("wallet"));

        AppHost.click(account, R.id.tv_history_account);
        Act_History_Account history = AppHost.next(Act_History_Account.class);
        RecyclerView charges = history.findViewById(R.id.rvList);
        // Exactly two charges are expected, one per completed purchase; the refused wallet try
        // must add none.
        AppHost.waitFor("the charges", () -> AppHost.rows(charges) == 2);
        AppHost.clickItem(history, R.id.rvList, 0, 0);
        // Row 0 holds the one-month plan bought last, so the history lists the latest charge
        // first.
        assertEquals("خرید اکانت 1 ماهه", ((android.widget.TextView) charges.getChildAt(0).findViewById(R.id.tv_title_item)).getText().toString());
    }

    @Test
    public void aGatewayPaymentLeftUnpaidLeavesTheAccountAsItWas() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        Act_Extend_account account = open(home);
        // Plan 0 goes to the gateway, but ServerSide.paid is never called, so its payment row
        // stays unpaid.
        payByGateway(account, 0);
        AppHost.backTo(account);
        AppHost.waitFor("the plans again", () -> AppHost.rows(account, R.id.rv_extend_accunt) == 4);
        assertEquals("از اکانت کاربری شما 0 روز باقی مانده است", AppHost.text(account, R.id.tv_accunt));
        assertEquals("unpaid", ServerSide.payments(lawyer, "account").get(0).get("status"));
        // account_until stays 0 on the server, matching the zero days still shown on screen.
        assertEquals(0L, ServerSide.user(lawyer).get("account_until"));
    }
}
