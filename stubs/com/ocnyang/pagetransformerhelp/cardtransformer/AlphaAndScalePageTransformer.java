/*
 * Stand-in for com.ocnyang.pagetransformerhelp.cardtransformer.AlphaAndScalePageTransformer (PageTransformerHelp,
 * which no registry serves). A ViewPager page transformer for card pagers: the centred page is full size and opaque,
 * and pages shrink (to 85 %) and fade (to 50 %) as they move one page away from the centre.
 */
package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaAndScalePageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float away = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * away;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * away);
    }
}
