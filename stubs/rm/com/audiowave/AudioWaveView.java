/*
 * Stand-in for rm.com.audiowave.AudioWaveView (audiowave-progressbar, which no registry serves).
 * Draws the amplitudes given to setScaledData as rounded vertical chunks, each as tall as its amplitude relative to
 * the largest one, and colours the part up to the progress (0-100) solidly and the rest faintly. setProgress moves
 * the progress (reported with byUser false); dragging along the wave moves it too, reported with byUser true
 * between onStartTracking and onStopTracking. Colours and sizes are fixed (the checked-in R of this library holds
 * stale attribute ids, so no XML attribute is read); the wave colour is the theme's accent colour.
 */
package rm.com.audiowave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AudioWaveView extends View {

    private final Paint played = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rest = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF chunk = new RectF();
    private final float chunkWidth, chunkSpacing, minChunkHeight;
    private byte[] data = new byte[0];
    private float progress;
    private OnProgressListener listener;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = getResources().getDisplayMetrics().density;
        chunkWidth = 3 * dp;
        chunkSpacing = 1 * dp;
        minChunkHeight = 2 * dp;
        TypedArray t = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        int color = t.getColor(0, Color.DKGRAY);
        t.recycle();
        played.setColor(color);
        rest.setColor(color);
        rest.setAlpha(80);
    }

    public void setScaledData(byte[] data) {
        this.data = data != null ? data.clone() : new byte[0];
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
        if (listener != null) listener.onProgressChanged(this.progress, false);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (48 * dp), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (data.length == 0 || width <= 0 || height <= 0) return;
        int count = Math.min(data.length, (int) (width / (chunkWidth + chunkSpacing)));
        int max = 1;
        for (byte b : data) max = Math.max(max, Math.abs(b));
        float centerY = getPaddingTop() + height / 2f;
        float playedUntil = left + width * progress / 100f;
        for (int i = 0; i < count; i++) {
            // Each chunk stands for the data point at the same relative place.
            int amplitude = Math.abs(data[i * data.length / count]);
            float h = Math.max(minChunkHeight, height * amplitude / (float) max);
            float x = left + i * (chunkWidth + chunkSpacing);
            chunk.set(x, centerY - h / 2, x + chunkWidth, centerY + h / 2);
            canvas.drawRoundRect(chunk, chunkWidth / 2, chunkWidth / 2, x < playedUntil ? played : rest);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return false;
        float at = Math.max(0f, Math.min(100f, (event.getX() - getPaddingLeft()) * 100f / width));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTracking(at);
                // fall through: the touch point is also the new progress
            case MotionEvent.ACTION_MOVE:
                progress = at;
                invalidate();
                if (listener != null) listener.onProgressChanged(progress, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTracking(progress);
                return true;
            default:
                return true;
        }
    }
}
