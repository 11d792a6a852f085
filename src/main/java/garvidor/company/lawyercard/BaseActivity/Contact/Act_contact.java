/*
 * Shows contact details stored in ClsSharedPreference (about text, phone, email, Telegram,
 * Instagram, website) and turns taps on them into outgoing intents. onCreate sets the layout,
 * binds views, creates the preference wrapper, fills the expandable description, then hides the
 * rows whose values are empty. Every click handler reads the wrapper created in onCreate, so none
 * can run before it. The Telegram-user and Instagram handlers first aim the intent at the app's
 * package and, when no such activity exists, resend the same link without a package so any handler
 * can open it.
 */
package garvidor.company.lawyercard.BaseActivity.Contact;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.RichText;
import garvidor.company.lawyercard.R;

public class Act_contact extends BaseActivitys {
    @BindView(R.id.rt_desc) RichText rt_desc;
    @BindView(R.id.llbutton_toggle)  LinearLayout button_toggle;
    @BindView(R.id.tvexpandview) TextView tvbutton_toggle;
    @BindView(R.id.cl_call) ConstraintLayout cl_call;
    @BindView(R.id.tv_call) TextView tv_call;
    @BindView(R.id.tv_telegram) TextView tv_telegram;
    @BindView(R.id.cl_telegram) ConstraintLayout cl_telegram;
    @BindView(R.id.cl_email)ConstraintLayout cl_email;
    @BindView(R.id.tv_email) TextView tv_email;
    @BindView(R.id.tv_title_call) TextView tv_title_call;
    @BindView(R.id.tv_title_telegram) TextView tv_title_telegram;
    @BindView(R.id.tv_title_email) TextView tv_title_email;
    @BindView(R.id.iv_telegram) ImageView iv_telegram;
    @BindView(R.id.iv_insta) ImageView iv_insta;
    @BindView(R.id.iv_website) ImageView iv_website;
    /**
     * Created in onCreate; onSetText and every click handler except iv_back read it, so it is null
     * until onCreate has run.
     */
    private ClsSharedPreference clsSharedPreference;
    /**
     * Set to this in onCreate; used only as the context for the mail-failure toast.
     */
    private Context contInst;
    /**
     * Written only by the runnable posted in onCreate, after layout; it stays 0 until then.
     */
    private int lineCount = 0;


