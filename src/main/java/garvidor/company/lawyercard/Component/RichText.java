/*
 * A TextView that renders HTML with inline images and can animate between a line-limited height
 * and its full height. setRichText parses the HTML with GlideImageGeter and AlnTagHandler, then
 * gives every image span a click span that reports all image URLs and the tapped index to
 * OnRichTextImageClickListener. expand and collapse measure the text with and without the line
 * limit captured at construction and animate the layout height between the two, while the expanded
 * and animating flags keep the calls in order and block overlaps. onViewDetachedFromWindow
 * recycles the image getter made by the last setRichText.
 */
package garvidor.company.lawyercard.Component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.R;

public class RichText extends AppCompatTextView
        implements Drawable.Callback,View.OnAttachStateChangeListener{
    /**
     * Line limit read once in the constructor and restored by collapse; a value of -1, meaning no
     * line limit, makes expand and collapse do nothing.
     */
    private final int maxLines;
    /**
     * Mode value that the reflection path of getMaxLines treats as a line-based limit.
     */
    private static final int MAXMODE_LINES = 1;
    private long animationDuration;
    private OnExpandListener onExpandListener;
    private boolean animating;
    private boolean expanded;
    /**
     * Height measured at the start of the last expand; collapse animates back to it.
     */
    private int collapsedHeight;
    private TimeInterpolator expandInterpolator;
    private TimeInterpolator collapseInterpolator;
    private OnRichTextImageClickListener onRichTextImageClickListener;
    private GlideImageGeter glideImageGeter;

    public interface OnExpandListener {
        void onExpand(RichText textView);

        void onCollapse(RichText textView);
    }

    public interface OnRichTextImageClickListener{
        void imageClicked(List<String> imageUrls, int position);
    }

    public RichText(final Context context) {
        this(context, null);
    }

    public RichText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyle, 0);
        // Index 0 is the first attribute of the ExpandableTextView styleable; without it the
        // duration defaults to 750 ms.
        animationDuration = typedArray.getInt(0, 750);
        typedArray.recycle();

        // Read after super so layout attributes are already applied; since the field is final,
        // later setMaxLines calls do not change the collapsed limit.
        maxLines = getMaxLines();
        expandInterpolator = new AccelerateDecelerateInterpolator();
        collapseInterpolator = new AccelerateDecelerateInterpolator();
    }


    /**
     * Parses rawText as HTML with a new GlideImageGeter, keeps that getter for
     * onViewDetachedFromWindow to recycle, then makes every image tappable.
     */
    public void setRichText(String rawText) {
        Spanned spanned = Html.fromHtml(rawText,
                glideImageGeter = new GlideImageGeter(getContext(), this), new AlnTagHandler());
        SpannableStringBuilder spannableText;
        // Spans are edited in place when the parsed result is already a SpannableStringBuilder;
        // otherwise a mutable copy is made for the loop below.
        if (spanned instanceof SpannableStringBuilder) {
            spannableText = (SpannableStringBuilder) spanned;
        } else {
            spannableText = new SpannableStringBuilder(spanned);
        }

        ImageSpan[] imageSpans = spannableText.getSpans(0, spannableText.length(), ImageSpan.class);
        // One list is shared by every click span and is complete once the loop ends, so any click
        // sees all URLs; e.g. three images give positions 0, 1 and 2 into the same list.
        List<String> imageUrls = new ArrayList<>();

        for (int i = 0, count = imageSpans.length; i < count; i++) {
            ImageSpan imageSpan = imageSpans[i];
            String imageUrl = imageSpan.getSource();
            int start = spannableText.getSpanStart(imageSpan);
            int end = spannableText.getSpanEnd(imageSpan);

            imageUrls.add(imageUrl);

            final int finalI = i;
            ClickableSpan imageClickSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onRichTextImageClickListener != null){
                        onRichTextImageClickListener.imageClicked(imageUrls, finalI);
                    }
                }
            };

            // Existing link spans over the image are replaced by the image click span
            ClickableSpan[] clickableSpans = spannableText.getSpans(start, end, ClickableSpan.class);
            if (clickableSpans != null && clickableSpans.length != 0) {
                for (ClickableSpan cs : clickableSpans) {
                    spannableText.removeSpan(cs);
                }
            }
            // The click span covers exactly the image span's range, so a tap on the image reaches
            // only this span.
            spannableText.setSpan(imageClickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        super.setText(spanned);
        // LinkMovementMethod is what delivers taps to ClickableSpan.onClick; without it neither
        // image nor link spans react.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnRichTextImageClickListener(OnRichTextImageClickListener onRichTextImageClickListener) {
        this.onRichTextImageClickListener = onRichTextImageClickListener;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateOutline();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {

    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {

    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // glideImageGeter is assigned only in setRichText, so this expects setRichText to have run
        // before the view is detached.
        glideImageGeter.recycle();
    }

    @Override
    public int getMaxLines() {
        // From Jelly Bean on, the platform getter is used; below it, the limit is read from
        // TextView fields by reflection, returning -1 for no line limit or for any failure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return super.getMaxLines();
        }

        try {
            final Field mMaxModeField = TextView.class.getField("mMaxMode");
            final Field mMaximumField = TextView.class.getField("mMaximum");

            mMaxModeField.setAccessible(true);
            mMaximumField.setAccessible(true);

            final int mMaxMode = (int) mMaxModeField.get(this);
            final int mMaximum = (int) mMaximumField.get(this);

            return mMaxMode == MAXMODE_LINES ? mMaximum : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns true only when an animation was started.
     */
    public boolean toggle() {
        return expanded ? collapse() : expand();
    }

    public boolean expand() {
        // Skipped when already expanded, while any animation runs, or when maxLines is -1.
        if (!expanded && !animating && maxLines >= 0) {
            animating = true;
            if (onExpandListener != null) {
                onExpandListener.onExpand(this);
            }

            // Measures at the current width with unbounded height, first under the line limit for
            // the collapsed height, then with no limit for the full height. Example: 120 px
            // collapsed and 480 px full animate the height from 120 to 480 over animationDuration.
            measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            collapsedHeight = getMeasuredHeight();

            setMaxLines(Integer.MAX_VALUE);
            measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            final int toHeight = getMeasuredHeight();
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(collapsedHeight, toHeight);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                    final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Each frame fixes the layout height to the animated value, so the text is
                    // clipped to it while growing.
                    layoutParams.height = (int) valueAnimator.getAnimatedValue();
                    setLayoutParams(layoutParams);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    // Going back to WRAP_CONTENT lets later text or width changes resize the view;
                    // the flags change only here, so expanded stays false until the animation
                    // ends.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(layoutParams);

                    expanded = true;
                    animating = false;
                }
            });
            valueAnimator.setInterpolator(expandInterpolator);
            valueAnimator.setDuration(animationDuration).start();
            return true;
        }
        return false;
    }

    public boolean collapse() {
        // Needs a prior expand, since collapsedHeight is recorded there.
        if (expanded && !animating && maxLines >= 0) {
            animating = true;
            if (onExpandListener != null) {
                onExpandListener.onCollapse(this);
            }
            // Starts from the current full height; the line limit is restored only in
            // onAnimationEnd, so the whole text stays laid out while the height shrinks.
            final int fromHeight = getMeasuredHeight();
            final ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, collapsedHeight);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                    final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = (int) valueAnimator.getAnimatedValue();
                    setLayoutParams(layoutParams);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(final Animator animation) {
                    setMaxLines(maxLines);

                    final ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(layoutParams);

                    expanded = false;
                    animating = false;
                }
            });
            valueAnimator.setInterpolator(collapseInterpolator);
            valueAnimator.setDuration(animationDuration).start();
            return true;
        }
        return false;
    }

    public void setAnimationDuration(final long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setOnExpandListener(final OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    public OnExpandListener getOnExpandListener() {
        return onExpandListener;
    }

    /**
     * Sets the same interpolator for both directions.
     */
    public void setInterpolator(final TimeInterpolator interpolator) {
        expandInterpolator = interpolator;
        collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(final TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public TimeInterpolator getExpandInterpolator() {
        return expandInterpolator;
    }

    public void setCollapseInterpolator(final TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    public TimeInterpolator getCollapseInterpolator() {
        return collapseInterpolator;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
