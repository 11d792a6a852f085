/*
 * Binds the cancel screen's four views and two click handlers by id, and releases them in unbind.
 * The confirm label is bound both as a field and as the trigger for tv_cancelAdvice. The cancel
 * label gets only a handler that calls tv_cancel. The two clicked views are kept in fields so
 * unbind can remove their listeners.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_Cancel_Advice_ViewBinding implements Unbinder {
    private Dialog_Cancel_Advice target;

    private View view7f0a0589;
    private View view7f0a0588;

    public Dialog_Cancel_Advice_ViewBinding(Dialog_Cancel_Advice target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so a layout without one of these ids fails while binding instead of
     * leaving a null field.
     */
    public Dialog_Cancel_Advice_ViewBinding(final Dialog_Cancel_Advice target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        target.tv_canceling = Utils.findRequiredViewAsType(source, R.id.tv_canceling, "field 'tv_canceling'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_cancelAdvice, "field 'tv_cancelAdvice' and method 'tv_cancelAdvice'");
        target.tv_cancelAdvice = Utils.castView(view6, R.id.tv_cancelAdvice, "field 'tv_cancelAdvice'", TextView.class);
        view7f0a0589 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_cancelAdvice();
            }
        });
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
        // view6 is reused for the cancel label; the confirm label is still held in its own field
        // for unbind.
        view6 = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
        view7f0a0588 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_cancel();
            }
        });
    }

    /**
     * Throws on a second call, because target is set to null on the first one.
     */
    @Override
    public void unbind() {
        Dialog_Cancel_Advice target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.tv_canceling = null;
        target.tv_cancelAdvice = null;
        target.pb_submit = null;

        view7f0a0589.setOnClickListener(null);
        view7f0a0589 = null;
        view7f0a0588.setOnClickListener(null);
        view7f0a0588 = null;
    }
}
