/*
 * Turns incoming Firebase messages into either an immediate call screen or a system notification
 * whose tap opens a screen chosen by the message's action_type. onMessageReceived copies the
 * title, body and data fields into instance fields and then calls notif, which reads them back, so
 * notif depends on that order. For a call it starts CallActivity at once. For every other type it
 * builds a notification on one fixed channel, attaches a PendingIntent for the matching screen or
 * external link, and posts it under the id_push value.
 */
package garvidor.company.lawyercard.BaseActivity.PushNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Call.CallActivity;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss.Act_Discuss_Client;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic.Act_Discuss_Public;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle.Act_DiscussSingle_Client;
import garvidor.company.lawyercard.PackageClient.Activity.MessageClient.Act_MassageClient;
import garvidor.company.lawyercard.PackageClient.Activity.MyRequestList.Act_MyRequestClient;
import garvidor.company.lawyercard.PackageClient.Activity.Reminder.Act_Reminder_Client;
import garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer.Act_Single_lawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Discuss.Act_Discuss;
import garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates.Act_LawyerDates;
import garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer.Act_MessageLawyer;
import garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest.Act_MyRequest;
import garvidor.company.lawyercard.R;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Any exception on the way, such as a message without a notification part or an id_push
        // that is missing or not a number, is printed and the message produces nothing.
        try {
            Log.i("testFirebase", "onMessageReceived: MyFirebaseMessagingService");
            if (remoteMessage.getData() != null) {
                // context is the service itself; it must be set before notif, which uses it for
                // intents and resources.
                context = this;
                Map<String, String> data = remoteMessage.getData();
                title = remoteMessage.getNotification().getTitle();
                desc = remoteMessage.getNotification().getBody();
                action_type = data.get("action_type");
                link = data.get("link");
                accessToken = data.get("accessToken");
                callId = data.get("callId");
                // id_push serves both as the PendingIntent request code and as the notification
                // id, so a later message with the same id_push replaces the earlier notification.
                id_push = Integer.parseInt(data.get("id_push"));
                notif(id_push);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Per-message state written by onMessageReceived and read by notif; each message overwrites
     * it, and link's empty default is replaced by data.get, which gives null when the key is
     * absent.
     */
    Context context;
    String title, desc;
    String action_type;
    String link = "";
    String accessToken, callId;
    int id_push = 0;

    public void notif(int id) {
        // A call is not shown as a notification: CallActivity is started straight from the
        // service, which needs FLAG_ACTIVITY_NEW_TASK because a service has no task of its own.
        if (action_type.equals("call")) {
            Intent in1 = new Intent(this, CallActivity.class);
            in1.putExtra("call_id", callId);
            in1.putExtra("accessToken", accessToken);
            in1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in1);
        } else {
            // The builder and setChannelId use the same channel id string as id_chanel below, so
            // the notification lands on the channel created for Android O and later; title and
            // desc come from the message's notification part.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "اعلان وکیل کارت")
                    .setSmallIcon(R.drawable.ic_placeholder_profile)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                    .setContentTitle(title).setContentText(desc).setChannelId("اعلان وکیل کارت")
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setAutoCancel(true);

            // The default notification sound is set on the builder; on Android O and later the
            // channel's own settings govern sound instead.
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            builder.setSound(notificationSound);
            String id_chanel = "اعلان وکیل کارت";
            // Each case only sets the tap target, and the notification is posted after the switch.
            // Every PendingIntent uses the message id as its request code and FLAG_IMMUTABLE, so
            // its intent cannot be filled in or altered when it is sent.
            switch (action_type) {
                case "lawyer_message":
                    Intent goSignup = new Intent(context, Act_MessageLawyer.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, goSignup, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "lawyer_conversation":
                    Intent goConversation = new Intent(context, Act_Discuss.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, goConversation, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "lawyer_account_expire":
                    Intent goprofile = new Intent(context, Act_Splash.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, goprofile, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "lawyer_reply":
                    Intent replyrequest = new Intent(context, Act_DiscussSingle.class);
                    // link carries the message uuid here, as it does for client_reply,
                    // client_conversation and client_conversation_close.
                    replyrequest.putExtra("message_uuid", link);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, replyrequest, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "client_reply":
                    Intent myrequest = new Intent(context, Act_DiscussSingle_Client.class);
                    myrequest.putExtra("message_uuid", link);
                    // Only this case adds FLAG_UPDATE_CURRENT: when a PendingIntent for the same
                    // request code and screen already exists, its extras are replaced by the new
                    // message_uuid. The other cases would keep the old extras instead.
                    PendingIntent myrequestPending = PendingIntent.getActivity(this, id, myrequest, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    builder.setContentIntent(myrequestPending);
                    break;
                case "lawyer_request":
                    Intent gomonthly = new Intent(context, Act_MyRequest.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, gomonthly, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "client_request":
                    Intent reply = new Intent(context, Act_MyRequestClient.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, reply, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "client_message":
                    Intent specialText = new Intent(context, Act_MassageClient.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, specialText, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "instagram":
                    // The _u/ address targets the Instagram app package; the catch branch builds
                    // the plain profile URL without a package.
                    Uri uri = Uri.parse("http://instagram.com/_u/" + link);
                    Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                    likeIng.setPackage("com.instagram.android");
                    try {
                        builder.setContentIntent(PendingIntent.getActivity(this, id, likeIng, PendingIntent.FLAG_IMMUTABLE));
                    } catch (ActivityNotFoundException anfe) {
                        builder.setContentIntent(PendingIntent.getActivity(this, id, new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://instagram.com/" + link)), PendingIntent.FLAG_IMMUTABLE));
                    }
                    break;
                case "close":
                    Intent goClose = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                    builder.setContentIntent(PendingIntent.getActivity(this, id, goClose, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "telegram":
                    String juxtaposition;
                    if (link.contains("https://")) {
                        juxtaposition = link;
                    } else {
                        juxtaposition = "http://telegram.me/" + link;
                    }
                    Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(juxtaposition));
                    builder.setContentIntent(PendingIntent.getActivity(this, id, telegram, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "linksite":
                    String url = link;
                    if (!link.contains("http://") && !link.contains("https://")) {
                        //checking if it contains url or not
                        url = "http://" + link;
                    }
                    URL url2 = null;
                    try {
                        url2 = new URL(url);
                    } catch (MalformedURLException e) {
                        Log.v("myApp", "bad url entered");
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url2.toString()));
                    builder.setContentIntent(PendingIntent.getActivity(this, id, i, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "openapp":
                    Intent b = new Intent(context, Act_Splash.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, b, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "client_showlawyer":
                    Intent showlawyer = new Intent(context, Act_Single_lawyer.class);
                    // link is reused under a different extra key per screen: lawyer_uuid here,
                    // category_uuid for public discussions and type for lawyer reminders.
                    showlawyer.putExtra("lawyer_uuid", link);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, showlawyer, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "client_Discusspublic":
                    Intent Discusspublic = new Intent(context, Act_Discuss_Public.class);
                    Discusspublic.putExtra("category_uuid", link);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, Discusspublic, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "client_conversation":
                    Intent goDiscuss_Client = new Intent(context, Act_Discuss_Client.class);
                    goDiscuss_Client.putExtra("message_uuid", link);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, goDiscuss_Client, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "client_conversation_close":
                    Intent goDiscuss_close = new Intent(context, Act_DiscussSingle_Client.class);
                    goDiscuss_close.putExtra("message_uuid", link);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, goDiscuss_close, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "client_reminder":
                    Intent goClientReminder = new Intent(context, Act_Reminder_Client.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, goClientReminder, PendingIntent.FLAG_IMMUTABLE));
                    break;
                case "lawyer_reminder":
                    Intent goLawyerDates = new Intent(context, Act_LawyerDates.class);
                    goLawyerDates.putExtra("type", link);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, goLawyerDates, PendingIntent.FLAG_IMMUTABLE));
                    break;
                // Unknown action types fall back to opening the splash screen.
                default:
                    Intent gotosplash = new Intent(context, Act_Splash.class);
                    builder.setContentIntent(PendingIntent.getActivity(this, id, gotosplash, PendingIntent.FLAG_IMMUTABLE));
                    break;
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O; the channel is created with high importance and
            // named after the current message's title, and calling this again for the same id does
            // not add a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(id_chanel, title, importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Posting with an id already shown replaces that notification, and setAutoCancel
            // removes it once tapped.
            notificationManager.notify(id, builder.build());
        }
    }
}
