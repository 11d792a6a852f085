/*
 * Connects Act_contact's bound fields and click methods to the views of its layout as a
 * ButterKnife Unbinder. The constructor looks up each required view by id under the source view,
 * casts it, and stores it in the target's field. For clickable views it installs a
 * DebouncingOnClickListener that calls the matching method on the target, and it keeps each such
 * view in a private field so unbind can remove the listener. unbind clears the target's fields and
 * those listeners and may be called only once.
 */
package garvidor.company.lawyercard.BaseActivity.Contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Act_contact_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/cleared flag: unbind sets it to null and throws if it is already null.
   */
  private Act_contact target;

  /**
   * The clickable views held below are the binding's only reference to views bound just for
   * clicks, such as the back button, so unbind can detach their listeners.
   */
  private View view7f0a02ed;

  private View view7f0a02ce;

  private View view7f0a02f7;

  private View view7f0a02ad;

  private View view7f0a0141;

  private View view7f0a0169;

  private View view7f0a0131;

  /**
   * Uses the window's decor view as the source, so the layout must already be set, which is why
   * Act_contact calls setContentView before binding.
   */
  public Act_contact_ViewBinding(Act_contact target) {
    this(target, target.getWindow().getDecorView());
  }

  public Act_contact_ViewBinding(final Act_contact target, View source) {
    this.target = target;

    View view;
    // The Utils lookups throw when the id is absent or the view has the wrong type, naming the
    // quoted field in the message.
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.cl_call = Utils.findRequiredViewAsType(source, R.id.cl_call, "field 'cl_call'", ConstraintLayout.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.tv_telegram = Utils.findRequiredViewAsType(source, R.id.tv_telegram, "field 'tv_telegram'", TextView.class);
    target.cl_telegram = Utils.findRequiredViewAsType(source, R.id.cl_telegram, "field 'cl_telegram'", ConstraintLayout.class);
    target.cl_email = Utils.findRequiredViewAsType(source, R.id.cl_email, "field 'cl_email'", ConstraintLayout.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_title_call = Utils.findRequiredViewAsType(source, R.id.tv_title_call, "field 'tv_title_call'", TextView.class);
    target.tv_title_telegram = Utils.findRequiredViewAsType(source, R.id.tv_title_telegram, "field 'tv_title_telegram'", TextView.class);
    target.tv_title_email = Utils.findRequiredViewAsType(source, R.id.tv_title_email, "field 'tv_title_email'", TextView.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    // Views with both a field and a click method are found once and then cast, so the field and
    // the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_telegram, "field 'iv_telegram' and method 'iv_telegram'");
    target.iv_telegram = Utils.castView(view, R.id.iv_telegram, "field 'iv_telegram'", ImageView.class);
    view7f0a02ed = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched, so a fast double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_telegram();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insta, "field 'iv_insta' and method 'iv_insta'");
    target.iv_insta = Utils.castView(view, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
    view7f0a02ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_insta();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_website, "field 'iv_website' and method 'iv_website'");
    target.iv_website = Utils.castView(view, R.id.iv_website, "field 'iv_website'", ImageView.class);
    view7f0a02f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_website();
      }
    });
    // The back button is bound only for its click and gets no field on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    view7f0a02ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_phoneCall, "method 'cl_phoneCall'");
    view7f0a0141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_phoneCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_telegramUser, "method 'cl_telegramUser'");
    view7f0a0169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_telegramUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_mail, "method 'cl_mail'");
    view7f0a0131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_mail();
      }
    });
  }

  @Override
  public void unbind() {
    Act_contact target = this.target;
    // A second unbind fails here instead of silently clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later use of them in a handler would
    // fail.
    target.rt_desc = null;
    target.cl_call = null;
    target.tv_call = null;
    target.tv_telegram = null;
    target.cl_telegram = null;
    target.cl_email = null;
    target.tv_email = null;
    target.tv_title_call = null;
    target.tv_title_telegram = null;
    target.tv_title_email = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.iv_telegram = null;
    target.iv_insta = null;
    target.iv_website = null;

    // Clearing each listener drops the anonymous listener that still references the target, then
    // the held view is released.
    view7f0a02ed.setOnClickListener(null);
    view7f0a02ed = null;
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
    view7f0a02f7.setOnClickListener(null);
    view7f0a02f7 = null;
    view7f0a02ad.setOnClickListener(null);
    view7f0a02ad = null;
    view7f0a0141.setOnClickListener(null);
    view7f0a0141 = null;
    view7f0a0169.setOnClickListener(null);
    view7f0a0169 = null;
    view7f0a0131.setOnClickListener(null);
    view7f0a0131 = null;
  }
}
