/*
 * Reads the lawyer id, both prices, the in-person duration, the presence flag and the duration
 * list from the launching intent, and fills the price labels. When the client makes a choice, it
 * starts the matching request screen with those values and finishes itself. The dialog is sized in
 * code: the window spans the width with wrapped height, and setSize then narrows the root view.
 * Views must be bound and contInst set before setSize runs.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Request_Advice;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.Global;
import garvidor.company.lawyercard.Component.Number_Formater_Aln;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePerson;
import garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice.ActAdvicePhone;
import garvidor.company.lawyercard.R;

/**
 * Activity shown as a dialog from Act_Single_lawyer's request button: the client picks a phone or an
 * in-person advice. The in-person choice shows only when the lawyer's "presence" is 1. The chosen
 * form gets the lawyer, the price of that type and the duration list.
 */
public class Dialog_Advice extends BaseActivitys {
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.tv_price_phone)
    TextView tv_price_phone;
    @BindView(R.id.tv_price_person)
    TextView tv_price_person;
    @BindView(R.id.cl_person)
    ConstraintLayout cl_person;

    private Context contInst;
    /**
     * Any of these strings stays null when its extra is missing; the prices are then left at the
     * layout's text and forwarded as null.
     */
    private String lawyer_uuid, price_phone, price_person;
    private int presence, in_person_duration;
    private ArrayList<String> duration_list;

    @OnClick(R.id.cl_phone)
    public void cl_phone() {
        // The phone screen gets no in_person_duration; only the in-person screen receives it.
        Intent intent = new Intent(contInst, ActAdvicePhone.class);
        intent.putExtra("lawyer_uuid", lawyer_uuid);
        intent.putExtra("price", price_phone);
        intent.putStringArrayListExtra("duration_list", duration_list);
        startActivity(intent);
        // Finishing removes this dialog from the back stack, so pressing back on the form does not
        // return here.
        finish();
    }

    @OnClick(R.id.cl_person)
    public void cl_person() {
        Intent intent = new Intent(contInst, ActAdvicePerson.class);
        intent.putExtra("lawyer_uuid", lawyer_uuid);
        intent.putExtra("price", price_person);
        intent.putExtra("in_person_duration", in_person_duration);
        intent.putStringArrayListExtra("duration_list", duration_list);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advice);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is forced only below API 26; on newer versions this activity leaves orientation
        // unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Intent intent = getIntent();
        lawyer_uuid = intent.getStringExtra("lawyer_uuid");
        // A missing presence extra reads as 0, which hides the in-person option below.
        presence = intent.getIntExtra("presence", 0);
        duration_list = intent.getStringArrayListExtra("duration_list");
        price_phone = intent.getStringExtra("price_phone");
        in_person_duration = intent.getIntExtra("in_person_duration", 0);
        price_person = intent.getStringExtra("price_person");
        setSize();

        Number_Formater_Aln number_aln = new Number_Formater_Aln();
        if (price_phone != null)
            tv_price_phone.setText(number_aln.GetMoneyFormat(price_phone) + " تومان");
        // Example: with presence 1 and in_person_duration 30, the label shows the formatted person
        // price with the toman unit and "(هر 30 دقیقه)", meaning per 30 minutes. Any other
        // presence value hides cl_person with GONE, so it takes no space.
        if (presence == 1) {
            cl_person.setVisibility(View.VISIBLE);
            if (price_person != null)
                tv_price_person.setText(number_aln.GetMoneyFormat(price_person) + " تومان (هر " + in_person_duration + " دقیقه)");
        } else {
            cl_person.setVisibility(View.GONE);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void setSize() {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        // Width is Global.getSizeScreen's result minus 50 pixels; for example, 1080 gives 1030.
        params.width = Global.getSizeScreen(contInst) - 50;
        root.setLayoutParams(params);
    }
}
