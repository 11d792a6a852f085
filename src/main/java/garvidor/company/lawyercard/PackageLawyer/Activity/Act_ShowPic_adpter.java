/*
 * Full-screen image gallery opened with a list of image URLs, a count and a starting position
 * passed as intent extras. onCreate reads the extras and fills the "current" and "total" labels.
 * It then calls initSlider, which hands the URLs to SlideAdapter inside a ViewPager, jumps to the
 * starting page and attaches the circle indicator. The page-change listener updates the
 * current-page label as the user swipes. Back navigation through the system button adds a scale
 * transition; the toolbar back icon finishes without it.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kenilt.circleindicator.CirclePageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.company.lawyercard.BaseActivity.BaseActivitys;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.Component.SlideAdapter;
import garvidor.company.lawyercard.R;

public class Act_ShowPic_adpter extends BaseActivitys {
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.indicator_tmain)
    CirclePageIndicator indicator_tmain;
    @BindView(R.id.tv_now)
    TextView tv_now;
    @BindView(R.id.tv_all)
    TextView tv_all;
    private List<String> img_list, description_list;
    private Animation animationGoTop, animationGoBottom;
    private int img_count, img_position;
    private Context contInst;

    ClsSharedPreference sharedPreference;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showpic);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        Intent getIntent = getIntent();
        // The total label shows img_count exactly as sent, so it only matches the pager when the
        // caller passes the list size.
        img_count = getIntent.getIntExtra("img_count", 0);
        img_position = getIntent.getIntExtra("img_position", 0);
        img_list = getIntent.getStringArrayListExtra("img_url");
        tv_all.setText("" + img_count);
        // Positions are zero-based while the label is one-based; img_position 2 shows "3".
        tv_now.setText("" + (img_position + 1));
        initSlider(img_list, description_list);

        animationGoTop = new TranslateAnimation(0.0f, 0.0f, 0.0f, -180f);
        animationGoTop.setDuration(300);
        animationGoBottom = new TranslateAnimation(0.0f, 0.0f, -180f, 0.0f);
        animationGoBottom.setDuration(300);
    }

    private void initSlider(final List<String> img_list, List<String> description_list) {
        // The listener goes on the indicator, not on the pager, and the starting page is set
        // before the indicator is attached to the pager.
        indicator_tmain.setOnPageChangeListener(new PageChangeListener());
        pager.setAdapter(new SlideAdapter(contInst, img_list, description_list));
        pager.setCurrentItem(img_position);
        indicator_tmain.setViewPager(pager);
    }


    @Override
    public void onBackPressed() {
        // The transition override comes after super.onBackPressed, so the scale animations apply
        // to this activity's closing.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ViewPager reports the index of the leftmost visible page here. For example, while
            // dragging from index 2 toward 3 the label stays "3" until index 3 fully covers the
            // screen, then shows "4".
            tv_now.setText("" + (position + 1));
        }

        @Override
        public void onPageSelected(int arg0) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    @OnClick(R.id.ivback)
    public void ivback() {
        // finish() here skips the scale transition that onBackPressed applies.
        finish();
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
