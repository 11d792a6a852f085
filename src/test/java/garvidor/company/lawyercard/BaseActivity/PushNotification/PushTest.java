/*
 * Tests of how the app handles pushes, both when the push reaches MyFirebaseMessagingService and
 * when the user taps a push the system showed. receive turns a title, a text and key/value pairs
 * into a RemoteMessage and hands it to a newly created service. An ordinary push is posted on
 * CHANNEL under the id from "id_push", and its content intent opens the screen its action names. A
 * "call" push starts CallActivity at once and posts nothing. tap delivers an OPEN_PUSH intent and
 * returns whatever activity that delivery starts.
 */
package garvidor.company.lawyercard.BaseActivity.PushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Call.CallActivity;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Every posted notification must carry this channel id, and the first test expects the channel
     * itself to be named after that push's title.
     */
    private static final String CHANNEL = "اعلان وکیل کارت";

    /** Google's push service hands the service a message with a notification part and data fields. */
    private static void receive(String title, String text, String... data) {
        Map<String, String> fields = new HashMap<>();
        // data is read in pairs, key at an even index and its value at the next one, so callers
        // must pass an even number of strings or data[i + 1] runs past the end.
        for (int i = 0; i < data.length; i += 2) {
            fields.put(data[i], data[i + 1]);
        }
        // A new service is built and created for each message, so no state carries over from one
        // receive call to the next.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(fields, title, text));
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    private static Intent started() {
        // Robolectric's getNextStartedActivity removes and returns the oldest started intent, or
        // null when nothing was started. tap("close") relies on that null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aPushIsShownOnItsChannelAndItsTapOpensItsScreen() throws Exception {
        receive("وکیل پیشنهادی", "وکیل خانواده در شهر شما", "action_type", "client_showlawyer", "link", "L-7", "id_push", "7");
        // The notification id is the number in "id_push", here 7.
        Notification shown = shadowOf(notifications()).getNotification(7);
        assertNotNull(shown);
        assertEquals(CHANNEL, shown.getChannelId());
        assertEquals("وکیل پیشنهادی", notifications().getNotificationChannel(CHANNEL).getName().toString());
        assertEquals("وکیل پیشنهادی", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("وکیل خانواده در شهر شما", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sending the content intent makes Robolectric record the activity it starts, which
        // started() then picks up.
        shown.contentIntent.send();
        Intent opened = started();
        assertEquals(Act_Single_lawyer.class.getName(), opened.getComponent().getClassName());
        // The push's "link" value reaches the lawyer screen as "lawyer_uuid".
        assertEquals("L-7", opened.getStringExtra("lawyer_uuid"));
    }

    @Test
    public void anIncomingCallOpensTheCallScreenAtOnce() {
        // "callId" is renamed to the "call_id" extra, and "accessToken" keeps its name.
        receive("تماس", "تماس ورودی", "action_type", "call", "callId", "CALL-1", "accessToken", "T-1", "id_push", "8");
        Intent call = started();
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("CALL-1", call.getStringExtra("call_id"));
        assertEquals("T-1", call.getStringExtra("accessToken"));
        // A call opens its screen directly, so no notification may be left behind.
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    /** A push the system showed while the app was away: its tap delivers the push's click action and data. */
    private static Intent tap(String action, String link) {
        // callId and accessToken are attached for every action, but only the "call" case reads
        // them.
        Activity push = AppHost.deliver(new Intent("garvidor.company.lawyercard.OPEN_PUSH").putExtra("app_name", "lawyercard")
                .putExtra("action_type", action).putExtra("link", link).putExtra("callId", "CALL-2").putExtra("accessToken", "T-2"));
        // The push activity must finish itself once it has dispatched the tap.
        assertTrue(push.isFinishing());
        return started();
    }

    /**
     * A null expected package means the view intent is left for any app to handle, as the
     * "linksite" case shows.
     */
    private static void assertView(Intent opened, String address, String app) {
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(address, opened.getDataString());
        assertEquals(app, opened.getPackage());
    }

    @Test
    public void aTappedPushDoesWhatItsActionSays() {
        assertNull(tap("close", ""));
        assertView(tap("telegram", "lawyercard_news"), "http://telegram.me/lawyercard_news", "org.telegram.messenger");
        assertView(tap("instagram", "lawyercard"), "http://instagram.com/_u/lawyercard", "com.instagram.android");
        assertView(tap("linksite", "site.example/news"), "http://site.example/news", null);

        Intent call = tap("call", "");
        assertEquals(CallActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("CALL-2", call.getStringExtra("call_id"));
        assertEquals("T-2", call.getStringExtra("accessToken"));

        Intent open = tap("openapp", "");
        assertEquals(Act_Splash.class.getName(), open.getComponent().getClassName());
        // "openapp" goes to the splash without any "type_link", so the splash opens normally.
        assertNull(open.getStringExtra("type_link"));

        // Any other action is passed on to the splash, with the action in "type_link" and the link
        // in "value_link".
        Intent link = tap("client_reply", "M-4");
        assertEquals(Act_Splash.class.getName(), link.getComponent().getClassName());
        assertEquals("client_reply", link.getStringExtra("type_link"));
        assertEquals("M-4", link.getStringExtra("value_link"));
    }
}
