/*
 * Shows a dialog-styled screen with cancel and submit actions: cancel finishes it, and submit
 * opens Act_Extend_account. Its width comes from Global.getSizeScreen and is applied after the
 * views are bound.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account.Act_Extend_account;
import garvidor.company.lawyercard.R;

public class Dialog_Satus_User extends BaseActivitys {
    private Context contInst;
    private ClsSharedPreference sharedPreference;



    //region bind Views

    @BindView(R.id.root)
    LinearLayout root;


    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_status_user);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // setSize must follow ButterKnife.bind, because root is null until then.
        setSize();
    }

    public void setSize() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // The width is the value from Global.getSizeScreen less 50, so a result of 1080 gives
        // 1030. Only the root view is resized here, not the window.
        params.width = Global.getSizeScreen(contInst)-50;
        root.setLayoutParams(params);
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Act_Extend_account opens on top without finishing this dialog, so returning from it
        // shows the dialog again.
        startActivity(new Intent(contInst, Act_Extend_account.class));
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
