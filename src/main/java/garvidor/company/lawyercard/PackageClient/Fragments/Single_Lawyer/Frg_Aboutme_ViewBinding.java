/*
 * Connects the views of a Frg_Aboutme layout to that fragment's fields and routes clicks on
 * iv_video to its iv_video method. The constructor looks up each of the 16 views by ID; unbind
 * reverses this by nulling them and removing the click listener, and may run only once per
 * binding.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Frg_Aboutme_ViewBinding implements Unbinder {
  private Frg_Aboutme target;

  /**
   * Kept so unbind can detach the click listener from the thumbnail view.
   */
  private View viewIvVideo;

  public Frg_Aboutme_ViewBinding(final Frg_Aboutme target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is missing from
    // source or the view has a different type, so the layout must contain every bound ID.
    target.rttext = Utils.findRequiredViewAsType(source, R.id.rttext, "field 'rttext'", RichText.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.tv_topmember = Utils.findRequiredViewAsType(source, R.id.tv_topmember, "field 'tv_topmember'", TextView.class);
    target.ll_topmember = Utils.findRequiredViewAsType(source, R.id.ll_topmember, "field 'll_topmember'", LinearLayout.class);
    target.tv_mywork = Utils.findRequiredViewAsType(source, R.id.tv_mywork, "field 'tv_mywork'", TextView.class);
    target.ll_mywork = Utils.findRequiredViewAsType(source, R.id.ll_mywork, "field 'll_mywork'", LinearLayout.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.rl_jobs = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rl_jobs'", RecyclerView.class);
    target.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RecyclerView.class);
    target.rl_topmember = Utils.findRequiredViewAsType(source, R.id.rl_topmember, "field 'rl_topmember'", RecyclerView.class);
    View view;
    // The thumbnail is looked up once for both the field and the click method, then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'iv_video'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    viewIvVideo = view;
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a quick double
    // tap opens the player once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_video();
      }
    });
    target.cl_video = Utils.findRequiredViewAsType(source, R.id.cl_video, "field 'cl_video'", ConstraintLayout.class);
    target.nsv_main = Utils.findRequiredViewAsType(source, R.id.nsv_main, "field 'nsv_main'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Frg_Aboutme target = this.target;
    // target doubles as the bound flag: it is cleared first, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rttext = null;
    target.ll_desc = null;
    target.tvbutton_toggle = null;
    target.tv_service = null;
    target.ll_service = null;
    target.tv_topmember = null;
    target.ll_topmember = null;
    target.tv_mywork = null;
    target.ll_mywork = null;
    target.button_toggle = null;
    target.rl_jobs = null;
    target.rl_service = null;
    target.rl_topmember = null;
    target.iv_video = null;
    target.cl_video = null;
    target.nsv_main = null;

    // Removing the listener drops its reference to the fragment, captured through the final target
    // parameter.
    viewIvVideo.setOnClickListener(null);
    viewIvVideo = null;
  }
}
