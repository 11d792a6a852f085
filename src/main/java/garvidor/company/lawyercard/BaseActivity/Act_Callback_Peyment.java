/*
 * Handles an incoming deep link and shows nothing itself. If the URI string contains "lawyercard"
 * and has a query, the value of its first query parameter is saved as the wallet in shared
 * preferences. Whether or not a link was found, it then starts the splash screen as a fresh task
 * and closes this activity.
 */
package garvidor.company.lawyercard.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;

import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.R;

public class Act_Callback_Peyment extends BaseActivitys {

    String type_link, value_link, wallet;
    private Context contInst;

    private ClsSharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callback_peyment);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        initiInnerLike();

    }

    private void initiInnerLike() {
        Uri data = this.getIntent().getData();
        if (data != null) {
            String link = data.toString();
            String[] parts = link.split("\\?");
            if (link.contains("lawyercard") && parts.length > 1) {
                String dd = parts[1];
                String[] ss = dd.split("&");
                for (int i = 0; i < ss.length; i++) {
                    String[] ddd = ss[i].split("=");
                    if (ddd.length > 1) {
                        // the first query parameter carries the wallet value
                        if (i == 0) {
                            wallet = ddd[1];
                            sharedPreference.setWallet(wallet);
                        }
                    }
                }
            }
        }
        Intent page = new Intent(contInst, Act_Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(page);
        finish();

    }
}
