/*
 * Shows a list of image paths as slider pages, each in a zoomable TouchImageView inflated from the
 * touch layout. A loading indicator on each page stays visible until Glide reports that the image
 * either loaded or failed. The page count comes from the image list only.
 */
package garvidor.company.lawyercard.Slider;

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

import garvidor.company.lawyercard.Component.TouchImageView;
import garvidor.company.lawyercard.R;

public class SlideAdapter extends PagerAdapter {
  Context activity;
  @BindView(R.id.image_complete)
  TouchImageView imgHelp;
  @BindView(R.id.pvLoading_view)
  AVLoadingIndicatorView pvLoading_view;
  List<String> list_img;
  List<String> description;

  public SlideAdapter(Context context, List<String> img, List<String> descr) {
    this.activity = context;
    this.list_img = img;
    this.description = descr;
  }

  @Override
  public int getCount() {
    return list_img.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public View instantiateItem(final ViewGroup container, final int position) {

    LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View itemView = mLayoutInflater.inflate(R.layout.touch, container, false);
    ButterKnife.bind(this, itemView);
    // The listener fires later, after pvLoading_view may already point at another page, so this
    // local keeps it hiding this page's own indicator.
    final AVLoadingIndicatorView loadingView = pvLoading_view;

    Glide.with(activity).
            load("http://slider-host.example/" + list_img.get(position)).
            placeholder(R.drawable.ic_placholder_large)
            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().listener(new RequestListener<Drawable>() {
      @Override
      public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
        loadingView.setVisibility(View.GONE);
        // Returning false leaves Glide to update the target as it normally would after a failure.
        return false;
      }

      @Override
      public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        // Returning false lets Glide put the drawable into imgHelp itself.
        loadingView.setVisibility(View.GONE);
        return false;
      }

    }).into(imgHelp);
    container.addView(itemView);
    return itemView;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    // Removes the page view that instantiateItem returned as this position's key.
    container.removeView((View) object);

  }


}
