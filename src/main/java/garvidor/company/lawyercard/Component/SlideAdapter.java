/*
 * A ViewPager adapter that shows one zoomable image per list entry, loading each one with Glide
 * from a fixed base URL joined with the entry while a loading indicator spins. Every page inflates
 * its own layout, binds the two fields to it with ButterKnife, starts the load and adds itself to
 * the container; destroyItem removes it again.
 */
package garvidor.company.lawyercard.Component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.company.lawyercard.R;

public class SlideAdapter extends PagerAdapter {

    /**
     * These fields are rebound to each newly inflated page, so they hold only the most recent
     * page's views.
     */
    @BindView(R.id.image_complete)
    TouchImageView imgHelp;
    @BindView(R.id.pvLoading_view)
    AVLoadingIndicatorView pvLoading_view;

    Context activity;
    List<String> list_img, description;


    public SlideAdapter(Context activity, List<String> list_img, List<String> description) {
        this.activity = activity;
        this.list_img = list_img;
        this.description = description;
    }


    @Override
    public int getCount() {
        return list_img.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check matches a
        // page to its key.
        return view == object;
    }

    @Override
    public View instantiateItem(final ViewGroup container, final int position) {
        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = li.inflate(R.layout.touch, container, false);

        ButterKnife.bind(this, view);
        // Copied to a local because the load finishes later, when pvLoading_view may already point
        // at another page's indicator.
        final AVLoadingIndicatorView loadingView = pvLoading_view;

        Glide.with(activity).load("http://images.example/" + list_img.get(position))
                .placeholder(R.drawable.ic_placholder_large)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);

                // Returning false lets Glide go on to place the image or handle the failure
                // itself; the listener only hides the indicator.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                return false;
            }
        }).into(imgHelp);

        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
