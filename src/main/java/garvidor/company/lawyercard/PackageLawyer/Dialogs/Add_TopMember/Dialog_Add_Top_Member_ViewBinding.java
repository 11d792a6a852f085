/*
 * ButterKnife binding that finds each @BindView field of Dialog_Add_Top_Member in a source view
 * and wires the two @OnClick methods to debounced click listeners. It keeps the clicked views so
 * unbind can detach their listeners. unbind nulls every bound field and can run only once.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_Add_Top_Member_ViewBinding implements Unbinder {
  private Dialog_Add_Top_Member target;

  private View tvSubmitServicesView;

  private View ivBackView;

  public Dialog_Add_Top_Member_ViewBinding(Dialog_Add_Top_Member target) {
    // Uses the window's decor view as the source, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Add_Top_Member_ViewBinding(final Dialog_Add_Top_Member target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has a
    // different type.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.et_title_services = Utils.findRequiredViewAsType(source, R.id.et_title_services, "field 'et_title_services'", EditText.class);
    target.et_dec_services = Utils.findRequiredViewAsType(source, R.id.et_dec_services, "field 'et_dec_services'", EditText.class);
    // The submit view is looked up once, then cast for the field and also kept in
    // tvSubmitServicesView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_submit_services, "field 'tv_submit_services' and method 'tv_submit_services'");
    target.tv_submit_services = Utils.castView(view, R.id.tv_submit_services, "field 'tv_submit_services'", TextView.class);
    tvSubmitServicesView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_services();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.avLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'avLoading'", AVLoadingIndicatorView.class);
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
    Dialog_Add_Top_Member target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.et_title_services = null;
    target.et_dec_services = null;
    target.tv_submit_services = null;
    target.tv_title = null;
    target.avLoading = null;

    tvSubmitServicesView.setOnClickListener(null);
    tvSubmitServicesView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
