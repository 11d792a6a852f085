/*
 * Shows a full-width popup screen with a rich-text description taken from the launching intent's
 * "description" extra, a logo, and an OK control that closes it. onCreate sizes the window and
 * binds the views through ButterKnife. It then scales the main layout and the logo from
 * Global.getSizeScreen, giving the logo a third of that value on both sides so it stays square.
 * Tapping outside does not close the screen; only the OK handler does, and it plays a scale
 * animation on exit. attachBaseContext wraps the context with ViewPump, so inflated views pass
 * through its interceptors.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Dialog_Suggestion_Info extends BaseActivitys {
    /**
     * Holds this activity as a Context. It is set in onCreate after binding and passed to
     * Global.getSizeScreen.
     */
    private Context contInst;

    @BindView(R.id.rt_description)
    RichText rt_description;
    @BindView(R.id.rl_Main)
    RelativeLayout rl_Main;
    @BindView(R.id.iv_logo_dialog_suggestion_info)
    ImageView iv_logo_dialog_suggestion_info;

    // region Override Methodes
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_suggestion_info);
        // Fills the screen width and sizes the height to the content. It runs after setContentView
        // so the layout applies to the inflated dialog.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setFinishOnTouchOutside(false);

        // Portrait is forced only below Android O (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Binding must come before any use of the @BindView fields, which are null until then.
        ButterKnife.bind(this);
        contInst = this;

        rt_description.setRichText(getIntent().getStringExtra("description"));

        ViewGroup.LayoutParams params = rl_Main.getLayoutParams();
        // The main layout takes the full value from Global.getSizeScreen as its height.
        params.height = Global.getSizeScreen(contInst);
        rl_Main.setLayoutParams(params);

        ViewGroup.LayoutParams params_iv_logo_dialog_suggestion_info = iv_logo_dialog_suggestion_info.getLayoutParams();
        // For example, if getSizeScreen returns 1200, the logo becomes 400 by 400.
        params_iv_logo_dialog_suggestion_info.height = Global.getSizeScreen(contInst) / 3;
        params_iv_logo_dialog_suggestion_info.width = Global.getSizeScreen(contInst) / 3;
        iv_logo_dialog_suggestion_info.setLayoutParams(params_iv_logo_dialog_suggestion_info);
    }

    // endregion

    // region On Click
    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        finish();
        // Called right after finish so the exit uses the scale-in/scale-out pair instead of the
        // default transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    // endregion

    // region Defualt Methodes
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // endregion
}
