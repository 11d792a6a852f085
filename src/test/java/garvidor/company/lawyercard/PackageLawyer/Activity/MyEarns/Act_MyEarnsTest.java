/*
 * Covers the lawyer's earnings screen. earnings credits the lawyer on the test server, waits for
 * the dashboard income, opens the earnings screen and hands the lawyer's uuid back through a
 * one-element array. The tests request a payout through the gift dialog and follow it into the
 * payout history. They check that a malformed account number or an amount under the minimum is
 * refused with nothing sent, and that a session ended elsewhere restarts at the splash screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.LawyerData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails.Act_MoreInfoPayDetails;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift.Dialog_Request_Gift;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_MyEarnsTest {
    /**
     * A 24-digit number the payout dialog accepts; the second test uses a 10-digit one to get
     * refused.
     */
    private static final String SHEBA = "120170000000123456789012";

    /** A lawyer who has earned 300,000 toman, on the earnings screen. */
    private static Act_MyEarns earnings(String[] lawyer) {
        MainActivity home = AppHost.lawyerHome();
        lawyer[0] = new ClsSharedPreference(home).get_uuid();
        LawyerData.earn(lawyer[0], 300_000);
        AppHost.backTo(home);
        // Amounts are shown with thousands separators, so 300000 reads "300,000".
        AppHost.waitFor("the income", () -> AppHost.text(home, R.id.tv_price_income).equals("300,000"));
        AppHost.click(home, R.id.cl_my_earns);
        Act_MyEarns earns = AppHost.next(Act_MyEarns.class);
        AppHost.waitFor("the earnings", () -> AppHost.text(earns, R.id.tv_total_earned).equals("300,000"));
        return earns;
    }

    @Test
    public void aLawyerSeesTheEarningsAsksForAPayoutAndSeesItInTheHistory() {
        String[] lawyer = new String[1];
        Act_MyEarns earns = earnings(lawyer);
        // Nothing has been paid yet, so the remaining amount equals the total and the paid amount
        // is "0".
        assertEquals("300,000", AppHost.text(earns, R.id.tv_remaining_earned));
        assertEquals("0", AppHost.text(earns, R.id.tv_payed_earned));
        RecyclerView details = earns.findViewById(R.id.rv_details_earn);
        AppHost.clickItem(earns, R.id.rv_details_earn, 0, 0);
        assertEquals("مشاوره تلفنی: مشاوره", ((TextView) details.getChildAt(0).findViewById(R.id.tv_title_item)).getText().toString());

        AppHost.click(earns, R.id.tv_request_for_pay);
        Dialog_Request_Gift gift = AppHost.next(Dialog_Request_Gift.class);
        AppHost.type(gift, R.id.et_sheba_number, SHEBA);
        AppHost.type(gift, R.id.et_price, "100000");
        AppHost.click(gift, R.id.tv_submit);
        // Submitting asks for confirmation, and confirm accepts it before the test waits for the
        // dialog to finish.
        AppHost.confirm();
        AppHost.waitFor("the request", gift::isFinishing);
        assertEquals("درخواست با موفقیت ثبت شد", ShadowToast.getTextOfLatestToast());
        AppHost.backTo(earns);
        // Worked amount: 300,000 earned minus the 100,000 requested leaves "200,000".
        AppHost.waitFor("what remains", () -> AppHost.text(earns, R.id.tv_remaining_earned).equals("200,000"));
        // The server stores the payout with the account number as typed and the price as a long.
        Map<String, Object> payout = ServerSide.rows("payouts").stream().filter(p -> lawyer[0].equals(p.get("lawyer_uuid"))).findFirst().get();
        assertEquals(SHEBA, payout.get("sheba_number"));
        assertEquals(100_000L, payout.get("price"));

        AppHost.click(earns, R.id.tv_show_details);
        Act_MoreInfoPayDetails history = AppHost.next(Act_MoreInfoPayDetails.class);
        RecyclerView payouts = history.findViewById(R.id.rv_more_info_pay_details);
        AppHost.waitFor("the payouts", () -> AppHost.rows(payouts) == 1);
        AppHost.clickItem(history, R.id.rv_more_info_pay_details, 0, 0);
        assertEquals("100,000 تومان", ((TextView) payouts.getChildAt(0).findViewById(R.id.tv_price_item)).getText().toString());
        // The first payout row is expected to show the amount with its currency and to keep the
        // receipt area invisible.
        assertEquals(View.INVISIBLE, payouts.getChildAt(0).findViewById(R.id.ll_show_factor).getVisibility());
    }

    @Test
    public void aPayoutToAMalformedShebaOrBelowTheMinimumIsNotSent() {
        String[] lawyer = new String[1];
        Act_MyEarns earns = earnings(lawyer);
        AppHost.click(earns, R.id.tv_request_for_pay);
        Dialog_Request_Gift gift = AppHost.next(Dialog_Request_Gift.class);
        // Ten digits instead of 24, so the account number check fails before the amount is looked
        // at.
        AppHost.type(gift, R.id.et_sheba_number, "1201700000");
        AppHost.type(gift, R.id.et_price, "100000");
        AppHost.click(gift, R.id.tv_submit);
        assertEquals("شماره شبا خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        AppHost.type(gift, R.id.et_sheba_number, SHEBA);
        // 20,000 is below the 50,000 minimum named in the expected message.
        AppHost.type(gift, R.id.et_price, "20000");
        AppHost.click(gift, R.id.tv_submit);
        assertEquals("حداقل مبلغ نباید از 50000 تومان کمتر باشد", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt created a payout or touched the wallet, which still holds the
        // full 300,000.
        assertTrue(ServerSide.rows("payouts").stream().noneMatch(p -> lawyer[0].equals(p.get("lawyer_uuid"))));
        assertEquals(300_000L, ServerSide.user(lawyer[0]).get("wallet"));
    }

    @Test
    public void aLawyerSignedInElsewhereIsLoggedOut() {
        MainActivity home = AppHost.lawyerHome();
        ServerSide.signInElsewhere(new ClsSharedPreference(home).get_uuid());
        AppHost.click(home, R.id.cl_my_earns);
        AppHost.next(Act_MyEarns.class);
        Intent splash = AppHost.nextIntent();
        assertEquals(Act_Splash.class.getName(), splash.getComponent().getClassName());
        // Besides the splash target and the cleared token, the intent must carry
        // FLAG_ACTIVITY_CLEAR_TASK so the earlier lawyer screens leave the back stack.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", new ClsSharedPreference(home).get_api_token());
    }
}
