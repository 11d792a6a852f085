/*
 * Works like the plain slider adapter but builds pages from view_slider_round and crops each image
 * to rounded corners. For every item it binds the page views into this adapter's fields and
 * toggles the video badge by file type. It loads the image under the host prefix and sets a tap
 * handler. The tap handler reads the item again by position and starts the video player, an app or
 * web link, or the single-picture viewer. ViewPager keys each page by its root view.
 */
package garvidor.company.lawyercard.Slider;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.company.lawyercard.PackageClient.Models.Ser_Slider;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_ShowPic_adpter;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.R;

public class ImageSlideAdapter_round extends PagerAdapter {
    /**
     * Starts activities and feeds the inflater and Glide; the transition calls cast it to
     * Activity, so those branches need an Activity context.
     */
    Context continst;
    /**
     * Its size is the page count, and the tap handler reads it again by position when a tap
     * happens.
     */
    List<Ser_Slider> list_info;

    /**
     * Rebound to the newest page whenever a page is built, so these fields are valid only within
     * that instantiateItem call.
     */
    @BindView(R.id.rlVideoView)
    RelativeLayout rlVideoView;
    @BindView(R.id.rlClick)
    RelativeLayout rlClick;

    public ImageSlideAdapter_round(Context context, List<Ser_Slider> list) {
        this.continst = context;
        this.list_info = list;
    }

    @BindView(R.id.image_display_sa)
    ImageView mImageView;

    @Override
    public int getCount() {
      return list_info.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) continst.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mLayoutInflater.inflate(R.layout.view_slider_round, container, false);
        // Binds the new page's views into the fields above; the badge, listener and Glide target
        // below all rely on this binding.
        ButterKnife.bind(this, itemView);
        // Only file types 0 and 1 change the badge; any other value keeps the layout's default.
        if (list_info.get(position).getDetail().getFile().getType()==1){
            rlVideoView.setVisibility(View.VISIBLE);
        }else if (list_info.get(position).getDetail().getFile().getType()==0){
            rlVideoView.setVisibility(View.GONE);
        }
        rlClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 launches the video player with the prefixed file path and a type extra of
                // 1.
                if (list_info.get(position).getDetail().getFile().getType()==1){
                    String urlPath="http://slider-host.example/"+list_info.get(position).getDetail().getFile().getPath();
                    Intent intentTopic = new Intent(continst, Act_VideoPlayer.class);
                    intentTopic.putExtra("file_name", urlPath);
                    intentTopic.putExtra("type", 1);
                    continst.startActivity(intentTopic);

                }else if (list_info.get(position).getDetail().getFile().getType()==0){
                    // Action 2 limits a "_u/" profile link to one app's package as a first try.
                    if (list_info.get(position).getDetail().getAction_type()==2){
                        Uri uri = Uri.parse("http://instagram.com/_u/"+list_info.get(position).getDetail().getAction_id());
                        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

                        likeIng.setPackage("com.instagram.android");

                        // With no matching activity in that package, startActivity throws
                        // ActivityNotFoundException, and the catch opens the plain web link
                        // instead.
                        try {
                            continst.startActivity(likeIng);
                            ((Activity)continst).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                        } catch (ActivityNotFoundException i) {
                            continst.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://instagram.com/"+list_info.get(position).getDetail().getAction_id())));
                            ((Activity)continst).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                        }
                    }else if (list_info.get(position).getDetail().getAction_type()==4){
                        // Action 4 wraps the unprefixed image path as the viewer's only picture,
                        // with count 1 and position 1.
                        List<String> imgURL = new ArrayList<>();
                        imgURL.add(list_info.get(position).getImagePath());
                        Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
                        intent.putExtra("img_count", 1);
                        intent.putExtra("img_position", 1);
                        intent.putStringArrayListExtra("img_url", (ArrayList<String>) imgURL);
                        continst.startActivity(intent);
                    }else if (list_info.get(position).getDetail().getAction_type()==1){
                        String url = String.valueOf(list_info.get(position).getDetail().getAction_id());
                        if (!url.startsWith("www.") && !url.startsWith("http://") && !url.startsWith("https://")){
                            url = "www." + url;
                        }
                        if (!url.startsWith("http://") && !url.startsWith("https://")){
                            url = "http://" + url;
                        }
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(url));
                        continst.startActivity(browserIntent);
                        ((Activity)continst).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                    }else if (list_info.get(position).getDetail().getAction_type()==3){
                        // Action 3 tries the messenger app first and otherwise lets any handler
                        // open the same link; other action types ignore the tap.
                        String url = "http://telegram.me/" + list_info.get(position).getDetail().getAction_id();
                        Intent telegram = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                        telegram.setPackage("org.telegram.messenger");

                        try {
                            continst.startActivity(telegram);
                        } catch (ActivityNotFoundException d) {
                            continst.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                        ((Activity)continst).overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
                    }

                }
            }
        });


        Glide.with(continst).
                load("http://slider-host.example/"+list_info.get(position).getImagePath()).
                placeholder(R.drawable.ic_placholder_large)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .dontAnimate().
                diskCacheStrategy(DiskCacheStrategy.ALL).into
                (mImageView);

        // The page is added to the container and returned as its own key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that was returned as this position's key.
        container.removeView((View) object);

    }


}
