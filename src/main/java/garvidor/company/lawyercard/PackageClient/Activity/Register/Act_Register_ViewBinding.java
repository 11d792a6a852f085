/*
 * ButterKnife-style binder for Act_Register. The constructor finds each view by id under the
 * source view and assigns it to the activity's field. The five clickable views also get debouncing
 * listeners that call the matching activity handlers. unbind clears the fields and listeners, and
 * a second call throws.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_Register_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private Act_Register target;

    /**
     * The five clickable views are kept here so unbind can still detach their listeners after the
     * activity fields are nulled.
     */
    private View view2131363201;
    private View view2131362519;
    private View view2131362504;
    private View view2131363454;
    private View view2131363162;

    public Act_Register_ViewBinding(Act_Register target) {
        // By default it searches the window's decor view, so it must run after setContentView, as
        // Act_Register's onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public Act_Register_ViewBinding(final Act_Register target, View source) {
        this.target = target;

        View view;
        // The "required" lookups throw at bind time if the id is missing or the view has the wrong
        // type, instead of leaving the field null.
        target.edt_codeRef = Utils.findRequiredViewAsType(source, R.id.edt_codeRef, "field 'edt_codeRef'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_family = Utils.findRequiredViewAsType(source, R.id.et_family, "field 'et_family'", EditText.class);
        target.et_father_name = Utils.findRequiredViewAsType(source, R.id.et_father_name, "field 'et_father_name'", EditText.class);
        target.et_national_code = Utils.findRequiredViewAsType(source, R.id.et_national_code, "field 'et_national_code'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        // A clickable view is found once as a plain View, cast for its field, stored for unbind,
        // and given its click listener.
        view = Utils.findRequiredView(source, R.id.tv_born_date, "field 'tv_born_date' and method 'tv_born_date'");
        target.tv_born_date = Utils.castView(view, R.id.tv_born_date, "field 'tv_born_date'", TextView.class);
        view2131363201 = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread. This keeps a fast double tap from running a handler, such as Submit,
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_born_date();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_male, "field 'iv_male' and method 'iv_male_clicked'");
        target.iv_male = Utils.castView(view, R.id.iv_male, "field 'iv_male'", ImageView.class);
        view2131362519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_male_clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_female, "field 'iv_female' and method 'iv_female'");
        target.iv_female = Utils.castView(view, R.id.iv_female, "field 'iv_female'", ImageView.class);
        view2131362504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_female();
            }
        });
        // pb_submit has no click handler, so a plain typed lookup is enough.
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'Submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view2131363454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Submit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'tvRules'");
        target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", TextView.class);
        view2131363162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvRules();
            }
        });
    }

    @Override
    public void unbind() {
        Act_Register target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a later unbind hits the guard above.
        this.target = null;

        target.edt_codeRef = null;
        target.et_name = null;
        target.et_family = null;
        target.et_father_name = null;
        target.et_national_code = null;
        target.et_address = null;
        target.et_email = null;
        target.tv_born_date = null;
        target.iv_male = null;
        target.iv_female = null;
        target.pb_submit = null;
        target.tv_submit = null;
        target.tvRules = null;

        // Removing the listeners stops the views from calling handlers on the unbound activity.
        view2131363201.setOnClickListener(null);
        view2131363201 = null;
        view2131362519.setOnClickListener(null);
        view2131362519 = null;
        view2131362504.setOnClickListener(null);
        view2131362504 = null;
        view2131363454.setOnClickListener(null);
        view2131363454 = null;
        view2131363162.setOnClickListener(null);
        view2131363162 = null;
    }
}
