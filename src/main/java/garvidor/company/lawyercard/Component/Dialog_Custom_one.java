/*
 * A title-less two-button dialog like Dialog_Custom, but with its OK and cancel views typed as
 * Button, and its two-listener form inflating comp_dialog_custom_one. Constructors set the window
 * feature, inflate, bind views through ButterKnife, keep the dialog in d for the close listener,
 * then attach click handlers. Setters write directly into the bound views afterwards.
 */
package garvidor.company.lawyercard.Component;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.company.lawyercard.R;

public class Dialog_Custom_one extends Dialog

{
    @BindView(R.id.tvDialogc_desc)
    TextView tvMessage;
    @BindView(R.id.tvDialogc_title)
    TextView tvTitle;
    @BindView(R.id.btn_dialog_ok)
    Button btnOk;
    @BindView(R.id.btn_dialog_cancel)
    Button btnCancel;

    String strTitle;
    String strMessage;
    int intIcon;

    public final static int ICON_WARNING = 1;
    public final static int ICON_WARNING_RED = 2;
    public final static int ICON_QUESTION = 3;
    public final static int ICON_INFO = 4;

    /**
     * Writes the body text immediately. It can be called any time after construction, because
     * binding happens in the constructor.
     */
    public void setMessag(String messParam) {
        tvMessage.setText(messParam);
    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so the text goes
     * to the layout's title view.
     */
    public void setTitle(String titParam) {
        tvTitle.setText(titParam);
    }

    public String getMessage() {
        return tvMessage.getText().toString();
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }
    public void setIcon(int iconParam) {
        intIcon = iconParam;
    }

    public void setOkText(String OKTextParam) {
        btnOk.setText(OKTextParam);
    }

    public void setCancelText(String CancelTextParam) {
        btnCancel.setText(CancelTextParam);
    }

    public Dialog d;

    /**
     * Dismisses via d, which every constructor assigns before attaching this listener.
     */
    View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            d.dismiss();
        }
    };

    public Dialog_Custom_one(@NonNull Context contextParam, View.OnClickListener btnOkListener, View.OnClickListener btnCancelListener) {
        super(contextParam);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This layout must hold Button views at both button ids, or the Button-typed binding
        // throws.
        setContentView(R.layout.comp_dialog_custom_one);


        ButterKnife.bind(this);

        d = this;
        tvMessage.setText(this.getMessage());
        tvTitle.setText(this.getTitle());
        btnOk.setOnClickListener(btnOkListener);
        // A null cancel listener means Cancel just closes the dialog.
        if (btnCancelListener == null)
            btnCancel.setOnClickListener(closeListener);
        else
            btnCancel.setOnClickListener(btnCancelListener);
    }

    public Dialog_Custom_one(@NonNull Context contextParam, View.OnClickListener btnOkListener, int typeColorrr) {
        super(contextParam);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This form inflates comp_dialog_custom, so that layout's buttons must also be Buttons for
        // the binding to succeed.
        setContentView(R.layout.comp_dialog_custom);


        ButterKnife.bind(this);

        d = this;

        // The OK button needs a LinearLayout parent. Weight 1 and bottom gravity stretch it and
        // align it within the row in this single-action form.
        LinearLayout.LayoutParams btnOKC = (LinearLayout.LayoutParams) btnOk.getLayoutParams();
        btnOKC.weight = (float) 1.0;
        btnOKC.gravity = Gravity.BOTTOM;
        btnOk.setLayoutParams(btnOKC);

        tvMessage.setText(this.getMessage());


        // With no OK handler, OK closes the dialog.
        if (btnOkListener == null)
            btnOk.setOnClickListener(closeListener);
        else
            btnOk.setOnClickListener(btnOkListener);

    }
    public void init(){


    }
}
