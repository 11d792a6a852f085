/*
 * Serves Html.fromHtml's image requests: each source gets a placeholder ImageDrawable at once, and
 * a Glide bitmap target later fills its inner drawable and sets its bounds. The list of targets is
 * the only state that getDrawable and recycle share.
 */
package garvidor.company.lawyercard.Component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the images of an HTML text with Glide. Each <img> first gets an empty drawable; when its
 * picture arrives it is scaled to the text view's width and the text is laid out again.
 * recycle() cancels the loads still running.
 */
public class GlideImageGeter implements Html.ImageGetter {
    private final Context context;
    private final TextView textView;
    private final List<CustomTarget<Bitmap>> targets = new ArrayList<>();

    public GlideImageGeter(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        final ImageDrawable imageDrawable = new ImageDrawable();
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int width = resource.getWidth();
                int height = resource.getHeight();
                // Room for the image is the view's width less its horizontal padding; before the
                // view is laid out this is 0 or less, and the image keeps its own size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Height is scaled by the same ratio, multiplying before dividing, e.g.
                    // 1200x800 into 600 gives 800*600/1200 = 400.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                Drawable drawable = new BitmapDrawable(context.getResources(), resource);
                drawable.setBounds(0, 0, width, height);
                imageDrawable.drawable = drawable;
                // The wrapper's bounds set the space the text keeps for the image, so they must
                // match the inner drawable's.
                imageDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the view lay out again, so the line grows to
                // the new bounds.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // With the bitmap cleared, draw() paints nothing.
                imageDrawable.drawable = null;
            }
        };
        targets.add(target);
        Glide.with(context).asBitmap().load(source).into(target);
        return imageDrawable;
    }

    public void recycle() {
        for (CustomTarget<Bitmap> target : targets) {
            Glide.with(context).clear(target);
        }
        // Emptying the list after clearing lets the getter serve a new text.
        targets.clear();
    }

    /**
     * Stands in the text for an image until it is loaded, then draws it.
     */
    private static class ImageDrawable extends Drawable {
        private Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // The placeholder draws nothing until loaded, and a bitmap may have transparency.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
