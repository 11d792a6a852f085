/*
 * Checks that the client's call list shows only the phone advice a lawyer accepted. It also checks
 * that the call button dials the lawyer's mobile.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Call_list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_CalllistClientTest {

    @Test
    public void anAcceptedPhoneAdviceIsListedAndCallsTheLawyer() {
        Map<String, Object> lawyer = AdviceData.lawyerTakingRequests();
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        Map<String, Object> client = ServerSide.user(new ClsSharedPreference(home).get_uuid());
        // Only the first of the two paid requests is accepted. The second stays unaccepted, which
        // is why exactly one row is expected.
        AdviceData.accept(lawyer, AdviceData.paidRequest(client, lawyer, 0, "چک برگشتی"), 60);
        AdviceData.paidRequest(client, lawyer, 0, "هنوز تایید نشده");

        AppHost.click(home, R.id.ln_calllawyer);
        Act_CalllistClient calls = AppHost.next(Act_CalllistClient.class);
        AppHost.waitFor("the calls", () -> AppHost.rows(calls, R.id.rvList) == 1);
        assertEquals("رضا کریمی", AppHost.text(AppHost.row(calls, R.id.rvList, 0, R.id.tv_name)));

        AppHost.click(AppHost.row(calls, R.id.rvList, 0, R.id.tvCall));
        Intent dial = AppHost.nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is "tel:+" followed by the stored mobile with every "*" removed. For
        // example, "98*912" becomes "tel:+98912".
        assertEquals("tel:+" + ((String) lawyer.get("mobile")).replace("*", ""), dial.getDataString());
    }
}
