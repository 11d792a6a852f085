/*
 * Connects Dialog_Filter_MyClient's annotated fields and click handlers to the views of its
 * layout. The constructor looks up every required view under the source view and casts it into the
 * matching field. For clickable views it also installs a DebouncingOnClickListener that calls the
 * activity's handler. The views that received listeners are kept here so unbind can detach them
 * and null every field it filled.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.R;

public class Dialog_Filter_MyClient_ViewBinding implements Unbinder {
  private Dialog_Filter_MyClient target;

  private View cbInPersonView;
  private View cbTelephonicView;
  private View tvDateToSelectView;
  private View tvDateFromSelectView;
  private View ivBackView;
  private View tvDeleteFilterView;
  private View tvDoFilterView;

  /**
   * Uses the window's decor view as the lookup root, so it only finds views after setContentView,
   * which onCreate calls before ButterKnife.bind.
   */
  public Dialog_Filter_MyClient_ViewBinding(Dialog_Filter_MyClient target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Filter_MyClient_ViewBinding(final Dialog_Filter_MyClient target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    View view;
    // This view is both a field and a click source, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.cb_in_person, "field 'cb_in_person' and method 'cb_in_person'");
    target.cb_in_person = Utils.castView(view, R.id.cb_in_person, "field 'cb_in_person'", CheckBox.class);
    cbInPersonView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main thread has
    // moved past the current one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cb_in_person();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_telephonic, "field 'cb_telephonic' and method 'cb_telephonic'");
    target.cb_telephonic = Utils.castView(view, R.id.cb_telephonic, "field 'cb_telephonic'", CheckBox.class);
    cbTelephonicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cb_telephonic();
      }
    });
    target.tv_in_person = Utils.findRequiredViewAsType(source, R.id.tv_in_person, "field 'tv_in_person'", TextView.class);
    target.tv_telephonic = Utils.findRequiredViewAsType(source, R.id.tv_telephonic, "field 'tv_telephonic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_date_to_select, "field 'tv_date_to_select' and method 'tv_date_to_select'");
    target.tv_date_to_select = Utils.castView(view, R.id.tv_date_to_select, "field 'tv_date_to_select'", TextView.class);
    tvDateToSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_to_select();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_from_select, "field 'tv_date_from_select' and method 'tv_date_from_select'");
    target.tv_date_from_select = Utils.castView(view, R.id.tv_date_from_select, "field 'tv_date_from_select'", TextView.class);
    tvDateFromSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_date_from_select();
      }
    });
    target.cl_advice_type = Utils.findRequiredViewAsType(source, R.id.cl_advice_type, "field 'cl_advice_type'", ConstraintLayout.class);
    target.tv_advice_date = Utils.findRequiredViewAsType(source, R.id.tv_advice_date, "field 'tv_advice_date'", TextView.class);
    // The back image is bound only for its click, so no field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_filter, "method 'tv_delete_filter'");
    tvDeleteFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_delete_filter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_filter, "method 'tv_do_filter'");
    tvDoFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_do_filter();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Filter_MyClient target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rl_root = null;
    target.cb_in_person = null;
    target.cb_telephonic = null;
    target.tv_in_person = null;
    target.tv_telephonic = null;
    target.tv_date_to_select = null;
    target.tv_date_from_select = null;
    target.cl_advice_type = null;
    target.tv_advice_date = null;

    // Removing the listeners drops the anonymous classes' reference to the activity through
    // target.
    cbInPersonView.setOnClickListener(null);
    cbInPersonView = null;
    cbTelephonicView.setOnClickListener(null);
    cbTelephonicView = null;
    tvDateToSelectView.setOnClickListener(null);
    tvDateToSelectView = null;
    tvDateFromSelectView.setOnClickListener(null);
    tvDateFromSelectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDeleteFilterView.setOnClickListener(null);
    tvDeleteFilterView = null;
    tvDoFilterView.setOnClickListener(null);
    tvDoFilterView = null;
  }
}
