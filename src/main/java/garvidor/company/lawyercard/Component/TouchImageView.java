/*
 * Lets the user zoom and pan an image by scaling and translating the view itself. Both gesture
 * detectors see every touch from onTouchEvent, and pinch, drag and double tap all go through
 * zoomTo and moveTo, which share the scale field. The bounds in moveTo depend on scale, so zoomTo
 * calls it after every change.
 */
package garvidor.company.lawyercard.Component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView the user can zoom: pinch to zoom (1x to 4x), drag to move a zoomed image, double
 * tap to zoom in or back out. While zoomed it keeps the touches, so a surrounding pager does not
 * turn the page.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = MIN_SCALE;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Factors multiply onto the current scale: at 3x a factor of 1.5 asks for 4.5,
                // which zoomTo clamps to 4.
                zoomTo(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > MIN_SCALE) {
                    // distanceX is the old position minus the new one, so subtracting it makes the
                    // image follow the finger.
                    moveTo(getTranslationX() - distanceX, getTranslationY() - distanceY);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // Parent interception is blocked while zoomed or with two or more fingers, so a pager
            // cannot steal a drag or pinch; a one-finger swipe at 1x still reaches the parent.
            getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE || event.getPointerCount() > 1);
        }
        return true;
    }

    private void zoomTo(float newScale) {
        scale = Math.max(MIN_SCALE, Math.min(newScale, MAX_SCALE));
        setScaleX(scale);
        setScaleY(scale);
        moveTo(getTranslationX(), getTranslationY());
    }

    /**
     * Moves the zoomed image, keeping its edges from coming inside the view's bounds.
     */
    private void moveTo(float x, float y) {
        // With the default center pivot, each side overhangs by width*(scale-1)/2: a 400-wide view
        // at 2x may shift 200 either way. At 1x the bound is 0, so zooming out recentres the
        // image.
        float maxX = getWidth() * (scale - 1) / 2;
        float maxY = getHeight() * (scale - 1) / 2;
        setTranslationX(Math.max(-maxX, Math.min(x, maxX)));
        setTranslationY(Math.max(-maxY, Math.min(y, maxY)));
    }
}
