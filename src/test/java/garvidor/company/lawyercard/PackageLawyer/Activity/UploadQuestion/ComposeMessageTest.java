/*
 * Robolectric tests of a lawyer composing a reply in a conversation a client opened. typeChooser
 * signs a lawyer in, has a newly signed-up client ask a question, and loads that conversation's
 * thread. It then opens the type chooser directly with the conversation uuid, which it also keeps
 * in asked for later checks. One test records a voice message and submits it, checking the
 * confirmation dialog, that both screens close, and that the server stored a type-2 file message.
 * The other picks an oversize video and expects submit to be refused with nothing added.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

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
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_SelectType;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Ok;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class ComposeMessageTest {
    /**
     * Uuid of the conversation created in typeChooser; both tests filter the server's messages by
     * it.
     */
    private String asked;

    /**
     * The type chooser of a message to a conversation a client opened with the lawyer, after the lawyer read
     * its thread (nothing in the app opens the chooser yet: it is opened with the conversation's uuid).
     */
    private Act_SelectType typeChooser() {
        AppHost.lawyerHome();
        Map<String, Object> lawyer = StandIn.appUser("رضا", "کریمی");
        // ask returns the new conversation's uuid, which later intents carry as the message_uuid
        // extra.
        asked = StandIn.ask(ServerSide.signUp(0, "مینا", "رحیمی"), lawyer, "اجاره‌نامه", "موجر تمدید اجاره را نمی‌پذیرد، چه کنم؟");
        Intent thread = new Intent(RuntimeEnvironment.getApplication(), Act_DiscussSingle.class).putExtra("message_uuid", asked);
        // The thread activity is set up and searched until a row holding part of the question
        // appears, so the thread has been loaded once before the chooser opens.
        AppHost.row(Robolectric.buildActivity(Act_DiscussSingle.class, thread).setup().get(), R.id.rv_discuss, "موجر تمدید");
        Intent chooser = new Intent(RuntimeEnvironment.getApplication(), Act_SelectType.class).putExtra("message_uuid", asked);
        return Robolectric.buildActivity(Act_SelectType.class, chooser).setup().get();
    }

    @Test
    public void aVoiceMessageOfTheChosenTypeReachesTheConversation() {
        Act_SelectType types = typeChooser();
        AppHost.click(types, R.id.rl_voice);
        Act_UploadQuestion compose = AppHost.next(Act_UploadQuestion.class);
        assertEquals("ثبت پیام صوتی", AppHost.text(compose, R.id.tv_title_toolbar_question));
        AppHost.click(compose, R.id.clRoot);
        AppHost.recordVoice(compose);
        AppHost.type(compose, R.id.et_description_upload_question, "پاسخ صوتی به پرسش اجاره");
        AppHost.click(compose, R.id.tv_submit);

        Dialog_Ok ok = AppHost.next(Dialog_Ok.class);
        assertEquals("پاسخ شما ثبت گردید", ((TextView) ok.findViewById(R.id.after)).getText().toString());
        AppHost.click(ok, R.id.tv_return);
        // Returning from the confirmation dialog closes both the composer and the type chooser.
        assertTrue(compose.isFinishing() && types.isFinishing());
        // A voice message is matched by its conversation, its description and a file map whose
        // type is 2.
        assertTrue(ServerSide.rows("messages").stream().anyMatch(m -> m.get("conversation_uuid").equals(asked)
                && m.get("describe").equals("پاسخ صوتی به پرسش اجاره") && ((Map<?, ?>) m.get("file")).get("type").equals(2)));
    }

    @Test
    public void aVideoOverTheSizeLimitIsRefusedAsTheScreenSays() {
        Act_SelectType types = typeChooser();
        AppHost.click(types, R.id.rl_video);
        Act_UploadQuestion compose = AppHost.next(Act_UploadQuestion.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.click(compose, R.id.clRoot);
        // A 10 300 000-byte video is meant to exceed the screen's limit, so its max-size error
        // string must be visible somewhere in the window.
        AppHost.pickFile(compose, "hearing.mp4", 10_300_000);
        assertTrue(AppHost.shows(compose.getWindow().getDecorView(), compose.getString(R.string.max_size_error)));

        AppHost.click(compose, R.id.tv_submit);
        // The refused file leaves nothing chosen, so submit only shows the choose-a-file toast.
        assertEquals("فایل مورد نظر خود را انتخاب نمایید", ShadowToast.getTextOfLatestToast());
        // Only the client's question remains in the conversation, which shows the refused video
        // created no message.
        assertEquals(1, ServerSide.rows("messages").stream().filter(m -> m.get("conversation_uuid").equals(asked)).count());
    }
}
