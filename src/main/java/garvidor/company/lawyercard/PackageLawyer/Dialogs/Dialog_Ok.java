/*
 * Shows a centered, dialog-sized confirmation screen whose text depends on the "title" intent
 * extra ("question", "conversation" or "message"). Leaving it by back or by the tv_return button
 * sets the shared-preference reload flag. It also finishes earlier screens in the flow through
 * their static getInstance accessors, each one only when its accessor returns non-null. Views must
 * be bound before the switch in onCreate writes to after, and title must be read there too, since
 * tv_return switches on the same field.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation.Act_Create_Conversation;
import garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage.Act_Create_Message;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_SelectType;
import garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion.Act_UploadQuestion;
import garvidor.company.lawyercard.R;

public class Dialog_Ok extends BaseActivitys {
    Context continst;

    private ClsSharedPreference sharedPreference;
    private String title;



    @BindView(R.id.after)
    TextView after;

    //region override Method

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, wrapped height and centered gravity make the window look like a dialog;
        // these window attributes are set before setContentView.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_ok);
        ButterKnife.bind(this);
        // Touching outside the window does not close it, so the user leaves only through back or
        // tv_return.
        setFinishOnTouchOutside(false);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);

        title = getIntent().getStringExtra("title");

        // The extra must be present, because a switch on a null String throws
        // NullPointerException. Any other value leaves after showing the text from the layout.
        switch (title) {
            case "question":
                after.setText("پاسخ شما ثبت گردید");
                break;
            case "conversation":
                after.setText("گفتگوی شما ثبت گردید");
                break;
            case "message":
                after.setText("سوال شما ثبت گردید");
                break;
        }

        // Portrait is forced only below API 26; from Android 8.0 on, the orientation is left to
        // the manifest or the system.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and the lines below still run and close the
        // screens behind it. Unlike tv_return, this path ignores title and tries UploadQuestion,
        // Create_Message and SelectType, but not Create_Conversation.
        super.onBackPressed();
        sharedPreference.setReload(true);

        if (Act_UploadQuestion.getInstance() != null) {
            Act_UploadQuestion.getInstance().finish();
        }

        if (Act_Create_Message.getInstance() != null) {
            Act_Create_Message.getInstance().finish();
        }

        if (Act_SelectType.getInstance() != null)
            Act_SelectType.getInstance().finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    //endregion

    @OnClick(R.id.tv_return)
    public void tv_return(View view) {
        // Each known title finishes its own set of screens and sets the reload flag. An unknown
        // title skips all of that, and only this dialog is finished below.
        switch (title) {
            case "question":
                if (Act_UploadQuestion.getInstance() != null)
                    Act_UploadQuestion.getInstance().finish();

                if (Act_SelectType.getInstance() != null)
                    Act_SelectType.getInstance().finish();

                sharedPreference.setReload(true);
                break;
            case "conversation":
                if (Act_Create_Conversation.getInstance() != null)
                    Act_Create_Conversation.getInstance().finish();
                sharedPreference.setReload(true);
                break;
            case "message":
                sharedPreference.setReload(true);
                if (Act_Create_Message.getInstance() != null)
                    Act_Create_Message.getInstance().finish();

                if (Act_SelectType.getInstance() != null)
                    Act_SelectType.getInstance().finish();
                break;
        }
        finish();
    }

}
