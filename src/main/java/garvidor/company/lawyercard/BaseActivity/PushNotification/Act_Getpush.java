/*
 * Acts as a pass-through screen opened from a push notification: it reads the notification extras
 * and, when they belong to this app, launches the target they describe and finishes itself. The
 * action_type extra picks the target, and link supplies the account name, URL or value that target
 * needs. callId and accessToken are kept in fields so the call branch can forward them.
 */
package garvidor.company.lawyercard.BaseActivity.PushNotification;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Call.CallActivity;
import garvidor.company.lawyercard.R;

public class Act_Getpush extends BaseActivitys {
    private Context contInst;
    String callId, accessToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_getpush);
        Log.i("testFirebase", "onCreate: Act_Getpush");
        contInst = this;
        if (this.getIntent().getExtras() != null) {
            Bundle bundle = this.getIntent().getExtras();
            // Extras from any other source leave the activity showing its own layout without
            // launching anything.
            if (bundle.getString("app_name").equals("lawyercard")) {
                String action_type = bundle.getString("action_type");
                String link = bundle.getString("link");
                callId = bundle.getString("callId");
                accessToken = bundle.getString("accessToken");
                show_push(action_type, link);
            }
        }

    }

    private void show_push(String acction_type, String link) {
        switch (acction_type) {
            case "close":
                finish();
                break;
            case "telegram":
                Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + link));
                telegram.setPackage("org.telegram.messenger");
                try {
                    startActivity(telegram);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + link)));
                }
                finish();
                break;
            case "instagram":
                // The _u/ path is for the Instagram app; the fallback without a package drops it
                // and opens the plain profile URL in a browser.
                Uri uri = Uri.parse("http://instagram.com/_u/" + link);
                Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
                likeIng.setPackage("com.instagram.android");
                try {
                    startActivity(likeIng);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://instagram.com/" + link)));
                }
                finish();
                break;
            case "linksite":
                if (!link.contains("http://") && !link.contains("https://")) {
                    //checking if it contains url or not
                    link = "http://" + link;
                }
                URL url = null;
                try {
                    url = new URL(link);
                } catch (MalformedURLException e) {
                }
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url.toString()));
                startActivity(i);
                finish();
                break;
            case "openapp":
                Intent b = new Intent(contInst, Act_Splash.class);
                startActivity(b);
                finish();
                break;
            case "call":
                Intent in1 = new Intent(contInst, CallActivity.class);
                in1.putExtra("call_id", callId);
                in1.putExtra("accessToken", accessToken);
                startActivity(in1);
                finish();
                break;
            // Unknown action types are passed to the splash screen unchanged, as type_link and
            // value_link extras.
            default:
                Intent a = new Intent(contInst, Act_Splash.class);
                a.putExtra("value_link", link);
                a.putExtra("type_link", acction_type);
                startActivity(a);
                finish();
                break;
        }
    }
}
