/*
 * Binds Dialog_Add_Scedule's annotated fields and click handlers to its layout's views. The
 * constructor looks up each required view by id, fails if one is missing or has the wrong type,
 * and attaches debounced listeners that call the matching handler on the target. It keeps the four
 * clickable views so unbind can detach their listeners and clear every bound field; a second
 * unbind throws.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_Add_Scedule_ViewBinding implements Unbinder {
    private Dialog_Add_Scedule target;
    /**
     * Kept only so unbind can remove their listeners.
     */
    private View view7f0a02ad;
    private View view7f0a0433;
    private View view7f0a067e;
    private View view7f0a0451;

    public Dialog_Add_Scedule_ViewBinding(Dialog_Add_Scedule target) {
        // Uses the window's decor view as the root for all lookups, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public Dialog_Add_Scedule_ViewBinding(final Dialog_Add_Scedule target, View source) {
        this.target = target;
        target.spinnerBlood = Utils.findRequiredViewAsType(source, R.id.spinnerBlood, "field 'spinnerBlood'", Spinner.class);
        target.llmain = Utils.findRequiredViewAsType(source, R.id.llmain, "field 'llmain'", LinearLayout.class);
        target.tv_to = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tv_to'", TextView.class);
        target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
        // This view is both a bound field and a click source, so one lookup is cast for the field
        // and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit_meeting'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        this.view7f0a067e = view;
        // The debouncing listener drops a click that follows too closely on another, so a quick
        // double tap submits only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit_meeting();
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        this.view7f0a02ad = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rl_from, "method 'rl_from'");
        this.view7f0a0433 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_from();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rl_to, "method 'rl_to'");
        this.view7f0a0451 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_to();
            }
        });
    }

    @Override
    public void unbind() {
        Dialog_Add_Scedule target = this.target;
        // A null target means bindings were already cleared, so a repeated call reaches the
        // exception below instead of touching released views.
        if (target != null) {
            this.target = null;
            target.spinnerBlood = null;
            target.llmain = null;
            target.tv_to = null;
            target.tv_from = null;
            target.tv_submit = null;
            target.tv_title = null;
            target.AVLoading = null;
            this.view7f0a067e.setOnClickListener(null);
            this.view7f0a067e = null;
            this.view7f0a02ad.setOnClickListener(null);
            this.view7f0a02ad = null;
            this.view7f0a0433.setOnClickListener(null);
            this.view7f0a0433 = null;
            this.view7f0a0451.setOnClickListener(null);
            this.view7f0a0451 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
