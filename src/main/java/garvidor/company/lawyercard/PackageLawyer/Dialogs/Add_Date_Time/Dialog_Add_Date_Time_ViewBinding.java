/*
 * ButterKnife binding for Dialog_Add_Date_Time that looks up the dialog's views by id, assigns
 * them to the dialog's fields and wires click listeners that call the dialog's handler methods.
 * Construction does all of the binding at once. unbind() then clears the dialog's fields and
 * detaches every listener, and it may run only once per binding.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Dialog_Add_Date_Time_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private Dialog_Add_Date_Time target;

  /**
   * These view references exist only so unbind() can remove the click listeners set in the
   * constructor.
   */
  private View clDateView;

  private View tvSubmitView;

  private View tvCancelView;

  private View clStarttimeView;

  private View clEndtimeView;

  public Dialog_Add_Date_Time_ViewBinding(Dialog_Add_Date_Time target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Add_Date_Time_ViewBinding(final Dialog_Add_Date_Time target, View source) {
    this.target = target;

    // findRequired* throws if the id is missing from the layout, and the quoted text names the
    // field or method in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_date, "field 'cl_date' and method 'select_date'");
    target.cl_date = Utils.castView(view, R.id.cl_date, "field 'cl_date'", ConstraintLayout.class);
    clDateView = view;
    // The debouncing listener ignores a rapid repeat tap, so select_date is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_date();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // Cancel, start time and end time are bound only for clicks and are not stored on the dialog,
    // so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'tvCancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_Starttime, "method 'select_time'");
    clStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select_time();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_endtime, "method 'cl_endtime'");
    clEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_endtime();
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_Add_Date_Time target = this.target;
    // A binding can be cleared only once; a second call fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.cl_date = null;
    target.tv_submit = null;
    target.AVLoading = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_date = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer keep it reachable.
    clDateView.setOnClickListener(null);
    clDateView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    clStarttimeView.setOnClickListener(null);
    clStarttimeView = null;
    clEndtimeView.setOnClickListener(null);
    clEndtimeView = null;
  }
}
