/*
 * Shows a notice screen slightly narrower than the screen, and what its OK button does depends on
 * the type_info extra it was started with. onCreate binds the views, copies the launch extras into
 * fields and stores this instance in a static slot that getInstance exposes until onDestroy clears
 * it. Cancel closes the screen. For "legal", OK returns RESULT_OK with an empty intent and closes.
 * For "document", it opens Dialog_Add_Img and passes on the path, title, d_uuid and
 * document_field_id extras.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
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
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img.Dialog_Add_Img;
import garvidor.company.lawyercard.R;

public class Dialog_Alarm_Await_Info extends BaseActivitys {
    /**
     * Holds the instance that last ran onCreate. onDestroy resets it only while it still points to
     * the instance being destroyed, so an older instance that closes late cannot clear a newer
     * one.
     */
    private static Dialog_Alarm_Await_Info dialog_alarm_await_info;

    @BindView(R.id.root)
    LinearLayout root;


    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private String type_info, title, d_uuid;
    private int document_field_id, type;
    private String image_path = "";

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        // The string comes from the launch extras; any value other than "legal" or "document"
        // makes OK do nothing.
        if (type_info.equals("legal")) {//برای سند قانونی
                    Intent intent = new Intent();
                    ((Activity) contInst).setResult(Activity.RESULT_OK, intent);
                    ((Activity) contInst).finish();

        } else if (type_info.equals("document")) {//برای سند من
            Intent intent = new Intent(contInst, Dialog_Add_Img.class);
            intent.putExtra("path", image_path);
            intent.putExtra("title", title);
            intent.putExtra("d_uuid", d_uuid);
            intent.putExtra("document_field_id", document_field_id);
            // The value 1 is fixed here and is not forwarded from the type extra read in onCreate.
            intent.putExtra("type", 1);
            startActivity(intent);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alarm_await_info);
        ButterKnife.bind(this);
        contInst = this;
        dialog_alarm_await_info=this;
        sharedPreference = new ClsSharedPreference(this);
        type_info = getIntent().getStringExtra("type_info");
        type = getIntent().getIntExtra("type", 0);
        document_field_id = getIntent().getIntExtra("document_field_id", 0);
        d_uuid = getIntent().getStringExtra("d_uuid");
        image_path = getIntent().getStringExtra("path");
        title = getIntent().getStringExtra("title");
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setSize();
    }

    public static Dialog_Alarm_Await_Info getInstance(){
        return dialog_alarm_await_info;
    }

    @Override
    protected void onDestroy() {
        if (dialog_alarm_await_info == this) {
            dialog_alarm_await_info = null;
        }
        super.onDestroy();
    }

    public void setSize() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Example: a width of 1080 from Global.getSizeScreen gives the root a width of 1030.
        params.width = Global.getSizeScreen(contInst) - 50;
        root.setLayoutParams(params);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
