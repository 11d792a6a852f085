/*
 * Stand-in for com.nshmura.recyclertablayout.RecyclerTabLayout (RecyclerTabLayout, which no registry serves).
 * A horizontal RecyclerView of tabs bound to a ViewPager: setUpWithAdapter shows the adapter's tab views, follows
 * the pager's page changes (the adapter's current indicator position is updated and the tab scrolled into view) and
 * underlines the current tab with the theme's accent colour. The tab adapter extends RecyclerTabLayout.Adapter,
 * which keeps the pager (getViewPager(), e.g. for a tab click: getViewPager().setCurrentItem(position)) and the
 * current position (getCurrentIndicatorPosition(), e.g. to show the selected tab).
 */
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerTabLayout extends RecyclerView {

    private final Paint indicator = new Paint();
    private final int indicatorHeight;
    private Adapter<?> tabAdapter;
    private ViewPager boundPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            tabAdapter.setCurrentIndicatorPosition(position);
            tabAdapter.notifyDataSetChanged();
            smoothScrollToPosition(position);
        }
    };

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        TypedArray t = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        indicator.setColor(t.getColor(0, Color.DKGRAY));
        t.recycle();
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        tabAdapter = adapter;
        if (boundPager != null) boundPager.removeOnPageChangeListener(pageListener);
        ViewPager pager = boundPager = adapter.getViewPager();
        adapter.setCurrentIndicatorPosition(pager.getCurrentItem());
        pager.addOnPageChangeListener(pageListener);
        setAdapter(adapter);
        scrollToPosition(pager.getCurrentItem());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tabAdapter == null) return;
        ViewHolder holder = findViewHolderForAdapterPosition(tabAdapter.getCurrentIndicatorPosition());
        if (holder == null) return;
        View tab = holder.itemView;
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicator);
    }

    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }
    }
}
