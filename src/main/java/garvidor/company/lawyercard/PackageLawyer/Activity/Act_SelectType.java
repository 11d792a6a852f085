/*
 * Lets the user pick a content type for a question and opens the upload screen with that choice.
 * Four click handlers each start Act_UploadQuestion with a type string ("text", "image", "voice"
 * or "video") and the message_uuid read in onCreate. The back button defers to onBackPressed. A
 * static field exposes the live instance through getInstance; onCreate sets it and onDestroy
 * clears it.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.Act_UploadQuestion;
import garvidor.company.lawyercard.R;

public class Act_SelectType extends BaseActivitys {



    /**
     * continst is this activity, assigned in onCreate; the click handlers depend on it being set
     * there first.
     */
    private Context continst;
    private int type_product;
    /**
     * Read once in onCreate and forwarded unchanged to every upload screen; it is null if the
     * extras lack the key.
     */
    private String message_uuid;
    public static Act_SelectType act_selectType;

    @OnClick(R.id.rl_text)
    public void rl_text() {
        Intent intent = new Intent(continst, Act_UploadQuestion.class);
        intent.putExtra("type", "text");
        intent.putExtra("message_uuid", message_uuid);
        startActivity(intent);
    }

    @OnClick(R.id.rl_img)
    public void rl_img() {
        Intent intent = new Intent(continst, Act_UploadQuestion.class);
        intent.putExtra("type", "image");
        intent.putExtra("message_uuid", message_uuid);
        startActivity(intent);
    }

    @OnClick(R.id.rl_voice)
    public void rl_voice() {
        Intent intent = new Intent(continst, Act_UploadQuestion.class);
        intent.putExtra("type", "voice");
        intent.putExtra("message_uuid", message_uuid);
        startActivity(intent);
    }

    @OnClick(R.id.rl_video)
    public void rl_video() {
        Intent intent = new Intent(continst, Act_UploadQuestion.class);
        intent.putExtra("type", "video");
        intent.putExtra("message_uuid", message_uuid);
        startActivity(intent);
    }


    @OnClick(R.id.ivback)
    public void ivback() {
        onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public static Act_SelectType getInstance() {
        return act_selectType;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_type);

        ButterKnife.bind(this);
        continst = this;
        // getInstance returns whichever instance was created last, until that one is destroyed.
        act_selectType = this;
        // getExtras returns null when the launching intent has no extras, so callers must always
        // pass a bundle here; a bundle without the key only leaves message_uuid null.
        message_uuid = getIntent().getExtras().getString("message_uuid");


    }

    @Override
    protected void onDestroy() {
        // The identity check keeps an older instance that is destroyed late from clearing the
        // reference to a newer one.
        if (act_selectType == this) {
            act_selectType = null;
        }
        super.onDestroy();
    }
}
