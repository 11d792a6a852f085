package garvidor.company.lawyercard.Call;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callservice.CallClient;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.R;

/**
 * Voice call with a lawyer. It joins the call named by the "call_id" and "accessToken" extras
 * through the call service and shows the lawyer ("lawyername", "lawyerpic", "specialty", "rate";
 * a call opened from a push has only the call extras) and the call state. Hanging up, or the call
 * ending, leaves the call and closes the screen.
 */
public class CallActivity extends BaseActivitys implements CallClient.Listener {

    @BindView(R.id.iv_user)
    ImageView iv_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_specialty)
    TextView tv_specialty;
    @BindView(R.id.rb_lawyer)
    RatingBar rb_lawyer;
    @BindView(R.id.tv_status)
    TextView tv_status;

    private CallClient callClient;

    @OnClick(R.id.iv_hangup)
    public void iv_hangup() {
        callClient.leave();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ButterKnife.bind(this);

        tv_name.setText(getIntent().getStringExtra("lawyername"));
        tv_specialty.setText(getIntent().getStringExtra("specialty"));
        rb_lawyer.setRating(getIntent().getIntExtra("rate", 0));
        Glide.with(this).load("http://media-host.example/" + getIntent().getStringExtra("lawyerpic"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .dontAnimate()
                .placeholder(R.drawable.ic_placeholder_listlawyer)
                .into(iv_user);

        callClient = new CallClient(this);
        callClient.join(getIntent().getStringExtra("call_id"), getIntent().getStringExtra("accessToken"));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onStateChanged(CallClient.State state) {
        switch (state) {
            case CONNECTING:
                tv_status.setText("در حال برقراری تماس ...");
                break;
            case CONNECTED:
                tv_status.setText("در حال مکالمه");
                break;
            case ENDED:
                tv_status.setText("تماس پایان یافت");
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        callClient.leave();
    }

    @Override
    protected void onDestroy() {
        callClient.leave();
        super.onDestroy();
    }
}
