/*
 * Binds the views of an Act_Create_Conversation screen to that activity's fields by resource id.
 * It also attaches click listeners that forward taps to the activity's handler methods. The
 * constructor does all lookups and listener setup in one pass. It keeps the target and five
 * clickable views so that unbind can later detach the listeners and null the fields. unbind may
 * run only once per instance.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_Create_Conversation_ViewBinding implements Unbinder {
    private Act_Create_Conversation target;

    private View view7f0a0570;
    private View view7f0a02ad;
    private View view7f0a00ea;
    private View view7f0a0288;
    private View view7f0a029a;

    public Act_Create_Conversation_ViewBinding(Act_Create_Conversation target) {
        // Uses the window's decor view as the root, so lookups search the whole content hierarchy;
        // the activity's content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public Act_Create_Conversation_ViewBinding(final Act_Create_Conversation target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted description is only used in that error message.
        target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
        target.tv_wallet_remaining_charge = Utils.findRequiredViewAsType(source, R.id.tv_wallet_remaining_charge, "field 'tv_wallet_remaining_charge'", TextView.class);
        target.cl_category = Utils.findRequiredViewAsType(source, R.id.cl_category, "field 'cl_category'", ConstraintLayout.class);
        target.s_selector = Utils.findRequiredViewAsType(source, R.id.s_selector, "field 's_selector'", Spinner.class);
        target.Avl_category = Utils.findRequiredViewAsType(source, R.id.Avl_category, "field 'Avl_category'", AVLoadingIndicatorView.class);
        target.Avl_submit = Utils.findRequiredViewAsType(source, R.id.Avl_submit, "field 'Avl_submit'", AVLoadingIndicatorView.class);
        // Field names here differ from the layout ids (tv_warn_upload ↔
        // tv_warn_upload_file_question, iv_media ↔ iv_media_question), so renaming either side
        // means editing this line.
        target.tv_warn_upload = Utils.findRequiredViewAsType(source, R.id.tv_warn_upload_file_question, "field 'tv_warn_upload'", TextView.class);
        target.iv_media = Utils.findRequiredViewAsType(source, R.id.iv_media_question, "field 'iv_media'", ImageView.class);
        target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
        target.et_title_conversation = Utils.findRequiredViewAsType(source, R.id.et_title_conversation, "field 'et_title_conversation'", EditText.class);
        target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
        target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
        target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
        // tv_add_question is both a field and a click target, so the view is found once, then cast
        // for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_add_question, "field 'tv_add_question' and method 'tv_add_question'");
        target.tv_add_question = Utils.castView(view, R.id.tv_add_question, "field 'tv_add_question'", TextView.class);
        // Kept so unbind can remove this listener later.
        view7f0a0570 = view;
        // The debouncing listener drops a second click that arrives before the first one's reset
        // runs, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_question();
            }
        });
        target.radiopublic = Utils.findRequiredViewAsType(source, R.id.radiopublic, "field 'radiopublic'", RadioButton.class);
        target.radioprivaite = Utils.findRequiredViewAsType(source, R.id.radioprivaite, "field 'radioprivaite'", RadioButton.class);
        // iv_back and the views below have no field on the target; only this class's own reference
        // is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        view7f0a02ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_addfile, "method 'cl_addfile'");
        view7f0a00ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cl_addfile();
            }
        });
        view = Utils.findRequiredView(source, R.id.increase_wallet, "method 'increase_wallet'");
        view7f0a0288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.increase_wallet();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'ivCancel_upload'");
        view7f0a029a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivCancel_upload();
            }
        });
    }

    @Override
    public void unbind() {
        Act_Create_Conversation target = this.target;
        // A second unbind call, or one after the first cleared target, fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a repeated call always hits the check above.
        this.target = null;

        // After this, any code in the activity that touches these fields sees null.
        target.tv_cost = null;
        target.tv_wallet_remaining_charge = null;
        target.cl_category = null;
        target.s_selector = null;
        target.Avl_category = null;
        target.Avl_submit = null;
        target.tv_warn_upload = null;
        target.iv_media = null;
        target.et_question = null;
        target.et_title_conversation = null;
        target.rl_upload = null;
        target.pv_uploadImage = null;
        target.tv_progress_percentage = null;
        target.tv_add_question = null;
        target.radiopublic = null;
        target.radioprivaite = null;

        // The anonymous listeners capture target, so they are removed before the references are
        // dropped; otherwise the views would keep calling into the activity.
        view7f0a0570.setOnClickListener(null);
        view7f0a0570 = null;
        view7f0a02ad.setOnClickListener(null);
        view7f0a02ad = null;
        view7f0a00ea.setOnClickListener(null);
        view7f0a00ea = null;
        view7f0a0288.setOnClickListener(null);
        view7f0a0288 = null;
        view7f0a029a.setOnClickListener(null);
        view7f0a029a = null;
    }
}
