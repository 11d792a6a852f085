/*
 * Shows a dialog built from the develop_message layout, with a bold-font title and a back button,
 * and closes it when that button or the hardware back key is pressed. onCreate sets the theme,
 * onCreateDialog removes the title bar, and onCreateView inflates the layout. onViewCreated then
 * wires the back key before the views, and any exception raised while wiring is logged rather than
 * rethrown.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.develop_message;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;

import garvidor.company.lawyercard.R;

public class DevelopMessageFragment extends DialogFragment implements View.OnKeyListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here in onCreate, before onCreateDialog builds the dialog, or
        // the AppTheme style would not reach it.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in the dialog
        // itself.
        return LayoutInflater.from(getContext()).inflate(R.layout.develop_message, container, false);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before the dialog's content is set, which is why this
        // happens right after the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If a view id is missing, the exception is only logged and the dialog stays open with
        // whatever listeners were already set.
        try {
            initAction(view);
        } catch (Exception e) {
            Log.d("TAG", "onViewCreated: " + e);
        }
    }

    private void initAction(View view) {
        // The key listener is set first, so the back key still closes the dialog if initView
        // throws.
        initOnDismiss(view);
        initView(view);
    }

    private void initView(View view) {
        View btBack = view.findViewById(R.id.btBack);
        View lnParent = view.findViewById(R.id.lnParent);

        TextView txtTitle = view.findViewById(R.id.txtTitle);
        txtTitle.setTypeface(ResourcesCompat.getFont(getContext(),R.font.damavand_extra_bold));
        // swallow clicks on the content layout
        lnParent.setOnClickListener((view2) -> {
        });

        btBack.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initOnDismiss(View view) {
        // The root view must be focusable in touch mode and hold focus, or its OnKeyListener
        // receives no key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP is handled, so one press dismisses the dialog once; the DOWN event
        // returns false.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
            return false;
        }
        return false;
    }
}
