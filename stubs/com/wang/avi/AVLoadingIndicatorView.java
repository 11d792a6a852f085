/*
 * Stand-in for com.wang.avi.AVLoadingIndicatorView (the AVLoadingIndicatorView library, which no registry serves).
 * A loading indicator: three dots that grow and fade in turn for as long as the view is shown. Callers inflate it
 * from XML (also with style="@style/AVLoadingIndicatorView.Small", whose android:min/maxWidth/Height it honours)
 * and show or hide it with setVisibility. The dots are drawn in the theme's accent colour.
 */
package com.wang.avi;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final long CYCLE_MS = 750;
    // Sorted by attribute id, as obtainStyledAttributes requires.
    private static final int[] SIZE_ATTRS = {android.R.attr.maxWidth, android.R.attr.maxHeight,
            android.R.attr.minWidth, android.R.attr.minHeight};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int minWidth, maxWidth, minHeight, maxHeight;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, SIZE_ATTRS, defStyleAttr, defStyleRes);
        maxWidth = a.getDimensionPixelSize(0, (int) (48 * dp));
        maxHeight = a.getDimensionPixelSize(1, (int) (48 * dp));
        minWidth = a.getDimensionPixelSize(2, (int) (24 * dp));
        minHeight = a.getDimensionPixelSize(3, (int) (24 * dp));
        a.recycle();

        TypedArray t = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        paint.setColor(t.getColor(0, Color.GRAY));
        t.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(minWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(minHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dots fill at most maxWidth x maxHeight, centred in the view.
        int w = Math.min(maxWidth, getWidth() - getPaddingLeft() - getPaddingRight());
        int h = Math.min(maxHeight, getHeight() - getPaddingTop() - getPaddingBottom());
        if (w <= 0 || h <= 0) return;
        float cell = w / 3f;
        float radius = Math.min(cell, h) / 2f * 0.8f;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - w) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float phase = (SystemClock.uptimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        int alpha = paint.getAlpha();
        for (int i = 0; i < 3; i++) {
            // Each dot runs a third of a cycle behind the one before it.
            float t = (float) Math.abs(Math.sin(Math.PI * (phase - i / 3f)));
            paint.setAlpha((int) (alpha * (0.3f + 0.7f * t)));
            canvas.drawCircle(left + cell * (i + 0.5f), cy, radius * (0.4f + 0.6f * t), paint);
        }
        paint.setAlpha(alpha);
        // Keeps animating only while it can be seen; a hidden view is not drawn, which stops the loop.
        if (isShown()) postInvalidateOnAnimation();
    }
}
