/*
 * Binds the top-member screen's views onto fields of Act_TopMember and sends clicks to its methods
 * through ButterKnife's Unbinder contract. The constructor looks up every view under a root view
 * and keeps each clickable one in a View field so unbind can detach its listener; three of these
 * views are also fields. Construction needs the layout in place, and unbind clears the activity's
 * fields and the listeners once, throwing if it is called again.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.TopMember;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

public class Act_TopMember_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and null afterwards marks the binding
   * as released.
   */
  private Act_TopMember target;

  /**
   * Each of the eight View fields holds one click-bound view for listener removal; for example,
   * this one holds iv_add_video and view7f0902f8 holds tv_upload.
   */
  private View view7f090124;

  private View view7f0902f4;

  private View view7f0902d3;

  private View view7f090303;

  private View view7f0902f5;

  private View view7f0902d1;

  private View view7f090253;

  private View view7f0902f8;

  public Act_TopMember_ViewBinding(Act_TopMember target) {
    // The decor view is the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public Act_TopMember_ViewBinding(final Act_TopMember target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws, with the quoted member text in the
    // message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // Several fields take ids with other names: cv_more_info uses cv_more_info_top_member,
    // tv_warn_more_info uses tv_warn_more_info_top_member, and nsv_list uses sv_Main.
    target.cv_more_info = Utils.findRequiredViewAsType(source, R.id.cv_more_info_top_member, "field 'cv_more_info'", CardView.class);
    target.rv_list_top_member = Utils.findRequiredViewAsType(source, R.id.rv_list_top_member, "field 'rv_list_top_member'", RecyclerView.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNotItem, "field 'tvNotItem'", TextView.class);
    // iv_add_video is both a field and a click target, so the view is found once, cast to
    // ImageView for the field and then given the add_video listener.
    view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'iv_add_video' and method 'add_video'");
    target.iv_add_video = Utils.castView(view, R.id.iv_add_video, "field 'iv_add_video'", ImageView.class);
    view7f090124 = view;
    // A click that arrives before the main thread re-enables debouncing after a handled click is
    // ignored, so add_video runs once per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_video();
      }
    });
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tv_warn_more_info = Utils.findRequiredViewAsType(source, R.id.tv_warn_more_info_top_member, "field 'tv_warn_more_info'", TextView.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.cl_upload = Utils.findRequiredViewAsType(source, R.id.cl_upload, "field 'cl_upload'", ConstraintLayout.class);
    target.ll_videoset = Utils.findRequiredViewAsType(source, R.id.ll_videoset, "field 'll_videoset'", LinearLayout.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'tv_delete'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view7f0902f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_delete();
      }
    });
    // The tv_upload view calls rlSubmit, not a method named after itself.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tv_upload' and method 'rlSubmit'");
    target.tv_upload = Utils.castView(view, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    view7f0902f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSubmit();
      }
    });
    target.tv_max_size = Utils.findRequiredViewAsType(source, R.id.tv_max_size, "field 'tv_max_size'", TextView.class);
    target.cl_add_service = Utils.findRequiredViewAsType(source, R.id.cl_add_service, "field 'cl_add_service'", ConstraintLayout.class);
    target.nsv_list = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'nsv_list'", NestedScrollView.class);
    // tvAll_tryconnection and tvRetry both call clicktvAll_tryconnection, which takes no argument,
    // so the call does not tell the activity which one was tapped.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    view7f0902f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_services, "method 'tv_add_services'");
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_services();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show, "method 'tv_show'");
    view7f0902d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_show();
      }
    });
  }

  @Override
  public void unbind() {
    Act_TopMember target = this.target;
    // target is cleared before the fields, so a second unbind fails this check instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field of the activity, including the three that also carry listeners.
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.cv_more_info = null;
    target.rv_list_top_member = null;
    target.tvNotItem = null;
    target.iv_add_video = null;
    target.pv_loadingbt = null;
    target.tv_warn_more_info = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.cl_upload = null;
    target.ll_videoset = null;
    target.AVLoading = null;
    target.tv_delete = null;
    target.tv_upload = null;
    target.tv_max_size = null;
    target.cl_add_service = null;
    target.nsv_list = null;

    // Detaching each listener releases the anonymous callbacks that hold target; the order differs
    // from construction, but each of the eight views is handled exactly once.
    view7f090124.setOnClickListener(null);
    view7f090124 = null;
    view7f0902f4.setOnClickListener(null);
    view7f0902f4 = null;
    view7f0902f8.setOnClickListener(null);
    view7f0902f8 = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f0902f5.setOnClickListener(null);
    view7f0902f5 = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f090253.setOnClickListener(null);
    view7f090253 = null;
    view7f0902d3.setOnClickListener(null);
    view7f0902d3 = null;
  }
}
