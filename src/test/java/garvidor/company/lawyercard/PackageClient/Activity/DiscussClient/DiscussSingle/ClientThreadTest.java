/*
 * Exercises a client's single conversation screen after the lawyer has answered: sending a text
 * reply, uploading a picture and refusing an oversized file. answeredThread builds all of the
 * state through the backend helpers and the app's own screens. It fills the lawyer, client and
 * asked fields that the assertions read later. uploadDialog takes a thread to the upload dialog
 * with its file picker open. Wallet amounts and stored message rows are then checked against the
 * price of 20,000 per message.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import backend.StandIn;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Ok;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Upload_Discuss;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class ClientThreadTest {
    /**
     * Set by answeredThread, so every test must call it before reading these three fields.
     */
    private Map<String, Object> lawyer;
    private Map<String, Object> client;
    /**
     * Uuid of the client's first question, which also identifies its conversation in the
     * "messages" rows.
     */
    private String asked;

    /** A client who asked a lawyer (questions cost 20,000 toman) and has 60,000 left, on the thread the lawyer answered. */
    private Act_DiscussSingle_Client answeredThread() {
        lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        StandIn.questionPrice(lawyer, 20000);
        AppHost.signIn(0, "سارا", "احمدی");
        client = StandIn.appUser("سارا", "احمدی");
        // Charging 80,000 and paying the 20,000 question leaves the 60,000 the description speaks
        // of; returnFromPayment returns to the app with the charge result.
        AppHost.returnFromPayment(ServerSide.charge(client, 80000));
        asked = StandIn.ask(client, lawyer, "چک برگشتی", "چک من برگشت خورده است؛ چه کنم؟");
        // The lawyer answers through the server endpoint, so the thread has an answer row to show.
        ServerSide.as(lawyer, "lawyer/message/create", "message_uuid", asked, "description", "از صادرکننده شکایت کیفری کنید");
        // These extras are the ones the question list screen is opened with, naming the lawyer and
        // the 20,000 price.
        Intent questions = new Intent(RuntimeEnvironment.getApplication(), Act_Discuss_Client.class)
                .putExtra("lawyer_uuid", (String) lawyer.get("uuid")).putExtra("lawyer_name", "رضا کریمی")
                .putExtra("lawyer_cost", "20000").putExtra("statusCreateRequest", 1).putExtra("messageCreateRequest", "");
        Act_Discuss_Client mine = Robolectric.buildActivity(Act_Discuss_Client.class, questions).setup().get();
        // The row is found by its subject, and clicking it opens that conversation's thread.
        AppHost.row(mine, R.id.rv_discuss, "چک برگشتی").performClick();
        Act_DiscussSingle_Client thread = AppHost.next(Act_DiscussSingle_Client.class);
        // Looked up only to make sure the lawyer's answer is listed before the thread is handed
        // back.
        AppHost.row(thread, R.id.rv_discuss, "از صادرکننده شکایت کیفری کنید");
        return thread;
    }

    /**
     * Grants the storage and wake-lock permissions first, then opens the upload dialog from the
     * file icon and taps its file area so a file can be picked.
     */
    private Dialog_Upload_Discuss uploadDialog(Act_DiscussSingle_Client thread) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.click(thread, R.id.iv_file);
        Dialog_Upload_Discuss upload = AppHost.next(Dialog_Upload_Discuss.class);
        AppHost.click(upload, R.id.cl_file);
        return upload;
    }

    @Test
    public void theClientReadsTheAnswerAndRepliesWithTextAndAPicture() throws Exception {
        Act_DiscussSingle_Client thread = answeredThread();
        AppHost.type(thread, R.id.et_textmsg, "شکایت را از کجا شروع کنم؟");
        AppHost.click(thread, R.id.iv_send);
        AppHost.row(thread, R.id.rv_discuss, "شکایت را از کجا شروع کنم؟");
        // 60,000 minus one 20,000 message leaves 40,000.
        assertEquals(40000L, client.get("wallet"));

        Dialog_Upload_Discuss upload = uploadDialog(thread);
        // A 20,000-byte picture, well under the size limit.
        AppHost.pickFile(upload, "check.jpg", 20_000);
        AppHost.type(upload, R.id.et_desc, "تصویر چک");
        AppHost.click(upload, R.id.tv_submit);
        AppHost.next(Dialog_Ok.class);

        // A new screen from the same intent loads the thread again, so the uploaded file must come
        // back from the server as a row.
        Act_DiscussSingle_Client again = Robolectric.buildActivity(Act_DiscussSingle_Client.class, thread.getIntent()).setup().get();
        AppHost.row(again, R.id.rv_discuss, "تصویر چک").findViewById(R.id.tv_play_file).performClick();
        // The picture screen gets the file address in the "img_url" list, and its first entry is
        // downloaded.
        String picture = AppHost.next(Act_ShowPic_adpter.class).getIntent().getStringArrayListExtra("img_url").get(0);
        try (InputStream kept = new URL(picture).openStream()) {
            // The stored file must keep all 20,000 bytes that were picked.
            assertEquals(20_000, kept.readAllBytes().length);
        }
        // The picture cost another 20,000, so 40,000 drops to 20,000.
        assertEquals(20000L, client.get("wallet"));
    }

    @Test
    public void aFileOverTheSizeLimitIsRefusedAsTheScreenSays() {
        Act_DiscussSingle_Client thread = answeredThread();
        Dialog_Upload_Discuss upload = uploadDialog(thread);
        // 10,300,000 bytes is over the limit, so picking it shows the max_size_error toast and no
        // file stays chosen.
        AppHost.pickFile(upload, "court.mp4", 10_300_000);
        assertEquals(upload.getString(R.string.max_size_error), ShadowToast.getTextOfLatestToast());

        // Submitting after the refusal falls into the no-file case and shows its toast.
        AppHost.click(upload, R.id.tv_submit);
        assertEquals("لطفا فایلی را جهت آپلود انتخاب فرمایید.", ShadowToast.getTextOfLatestToast());
        // No row of this conversation may carry a file.
        assertTrue(ServerSide.rows("messages").stream().noneMatch(m -> m.get("conversation_uuid").equals(asked) && m.get("file") != null));
    }
}
