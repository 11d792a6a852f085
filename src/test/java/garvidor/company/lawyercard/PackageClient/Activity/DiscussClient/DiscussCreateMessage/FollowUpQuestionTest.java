/*
 * Checks that follow-up questions on an existing conversation are paid from the client's wallet at
 * the lawyer's question price, and that a wallet too short for the next one leads to the charge
 * screen. The lawyer, price, signed-in client and first question are set up through the backend
 * helpers. Act_Create_Message is then built twice from one intent, first while the wallet covers
 * the price and again once it is empty. Server rows decide what was stored.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.StandIn;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.PackageClient.Dialog.Dialog_Wallet_Low;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Ok;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class FollowUpQuestionTest {

    @Test
    public void aFollowUpQuestionIsPaidFromTheWalletAndAShortWalletOffersACharge() {
        Map<String, Object> lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        StandIn.questionPrice(lawyer, 30000);
        AppHost.signIn(0, "سارا", "احمدی");
        Map<String, Object> client = StandIn.appUser("سارا", "احمدی");
        ServerSide.charge(client, 60000);
        String asked = StandIn.ask(client, lawyer, "چک برگشتی", "چک من برگشت خورده است؛ چه کنم؟");
        // The follow-up screen of a conversation is opened with its uuid (nothing in the app opens it yet).
        Intent followUp = new Intent(RuntimeEnvironment.getApplication(), Act_Create_Message.class).putExtra("message_uuid", asked);

        // Setup runs the activity through its lifecycle, so the screen has read "message_uuid"
        // before the question is typed.
        Act_Create_Message first = Robolectric.buildActivity(Act_Create_Message.class, followUp).setup().get();
        AppHost.type(first, R.id.et_question, "مهلت شکایت چقدر است؟");
        AppHost.click(first, R.id.tv_add_question);
        assertEquals("سوال شما ثبت گردید", ((TextView) AppHost.next(Dialog_Ok.class).findViewById(R.id.after)).getText().toString());
        // The expected 0 means the first question and this follow-up each took 30,000 of the
        // 60,000 charged.
        assertEquals(0L, client.get("wallet"));

        // A fresh activity from the same intent, now with a wallet of 0, which is less than the
        // 30,000 price.
        Act_Create_Message second = Robolectric.buildActivity(Act_Create_Message.class, followUp).setup().get();
        AppHost.type(second, R.id.et_question, "هزینه دادرسی چقدر است؟");
        AppHost.click(second, R.id.tv_add_question);
        // With too little money the low-wallet dialog opens instead of the confirmation, and its
        // charge button must lead on to Act_Wallet_Charge.
        AppHost.click(AppHost.next(Dialog_Wallet_Low.class), R.id.tv_add_wallet_charge);
        AppHost.next(Act_Wallet_Charge.class);
        // Two rows are expected, the first question and the paid follow-up; the refused second
        // follow-up must add none.
        assertEquals(2, ServerSide.rows("messages").stream().filter(m -> m.get("conversation_uuid").equals(asked)).count());
    }
}