    @OnClick(R.id.iv_back)
    public void iv_back() {
       finish();
    }
    @OnClick(R.id.cl_phoneCall)
    public void cl_phoneCall() {
        // An empty phone makes the tap do nothing; ACTION_DIAL opens the dialer with the number
        // filled in and does not place the call itself.
        if (clsSharedPreference.get_tell().length() != 0) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + clsSharedPreference.get_tell()));
            startActivity(intent);
        }
    }
    @OnClick(R.id.cl_telegramUser)
    public void cl_telegramUser() {
        if (clsSharedPreference.getTelegram().length() != 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://telegram.me/" + clsSharedPreference.getTelegram()));
            // With the package set, startActivity throws ActivityNotFoundException when the
            // Telegram app is not installed; the catch then sends the same link with no package.
            intent.setPackage("org.telegram.messenger");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + clsSharedPreference.getTelegram()));
                startActivity(i);
            }

        } else
            Toast.makeText(Act_contact.this, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.cl_mail)
    public void cl_mail() {
        // Unlike the Telegram handlers, an empty email shows no toast; the tap does nothing.
        if (clsSharedPreference.get_email().length()!=0){
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            // EXTRA_EMAIL expects a String array of recipients; the chooser lets the user pick the
            // mail app, and a toast is shown if no app can take ACTION_SEND.
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{clsSharedPreference.get_email()});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(contInst, "ایمیل وجود ندارد", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @OnClick(R.id.iv_telegram)
    public void iv_telegram() {
        // The check and the link both read gettelegramcanal().
        if (clsSharedPreference.gettelegramcanal().length() != 0) {
            // No package is set here, so the first attempt already goes to whatever handles the
            // link.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://telegram.me/" + clsSharedPreference.gettelegramcanal()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + clsSharedPreference.gettelegramcanal()));
                startActivity(i);
            }

        } else
            Toast.makeText(Act_contact.this, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.iv_insta)
    public void iv_insta() {
        // Only null is checked, not emptiness; a null value hides the icon on the tap itself
        // instead of opening anything.
        if (clsSharedPreference.getInstagram() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("http://instagram.com/" + clsSharedPreference.getInstagram());
            Intent appPageIntent = new Intent(Intent.ACTION_VIEW, uri);
            appPageIntent.setPackage("com.instagram.android");
            try {
                startActivity(appPageIntent);
            } catch (ActivityNotFoundException e) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + clsSharedPreference.getInstagram()));
                startActivity(i);
            }
        } else {
            iv_insta.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.iv_website)
    public void iv_website() {
        // The stored value is parsed as the whole URL with no prefix added; a null value hides the
        // icon on tap.
        if (clsSharedPreference.get_Sitelink() != null){
            Intent siteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clsSharedPreference.get_Sitelink()));
            startActivity(siteIntent);
        }else {
            iv_website.setVisibility(View.GONE);
        }
    }



    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        contInst = this;
        clsSharedPreference = new ClsSharedPreference(this);

        // Concatenating with an empty string makes sure setRichText always gets a non-null String.
        rt_desc.setRichText(clsSharedPreference.get_about_us()+"");

        // getLayout() is null until the view has been laid out, so the line count is read in a
        // posted runnable rather than here. The toggle is hidden only for 1 to 4 lines: 3 lines
        // hides it, while 7 lines or 0 lines (nothing laid out) show it.
        rt_desc.post(new Runnable() {
            @Override
            public void run() {
                lineCount = rt_desc.getLayout().getLineCount();
                if (lineCount < 5 && lineCount > 0) {
                    button_toggle.setVisibility(View.GONE);
                } else {
                    button_toggle.setVisibility(View.VISIBLE);
                }

            }
        });
        // The toggle listeners are installed here regardless of the line count; the posted
        // runnable only decides whether the toggle is visible.
        initExpandView();
        onSetText();
    }
    /**
     * For each of phone, email and Telegram a non-empty value is written to its text view, while
     * an empty one hides both its row and its title. The length() calls need the getters to return
     * non-null strings.
     */
    private void onSetText(){
    if (clsSharedPreference.get_tell().length()!=0)
        tv_call.setText(clsSharedPreference.get_tell());
    else{
        cl_call.setVisibility(View.GONE);
        tv_title_call.setVisibility(View.GONE);
    }

    if (clsSharedPreference.get_email().length()!=0)
        tv_email.setText(clsSharedPreference.get_email());
    else{
        cl_email.setVisibility(View.GONE);
        tv_title_email.setVisibility(View.GONE);
    }

    if (clsSharedPreference.getTelegram().length()!=0)
        tv_telegram.setText(clsSharedPreference.getTelegram());
    else{
        cl_telegram.setVisibility(View.GONE);
        tv_title_telegram.setVisibility(View.GONE);
    }
}

    /**
     * Sets a one-second animation with overshoot interpolators on the description and wires the
     * toggle, which flips the expanded state and updates its own label and arrow.
     */
    public void initExpandView(){
        rt_desc.setAnimationDuration(1000L);
        // set interpolators
        rt_desc.setInterpolator(new OvershootInterpolator());
        rt_desc.setExpandInterpolator(new OvershootInterpolator());
        rt_desc.setCollapseInterpolator(new OvershootInterpolator());
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                rt_desc.toggle();
                tvbutton_toggle.setText( rt_desc.isExpanded()?R.string.cloaseloadmoretext:R.string.loadmoretext );
            }
        });button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Branches on the current state: expanded collapses and shows the load-more label
                // with the down arrow, while collapsed expands and shows the close label with the
                // up arrow.
                if (rt_desc.isExpanded()) {
                    rt_desc.collapse();
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_arrow, 0 );


                } else {
                    rt_desc.expand();
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_arrow_top, 0 );

                }
            }
        });
        rt_desc.setOnExpandListener(new RichText.OnExpandListener() {
            @Override
            public void onExpand(final RichText view) {
            }

            @Override
            public void onCollapse(final RichText view) {
            }
        });
    }
    /**
     * Wrapping the base context lets ViewPump's registered interceptors act on every view this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
