/*
 * Turns a deep link into extras for the splash screen. The values of the first and second query
 * parameters become type_link and value_link, matched by position and not by name. The splash is
 * started as a new, cleared task and this activity finishes. When the link is missing, lacks
 * "lawyercard" or has no query, both extras are sent as null.
 */
package garvidor.company.lawyercard.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.R;

public class Act_LinkApp extends BaseActivitys {

    private Context contInst;
    private String type_link, value_link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        contInst = this;
        initi_link();


    }

    private void initi_link() {

        Uri data = this.getIntent().getData();
        if (data != null) {
            String link = data.toString();
            String[] parts = link.split("\\?");
            if (link.contains("lawyercard") && parts.length > 1) {
                String dd = parts[1];
                String[] ss = dd.split("&");
                // Example: ?type=news&id=12 yields type_link "news" and value_link "12". A third
                // parameter is ignored, and a pair without a value leaves its field null.
                for (int i = 0; i < ss.length; i++) {
                    String[] ddd = ss[i].split("=");
                    if (ddd.length>1) {
                        switch (i) {
                            case 0:
                                type_link = ddd[1];
                                break;
                            case 1:
                                value_link = ddd[1];
                                break;
                        }
                    }
                }
            }
        }
        Intent page = new Intent(contInst, Act_Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        page.putExtra("type_link", type_link);
        page.putExtra("value_link", value_link);
        startActivity(page);
        finish();

    }
}
