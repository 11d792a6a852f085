/*
 * One Robolectric test builds a closed conversation on the server: a signed-in client asks a
 * question, and the lawyer answers and then closes it. The test opens the client's question list
 * for that lawyer and taps the question. This leads first to Act_DiscussSingle_Client and then to
 * Dialog_StoreRate, where a rating of 4 is submitted. After the dialog finishes, the test checks
 * the toast, the rate reported on the lawyer's first page and the lawyer's comment count.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.StoreRate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.RatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.StandIn;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class RateLawyerTest {

    @Test
    public void theClientRatesTheLawyerOfAClosedConversation() {
        Map<String, Object> lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        AppHost.signIn(0, "سارا", "احمدی");
        Map<String, Object> client = StandIn.appUser("سارا", "احمدی");
        String asked = StandIn.ask(client, lawyer, "چک برگشتی", "چک من برگشت خورده است؛ چه کنم؟");
        // The answer and the close go straight to the lawyer endpoints, so the conversation is
        // already closed when the client's list loads.
        ServerSide.as(lawyer, "lawyer/message/create", "message_uuid", asked, "description", "از صادرکننده شکایت کیفری کنید");
        ServerSide.as(lawyer, "lawyer/message/close", "message_uuid", asked);

        // These are the extras that Act_Discuss_Client reads: the lawyer's uuid and display name,
        // a cost of "0", statusCreateRequest 1 and an empty messageCreateRequest.
        Intent questions = new Intent(RuntimeEnvironment.getApplication(), Act_Discuss_Client.class)
                .putExtra("lawyer_uuid", (String) lawyer.get("uuid")).putExtra("lawyer_name", "رضا کریمی")
                .putExtra("lawyer_cost", "0").putExtra("statusCreateRequest", 1).putExtra("messageCreateRequest", "");
        Act_Discuss_Client mine = Robolectric.buildActivity(Act_Discuss_Client.class, questions).setup().get();
        AppHost.row(mine, R.id.rv_discuss, "چک برگشتی").performClick();
        // Opening the closed conversation shows its thread first and then the rating dialog. The
        // test expects them in that order.
        AppHost.next(Act_DiscussSingle_Client.class);
        Dialog_StoreRate rate = AppHost.next(Dialog_StoreRate.class);
        assertEquals("رضا کریمی", AppHost.text(rate, R.id.tv_name));
        ((RatingBar) rate.findViewById(R.id.rb_lawyer)).setRating(4);
        AppHost.click(rate, R.id.tv_submit);

        // The dialog finishes only after the server has accepted the rating, so the server-side
        // checks below are made after that point.
        AppHost.waitFor("the rate to be kept", rate::isFinishing);
        assertEquals("امتیاز شما ثبت شد", ShadowToast.getTextOfLatestToast());
        // With a single rating of 4, the lawyer's rate must be exactly 4 (delta 0), and
        // comments_number on the lawyer's record must be 1.
        assertEquals(4f, ServerSide.as(lawyer, "lawyer/firstPage").getAsJsonObject("user").get("rate").getAsFloat(), 0);
        assertEquals(1, lawyer.get("comments_number"));
    }
}
