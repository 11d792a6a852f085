/*
 * Tests of asking a lawyer a question. askForm sets up a lawyer charging 50,000, a client signed
 * in through the app with a charged wallet, and the question form. A public question with a voice
 * file is paid from the wallet and reaches the lawyer. An empty question is refused. A wallet that
 * is too low leads to the wallet-charge screen. When the server's wallet no longer covers the
 * price, the question is created unpaid and a gateway payment opens. asked() reads the server's
 * conversations of the current client.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.Spinner;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.StandIn;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Wallet.Act_Wallet_Charge;
import garvidor.company.lawyercard.PackageClient.Dialog.Dialog_SelectTypeFileConversation;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionTest {
    /**
     * lawyer and client are set by askForm, so each test calls it before using asked() or these
     * fields.
     */
    private Map<String, Object> lawyer;
    private Map<String, Object> client;

    /**
     * A lawyer whose questions cost 50,000 toman, and a client signed in through the app whose wallet was charged
     * with the given amount, on the question form that the lawyer's "questions" screen opens.
     */
    private Act_Create_Conversation askForm(long wallet) {
        lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        StandIn.questionPrice(lawyer, 50000);
        AppHost.signIn(0, "سارا", "احمدی");
        client = StandIn.appUser("سارا", "احمدی");
        // A zero amount skips the charge entirely, leaving the wallet empty for the low-wallet
        // test.
        if (wallet > 0) {
            AppHost.returnFromPayment(ServerSide.charge(client, wallet));
        }
        // What the lawyer's profile (Act_Single_lawyer) hands to his questions screen.
        Intent questions = new Intent(RuntimeEnvironment.getApplication(), Act_Discuss_Client.class)
                .putExtra("lawyer_uuid", (String) lawyer.get("uuid")).putExtra("lawyer_name", "رضا کریمی")
                .putExtra("lawyer_cost", "50000").putExtra("statusCreateRequest", 1).putExtra("messageCreateRequest", "");
        // The form is reached the way the app reaches it, through the questions screen's add
        // button, so the extras above reach it too.
        Act_Discuss_Client mine = Robolectric.buildActivity(Act_Discuss_Client.class, questions).setup().get();
        AppHost.click(mine, R.id.tv_add_conversation);
        return AppHost.next(Act_Create_Conversation.class);
    }

    private List<Map<String, Object>> asked() {
        return ServerSide.rows("conversations").stream().filter(c -> c.get("client_uuid").equals(client.get("uuid")))
                .collect(Collectors.toList());
    }

    @Test
    public void aPublicQuestionWithARecordedVoiceIsPaidFromTheWalletAndReachesTheLawyer() {
        Act_Create_Conversation form = askForm(80000);
        AppHost.click(form, R.id.radiopublic);
        Spinner categories = form.findViewById(R.id.s_selector);
        // The spinner is filled from the server, so the test waits for five entries before
        // selecting. Index 1 turns out as "qc-property" on the saved question.
        AppHost.waitFor("the categories", () -> categories.getCount() == 5);
        categories.setSelection(1);
        AppHost.type(form, R.id.et_title_conversation, "تمدید اجاره‌نامه");
        AppHost.type(form, R.id.et_question, "موجر تمدید اجاره را نمی‌پذیرد، چه کنم؟");
        // A video is picked first, then replaced by a recorded voice: only the voice is sent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.click(form, R.id.cl_addfile);
        Dialog_SelectTypeFileConversation video = AppHost.next(Dialog_SelectTypeFileConversation.class);
        AppHost.click(video, R.id.rl_video);
        AppHost.pickFile(video, "lease.mp4", 30_000);
        // The video's result is returned to the form first, then the voice replaces it; only one
        // file, of type 2, ends up on the message.
        AppHost.returnResult(form, video);
        AppHost.click(form, R.id.cl_addfile);
        Dialog_SelectTypeFileConversation types = AppHost.next(Dialog_SelectTypeFileConversation.class);
        AppHost.click(types, R.id.rl_voice);
        AppHost.recordVoice(types);
        AppHost.returnResult(form, types);
        AppHost.click(form, R.id.tv_add_question);

        // String.valueOf turns a missing toast into "null", so the wait keeps going instead of
        // throwing before the first toast.
        AppHost.waitFor("the question to be sent", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("کیف پول"));
        Map<String, Object> question = asked().get(0);
        assertEquals(true, question.get("paid"));
        assertEquals("qc-property", question.get("category_uuid"));
        // The 50,000 price is taken from the 80,000 charged, leaving 30,000.
        assertEquals(30000L, client.get("wallet"));
        Map<?, ?> voice = (Map<?, ?>) ServerSide.rows("messages").stream()
                .filter(m -> m.get("conversation_uuid").equals(question.get("uuid"))).findFirst().get().get("file");
        assertEquals(2, voice.get("type"));
        JsonArray seen = ServerSide.as(lawyer, "lawyer/message/list", "page", "1").getAsJsonArray("data");
        // The lawyer's first listed message carries this title and the asker's name and family.
        assertEquals("تمدید اجاره‌نامه", seen.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("سارا احمدی", seen.get(0).getAsJsonObject().getAsJsonObject("user").get("name").getAsString()
                + " " + seen.get(0).getAsJsonObject().getAsJsonObject("user").get("family").getAsString());
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        Act_Create_Conversation form = askForm(80000);
        AppHost.type(form, R.id.et_title_conversation, "تمدید اجاره‌نامه");
        AppHost.click(form, R.id.tv_add_question);

        // A missing question text is refused with a toast. No conversation is created and the
        // wallet keeps its 80,000.
        assertEquals("لطفا متن سوال خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertTrue(asked().isEmpty());
        assertEquals(80000L, client.get("wallet"));
    }

    @Test
    public void aWalletBelowThePriceOffersTheWalletCharge() {
        // With no charge, the wallet is below the 50,000 price, so the form opens the
        // wallet-charge screen instead of sending.
        Act_Create_Conversation form = askForm(0);
        AppHost.type(form, R.id.et_title_conversation, "تمدید اجاره‌نامه");
        AppHost.type(form, R.id.et_question, "موجر تمدید اجاره را نمی‌پذیرد، چه کنم؟");
        AppHost.click(form, R.id.tv_add_question);

        AppHost.next(Act_Wallet_Charge.class);
        assertTrue(asked().isEmpty());
    }

    @Test
    public void aQuestionTheWalletNoLongerCoversWaitsForItsGatewayPayment() {
        Act_Create_Conversation form = askForm(80000);
        // The wallet was spent since the app last saw it: the app still counts 80,000.
        ServerSide.as(client, "payment/client/message/createConversation", "lawyer_uuid", (String) lawyer.get("uuid"),
                "subject", "سفته", "description", "سفته برگشتی را چگونه وصول کنم؟", "public", "0", "category_uuid", "");
        AppHost.type(form, R.id.et_title_conversation, "تمدید اجاره‌نامه");
        AppHost.type(form, R.id.et_question, "موجر تمدید اجاره را نمی‌پذیرد، چه کنم؟");
        AppHost.click(form, R.id.tv_add_question);

        // With the wallet short on the server, the app opens a gateway address under the server's
        // "payment/gateway/" path.
        Intent gateway = AppHost.nextIntent();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(AppHost.server().url() + "payment/gateway/"));
        // The wallet stays at 30,000, so nothing was taken for the form's question.
        assertEquals(30000L, client.get("wallet"));
        Map<String, Object> question = asked().stream().filter(c -> c.get("title").equals("تمدید اجاره‌نامه")).findFirst().get();
        assertEquals(false, question.get("paid"));
        // The unpaid question is not yet listed for the lawyer, who sees only the first one.
        assertEquals(1, ServerSide.as(lawyer, "lawyer/message/list", "page", "1").getAsJsonArray("data").size());

        // Confirming the gateway payment for this conversation makes it the lawyer's second listed
        // question.
        StandIn.confirmPayment("conversation", (String) question.get("uuid"));
        assertEquals(2, ServerSide.as(lawyer, "lawyer/message/list", "page", "1").getAsJsonArray("data").size());
    }
}
