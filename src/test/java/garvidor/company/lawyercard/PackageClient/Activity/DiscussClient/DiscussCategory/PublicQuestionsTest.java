/*
 * End-to-end test of public questions. One client asks a lawyer a public family question through
 * the server and the lawyer answers. A different client then reaches it from the home screen
 * through categories and the public list. The thread shows the question and answer but hides the
 * send panel.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class PublicQuestionsTest {

    @Test
    public void aPublicQuestionOfACategoryOpensWithItsAnswerFromTheDrawer() {
        Map<String, Object> lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        Map<String, Object> asker = ServerSide.signUp(0, "مینا", "رحیمی");
        // "public" "1" with category "qc-family" makes the question appear under the family
        // category row chosen below.
        ServerSide.as(asker, "payment/client/message/createConversation", "lawyer_uuid", (String) lawyer.get("uuid"),
                "subject", "بخشش مهریه", "description", "آیا مهریه پس از عقد قابل بخشش است؟", "public", "1",
                "category_uuid", "qc-family");
        // The asker's conversation uuid is found by client_uuid; get() throws if the server stored
        // no such conversation.
        String asked = (String) ServerSide.rows("conversations").stream()
                .filter(c -> c.get("client_uuid").equals(asker.get("uuid"))).findFirst().get().get("uuid");
        ServerSide.as(lawyer, "lawyer/message/create", "message_uuid", asked, "description", "بله، با رضایت زوجه");

        // A second client signs in, so the thread is viewed by someone other than its asker.
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.click(home, R.id.ln_public_question_answer);
        Act_Discuss_Category categories = AppHost.next(Act_Discuss_Category.class);
        AppHost.row(categories, R.id.rv_discuss, "خانواده").performClick();
        Act_Discuss_Public questions = AppHost.next(Act_Discuss_Public.class);
        AppHost.row(questions, R.id.rv_discuss, "بخشش مهریه").performClick();
        Act_DiscussSingle_Client thread = AppHost.next(Act_DiscussSingle_Client.class);

        // The row is found by part of the question text rather than the whole text.
        AppHost.row(thread, R.id.rv_discuss, "قابل بخشش است؟");
        AppHost.row(thread, R.id.rv_discuss, "بله، با رضایت زوجه");
        // The viewer did not ask this question, and the send panel is hidden.
        assertEquals(View.GONE, thread.findViewById(R.id.cl_send).getVisibility());
    }
}
