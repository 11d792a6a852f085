/*
 * ButterKnife binding for Dialog_Request_Gift. The constructor finds each bound view by id under
 * the given root, assigns the activity's fields and wires the three click handlers. unbind
 * reverses all of this. The one-argument constructor uses the window's decor view, so it must run
 * after setContentView. A missing view or a wrong type makes the lookup throw, citing the field or
 * method description passed in.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_Request_Gift_ViewBinding implements Unbinder {
    private Dialog_Request_Gift target;

    /**
     * The clicked views are kept so unbind can detach their listeners after the activity fields
     * are nulled.
     */
    private View view7f0a067e;
    private View view7f0a0069;
    private View view7f0a02b8;

    public Dialog_Request_Gift_ViewBinding(Dialog_Request_Gift target) {
        this(target, target.getWindow().getDecorView());
    }

    public Dialog_Request_Gift_ViewBinding(final Dialog_Request_Gift target, View source) {
        this.target = target;

        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.et_sheba_number = Utils.findRequiredViewAsType(source, R.id.et_sheba_number, "field 'et_sheba_number'", EditText.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
        target.tv_IR = Utils.findRequiredViewAsType(source, R.id.tv_IR, "field 'tv_IR'", TextView.class);
        // tv_submit is both a bound field and a click target, so it is found once as a plain View
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
        target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
        view7f0a067e = view;
        // DebouncingOnClickListener ignores clicks arriving before the main thread has run again,
        // so a quick double tap opens only one confirmation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_submit();
            }
        });
        target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);

        view = Utils.findRequiredView(source, R.id.all_price, "method 'all_price'");
        view7f0a0069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.all_price();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        view7f0a02b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_close();
            }
        });
    }

    @Override
    public void unbind() {
        Dialog_Request_Gift target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_desc = null;
        target.et_sheba_number = null;
        target.et_price = null;
        target.tv_IR = null;
        target.tv_submit = null;
        target.pb_submit = null;

        view7f0a067e.setOnClickListener(null);
        view7f0a067e = null;

        view7f0a0069.setOnClickListener(null);
        view7f0a0069 = null;

        view7f0a02b8.setOnClickListener(null);
        view7f0a02b8 = null;
    }
}
