/*
 * Connects the dialog's annotated fields and click handlers to views in its layout. The
 * constructor looks up each view by id, stores it in the dialog's fields, and attaches listeners
 * that call the dialog's iv_back and tv_submit_result_case methods. unbind reverses this: it nulls
 * the fields and removes the listeners, and it may run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_AddResultToCase_ViewBinding implements Unbinder {
    private Dialog_AddResultToCase target;

    private View tvSubmitResultCaseView;
    private View ivBackView;

    public Dialog_AddResultToCase_ViewBinding(Dialog_AddResultToCase target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public Dialog_AddResultToCase_ViewBinding(final Dialog_AddResultToCase target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at once if the id is missing or the view has the wrong type,
        // naming the field in the error.
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_result_case, "field 'tv_submit_result_case' and method 'tv_submit_result_case'");
        target.tv_submit_result_case = Utils.castView(view, R.id.tv_submit_result_case, "field 'tv_submit_result_case'", TextView.class);
        // Kept only so unbind can remove the listener later; the text and spinner views get no
        // listener and need no such field.
        tvSubmitResultCaseView = view;
        // The debouncing listener ignores a second click that comes in before the first one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit_result_case();
            }
        });
        target.et_result_case = Utils.findRequiredViewAsType(source, R.id.et_result_case, "field 'et_result_case'", EditText.class);
        target.avLoadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'avLoadingIndicatorView'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
    }

    @Override
    public void unbind() {
        Dialog_AddResultToCase target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_root = null;
        target.tv_submit_result_case = null;
        target.et_result_case = null;
        target.avLoadingIndicatorView = null;

        // Removing the listeners drops their references to the dialog, so the views no longer keep
        // it reachable.
        tvSubmitResultCaseView.setOnClickListener(null);
        tvSubmitResultCaseView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
