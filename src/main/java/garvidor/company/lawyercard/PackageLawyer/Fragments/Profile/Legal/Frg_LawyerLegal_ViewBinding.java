/*
 * Connects Frg_LawyerLegal to its inflated layout. Each required view is found by id, cast and
 * stored in the fragment's field, and four clickable views get debounced listeners that call the
 * fragment's handlers. unbind reverses this, nulling the fifteen fields and detaching the four
 * listeners. A missing view, or one of the wrong type, makes the constructor throw with the field
 * or method name in the message.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.company.lawyercard.R;

/**
 * Binds Frg_LawyerLegal's panels, fields and its retry, specialties and submit clicks.
 */
public class Frg_LawyerLegal_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private Frg_LawyerLegal target;

  /**
   * Clicked views are kept only so unbind can detach their listeners. tvRetry has no field on the
   * fragment, so tvRetryView is its only reference here.
   */
  private View tvAllTryconnectionView;

  private View tvRetryView;

  private View tvSpecialtiesView;

  private View tvSubmitView;

  /**
   * The source is the root view the fragment inflated and passed to ButterKnife.bind; every lookup
   * searches below it.
   */
  public Frg_LawyerLegal_ViewBinding(final Frg_LawyerLegal target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.ll_Main = Utils.findRequiredViewAsType(source, R.id.ll_Main, "field 'll_Main'", LinearLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Found once and used twice: it is cast for the field and given the click listener, so both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection' and method 'tvAll_tryconnection'");
    target.tvAll_tryconnection = Utils.castView(view, R.id.tvAll_tryconnection, "field 'tvAll_tryconnection'", TextView.class);
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, though the fragment's handler does not read it.
        target.tvAll_tryconnection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_specialties, "field 'tv_specialties' and method 'tv_specialties'");
    target.tv_specialties = Utils.castView(view, R.id.tv_specialties, "field 'tv_specialties'", TextView.class);
    tvSpecialtiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_specialties();
      }
    });
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.et_price_phone = Utils.findRequiredViewAsType(source, R.id.et_price_phone, "field 'et_price_phone'", EditText.class);
    target.et_price_person = Utils.findRequiredViewAsType(source, R.id.et_price_person, "field 'et_price_person'", EditText.class);
    target.et_price_question = Utils.findRequiredViewAsType(source, R.id.et_price_question, "field 'et_price_question'", EditText.class);
    target.et_proxies = Utils.findRequiredViewAsType(source, R.id.et_proxies, "field 'et_proxies'", EditText.class);
    target.et_history = Utils.findRequiredViewAsType(source, R.id.et_history, "field 'et_history'", EditText.class);
    target.et_file_number = Utils.findRequiredViewAsType(source, R.id.et_file_number, "field 'et_file_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // tvRetry gets only a listener and no field, and it calls the same handler as
    // tvAll_tryconnection, so retry and try-connection behave alike.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Frg_LawyerLegal target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.ll_Main = null;
    target.rlRetry = null;
    target.tvAll_tryconnection = null;
    target.tv_specialties = null;
    target.tv_grade = null;
    target.et_price_phone = null;
    target.et_price_person = null;
    target.et_price_question = null;
    target.et_proxies = null;
    target.et_history = null;
    target.et_file_number = null;
    target.tv_submit = null;
    target.pb_submit = null;

    // Detaching the listeners drops the path from the views back to the fragment; the kept view
    // references are then cleared too.
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
    tvSpecialtiesView.setOnClickListener(null);
    tvSpecialtiesView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
