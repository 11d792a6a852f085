/*
 * Binds the add-advice dialog's views and click handlers by layout id onto its fields, and clears
 * them again. The two-argument constructor looks up each view under source and assigns it to the
 * dialog's field. It wires the click handlers to the dialog's methods and keeps each clicked view
 * in a private field. unbind later uses those fields to detach the listeners and null out the
 * dialog's references, and it may run only once per binding.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

/**
 * Implements Unbinder so the dialog can release every bound view through one unbind call.
 */
public class Dialog_AddAdviceClient_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private Dialog_AddAdviceClient target;

    /**
     * Each of these eight fields holds one view that got a click listener, so unbind can remove
     * that listener without looking the view up again.
     */
    private View view7f0a05b1;
    private View view7f0a065b;
    private View view7f0a068d;
    private View view7f0a065d;
    private View view7f0a0681;
    private View view7f0a053d;
    private View view7f0a0558;
    private View view7f0a02b8;

    /**
     * Uses the dialog window's decor view as the root, so every id below must belong to the
     * dialog's own layout.
     */
    public Dialog_AddAdviceClient_ViewBinding(Dialog_AddAdviceClient target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required, so a missing id or a view of the wrong class stops binding;
     * the description string names the field or method in that error.
     */
    public Dialog_AddAdviceClient_ViewBinding(final Dialog_AddAdviceClient target, View source) {
        this.target = target;

        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
        target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        // The meeting-date label and its "select" label both call select_date_meeting, so a tap on
        // either one opens the same date choice.
        View view6 = Utils.findRequiredView(source, R.id.tv_date_meeting, "field 'tv_date_meeting' and method 'select_date_meeting'");
        target.tv_date_meeting = Utils.castView(view6, R.id.tv_date_meeting, "field 'tv_date_meeting'", TextView.class);
        view7f0a05b1 = view6;
        // DebouncingOnClickListener drops a click that arrives right after another one, which
        // keeps a fast double tap from running the handler twice.
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_date_meeting();
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.tv_select_date_meeting, "field 'tv_select_date_meeting' and method 'select_date_meeting'");
        target.tv_select_date_meeting = Utils.castView(view7, R.id.tv_select_date_meeting, "field 'tv_select_date_meeting'", TextView.class);
        view7f0a065b = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_date_meeting();
            }
        });
        // The time label and its "select" label are paired the same way as the date pair and both
        // call select_time_meeting.
        View view8 = Utils.findRequiredView(source, R.id.tv_time_meeting, "field 'tv_time_meeting' and method 'select_time_meeting'");
        target.tv_time_meeting = Utils.castView(view8, R.id.tv_time_meeting, "field 'tv_time_meeting'", TextView.class);
        view7f0a068d = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_time_meeting();
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.tv_select_time_meeting, "field 'tv_select_time_meeting' and method 'select_time_meeting'");
        target.tv_select_time_meeting = Utils.castView(view9, R.id.tv_select_time_meeting, "field 'tv_select_time_meeting'", TextView.class);
        view7f0a065d = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.select_time_meeting();
            }
        });
        // The submit label is bound both as a field and as the trigger for the dialog's
        // tv_submit_meeting method.
        View view10 = Utils.findRequiredView(source, R.id.tv_submit_meeting, "field 'tv_submit_meeting' and method 'tv_submit_meeting'");
        target.tv_submit_meeting = Utils.castView(view10, R.id.tv_submit_meeting, "field 'tv_submit_meeting'", TextView.class);
        view7f0a0681 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit_meeting();
            }
        });
        // The field pb_submit is filled from the id pb_submit_meeting, so the field name and the
        // layout id differ here.
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit_meeting, "field 'pb_submit'", AVLoadingIndicatorView.class);
        target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rl_base = Utils.findRequiredViewAsType(source, R.id.rl_base, "field 'rl_base'", RelativeLayout.class);
        // The locals view6, view7 and view8 are reused here; only the private fields keep the
        // earlier views for unbind.
        view6 = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        view7f0a053d = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This handler and the retry one below both call tvAll_tryconnection and pass the
                // tapped view, so that method can tell which of the two was pressed.
                target.tvAll_tryconnection(p0);
            }
        });
        view7 = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        view7f0a0558 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        // The close icon gets only a handler and no field, so the dialog cannot reach this view
        // directly.
        view8 = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        view7f0a02b8 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_close();
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because the first call set target to null.
     */
    @Override
    public void unbind() {
        Dialog_AddAdviceClient target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields lets the views be collected even if the dialog object
        // stays alive.
        target.et_name = null;
        target.et_family = null;
        target.et_title = null;
        target.et_mobile = null;
        target.tv_date_meeting = null;
        target.tv_select_date_meeting = null;
        target.tv_time_meeting = null;
        target.tv_select_time_meeting = null;
        target.tv_submit_meeting = null;
        target.pb_submit = null;
        target.sv_Main = null;
        target.rlNoWifi = null;
        target.rlRetry = null;
        target.rlLoading = null;
        target.rl_base = null;

        // Each stored view has its listener removed before the reference is dropped, so a late tap
        // can no longer reach the dialog.
        view7f0a05b1.setOnClickListener(null);
        view7f0a05b1 = null;
        view7f0a065b.setOnClickListener(null);
        view7f0a065b = null;
        view7f0a068d.setOnClickListener(null);
        view7f0a068d = null;
        view7f0a065d.setOnClickListener(null);
        view7f0a065d = null;
        view7f0a0681.setOnClickListener(null);
        view7f0a0681 = null;
        view7f0a053d.setOnClickListener(null);
        view7f0a053d = null;
        view7f0a0558.setOnClickListener(null);
        view7f0a0558 = null;
        view7f0a02b8.setOnClickListener(null);
        view7f0a02b8 = null;
    }
}
