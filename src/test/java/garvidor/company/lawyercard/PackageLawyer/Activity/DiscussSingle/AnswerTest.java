/*
 * Robolectric tests for a lawyer answering a client's question in Act_DiscussSingle. askedThread
 * signs the lawyer in, has a new client ask one question, opens its thread and waits for the
 * question row. It also stores the client and the message uuid in fields that the tests use to
 * query the server as the client. upload sends a picked file with a caption through
 * Dialog_Upload_Discuss. The tests cover text, picture, video and voice answers read back by the
 * client, closing the conversation, and refusing an empty answer.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.StandIn;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Ok;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Play_Voice;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Upload_Discuss;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    /**
     * Set by askedThread. Every test calls it first, because the server-side checks read these two
     * fields.
     */
    private Map<String, Object> client;
    private String asked;

    /** A lawyer signed in through the app, on the thread of a question a client asked him (as his list opens it). */
    private Act_DiscussSingle askedThread() {
        AppHost.lawyerHome();
        Map<String, Object> lawyer = StandIn.appUser("رضا", "کریمی");
        client = ServerSide.signUp(0, "مینا", "رحیمی");
        asked = StandIn.ask(client, lawyer, "اجاره‌نامه", "موجر تمدید اجاره را نمی‌پذیرد، چه کنم؟");
        // The thread is started with only the message_uuid extra.
        Intent thread = new Intent(RuntimeEnvironment.getApplication(), Act_DiscussSingle.class).putExtra("message_uuid", asked);
        Act_DiscussSingle single = Robolectric.buildActivity(Act_DiscussSingle.class, thread).setup().get();
        AppHost.row(single, R.id.rv_discuss, "موجر تمدید اجاره را نمی‌پذیرد");
        return single;
    }

    /**
     * Opens the upload dialog, picks the named file, adds a caption and submits. Waiting for
     * Dialog_Ok keeps each upload from starting before the previous one has been confirmed.
     */
    private void upload(Act_DiscussSingle thread, String name, String text) {
        AppHost.click(thread, R.id.iv_file);
        Dialog_Upload_Discuss upload = AppHost.next(Dialog_Upload_Discuss.class);
        AppHost.click(upload, R.id.cl_file);
        AppHost.pickFile(upload, name, 30_000);
        AppHost.type(upload, R.id.et_desc, text);
        AppHost.click(upload, R.id.tv_submit);
        AppHost.next(Dialog_Ok.class);
    }

    @Test
    public void theLawyerAnswersWithTextAPictureAVideoAndAVoiceThatTheClientSees() {
        Act_DiscussSingle thread = askedThread();
        // These permissions are granted before any upload or recording starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.type(thread, R.id.et_textmsg, "اظهارنامه بفرستید");
        AppHost.click(thread, R.id.iv_send);
        AppHost.row(thread, R.id.rv_discuss, "اظهارنامه بفرستید");
        upload(thread, "notice.jpg", "نمونه اظهارنامه");
        upload(thread, "court.mp4", "ویدئوی راهنما");
        AppHost.click(thread, R.id.iv_voice);
        AppHost.recordVoice(thread);
        Dialog_Upload_Discuss voice = AppHost.next(Dialog_Upload_Discuss.class);
        AppHost.type(voice, R.id.et_desc, "توضیح صوتی");
        AppHost.click(voice, R.id.tv_submit);
        AppHost.next(Dialog_Ok.class);

        // A fresh activity built from the same intent reloads the thread. The media checks
        // therefore read messages as stored, not the rows added locally.
        Act_DiscussSingle again = Robolectric.buildActivity(Act_DiscussSingle.class, thread.getIntent()).setup().get();
        AppHost.row(again, R.id.rv_discuss, "نمونه اظهارنامه").findViewById(R.id.tv_play_file).performClick();
        // The picture opens the image viewer with a url on the test server.
        assertTrue(AppHost.next(Act_ShowPic_adpter.class).getIntent().getStringArrayListExtra("img_url").get(0).startsWith(AppHost.server().url()));
        AppHost.row(again, R.id.rv_discuss, "ویدئوی راهنما").findViewById(R.id.tv_play_file).performClick();
        // The video opens the player with a file name ending in the uploaded name.
        assertTrue(AppHost.next(Act_VideoPlayer.class).getIntent().getStringExtra("file_name").endsWith("/court.mp4"));
        AppHost.row(again, R.id.rv_discuss, "توضیح صوتی").findViewById(R.id.tv_play_file).performClick();
        AppHost.next(Dialog_Play_Voice.class);
        // Playing the voice stores its link in preferences, and that link ends with the voice file
        // name.
        assertTrue(new ClsSharedPreference(again).getLinkVoiceComment().endsWith("/tiket_voice.mp3"));

        // The client must see 5 messages: the question, the text answer and three files. The first
        // three entries must be lawyer-sent files with types 2, 1 and 0 in that order.
        JsonArray seen = ServerSide.as(client, "client/message/detail", "message_uuid", asked, "page", "1").getAsJsonArray("data");
        assertEquals(5, seen.size());
        int[] types = {2, 1, 0};
        for (int i = 0; i < 3; i++) {
            JsonObject answer = seen.get(i).getAsJsonObject();
            assertTrue(answer.get("sender").getAsBoolean());
            assertEquals(types[i], answer.getAsJsonObject("file").get("type").getAsInt());
        }
    }

    @Test
    public void closingTheConversationLetsTheClientRateIt() {
        Act_DiscussSingle thread = askedThread();
        AppHost.click(thread, R.id.tv_close_discuss);
        // Closing asks for confirmation; this click presses OK in the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();

        AppHost.waitFor("the conversation to close", thread::isFinishing);
        assertEquals("گفتگو با موفقیت بسته شد", ShadowToast.getTextOfLatestToast());
        JsonObject state = ServerSide.as(client, "client/message/detail", "message_uuid", asked, "page", "1").getAsJsonObject("message_title");
        // After the close, the client's view of the conversation reports both the title status and
        // the rate status as 0.
        assertEquals(0, state.get("message_title_status").getAsInt());
        assertEquals(0, state.get("message_title_rate_status").getAsInt());
    }

    @Test
    public void anEmptyAnswerIsNotSent() {
        Act_DiscussSingle thread = askedThread();
        AppHost.click(thread, R.id.iv_send);

        assertEquals("پیام خود را بررسی کنید", ShadowToast.getTextOfLatestToast());
        // After the refusal the send button is still visible, and the only message in this
        // conversation is the question itself.
        assertEquals(View.VISIBLE, thread.findViewById(R.id.iv_send).getVisibility());
        assertEquals(1, ServerSide.rows("messages").stream().filter(m -> m.get("conversation_uuid").equals(asked)).count());
    }
}
